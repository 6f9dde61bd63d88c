/*
 * Typed binding for the fragment_login_teaser layout. Its public final fields hold seven views
 * from the inflated layout, and the model variable is kept in mModel for the concrete subclass to
 * act on. Callers get an instance from a static inflate method, or from bind on a view that is
 * already inflated, and then call setModel. What a model change triggers is decided by the
 * subclass.
 */
package com.fenlaren.fenlaren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenlaren.fenlaren.R;
import com.fenlaren.fenlaren.ui.newfeature.loginteaser.VMLoginTeaser;

public abstract class FragmentLoginTeaserBinding extends ViewDataBinding {
  @NonNull
  public final ImageView loginTeaserImage;

  @NonNull
  public final Button loginTeaserLoginButton;

  @NonNull
  public final Button loginTeaserSignUpButton;

  @NonNull
  public final TextView loginTeaserSkipTextView;

  @NonNull
  public final TextView loginTeaserText;

  @NonNull
  public final TextView loginTeaserTitle;

  @NonNull
  public final ImageView newFeatureClose;

  /**
   * Only the subclass setter writes this field, so getModel returns null until setModel has run.
   */
  @Bindable
  protected VMLoginTeaser mModel;

  /**
   * The views arrive already resolved, in the order the subclass picks them from its bindings
   * array. _localFieldCount sizes the slots the base class keeps for observed objects.
   */
  protected FragmentLoginTeaserBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView loginTeaserImage, Button loginTeaserLoginButton, Button loginTeaserSignUpButton,
      TextView loginTeaserSkipTextView, TextView loginTeaserText, TextView loginTeaserTitle,
      ImageView newFeatureClose) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loginTeaserImage = loginTeaserImage;
    this.loginTeaserLoginButton = loginTeaserLoginButton;
    this.loginTeaserSignUpButton = loginTeaserSignUpButton;
    this.loginTeaserSkipTextView = loginTeaserSkipTextView;
    this.loginTeaserText = loginTeaserText;
    this.loginTeaserTitle = loginTeaserTitle;
    this.newFeatureClose = newFeatureClose;
  }

  public abstract void setModel(@Nullable VMLoginTeaser model);

  @Nullable
  public VMLoginTeaser getModel() {
    return mModel;
  }

  /**
   * Uses the default binding component. When attachToRoot is false, root only supplies layout
   * params and the inflated view is not added to it.
   */
  @NonNull
  public static FragmentLoginTeaserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLoginTeaserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentLoginTeaserBinding>inflateInternal(inflater, R.layout.fragment_login_teaser, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the returned root view is detached and gets no parent layout
   * params.
   */
  @NonNull
  public static FragmentLoginTeaserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLoginTeaserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentLoginTeaserBinding>inflateInternal(inflater, R.layout.fragment_login_teaser, null, false, component);
  }

  /**
   * For a view already inflated from fragment_login_teaser, this wraps it in the binding for that
   * layout rather than inflating again.
   */
  public static FragmentLoginTeaserBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLoginTeaserBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentLoginTeaserBinding)bind(component, view, R.layout.fragment_login_teaser);
  }
}

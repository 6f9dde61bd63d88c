/*
 * Data binding class for the login fragment layout. It holds direct references to the layout's
 * views, including two nested text-input bindings for the user name and password fields, and the
 * bindable VMLogin model. Instances come from inflate or bind, which resolve
 * R.layout.fragment_login and build the concrete subclass. setModel stays abstract, so that
 * subclass implements it.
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
import com.fenlaren.fenlaren.ui.user_login.login.VMLogin;

public abstract class FragmentLoginBinding extends ViewDataBinding {
  @NonNull
  public final View animationBarrier;

  @NonNull
  public final Button buttonLogIn;

  @NonNull
  public final ImageView loginIcon;

  @NonNull
  public final LayoutUserTextInputBinding loginPassword;

  @NonNull
  public final TextView loginPasswordForgotLink;

  @NonNull
  public final TextView loginTitle;

  @NonNull
  public final LayoutUserTextInputBinding loginUserName;

  /**
   * getModel returns this field as it stands; it is filled through the subclass's setModel and may
   * be null.
   */
  @Bindable
  protected VMLogin mModel;

  /**
   * _localFieldCount is passed to ViewDataBinding unchanged, and each view is stored as given in
   * its final field.
   */
  protected FragmentLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View animationBarrier, Button buttonLogIn, ImageView loginIcon,
      LayoutUserTextInputBinding loginPassword, TextView loginPasswordForgotLink,
      TextView loginTitle, LayoutUserTextInputBinding loginUserName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.animationBarrier = animationBarrier;
    this.buttonLogIn = buttonLogIn;
    this.loginIcon = loginIcon;
    this.loginPassword = loginPassword;
    this.loginPasswordForgotLink = loginPasswordForgotLink;
    this.loginTitle = loginTitle;
    this.loginUserName = loginUserName;
  }

  public abstract void setModel(@Nullable VMLogin model);

  @Nullable
  public VMLogin getModel() {
    return mModel;
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The non-deprecated overloads pass DataBindingUtil.getDefaultComponent() as the component to the deprecated
    // ones.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a root the layout is never attached, because the deprecated overload passes null and
    // false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The generic inflateInternal builds the binding for R.layout.fragment_login and honours root
    // and attachToRoot as LayoutInflater does.
    return ViewDataBinding.<FragmentLoginBinding>inflateInternal(inflater, R.layout.fragment_login, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentLoginBinding>inflateInternal(inflater, R.layout.fragment_login, null, false, component);
  }

  /**
   * Binds a view that is already inflated instead of inflating a new one; the view has to come
   * from the fragment_login layout.
   */
  public static FragmentLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // The generic ViewDataBinding.bind result is cast to this type, matched by the fragment_login
    // layout id.
    return (FragmentLoginBinding)bind(component, view, R.layout.fragment_login);
  }
}

/*
 * Holds the views of the signup-row layout, a count text, an icon and a title, and offers static
 * factories that either inflate that layout or attach to a view already inflated from it. Every
 * factory ends in ViewDataBinding, which is given this layout's resource id and returns the
 * concrete binding for it. The view fields are fixed at construction and never reassigned.
 */
package com.fenlaren.fenlaren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.fenlaren.fenlaren.R;

/**
 * Binding for layout_event_detail_signup_row.
 */
public abstract class LayoutEventDetailSignupRowBinding extends ViewDataBinding {
  /**
   * The subclass constructor fills this field and the two below it from the views it mapped out of
   * the inflated tree.
   */
  @NonNull
  public final TextView signupRowCount;

  @NonNull
  public final ImageView signupRowIcon;

  @NonNull
  public final TextView signupRowTitle;

  /**
   * Only subclasses call this; _localFieldCount is the number of observed fields the subclass
   * tracks and goes straight to ViewDataBinding.
   */
  protected LayoutEventDetailSignupRowBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView signupRowCount, ImageView signupRowIcon, TextView signupRowTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.signupRowCount = signupRowCount;
    this.signupRowIcon = signupRowIcon;
    this.signupRowTitle = signupRowTitle;
  }

  @NonNull
  public static LayoutEventDetailSignupRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the app-wide default component; when attachToRoot is false the parent only supplies
    // layout params and the new root is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutEventDetailSignupRowBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root view is inflated without parent layout params and is not attached
    // anywhere.
    return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutEventDetailSignupRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The type argument only fixes the return type, so the binding made for this layout must be a
    // LayoutEventDetailSignupRowBinding.
    return ViewDataBinding.<LayoutEventDetailSignupRowBinding>inflateInternal(inflater, R.layout.layout_event_detail_signup_row, root, attachToRoot, component);
  }

  public static LayoutEventDetailSignupRowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutEventDetailSignupRowBinding bind(@NonNull View view, @Nullable Object component) {
    // The view should be the root of this layout; the cast assumes the lookup by layout id yields
    // this binding type.
    return (LayoutEventDetailSignupRowBinding)bind(component, view, R.layout.layout_event_detail_signup_row);
  }
}

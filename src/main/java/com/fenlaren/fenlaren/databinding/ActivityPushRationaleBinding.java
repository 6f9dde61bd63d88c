/*
 * Wraps the activity_push_rationale layout, whose only exposed view is a ComposeView, so the
 * activity can set Compose content through the compose field. There are no bindable variables.
 * Every static entry point ends in inflateInternal or bind with this layout id, and the overloads
 * without a component supply DataBindingUtil.getDefaultComponent().
 */
package com.fenlaren.fenlaren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenlaren.fenlaren.R;

public abstract class ActivityPushRationaleBinding extends ViewDataBinding {
  @NonNull
  public final ComposeView compose;

  /**
   * Stores the ComposeView passed in by the subclass; the field is final and is not reassigned
   * afterwards.
   */
  protected ActivityPushRationaleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ComposeView compose) {
    super(_bindingComponent, _root, _localFieldCount);
    this.compose = compose;
  }

  @NonNull
  public static ActivityPushRationaleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the deprecated four-argument overload, passing whatever DataBindingUtil.getDefaultComponent()
    // returns as the component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates detached, with a null root and attachToRoot false, so the caller must attach the
   * returned root itself.
   */
  @NonNull
  public static ActivityPushRationaleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPushRationaleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPushRationaleBinding>inflateInternal(inflater, R.layout.activity_push_rationale, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityPushRationaleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityPushRationaleBinding>inflateInternal(inflater, R.layout.activity_push_rationale, null, false, component);
  }

  /**
   * Returns the binding for a view already inflated from activity_push_rationale; the two-argument
   * overload casts the result to this type, so the view must come from that layout.
   */
  public static ActivityPushRationaleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPushRationaleBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityPushRationaleBinding)bind(component, view, R.layout.activity_push_rationale);
  }
}

/*
 * Holds the label and value text views of the text-field layout, plus static factories that
 * inflate the layout or bind to a view already inflated from it. All routes pass this layout's
 * resource id to ViewDataBinding, which returns the concrete binding.
 */
package com.fenlaren.fenlaren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.fenlaren.fenlaren.R;

/**
 * Binding for layout_event_view_text.
 */
public abstract class LayoutEventViewTextBinding extends ViewDataBinding {
  /**
   * Set once in the constructor together with textValue and never reassigned.
   */
  @NonNull
  public final TextView textLabel;

  @NonNull
  public final TextView textValue;

  /**
   * Receives the views the subclass mapped, in label then value order.
   */
  protected LayoutEventViewTextBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView textLabel, TextView textValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textLabel = textLabel;
    this.textValue = textValue;
  }

  @NonNull
  public static LayoutEventViewTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component; with attachToRoot false the parent only supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutEventViewTextBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the returned root is detached.
    return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutEventViewTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The layout id decides which binding class is built.
    return ViewDataBinding.<LayoutEventViewTextBinding>inflateInternal(inflater, R.layout.layout_event_view_text, root, attachToRoot, component);
  }

  public static LayoutEventViewTextBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutEventViewTextBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be this layout's root for the cast to hold.
    return (LayoutEventViewTextBinding)bind(component, view, R.layout.layout_event_view_text);
  }
}

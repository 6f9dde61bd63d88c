/*
 * Holds the four text views of the number-field layout, a prefix, a postfix, a label and a value,
 * plus static factories that inflate that layout or bind to an existing view from it. Each factory
 * passes this layout's resource id to ViewDataBinding, which builds the matching concrete binding.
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
 * Binding for layout_event_view_number.
 */
public abstract class LayoutEventViewNumberBinding extends ViewDataBinding {
  /**
   * Filled once, with the three fields below, from slots 2 to 5 of the subclass's mapped array.
   */
  @NonNull
  public final TextView numberPostfix;

  @NonNull
  public final TextView numberPrefix;

  @NonNull
  public final TextView textLabel;

  @NonNull
  public final TextView textValue;

  /**
   * The argument order must match the order the subclass casts slots 2, 3, 4 and 5.
   */
  protected LayoutEventViewNumberBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView numberPostfix, TextView numberPrefix, TextView textLabel, TextView textValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.numberPostfix = numberPostfix;
    this.numberPrefix = numberPrefix;
    this.textLabel = textLabel;
    this.textValue = textValue;
  }

  @NonNull
  public static LayoutEventViewNumberBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Supplies the default component; with attachToRoot false the parent only lends layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutEventViewNumberBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent, so the result is detached and has no parent layout params.
    return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutEventViewNumberBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The layout id selects the concrete binding to create.
    return ViewDataBinding.<LayoutEventViewNumberBinding>inflateInternal(inflater, R.layout.layout_event_view_number, root, attachToRoot, component);
  }

  public static LayoutEventViewNumberBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutEventViewNumberBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects the root view of this layout so the cast holds.
    return (LayoutEventViewNumberBinding)bind(component, view, R.layout.layout_event_view_number);
  }
}

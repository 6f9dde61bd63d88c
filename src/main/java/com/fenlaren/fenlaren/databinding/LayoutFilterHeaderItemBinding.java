/*
 * Declares the binding type for the filter header item layout, exposing its single TextView as
 * title and offering static inflate and bind entry points. The short inflate overloads and
 * bind(View) fill in the default binding component and delegate to the deprecated overloads. Those
 * overloads pass R.layout.layout_filter_header_item to ViewDataBinding and cast the result to this
 * type.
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
 * Binding for layout_filter_header_item.
 */
public abstract class LayoutFilterHeaderItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView title;

  /**
   * _localFieldCount is passed to ViewDataBinding unchanged; title must be the inflated header
   * TextView.
   */
  protected LayoutFilterHeaderItemBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.title = title;
  }

  @NonNull
  public static LayoutFilterHeaderItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutFilterHeaderItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and attachToRoot false, the view is returned unattached and the root's layout
    // parameters are not resolved against a parent.
    return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutFilterHeaderItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutFilterHeaderItemBinding>inflateInternal(inflater, R.layout.layout_filter_header_item, root, attachToRoot, component);
  }

  public static LayoutFilterHeaderItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutFilterHeaderItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view was inflated from layout_filter_header_item.
    return (LayoutFilterHeaderItemBinding)bind(component, view, R.layout.layout_filter_header_item);
  }
}

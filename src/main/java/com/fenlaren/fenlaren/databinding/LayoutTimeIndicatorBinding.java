/*
 * Wraps the layout_time_indicator layout, which exposes no child views and no variables, so the
 * binding serves only to inflate that layout or to attach to an existing view of it. The inflate
 * and bind overloads fill in the default binding component, and a null, unattached parent where
 * the caller gives none, then hand the layout id to ViewDataBinding.
 */
package com.fenlaren.fenlaren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.fenlaren.fenlaren.R;

/**
 * Binding for layout_time_indicator.
 */
public abstract class LayoutTimeIndicatorBinding extends ViewDataBinding {
  protected LayoutTimeIndicatorBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static LayoutTimeIndicatorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutTimeIndicatorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutTimeIndicatorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new view is added to root; with false, root is used only to build
    // the view's layout params.
    return ViewDataBinding.<LayoutTimeIndicatorBinding>inflateInternal(inflater, R.layout.layout_time_indicator, root, attachToRoot, component);
  }

  public static LayoutTimeIndicatorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutTimeIndicatorBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutTimeIndicatorBinding)bind(component, view, R.layout.layout_time_indicator);
  }
}

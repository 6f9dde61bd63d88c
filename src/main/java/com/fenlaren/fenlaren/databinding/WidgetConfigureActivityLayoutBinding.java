/*
 * Abstract binding for the widget configure activity layout, exposing its frame layout container
 * and no data variables. Every bind and inflate overload ends in the deprecated forms that take a
 * component, which call the ViewDataBinding helpers with
 * R.layout.widget_configure_activity_layout, and the forms without one pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.fenlaren.fenlaren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenlaren.fenlaren.R;

public abstract class WidgetConfigureActivityLayoutBinding extends ViewDataBinding {
  /**
   * Container view from the layout, handed in by the subclass from its binding index 1.
   */
  @NonNull
  public final FrameLayout widgetConfigureActivityFragmentContainer;

  protected WidgetConfigureActivityLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout widgetConfigureActivityFragmentContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.widgetConfigureActivityFragmentContainer = widgetConfigureActivityFragmentContainer;
  }

  /**
   * Inflates with no parent and without attaching, so the caller must attach the root view itself.
   */
  @NonNull
  public static WidgetConfigureActivityLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WidgetConfigureActivityLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses the generic inflateInternal form, so no cast is needed here, unlike the other
    // overloads.
    return ViewDataBinding.<WidgetConfigureActivityLayoutBinding>inflateInternal(inflater, R.layout.widget_configure_activity_layout, null, false, component);
  }

  public static WidgetConfigureActivityLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static WidgetConfigureActivityLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WidgetConfigureActivityLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must have been inflated from widget_configure_activity_layout for the result to be
    // this binding type.
    return (WidgetConfigureActivityLayoutBinding)bind(component, view, R.layout.widget_configure_activity_layout);
  }

  @Deprecated
  public static WidgetConfigureActivityLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (WidgetConfigureActivityLayoutBinding)inflateInternal(inflater, R.layout.widget_configure_activity_layout, root, attachToRoot, component);
  }
}

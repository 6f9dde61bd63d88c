/*
 * Binds the layout layout_simple_event_more_indicator to a typed object that exposes its single
 * TextView and one nullable String variable. Every static factory ends in inflateInternal or the
 * base bind with that layout id, and casts the result to this type. When no component is given,
 * the factory supplies DataBindingUtil's default component. A concrete subclass supplies setText.
 */
package com.fenlaren.fenlaren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenlaren.fenlaren.R;

public abstract class LayoutSimpleEventMoreIndicatorBinding extends ViewDataBinding {
  /**
   * Passed in by the subclass constructor and fixed for the life of the binding.
   */
  @NonNull
  public final TextView simpleBubbleMoreIndicator;

  /**
   * Backing value for getText. Only a subclass's setText writes it, so it stays null until set.
   */
  @Bindable
  protected String mText;

  protected LayoutSimpleEventMoreIndicatorBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView simpleBubbleMoreIndicator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.simpleBubbleMoreIndicator = simpleBubbleMoreIndicator;
  }

  public abstract void setText(@Nullable String text);

  @Nullable
  public String getText() {
    return mText;
  }

  @NonNull
  public static LayoutSimpleEventMoreIndicatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutSimpleEventMoreIndicatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (LayoutSimpleEventMoreIndicatorBinding)inflateInternal(inflater, R.layout.layout_simple_event_more_indicator, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutSimpleEventMoreIndicatorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutSimpleEventMoreIndicatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent with attachToRoot false, so the inflated view comes back unattached to
    // any container.
    return (LayoutSimpleEventMoreIndicatorBinding)inflateInternal(inflater, R.layout.layout_simple_event_more_indicator, null, false, component);
  }

  public static LayoutSimpleEventMoreIndicatorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutSimpleEventMoreIndicatorBinding bind(@NonNull View view,
      @Nullable Object component) {
    // For a view already inflated from this layout; it wraps that hierarchy instead of inflating a
    // new one.
    return (LayoutSimpleEventMoreIndicatorBinding)bind(component, view, R.layout.layout_simple_event_more_indicator);
  }
}

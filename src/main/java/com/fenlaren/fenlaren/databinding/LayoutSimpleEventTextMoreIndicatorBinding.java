/*
 * Gives typed access to the layout_simple_event_text_more_indicator layout: its one TextView and
 * two bindable variables, a click listener and a start-of-day time value. Callers create an
 * instance through inflate, or wrap an already inflated view through bind; the shorter overloads
 * fill in the default binding component and hand off to the four-argument inflate or the
 * two-argument bind, which pass the layout id to ViewDataBinding. The variable setters are
 * abstract, so a concrete subclass decides how a new value reaches the views, while the getters
 * only return the stored field.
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
import com.fenlaren.fenlaren.ui.dayoverview.EventBlockClickListener;

/**
 * Binding for layout_simple_event_text_more_indicator.
 */
public abstract class LayoutSimpleEventTextMoreIndicatorBinding extends ViewDataBinding {
  /**
   * Set once by the constructor from the inflated layout, so it refers to the same view for the
   * life of the binding.
   */
  @NonNull
  public final TextView moreIndicatorText;

  @Bindable
  protected EventBlockClickListener mClickListener;

  @Bindable
  protected long mStartOfDayUTC;

  protected LayoutSimpleEventTextMoreIndicatorBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView moreIndicatorText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.moreIndicatorText = moreIndicatorText;
  }

  public abstract void setClickListener(@Nullable EventBlockClickListener clickListener);

  @Nullable
  public EventBlockClickListener getClickListener() {
    return mClickListener;
  }

  public abstract void setStartOfDayUTC(long startOfDayUTC);

  @Nullable
  public long getStartOfDayUTC() {
    return mStartOfDayUTC;
  }

  @NonNull
  public static LayoutSimpleEventTextMoreIndicatorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutSimpleEventTextMoreIndicatorBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root view's layout params are not built from any container and the
    // view is not attached; the caller must add it.
    return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutSimpleEventTextMoreIndicatorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutSimpleEventTextMoreIndicatorBinding>inflateInternal(inflater, R.layout.layout_simple_event_text_more_indicator, root, attachToRoot, component);
  }

  public static LayoutSimpleEventTextMoreIndicatorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutSimpleEventTextMoreIndicatorBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutSimpleEventTextMoreIndicatorBinding)bind(component, view, R.layout.layout_simple_event_text_more_indicator);
  }
}

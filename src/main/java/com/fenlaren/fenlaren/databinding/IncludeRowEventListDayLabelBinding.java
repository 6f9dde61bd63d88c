/*
 * Exposes the LinearLayout and two TextViews of include_row_event_list_day_label, plus a bindable
 * DayConfig model that a subclass applies to them. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with that layout id, and both bind overloads end in
 * ViewDataBinding.bind with it. DataBindingUtil.getDefaultComponent() is supplied whenever the
 * caller gives no component.
 */
package com.fenlaren.fenlaren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenlaren.fenlaren.R;
import com.fenlaren.fenlaren.ui.dayoverview.day.DayConfig;

public abstract class IncludeRowEventListDayLabelBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout includeEventListDay;

  @NonNull
  public final TextView rowEventListDayInMonthLabel;

  @NonNull
  public final TextView rowEventListDayNameLabel;

  /**
   * Only getModel reads this field here; it changes only through a subclass's setModel.
   */
  @Bindable
  protected DayConfig mModel;

  protected IncludeRowEventListDayLabelBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout includeEventListDay, TextView rowEventListDayInMonthLabel,
      TextView rowEventListDayNameLabel) {
    // The view references are fixed at construction and never reassigned, as the fields are final.
    super(_bindingComponent, _root, _localFieldCount);
    this.includeEventListDay = includeEventListDay;
    this.rowEventListDayInMonthLabel = rowEventListDayInMonthLabel;
    this.rowEventListDayNameLabel = rowEventListDayNameLabel;
  }

  public abstract void setModel(@Nullable DayConfig model);

  @Nullable
  public DayConfig getModel() {
    return mModel;
  }

  @NonNull
  public static IncludeRowEventListDayLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static IncludeRowEventListDayLabelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeRowEventListDayLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false means no parent layout params are applied and the
    // caller attaches the root view.
    return ViewDataBinding.<IncludeRowEventListDayLabelBinding>inflateInternal(inflater, R.layout.include_row_event_list_day_label, null, false, component);
  }

  @NonNull
  @Deprecated
  public static IncludeRowEventListDayLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing attachToRoot true adds the inflated layout to root as part of inflation.
    return ViewDataBinding.<IncludeRowEventListDayLabelBinding>inflateInternal(inflater, R.layout.include_row_event_list_day_label, root, attachToRoot, component);
  }

  public static IncludeRowEventListDayLabelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @Deprecated
  public static IncludeRowEventListDayLabelBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the result of ViewDataBinding.bind for this layout id back to this binding type.
    return (IncludeRowEventListDayLabelBinding)bind(component, view, R.layout.include_row_event_list_day_label);
  }
}

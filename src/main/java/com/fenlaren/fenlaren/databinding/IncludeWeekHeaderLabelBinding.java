/*
 * Exposes the LinearLayout and two TextViews of include_week_header_label, plus a bindable
 * DayConfig model applied by a subclass. All inflate overloads funnel into
 * ViewDataBinding.inflateInternal with that layout id and both bind overloads into
 * ViewDataBinding.bind with it. When no component is passed, DataBindingUtil.getDefaultComponent()
 * fills in.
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

public abstract class IncludeWeekHeaderLabelBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout includeEventListDay;

  @NonNull
  public final TextView rowEventListDayInMonthLabel;

  @NonNull
  public final TextView rowEventListDayNameLabel;

  /**
   * Read back by getModel; assigned only through the abstract setModel that a subclass implements.
   */
  @Bindable
  protected DayConfig mModel;

  protected IncludeWeekHeaderLabelBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout includeEventListDay, TextView rowEventListDayInMonthLabel,
      TextView rowEventListDayNameLabel) {
    // The three view references are final, set once from the views the subclass found.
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
  public static IncludeWeekHeaderLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static IncludeWeekHeaderLabelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeWeekHeaderLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching, so the caller must add the returned root to
    // a container.
    return ViewDataBinding.<IncludeWeekHeaderLabelBinding>inflateInternal(inflater, R.layout.include_week_header_label, null, false, component);
  }

  @NonNull
  @Deprecated
  public static IncludeWeekHeaderLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<IncludeWeekHeaderLabelBinding>inflateInternal(inflater, R.layout.include_week_header_label, root, attachToRoot, component);
  }

  public static IncludeWeekHeaderLabelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @Deprecated
  public static IncludeWeekHeaderLabelBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the result of ViewDataBinding.bind for include_week_header_label back to this binding
    // type.
    return (IncludeWeekHeaderLabelBinding)bind(component, view, R.layout.include_week_header_label);
  }
}

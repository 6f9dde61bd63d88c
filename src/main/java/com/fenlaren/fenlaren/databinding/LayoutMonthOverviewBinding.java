/*
 * Declares the binding type for the month overview layout. It exposes the MonthWeekLayout view and
 * holds three bindable variables: a day click listener, a week click listener and a MonthConfig.
 * Subclasses implement the setters, while the getters only read back the protected fields, so a
 * setter must store into its field for the getter to report it. The static inflate and bind
 * methods supply the default component and delegate to ViewDataBinding with
 * R.layout.layout_month_overview.
 */
package com.fenlaren.fenlaren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.fenlaren.fenlaren.R;
import com.fenlaren.fenlaren.ui.dayoverview.DayClickListener;
import com.fenlaren.fenlaren.ui.dayoverview.WeekClickListener;
import com.fenlaren.fenlaren.ui.dayoverview.month.MonthConfig;
import com.fenlaren.fenlaren.ui.dayoverview.month.MonthWeekLayout;

/**
 * Binding for layout_month_overview.
 */
public abstract class LayoutMonthOverviewBinding extends ViewDataBinding {
  @NonNull
  public final MonthWeekLayout monthWeekLayout;

  @Bindable
  protected DayClickListener mClickListenerDay;

  @Bindable
  protected MonthConfig mConfig;

  @Bindable
  protected WeekClickListener mClickListenerWeek;

  protected LayoutMonthOverviewBinding(Object _bindingComponent, View _root, int _localFieldCount, MonthWeekLayout monthWeekLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    // monthWeekLayout must be the MonthWeekLayout inflated from this layout.
    this.monthWeekLayout = monthWeekLayout;
  }

  /**
   * Null is allowed by the annotation.
   */
  public abstract void setClickListenerDay(@Nullable DayClickListener clickListenerDay);

  @Nullable
  public DayClickListener getClickListenerDay() {
    // Returns null until a subclass setter has stored a listener.
    return mClickListenerDay;
  }

  /**
   * Accepts null per its annotation; the config is kept in mConfig by the implementing subclass.
   */
  public abstract void setConfig(@Nullable MonthConfig config);

  @Nullable
  public MonthConfig getConfig() {
    return mConfig;
  }

  public abstract void setClickListenerWeek(@Nullable WeekClickListener clickListenerWeek);

  @Nullable
  public WeekClickListener getClickListenerWeek() {
    return mClickListenerWeek;
  }

  @NonNull
  public static LayoutMonthOverviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutMonthOverviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent: the root is not attached and its layout parameters are not
    // applied.
    return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutMonthOverviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutMonthOverviewBinding>inflateInternal(inflater, R.layout.layout_month_overview, root, attachToRoot, component);
  }

  public static LayoutMonthOverviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutMonthOverviewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for views inflated from layout_month_overview.
    return (LayoutMonthOverviewBinding)bind(component, view, R.layout.layout_month_overview);
  }
}

/*
 * Exposes the views of a calendar-selection row and the two variables that drive them: a click
 * handler and a calendar. The static inflate and bind methods build an instance from
 * R.layout.layout_row_select_calendar through ViewDataBinding helpers. The overloads without a
 * component pass DataBindingUtil's default component to the deprecated overloads that take one.
 * The subclass supplies the setters; reading back a variable only returns the last value set.
 */
package com.fenlaren.fenlaren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenlaren.fenlaren.R;
import com.fenlaren.fenlaren.model.dbo.Calendar;
import com.fenlaren.fenlaren.ui.calendarlist.SelectCalendarRowInterface;

/**
 * Abstract because the setters and binding logic live in the implementing subclass, while this
 * type fixes the public view fields and the factory methods callers use.
 */
public abstract class LayoutRowSelectCalendarBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout calendarCard;

  @NonNull
  public final ImageView calendarIcon;

  @NonNull
  public final TextView calendarInfo;

  @NonNull
  public final ImageView calendarListSelectedCalendarIcon;

  @NonNull
  public final ImageView calendarOptions;

  @NonNull
  public final TextView calendarSelectedInfo;

  @NonNull
  public final TextView calendarTitle;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  /**
   * Protected so the subclass can read it when binding visibility and when forwarding clicks; it
   * changes only through setClickHandler.
   */
  @Bindable
  protected SelectCalendarRowInterface mClickHandler;

  @Bindable
  protected Calendar mCalendar;

  /**
   * The subclass resolves each view before calling this, so every public view field is final and
   * set once; _localFieldCount is passed to the base class unchanged.
   */
  protected LayoutRowSelectCalendarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout calendarCard, ImageView calendarIcon, TextView calendarInfo,
      ImageView calendarListSelectedCalendarIcon, ImageView calendarOptions,
      TextView calendarSelectedInfo, TextView calendarTitle, Guideline guidelineEnd,
      Guideline guidelineStart) {
    super(_bindingComponent, _root, _localFieldCount);
    this.calendarCard = calendarCard;
    this.calendarIcon = calendarIcon;
    this.calendarInfo = calendarInfo;
    this.calendarListSelectedCalendarIcon = calendarListSelectedCalendarIcon;
    this.calendarOptions = calendarOptions;
    this.calendarSelectedInfo = calendarSelectedInfo;
    this.calendarTitle = calendarTitle;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
  }

  /**
   * The implementation stores the handler and requests a rebind, so the views reflect the change
   * only after the next binding pass, not within this call.
   */
  public abstract void setClickHandler(@Nullable SelectCalendarRowInterface clickHandler);

  @Nullable
  public SelectCalendarRowInterface getClickHandler() {
    return mClickHandler;
  }

  /**
   * A null calendar is allowed; the binding then leaves the name and title values null.
   */
  public abstract void setCalendar(@Nullable Calendar calendar);

  @Nullable
  public Calendar getCalendar() {
    return mCalendar;
  }

  /**
   * Delegates to the four-argument overload with the default component; with attachToRoot false
   * the row is not added to root, which is the usual choice for list items.
   */
  @NonNull
  public static LayoutRowSelectCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutRowSelectCalendarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutRowSelectCalendarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * inflateInternal inflates the fixed layout resource and returns its binding, typed through the
   * explicit type argument.
   */
  @Deprecated
  @NonNull
  public static LayoutRowSelectCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutRowSelectCalendarBinding>inflateInternal(inflater, R.layout.layout_row_select_calendar, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LayoutRowSelectCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutRowSelectCalendarBinding>inflateInternal(inflater, R.layout.layout_row_select_calendar, null, false, component);
  }

  @Deprecated
  @NonNull
  public static LayoutRowSelectCalendarBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on view being the root of this layout; the base bind looks up or creates the
    // binding for that layout id.
    return (LayoutRowSelectCalendarBinding)bind(component, view, R.layout.layout_row_select_calendar);
  }
}

/*
 * Declares the typed view of the week header row: two text views and the week holder that the
 * layout binds to. Every inflate and bind factory resolves the layout_row_event_list_week_header
 * resource; the shorter overloads pass DataBindingUtil's default component. setEventHolder is left
 * to a concrete subclass, which has to store the holder in mEventHolder for getEventHolder to
 * return it.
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
import com.fenlaren.fenlaren.ui.eventlist.viewholders.WeekViewHolder;

public abstract class LayoutRowEventListWeekHeaderBinding extends ViewDataBinding {
  @NonNull
  public final TextView weekHeader;

  @NonNull
  public final TextView weekNr;

  /**
   * Read by getEventHolder; it stays null until a subclass's setEventHolder assigns it.
   */
  @Bindable
  protected WeekViewHolder mEventHolder;

  /**
   * Receives views that the subclass has already located. _localFieldCount tells the base class
   * how many observed fields to track.
   */
  protected LayoutRowEventListWeekHeaderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView weekHeader, TextView weekNr) {
    super(_bindingComponent, _root, _localFieldCount);
    this.weekHeader = weekHeader;
    this.weekNr = weekNr;
  }

  public abstract void setEventHolder(@Nullable WeekViewHolder eventHolder);

  @Nullable
  public WeekViewHolder getEventHolder() {
    return mEventHolder;
  }

  @NonNull
  public static LayoutRowEventListWeekHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutRowEventListWeekHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the inflated root is returned without being attached.
    return ViewDataBinding.<LayoutRowEventListWeekHeaderBinding>inflateInternal(inflater, R.layout.layout_row_event_list_week_header, null, false, component);
  }

  @NonNull
  public static LayoutRowEventListWeekHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutRowEventListWeekHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated view is added to root before it is returned.
    return ViewDataBinding.<LayoutRowEventListWeekHeaderBinding>inflateInternal(inflater, R.layout.layout_row_event_list_week_header, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutRowEventListWeekHeaderBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutRowEventListWeekHeaderBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (LayoutRowEventListWeekHeaderBinding)bind(component, view, R.layout.layout_row_event_list_week_header);
  }
}

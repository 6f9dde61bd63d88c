/*
 * Declares the bound views of the calendar list layout: an empty-state block with an icon and a
 * message, a floating add button, and a RecyclerView. It also holds a bindable VMCalendarList
 * model. A concrete subclass supplies the views and implements setModel. The static inflate and
 * bind methods build that subclass from R.layout.fragment_add_calendar_list, using the default
 * binding component when none is given.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.fenlaren.fenlaren.R;
import com.fenlaren.fenlaren.ui.calendarlist.VMCalendarList;

public abstract class FragmentAddCalendarListBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout calendarListEmptyMessage;

  @NonNull
  public final FloatingActionButton floatingButtonAddCalendar;

  @NonNull
  public final TextView fragmentAddCalendarNoCalendarMessage;

  @NonNull
  public final ImageView noCalendarIcon;

  @NonNull
  public final RecyclerView recyclerViewCalendarlist;

  /**
   * Returned by getModel; in this class nothing else writes it.
   */
  @Bindable
  protected VMCalendarList mModel;

  /**
   * The views arrive from the subclass in this parameter order and are stored unchanged in the
   * final fields.
   */
  protected FragmentAddCalendarListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout calendarListEmptyMessage,
      FloatingActionButton floatingButtonAddCalendar,
      TextView fragmentAddCalendarNoCalendarMessage, ImageView noCalendarIcon,
      RecyclerView recyclerViewCalendarlist) {
    super(_bindingComponent, _root, _localFieldCount);
    this.calendarListEmptyMessage = calendarListEmptyMessage;
    this.floatingButtonAddCalendar = floatingButtonAddCalendar;
    this.fragmentAddCalendarNoCalendarMessage = fragmentAddCalendarNoCalendarMessage;
    this.noCalendarIcon = noCalendarIcon;
    this.recyclerViewCalendarlist = recyclerViewCalendarlist;
  }

  public abstract void setModel(@Nullable VMCalendarList model);

  @Nullable
  public VMCalendarList getModel() {
    return mModel;
  }

  @NonNull
  public static FragmentAddCalendarListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the inflated view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentAddCalendarListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates the layout with no parent, leaving it detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAddCalendarListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAddCalendarListBinding>inflateInternal(inflater, R.layout.fragment_add_calendar_list, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentAddCalendarListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentAddCalendarListBinding>inflateInternal(inflater, R.layout.fragment_add_calendar_list, null, false, component);
  }

  public static FragmentAddCalendarListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAddCalendarListBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view tree; the cast relies on the view having come from
    // fragment_add_calendar_list.
    return (FragmentAddCalendarListBinding)bind(component, view, R.layout.fragment_add_calendar_list);
  }
}

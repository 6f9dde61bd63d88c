/*
 * Abstract binding for the calendar selection screen of the widget configuration: it exposes the
 * calendar list, the toolbar with its done icon and title, and the icon and text for the case
 * without calendars, and holds three variables, the list adapter, the widget settings and the
 * VMSelectCalendar view model. The generated subclass implements the setters, recomputes
 * visibility from the view model and adapter, and sends done-icon taps to the view model together
 * with the settings. The static bind and inflate overloads create instances from
 * R.layout.widget_fragment_select_calendar, defaulting the component through
 * DataBindingUtil.getDefaultComponent().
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

import com.fenlaren.fenlaren.R;
import com.fenlaren.fenlaren.model.dbo.WidgetSettings;
import com.fenlaren.fenlaren.widget.configure_activity.fragment_select_calendar.VMSelectCalendar;
import com.fenlaren.fenlaren.widget.configure_activity.fragment_select_calendar.WidgetSelectCalendarAdapter;

public abstract class WidgetFragmentSelectCalendarBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView calendarList;

  @NonNull
  public final ConstraintLayout configureActivityToolbar;

  @NonNull
  public final ImageView configureActivityToolbarDoneIcon;

  @NonNull
  public final TextView configureActivityToolbarTitle;

  @NonNull
  public final ImageView noCalendarInfoIcon;

  @NonNull
  public final TextView noCalendarInfoText;

  /**
   * Passed to the view model's hasCalendars check in the subclass, so changing it can switch
   * between the list and the empty-state views.
   */
  @Bindable
  protected WidgetSelectCalendarAdapter mAdapter;

  /**
   * Only read when the done icon is tapped; setting it changes no view.
   */
  @Bindable
  protected WidgetSettings mSettings;

  /**
   * Observed under local field id 0 by the subclass; while it is null the list stays hidden and
   * the empty-state views are shown.
   */
  @Bindable
  protected VMSelectCalendar mViewModel;

  protected WidgetFragmentSelectCalendarBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView calendarList, ConstraintLayout configureActivityToolbar,
      ImageView configureActivityToolbarDoneIcon, TextView configureActivityToolbarTitle,
      ImageView noCalendarInfoIcon, TextView noCalendarInfoText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.calendarList = calendarList;
    this.configureActivityToolbar = configureActivityToolbar;
    this.configureActivityToolbarDoneIcon = configureActivityToolbarDoneIcon;
    this.configureActivityToolbarTitle = configureActivityToolbarTitle;
    this.noCalendarInfoIcon = noCalendarInfoIcon;
    this.noCalendarInfoText = noCalendarInfoText;
  }

  /**
   * The view must come from widget_fragment_select_calendar for the cast in the component overload
   * to hold.
   */
  public static WidgetFragmentSelectCalendarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static WidgetFragmentSelectCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static WidgetFragmentSelectCalendarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Nullable
  public WidgetSelectCalendarAdapter getAdapter() {
    return mAdapter;
  }

  /**
   * Each setter is implemented by the subclass, which marks its own dirty bit and requests a
   * rebind.
   */
  public abstract void setAdapter(@Nullable WidgetSelectCalendarAdapter adapter);

  @Nullable
  public WidgetSettings getSettings() {
    return mSettings;
  }

  public abstract void setSettings(@Nullable WidgetSettings settings);

  @Nullable
  public VMSelectCalendar getViewModel() {
    return mViewModel;
  }

  public abstract void setViewModel(@Nullable VMSelectCalendar viewModel);

  @Deprecated
  public static WidgetFragmentSelectCalendarBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (WidgetFragmentSelectCalendarBinding)bind(component, view, R.layout.widget_fragment_select_calendar);
  }

  @Deprecated
  public static WidgetFragmentSelectCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (WidgetFragmentSelectCalendarBinding)inflateInternal(inflater, R.layout.widget_fragment_select_calendar, root, attachToRoot, component);
  }

  @Deprecated
  public static WidgetFragmentSelectCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, leaving the caller to attach the root.
    return (WidgetFragmentSelectCalendarBinding)inflateInternal(inflater, R.layout.widget_fragment_select_calendar, null, false, component);
  }
}

/*
 * Declares the typed handle for the subcalendar selection screen's layout: seven view references,
 * each assigned once in the constructor, and two bindable variables, an adapter and a view model,
 * whose setters a subclass must supply. Every inflate and bind factory ends at the layout
 * widget_fragment_select_subcalendar, either inflating it fresh or wrapping a view that already
 * exists, so callers reach views and variables through fields instead of looking up ids.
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
import com.fenlaren.fenlaren.widget.configure_activity.fragment_select_subcalendar.VMSelectSubcalendar;
import com.fenlaren.fenlaren.widget.configure_activity.fragment_select_subcalendar.WidgetSelectSubcalendarAdapter;

public abstract class WidgetFragmentSelectSubcalendarBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout configureActivityToolbar;

  @NonNull
  public final ImageView configureActivityToolbarBack;

  @NonNull
  public final ImageView configureActivityToolbarDoneIcon;

  @NonNull
  public final TextView configureActivityToolbarTitle;

  @NonNull
  public final ImageView noSubcalendarInfoIcon;

  @NonNull
  public final TextView noSubcalendarInfoText;

  @NonNull
  public final RecyclerView widgetFragmentSelectSubcalendarRecyclerView;

  /**
   * Holds the adapter last passed to setAdapter; getAdapter returns it and gives null before the
   * first call.
   */
  @Bindable
  protected WidgetSelectSubcalendarAdapter mAdapter;

  /**
   * Holds the view model last passed to setViewModel; null until then, and getViewModel returns it
   * unchanged.
   */
  @Bindable
  protected VMSelectSubcalendar mViewModel;

  /**
   * Each view argument is stored as given with no lookup, so callers must pass views already found
   * in the inflated hierarchy; _localFieldCount tells the base class how many observable objects
   * it may watch.
   */
  protected WidgetFragmentSelectSubcalendarBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout configureActivityToolbar,
      ImageView configureActivityToolbarBack, ImageView configureActivityToolbarDoneIcon,
      TextView configureActivityToolbarTitle, ImageView noSubcalendarInfoIcon,
      TextView noSubcalendarInfoText, RecyclerView widgetFragmentSelectSubcalendarRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.configureActivityToolbar = configureActivityToolbar;
    this.configureActivityToolbarBack = configureActivityToolbarBack;
    this.configureActivityToolbarDoneIcon = configureActivityToolbarDoneIcon;
    this.configureActivityToolbarTitle = configureActivityToolbarTitle;
    this.noSubcalendarInfoIcon = noSubcalendarInfoIcon;
    this.noSubcalendarInfoText = noSubcalendarInfoText;
    this.widgetFragmentSelectSubcalendarRecyclerView = widgetFragmentSelectSubcalendarRecyclerView;
  }

  /**
   * Abstract so the concrete binding can mark its own dirty bits and schedule a rebind after
   * storing the adapter.
   */
  public abstract void setAdapter(@Nullable WidgetSelectSubcalendarAdapter adapter);

  @Nullable
  public WidgetSelectSubcalendarAdapter getAdapter() {
    return mAdapter;
  }

  public abstract void setViewModel(@Nullable VMSelectSubcalendar viewModel);

  @Nullable
  public VMSelectSubcalendar getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default binding component; with attachToRoot false the root only supplies layout
   * parameters and the new view is not added to it.
   */
  @NonNull
  public static WidgetFragmentSelectSubcalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and without attaching, because the overload it calls passes null and
   * false.
   */
  @NonNull
  public static WidgetFragmentSelectSubcalendarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WidgetFragmentSelectSubcalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.widget_fragment_select_subcalendar, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static WidgetFragmentSelectSubcalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.widget_fragment_select_subcalendar, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of creating one; the cast in the
   * overload relies on the view really coming from widget_fragment_select_subcalendar.
   */
  public static WidgetFragmentSelectSubcalendarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WidgetFragmentSelectSubcalendarBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (WidgetFragmentSelectSubcalendarBinding)bind(component, view, R.layout.widget_fragment_select_subcalendar);
  }
}

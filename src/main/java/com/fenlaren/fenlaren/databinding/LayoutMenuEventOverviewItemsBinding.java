/*
 * Declares the binding type for the event overview menu layout, exposing four TextViews for the
 * day, list, month and week entries. The static inflate overloads and bind(View) supply the
 * default component. They delegate to ViewDataBinding with
 * R.layout.layout_menu_event_overview_items and cast the result to this type.
 */
package com.fenlaren.fenlaren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.fenlaren.fenlaren.R;

/**
 * Binding for layout_menu_event_overview_items.
 */
public abstract class LayoutMenuEventOverviewItemsBinding extends ViewDataBinding {
  @NonNull
  public final TextView menuItemDay;

  @NonNull
  public final TextView menuItemList;

  @NonNull
  public final TextView menuItemMonth;

  @NonNull
  public final TextView menuItemWeek;

  /**
   * The four views arrive in the order day, list, month, week. A subclass must pass them in that
   * order, because all four parameters share one type and a swap would still compile.
   */
  protected LayoutMenuEventOverviewItemsBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView menuItemDay, TextView menuItemList, TextView menuItemMonth, TextView menuItemWeek) {
    super(_bindingComponent, _root, _localFieldCount);
    this.menuItemDay = menuItemDay;
    this.menuItemList = menuItemList;
    this.menuItemMonth = menuItemMonth;
    this.menuItemWeek = menuItemWeek;
  }

  @NonNull
  public static LayoutMenuEventOverviewItemsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Same as the four-argument overload, using the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutMenuEventOverviewItemsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent: the returned root is not attached and its layout parameters are
    // not applied.
    return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutMenuEventOverviewItemsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutMenuEventOverviewItemsBinding>inflateInternal(inflater, R.layout.layout_menu_event_overview_items, root, attachToRoot, component);
  }

  public static LayoutMenuEventOverviewItemsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutMenuEventOverviewItemsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view having been inflated from the menu items layout.
    return (LayoutMenuEventOverviewItemsBinding)bind(component, view, R.layout.layout_menu_event_overview_items);
  }
}

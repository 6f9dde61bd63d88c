/*
 * Exposes the lock icon of a time-zone row and three variables: a view holder, an adapter acting
 * as click handler, and a TimeZone. The static inflate and bind methods build an instance from
 * R.layout.layout_row_select_time_zone. The overloads without a component pass DataBindingUtil's
 * default component to the deprecated overloads that take one. The setters are left abstract for
 * the implementing subclass, which rebinds after each set.
 */
package com.fenlaren.fenlaren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenlaren.fenlaren.R;
import com.fenlaren.fenlaren.ui.selecttimezone.SelectTimezoneAdapter;
import com.fenlaren.fenlaren.ui.selecttimezone.SelectTimezoneViewHolder;

import java.util.TimeZone;

public abstract class LayoutRowSelectTimeZoneBinding extends ViewDataBinding {
  @NonNull
  public final ImageView selectCalenderBlackLockIcon;

  /**
   * Set through setViewholder; the subclass reads it for the row's label text.
   */
  @Bindable
  protected SelectTimezoneViewHolder mViewholder;

  @Bindable
  protected SelectTimezoneAdapter mClickHandler;

  /**
   * Together with mClickHandler, decides the lock icon's visibility and what a tap reports.
   */
  @Bindable
  protected TimeZone mTimezone;

  /**
   * Only the lock icon is public here; the row's other views stay private to the subclass.
   */
  protected LayoutRowSelectTimeZoneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView selectCalenderBlackLockIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.selectCalenderBlackLockIcon = selectCalenderBlackLockIcon;
  }

  /**
   * Each abstract setter is expected to store its value and schedule a rebind, not to update views
   * at once.
   */
  public abstract void setViewholder(@Nullable SelectTimezoneViewHolder viewholder);

  @Nullable
  public SelectTimezoneViewHolder getViewholder() {
    return mViewholder;
  }

  public abstract void setClickHandler(@Nullable SelectTimezoneAdapter clickHandler);

  @Nullable
  public SelectTimezoneAdapter getClickHandler() {
    return mClickHandler;
  }

  public abstract void setTimezone(@Nullable TimeZone timezone);

  @Nullable
  public TimeZone getTimezone() {
    return mTimezone;
  }

  /**
   * Delegates with the default component; pass attachToRoot false when a list adds the row itself.
   */
  @NonNull
  public static LayoutRowSelectTimeZoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutRowSelectTimeZoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutRowSelectTimeZoneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * inflateInternal inflates the fixed layout resource and returns its binding, typed by the
   * explicit type argument.
   */
  @Deprecated
  @NonNull
  public static LayoutRowSelectTimeZoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutRowSelectTimeZoneBinding>inflateInternal(inflater, R.layout.layout_row_select_time_zone, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LayoutRowSelectTimeZoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutRowSelectTimeZoneBinding>inflateInternal(inflater, R.layout.layout_row_select_time_zone, null, false, component);
  }

  @Deprecated
  @NonNull
  public static LayoutRowSelectTimeZoneBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only if view is the root of this layout.
    return (LayoutRowSelectTimeZoneBinding)bind(component, view, R.layout.layout_row_select_time_zone);
  }
}

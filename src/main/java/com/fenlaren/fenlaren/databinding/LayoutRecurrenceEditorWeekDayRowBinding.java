/*
 * Declares the typed handle for the recurrence editor's week-day row layout: a LinearLayout
 * container, an icon, a separator view and a nullable SuperEditDropDownBaseRowConfig variable read
 * back through getConfig. Its inflate and bind overloads hand
 * layout_recurrence_editor_week_day_row to ViewDataBinding, which creates the concrete subclass.
 * Overloads without a component use DataBindingUtil.getDefaultComponent().
 */
package com.fenlaren.fenlaren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenlaren.fenlaren.R;
import com.fenlaren.fenlaren.ui.dropdowneditrow.SuperEditDropDownBaseRowConfig;

public abstract class LayoutRecurrenceEditorWeekDayRowBinding extends ViewDataBinding {
  // views
  @NonNull
  public final LinearLayout recurrenceRowWeekDayContainer;
  @NonNull
  public final ImageView recurrenceRowWeekDayIcon;
  @NonNull
  public final View weekDaySeperator;
  // variables
  @Nullable
  protected SuperEditDropDownBaseRowConfig mConfig;

  /**
   * Passes the component, root and watched-field count to ViewDataBinding and stores the three
   * views the subclass found.
   */
  protected LayoutRecurrenceEditorWeekDayRowBinding(@Nullable Object _bindingComponent,
      @NonNull View _root, int _localFieldCount,
      @NonNull LinearLayout recurrenceRowWeekDayContainer,
      @NonNull ImageView recurrenceRowWeekDayIcon, @NonNull View weekDaySeperator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recurrenceRowWeekDayContainer = recurrenceRowWeekDayContainer;
    this.recurrenceRowWeekDayIcon = recurrenceRowWeekDayIcon;
    this.weekDaySeperator = weekDaySeperator;
  }

  /**
   * A concrete subclass decides how a new config reaches the row's views.
   */
  public abstract void setConfig(@Nullable SuperEditDropDownBaseRowConfig Config);

  /**
   * Returns the stored config, or null until one has been set.
   */
  @Nullable
  public SuperEditDropDownBaseRowConfig getConfig() {
    return mConfig;
  }

  @NonNull
  public static LayoutRecurrenceEditorWeekDayRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the result of DataBindingUtil.getDefaultComponent() as the component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * root supplies layout params, and when attachToRoot is true the inflated view is also added to
   * it.
   */
  @NonNull
  @Deprecated
  public static LayoutRecurrenceEditorWeekDayRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutRecurrenceEditorWeekDayRowBinding>inflateInternal(inflater,
        R.layout.layout_recurrence_editor_week_day_row, root, attachToRoot, component);
  }

  /**
   * Uses the default component and inflates without a parent.
   */
  @NonNull
  public static LayoutRecurrenceEditorWeekDayRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes null and false, so the inflated root is returned unattached.
   */
  @NonNull
  @Deprecated
  public static LayoutRecurrenceEditorWeekDayRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutRecurrenceEditorWeekDayRowBinding>inflateInternal(inflater,
        R.layout.layout_recurrence_editor_week_day_row, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout.
   */
  public static LayoutRecurrenceEditorWeekDayRowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutRecurrenceEditorWeekDayRowBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id selects the binding for the view, and the result is cast to this type.
    return (LayoutRecurrenceEditorWeekDayRowBinding) bind(component, view, R.layout.layout_recurrence_editor_week_day_row);
  }
}

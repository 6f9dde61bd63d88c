/*
 * Declares the typed handle for a single week-day button layout: the WeekButton root plus selected
 * and deselected text views, with no binding variables. The static inflate overloads inflate
 * layout_recurrence_editor_week_day_button through ViewDataBinding, and bind wraps an existing
 * view. Overloads without a component use DataBindingUtil.getDefaultComponent().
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
import com.fenlaren.fenlaren.ui.recurrence.ui.WeekButton;

public abstract class LayoutRecurrenceEditorWeekDayButtonBinding extends ViewDataBinding {
  // views
  @NonNull
  public final WeekButton weekButton;
  @NonNull
  public final TextView weekButtonDeselected;
  @NonNull
  public final TextView weekButtonSelected;

  /**
   * No getters or setters follow; the three views are this binding's whole state.
   */
  protected LayoutRecurrenceEditorWeekDayButtonBinding(@Nullable Object _bindingComponent,
      @NonNull View _root, int _localFieldCount, @NonNull WeekButton weekButton,
      @NonNull TextView weekButtonDeselected, @NonNull TextView weekButtonSelected) {
    super(_bindingComponent, _root, _localFieldCount);
    this.weekButton = weekButton;
    this.weekButtonDeselected = weekButtonDeselected;
    this.weekButtonSelected = weekButtonSelected;
  }

  @NonNull
  public static LayoutRecurrenceEditorWeekDayButtonBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the result of DataBindingUtil.getDefaultComponent() as the component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * root supplies layout params, and attachToRoot decides whether the inflated view is also added
   * to it.
   */
  @NonNull
  @Deprecated
  public static LayoutRecurrenceEditorWeekDayButtonBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutRecurrenceEditorWeekDayButtonBinding>inflateInternal(inflater,
        R.layout.layout_recurrence_editor_week_day_button, root, attachToRoot, component);
  }

  /**
   * Uses the default component and inflates without a parent.
   */
  @NonNull
  public static LayoutRecurrenceEditorWeekDayButtonBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes null and false, so the returned root is detached and the caller adds it somewhere.
   */
  @NonNull
  @Deprecated
  public static LayoutRecurrenceEditorWeekDayButtonBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<LayoutRecurrenceEditorWeekDayButtonBinding>inflateInternal(inflater,
        R.layout.layout_recurrence_editor_week_day_button, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout.
   */
  public static LayoutRecurrenceEditorWeekDayButtonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutRecurrenceEditorWeekDayButtonBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id selects the binding for the view, and the result is cast to this type.
    return (LayoutRecurrenceEditorWeekDayButtonBinding) bind(component, view, R.layout.layout_recurrence_editor_week_day_button);
  }
}

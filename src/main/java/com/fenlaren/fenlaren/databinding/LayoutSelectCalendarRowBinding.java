/*
 * Abstract binding for a calendar selection row. It holds final references to eight views: two
 * plain Views, a ConstraintLayout Group, three ImageViews, the ConstraintLayout container and the
 * name TextView. It declares no bindable variables. The inflate overloads all reach the
 * four-argument form, which inflates layout_select_calendar_row with
 * ViewDataBinding.inflateInternal. The bind overloads wrap an existing view of that layout, and
 * every overload uses the default component unless one is supplied.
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
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.fenlaren.fenlaren.R;

/**
 * Binding for layout_select_calendar_row.
 */
public abstract class LayoutSelectCalendarRowBinding extends ViewDataBinding {
  @NonNull
  public final View backgroundColor;

  @NonNull
  public final View disabledBackgroundIndicator;

  /**
   * A ConstraintLayout Group applies its visibility to every view it references, so changing it
   * shows or hides those views together.
   */
  @NonNull
  public final Group lockedSubcalendarGroup;

  @NonNull
  public final ImageView lockedSubcalendarIcon;

  @NonNull
  public final ImageView openFolderIcon;

  @NonNull
  public final ImageView pinVisibilityIcon;

  @NonNull
  public final ConstraintLayout subcalendarContainer;

  @NonNull
  public final TextView subcalendarName;

  /**
   * The parameter order must match the order the subclass passes from its bindings array; swapping
   * two ImageView arguments would still compile but assign the wrong icons.
   */
  protected LayoutSelectCalendarRowBinding(Object _bindingComponent, View _root, int _localFieldCount, View backgroundColor, View disabledBackgroundIndicator, Group lockedSubcalendarGroup, ImageView lockedSubcalendarIcon, ImageView openFolderIcon, ImageView pinVisibilityIcon, ConstraintLayout subcalendarContainer, TextView subcalendarName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backgroundColor = backgroundColor;
    this.disabledBackgroundIndicator = disabledBackgroundIndicator;
    this.lockedSubcalendarGroup = lockedSubcalendarGroup;
    this.lockedSubcalendarIcon = lockedSubcalendarIcon;
    this.openFolderIcon = openFolderIcon;
    this.pinVisibilityIcon = pinVisibilityIcon;
    this.subcalendarContainer = subcalendarContainer;
    this.subcalendarName = subcalendarName;
  }

  @NonNull
  public static LayoutSelectCalendarRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutSelectCalendarRowBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and not attached; the caller adds the returned root itself.
    return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutSelectCalendarRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutSelectCalendarRowBinding>inflateInternal(inflater, R.layout.layout_select_calendar_row, root, attachToRoot, component);
  }

  public static LayoutSelectCalendarRowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutSelectCalendarRowBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from layout_select_calendar_row.
    return (LayoutSelectCalendarRowBinding)bind(component, view, R.layout.layout_select_calendar_row);
  }
}

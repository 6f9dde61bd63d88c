/*
 * Declares the typed handle for one row of the subcalendar list: four views fixed at construction
 * and a bindable view holder whose setter a subclass supplies. Each inflate and bind factory ends
 * at the layout widget_select_subcalendar_row, either inflating it or wrapping an existing view,
 * so row code reaches the check icon, color, emoji and name views through fields.
 */
package com.fenlaren.fenlaren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenlaren.fenlaren.R;
import com.fenlaren.fenlaren.widget.configure_activity.fragment_select_subcalendar.WidgetSelectSubcalendarRowViewHolder;

public abstract class WidgetSelectSubcalendarRowBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView checkImageView;

  @NonNull
  public final TextView choiceColorView;

  @NonNull
  public final TextView choiceEmojiView;

  @NonNull
  public final TextView nameTextView;

  /**
   * Holds the view holder last passed to setViewHolder; null before the first call.
   */
  @Bindable
  protected WidgetSelectSubcalendarRowViewHolder mViewHolder;

  /**
   * Stores the four views as given; _localFieldCount sizes the observable slots the base class
   * keeps.
   */
  protected WidgetSelectSubcalendarRowBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView checkImageView, TextView choiceColorView,
      TextView choiceEmojiView, TextView nameTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkImageView = checkImageView;
    this.choiceColorView = choiceColorView;
    this.choiceEmojiView = choiceEmojiView;
    this.nameTextView = nameTextView;
  }

  public abstract void setViewHolder(@Nullable WidgetSelectSubcalendarRowViewHolder viewHolder);

  @Nullable
  public WidgetSelectSubcalendarRowViewHolder getViewHolder() {
    return mViewHolder;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and the row is not added to it.
   */
  @NonNull
  public static WidgetSelectSubcalendarRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static WidgetSelectSubcalendarRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WidgetSelectSubcalendarRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.widget_select_subcalendar_row, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static WidgetSelectSubcalendarRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.widget_select_subcalendar_row, null, false, component);
  }

  /**
   * Wraps a row view already inflated; the cast in the overload relies on it having come from
   * widget_select_subcalendar_row.
   */
  public static WidgetSelectSubcalendarRowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WidgetSelectSubcalendarRowBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (WidgetSelectSubcalendarRowBinding)bind(component, view, R.layout.widget_select_subcalendar_row);
  }
}

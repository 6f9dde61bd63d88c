/*
 * Declares the binding for the event time row layout. It exposes the all-day switch and its label,
 * the start and end date and time text views, and a guideline as final public fields. The row data
 * and view holder are bindable fields whose setters a subclass implements, and the getters return
 * what was last stored. Static factories inflate the layout resource or bind an existing view,
 * using the shared default component unless one is given.
 */
package com.fenlaren.fenlaren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenlaren.fenlaren.R;
import com.fenlaren.fenlaren.ui.eventdetail.data.appfields.EventTimeRow;
import com.fenlaren.fenlaren.ui.eventdetail.edit.adapter.viewholder.EventEditTimeViewHolder;

public abstract class LayoutEventEditTimeBinding extends ViewDataBinding {
  @NonNull
  public final SwitchCompat allDaySwitch;

  @NonNull
  public final TextView allDayTextView;

  @NonNull
  public final TextView endDateTextView;

  @NonNull
  public final TextView endTimeTextView;

  @NonNull
  public final TextView startDateTextView;

  @NonNull
  public final TextView startTimeTextView;

  @NonNull
  public final Guideline textStartGuideLine;

  /**
   * Set only through the subclass's setData and null until then.
   */
  @Bindable
  protected EventTimeRow mData;

  /**
   * Set only through the subclass's setHolder and null until then.
   */
  @Bindable
  protected EventEditTimeViewHolder mHolder;

  /**
   * The views arrive already resolved from the inflated layout. The constructor only stores each
   * one in the field of the same name, in parameter order.
   */
  protected LayoutEventEditTimeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SwitchCompat allDaySwitch, TextView allDayTextView, TextView endDateTextView,
      TextView endTimeTextView, TextView startDateTextView, TextView startTimeTextView,
      Guideline textStartGuideLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.allDaySwitch = allDaySwitch;
    this.allDayTextView = allDayTextView;
    this.endDateTextView = endDateTextView;
    this.endTimeTextView = endTimeTextView;
    this.startDateTextView = startDateTextView;
    this.startTimeTextView = startTimeTextView;
    this.textStartGuideLine = textStartGuideLine;
  }

  public abstract void setData(@Nullable EventTimeRow data);

  @Nullable
  public EventTimeRow getData() {
    return mData;
  }

  public abstract void setHolder(@Nullable EventEditTimeViewHolder holder);

  @Nullable
  public EventEditTimeViewHolder getHolder() {
    return mHolder;
  }

  @NonNull
  public static LayoutEventEditTimeBinding inflate(@NonNull final LayoutInflater inflater) {
    // Uses the default component. The row is inflated with no parent and is not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutEventEditTimeBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final Object component) {
    // With a null parent the root comes back detached, so the caller must add it to a container.
    return ViewDataBinding.<LayoutEventEditTimeBinding>inflateInternal(inflater, R.layout.layout_event_edit_time, null, false, component);
  }

  @NonNull
  public static LayoutEventEditTimeBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot) {
    // Keeps the caller's parent and attach choice and uses the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutEventEditTimeBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot, @Nullable final Object component) {
    return ViewDataBinding.<LayoutEventEditTimeBinding>inflateInternal(inflater, R.layout.layout_event_edit_time, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutEventEditTimeBinding bind(@NonNull final View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutEventEditTimeBinding bind(@NonNull final View view,
      @Nullable final Object component) {
    // Passes this layout's id with the view. The cast expects that the view was inflated from this
    // layout.
    return (LayoutEventEditTimeBinding)bind(component, view, R.layout.layout_event_edit_time);
  }
}

/*
 * Declares the typed view of the row shown for a day without events: the included day label, the
 * title text, and the no-event holder that the layout binds. Every inflate and bind factory
 * resolves the layout_row_event_list_no_event resource. The overloads without a component pass
 * DataBindingUtil's default component. A concrete subclass supplies setEventHolder and the actual
 * view updates.
 */
package com.fenlaren.fenlaren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenlaren.fenlaren.R;
import com.fenlaren.fenlaren.ui.eventlist.viewholders.NoEventViewHolder;

public abstract class LayoutRowEventListNoEventBinding extends ViewDataBinding {
  @NonNull
  public final IncludeRowEventListDayLabelBinding rowEventListDay;

  @NonNull
  public final TextView rowEventListTitle;

  /**
   * The holder that the layout's click handlers call. The subclass's setEventHolder stores it here
   * and also requests a rebind.
   */
  @Bindable
  protected NoEventViewHolder mEventHolder;

  /**
   * Receives views that the subclass has already located. _localFieldCount tells the base class
   * how many observed fields to track.
   */
  protected LayoutRowEventListNoEventBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IncludeRowEventListDayLabelBinding rowEventListDay, TextView rowEventListTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rowEventListDay = rowEventListDay;
    this.rowEventListTitle = rowEventListTitle;
  }

  public abstract void setEventHolder(@Nullable NoEventViewHolder eventHolder);

  @Nullable
  public NoEventViewHolder getEventHolder() {
    return mEventHolder;
  }

  @NonNull
  public static LayoutRowEventListNoEventBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutRowEventListNoEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the inflated root is returned without being attached to anything.
    return ViewDataBinding.<LayoutRowEventListNoEventBinding>inflateInternal(inflater, R.layout.layout_row_event_list_no_event, null, false, component);
  }

  @NonNull
  public static LayoutRowEventListNoEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutRowEventListNoEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated view is added to root before it is returned.
    return ViewDataBinding.<LayoutRowEventListNoEventBinding>inflateInternal(inflater, R.layout.layout_row_event_list_no_event, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutRowEventListNoEventBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutRowEventListNoEventBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutRowEventListNoEventBinding)bind(component, view, R.layout.layout_row_event_list_no_event);
  }
}

/*
 * Binding base for the choice-list row of the event detail screen. It exposes the color list view,
 * the required marker text, the row container and the title text as final fields, and holds two
 * bindable inputs: the ChoicesRow data and the EventEditChoicesViewHolder. The static inflate and
 * bind methods build it from R.layout.layout_event_detail_choice_list, and the setters are left to
 * a subclass.
 */
package com.fenlaren.fenlaren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenlaren.fenlaren.R;
import com.fenlaren.fenlaren.ui.eventdetail.color_list.ColorListView;
import com.fenlaren.fenlaren.ui.eventdetail.data.customfields.ChoicesRow;
import com.fenlaren.fenlaren.ui.eventdetail.edit.adapter.viewholder.EventEditChoicesViewHolder;

public abstract class LayoutEventDetailChoiceListBinding extends ViewDataBinding {
  @NonNull
  public final ColorListView colorListView;

  @NonNull
  public final TextView requiredTextView;

  @NonNull
  public final ConstraintLayout rowContainer;

  @NonNull
  public final TextView titleTextView;

  /**
   * Written by the subclass's setRowData and returned unchanged by getRowData; null until set.
   */
  @Bindable
  protected ChoicesRow mRowData;

  /**
   * Written by the subclass's setViewholder; null until set.
   */
  @Bindable
  protected EventEditChoicesViewHolder mViewholder;

  /**
   * Stores each view argument as given, without null checks, despite the NonNull marks.
   */
  protected LayoutEventDetailChoiceListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ColorListView colorListView, TextView requiredTextView,
      ConstraintLayout rowContainer, TextView titleTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.colorListView = colorListView;
    this.requiredTextView = requiredTextView;
    this.rowContainer = rowContainer;
    this.titleTextView = titleTextView;
  }

  /**
   * Implementations must store the value in mRowData for getRowData to return it.
   */
  public abstract void setRowData(@Nullable ChoicesRow rowData);

  /**
   * Implementations must store the value in mViewholder for getViewholder to return it.
   */
  public abstract void setViewholder(@Nullable EventEditChoicesViewHolder viewholder);

  @Nullable
  public ChoicesRow getRowData() {
    return mRowData;
  }

  @Nullable
  public EventEditChoicesViewHolder getViewholder() {
    return mViewholder;
  }

  @NonNull
  public static LayoutEventDetailChoiceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil.getDefaultComponent(). With attachToRoot false, root only
    // informs inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutEventDetailChoiceListBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null root, so the view is returned unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutEventDetailChoiceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates layout_event_detail_choice_list and returns its binding typed as
    // this class.
    return ViewDataBinding.<LayoutEventDetailChoiceListBinding>inflateInternal(inflater, R.layout.layout_event_detail_choice_list, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LayoutEventDetailChoiceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Root is null and attachToRoot false, so no parent layout params are resolved.
    return ViewDataBinding.<LayoutEventDetailChoiceListBinding>inflateInternal(inflater, R.layout.layout_event_detail_choice_list, null, false, component);
  }

  /**
   * For a view already inflated from this layout; uses the default binding component.
   */
  public static LayoutEventDetailChoiceListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutEventDetailChoiceListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The result of ViewDataBinding.bind is cast, so the view must come from
    // layout_event_detail_choice_list.
    return (LayoutEventDetailChoiceListBinding)bind(component, view, R.layout.layout_event_detail_choice_list);
  }
}

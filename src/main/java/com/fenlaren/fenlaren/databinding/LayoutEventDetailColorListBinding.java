/*
 * Declares the typed view handles and row variables for the color list row layout, plus static
 * entry points that inflate or bind it. Subclasses implement the setters, and the getters just
 * return the stored fields. The shorter inflate and bind forms pass DataBindingUtil's default
 * component to the Object-typed overloads, which call inflateInternal or bind with
 * layout_event_detail_color_list.
 */
package com.fenlaren.fenlaren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenlaren.fenlaren.ui.eventdetail.color_list.ColorListView;
import com.fenlaren.fenlaren.ui.eventdetail.color_list.ColorListViewHolder;
import com.fenlaren.fenlaren.ui.eventdetail.data.appfields.ColorListData;

public abstract class LayoutEventDetailColorListBinding extends ViewDataBinding {
  protected ColorListData mRowData;

  protected ColorListViewHolder mViewholder;

  @NonNull
  public final ColorListView colorListView;

  @NonNull
  public final ConstraintLayout rowContainer;

  @NonNull
  public final TextView titleTextView;

  /**
   * Views arrive already located by the subclass's mapBindings call; _localFieldCount is the
   * number of observable fields the subclass tracks.
   */
  protected LayoutEventDetailColorListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ColorListView colorListView, ConstraintLayout rowContainer, TextView titleTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.colorListView = colorListView;
    this.rowContainer = rowContainer;
    this.titleTextView = titleTextView;
  }

  /**
   * Implementations store the holder that receives row taps.
   */
  public abstract void setViewholder(@Nullable ColorListViewHolder viewholder);

  @Nullable
  public ColorListViewHolder getViewholder() {
    return mViewholder;
  }

  /**
   * Implementations store the data whose name, icon and color items fill the row.
   */
  public abstract void setRowData(@Nullable ColorListData rowData);

  @Nullable
  public ColorListData getRowData() {
    return mRowData;
  }

  @NonNull
  public static LayoutEventDetailColorListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses the process-wide default component, which is null unless one was set through
    // DataBindingUtil.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutEventDetailColorListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so layout parameters declared on the root in XML are not applied.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutEventDetailColorListBinding bind(@NonNull View view) {
    // The view must be the root of an inflated layout_event_detail_color_list for the lookup by
    // layout id to match.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static LayoutEventDetailColorListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // The component is typed as Object here and is cast inside inflateInternal.
    return ViewDataBinding.<LayoutEventDetailColorListBinding>inflateInternal(inflater, com.fenlaren.fenlaren.R.layout.layout_event_detail_color_list, parent, attachToParent, component);
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static LayoutEventDetailColorListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutEventDetailColorListBinding>inflateInternal(inflater, com.fenlaren.fenlaren.R.layout.layout_event_detail_color_list, null, false, component);
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static LayoutEventDetailColorListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast is needed because the base bind helper returns the ViewDataBinding type.
    return (LayoutEventDetailColorListBinding)bind(component, view, com.fenlaren.fenlaren.R.layout.layout_event_detail_color_list);
  }
}

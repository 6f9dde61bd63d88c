/*
 * Declares the typed view handles and bindable variables of the number edit row, with static
 * factories that inflate or bind layout_event_edit_number. The protected constructor stores the
 * views a subclass maps, including seperator, which is the binding of an included gray-line layout
 * rather than a plain view. setRowData and setHolder are left to the subclass, and the getters
 * return the last values stored. Inflate and bind overloads without a component use
 * DataBindingUtil's default one.
 */
package com.fenlaren.fenlaren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenlaren.fenlaren.R;
import com.fenlaren.fenlaren.ui.eventdetail.data.customfields.NumberRowData;
import com.fenlaren.fenlaren.ui.eventdetail.edit.RecycleViewEditText;
import com.fenlaren.fenlaren.ui.eventdetail.edit.adapter.viewholder.EventEditNumberViewHolder;

public abstract class LayoutEventEditNumberBinding extends ViewDataBinding {
  @NonNull
  public final TextView numberPostfix;

  @NonNull
  public final TextView numberPrefix;

  /**
   * A child binding, not a View; the subclass reserves an observable field slot for it.
   */
  @NonNull
  public final LayoutGrayLineBinding seperator;

  @NonNull
  public final TextView textError;

  @NonNull
  public final Guideline textGuideline;

  @NonNull
  public final Guideline textGuidelineEnd;

  @NonNull
  public final TextView textLabel;

  /**
   * The row container; in the subclass it is the root view that receives row clicks.
   */
  @NonNull
  public final ConstraintLayout textRowContainer;

  @NonNull
  public final RecycleViewEditText textValue;

  /**
   * Supplies the text, prefix, postfix and icon shown in the row; it is null until setRowData
   * runs.
   */
  @Bindable
  protected NumberRowData mRowData;

  @Bindable
  protected EventEditNumberViewHolder mHolder;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass watches.
   */
  protected LayoutEventEditNumberBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView numberPostfix, TextView numberPrefix, LayoutGrayLineBinding seperator,
      TextView textError, Guideline textGuideline, Guideline textGuidelineEnd, TextView textLabel,
      ConstraintLayout textRowContainer, RecycleViewEditText textValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.numberPostfix = numberPostfix;
    this.numberPrefix = numberPrefix;
    this.seperator = seperator;
    this.textError = textError;
    this.textGuideline = textGuideline;
    this.textGuidelineEnd = textGuidelineEnd;
    this.textLabel = textLabel;
    this.textRowContainer = textRowContainer;
    this.textValue = textValue;
  }

  public abstract void setRowData(@Nullable NumberRowData rowData);

  @Nullable
  public NumberRowData getRowData() {
    return mRowData;
  }

  /**
   * The holder set here is the one that receives row taps in the subclass.
   */
  public abstract void setHolder(@Nullable EventEditNumberViewHolder holder);

  @Nullable
  public EventEditNumberViewHolder getHolder() {
    return mHolder;
  }

  @NonNull
  public static LayoutEventEditNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated row is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutEventEditNumberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutEventEditNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching.
    return ViewDataBinding.inflateInternal(inflater, R.layout.layout_event_edit_number, null, false, component);
  }

  @Deprecated
  @NonNull
  public static LayoutEventEditNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.layout_event_edit_number, root, attachToRoot, component);
  }

  public static LayoutEventEditNumberBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutEventEditNumberBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view of this layout and casts the result to this type.
    return (LayoutEventEditNumberBinding)bind(component, view, R.layout.layout_event_edit_number);
  }
}

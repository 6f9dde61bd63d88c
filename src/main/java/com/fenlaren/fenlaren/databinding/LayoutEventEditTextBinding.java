/*
 * Declares the binding for the editable text row layout. It exposes the row's views as final
 * public fields and the row data and view holder as bindable fields. A subclass passes in the
 * views found during inflation and implements the abstract setters. The static factories either
 * inflate the layout resource or bind an existing view, using the shared default component unless
 * one is supplied.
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
import com.fenlaren.fenlaren.ui.eventdetail.data.TextRowData;
import com.fenlaren.fenlaren.ui.eventdetail.edit.RecycleViewEditText;
import com.fenlaren.fenlaren.ui.eventdetail.edit.adapter.viewholder.EventEditTextViewHolder;

public abstract class LayoutEventEditTextBinding extends ViewDataBinding {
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

  @NonNull
  public final ConstraintLayout textRowContainer;

  /**
   * Text typed here is copied back into the row data by the subclass's text watcher.
   */
  @NonNull
  public final RecycleViewEditText textValue;

  @Bindable
  protected EventEditTextViewHolder mHolder;

  @Bindable
  protected TextRowData mRowData;

  protected LayoutEventEditTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutGrayLineBinding seperator, TextView textError, Guideline textGuideline,
      Guideline textGuidelineEnd, TextView textLabel, ConstraintLayout textRowContainer,
      RecycleViewEditText textValue) {
    // The count reserves slots for observed fields; the subclass passes 1, for the included gray
    // line.
    super(_bindingComponent, _root, _localFieldCount);
    this.seperator = seperator;
    this.textError = textError;
    this.textGuideline = textGuideline;
    this.textGuidelineEnd = textGuidelineEnd;
    this.textLabel = textLabel;
    this.textRowContainer = textRowContainer;
    this.textValue = textValue;
  }

  public abstract void setHolder(@Nullable EventEditTextViewHolder holder);

  @Nullable
  public EventEditTextViewHolder getHolder() {
    return mHolder;
  }

  public abstract void setRowData(@Nullable TextRowData rowData);

  @Nullable
  public TextRowData getRowData() {
    return mRowData;
  }

  @NonNull
  public static LayoutEventEditTextBinding inflate(@NonNull final LayoutInflater inflater) {
    // Inflated with no parent and not attached, so the caller must place the returned root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutEventEditTextBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final Object component) {
    return ViewDataBinding.<LayoutEventEditTextBinding>inflateInternal(inflater, R.layout.layout_event_edit_text, null, false, component);
  }

  @NonNull
  public static LayoutEventEditTextBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot) {
    // Keeps the caller's parent and attach choice and uses the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutEventEditTextBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot, @Nullable final Object component) {
    return ViewDataBinding.<LayoutEventEditTextBinding>inflateInternal(inflater, R.layout.layout_event_edit_text, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutEventEditTextBinding bind(@NonNull final View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutEventEditTextBinding bind(@NonNull final View view,
      @Nullable final Object component) {
    // Returns the binding for a view already inflated from this layout; the cast relies on that.
    return (LayoutEventEditTextBinding)bind(component, view, R.layout.layout_event_edit_text);
  }
}

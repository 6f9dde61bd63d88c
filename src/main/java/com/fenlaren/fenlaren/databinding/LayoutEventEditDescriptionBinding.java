/*
 * Declares the typed view handles and bindable variables of the description edit row, plus static
 * factories that inflate or bind layout_event_edit_description. Subclasses fill the final view
 * fields through the protected constructor and implement setModel and setHolder. getModel and
 * getHolder return whatever those setters last stored. Every inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or bind with the same layout id, and the shorter overloads
 * supply DataBindingUtil's default component.
 */
package com.fenlaren.fenlaren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenlaren.fenlaren.R;
import com.fenlaren.fenlaren.ui.eventdetail.data.appfields.textmapper.DescriptionRowData;
import com.fenlaren.fenlaren.ui.eventdetail.edit.RecycleViewEditText;
import com.fenlaren.fenlaren.ui.eventdetail.edit.adapter.viewholder.EventEditDescriptionViewHolder;

public abstract class LayoutEventEditDescriptionBinding extends ViewDataBinding {
  @NonNull
  public final TextView descriptionError;

  @NonNull
  public final TextView descriptionLabel;

  @NonNull
  public final RecycleViewEditText descriptionText;

  @NonNull
  public final Guideline textGuideline;

  @NonNull
  public final Guideline textGuidelineEnd;

  @NonNull
  public final TextView uploadButton;

  /**
   * The current row model; it is null until setModel is called.
   */
  @Bindable
  protected DescriptionRowData mModel;

  @Bindable
  protected EventEditDescriptionViewHolder mHolder;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass tracks. The view
   * arguments are stored exactly as passed.
   */
  protected LayoutEventEditDescriptionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView descriptionError, TextView descriptionLabel,
      RecycleViewEditText descriptionText, Guideline textGuideline, Guideline textGuidelineEnd,
      TextView uploadButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.descriptionError = descriptionError;
    this.descriptionLabel = descriptionLabel;
    this.descriptionText = descriptionText;
    this.textGuideline = textGuideline;
    this.textGuidelineEnd = textGuidelineEnd;
    this.uploadButton = uploadButton;
  }

  public abstract void setModel(@Nullable DescriptionRowData model);

  @Nullable
  public DescriptionRowData getModel() {
    return mModel;
  }

  public abstract void setHolder(@Nullable EventEditDescriptionViewHolder holder);

  @Nullable
  public EventEditDescriptionViewHolder getHolder() {
    return mHolder;
  }

  @NonNull
  public static LayoutEventEditDescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component. With attachToRoot true, the inflated row is added to
    // root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutEventEditDescriptionBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a root, the layout is inflated detached, as the null root and false flag below show.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutEventEditDescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.layout_event_edit_description, null, false, component);
  }

  @Deprecated
  @NonNull
  public static LayoutEventEditDescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.layout_event_edit_description, root, attachToRoot, component);
  }

  public static LayoutEventEditDescriptionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutEventEditDescriptionBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding for an already inflated view using this layout id and casts it to this
    // type.
    return (LayoutEventEditDescriptionBinding)bind(component, view, R.layout.layout_event_edit_description);
  }
}

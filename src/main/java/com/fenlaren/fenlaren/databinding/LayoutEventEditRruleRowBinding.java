/*
 * Declares the binding for the rrule row layout. It holds the row's model and view holder as
 * bindable fields. Static factories either inflate the layout resource or attach to a view that is
 * already inflated. The setters are abstract, so the concrete subclass decides how a new value
 * marks views for rebinding, and the getters return the stored field.
 */
package com.fenlaren.fenlaren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenlaren.fenlaren.R;
import com.fenlaren.fenlaren.ui.eventdetail.data.appfields.EventRRuleRow;
import com.fenlaren.fenlaren.ui.eventdetail.edit.adapter.viewholder.EventEditRRuleViewHolder;

public abstract class LayoutEventEditRruleRowBinding extends ViewDataBinding {
  /**
   * Read by the subclass when it rebinds the row text. It is written only through setModel and
   * stays null until then.
   */
  @Bindable
  protected EventRRuleRow mModel;

  /**
   * Read at click time rather than during rebinding, so a click uses whichever holder was stored
   * most recently.
   */
  @Bindable
  protected EventEditRRuleViewHolder mViewHolder;

  protected LayoutEventEditRruleRowBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setModel(@Nullable EventRRuleRow model);

  @Nullable
  public EventRRuleRow getModel() {
    return mModel;
  }

  public abstract void setViewHolder(@Nullable EventEditRRuleViewHolder viewHolder);

  @Nullable
  public EventEditRRuleViewHolder getViewHolder() {
    return mViewHolder;
  }

  @NonNull
  public static LayoutEventEditRruleRowBinding inflate(@NonNull final LayoutInflater inflater) {
    // Uses the default component. The view is inflated with no parent and is not attached, so the
    // caller must add the returned root to a container itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutEventEditRruleRowBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final Object component) {
    // The layout id passed here fixes which resource is inflated, so the returned binding always
    // matches this class.
    return ViewDataBinding.<LayoutEventEditRruleRowBinding>inflateInternal(inflater, R.layout.layout_event_edit_rrule_row, null, false, component);
  }

  @NonNull
  public static LayoutEventEditRruleRowBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot) {
    // Delegates with the default component and keeps the caller's parent and attach choice.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutEventEditRruleRowBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot, @Nullable final Object component) {
    return ViewDataBinding.<LayoutEventEditRruleRowBinding>inflateInternal(inflater, R.layout.layout_event_edit_rrule_row, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutEventEditRruleRowBinding bind(@NonNull final View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutEventEditRruleRowBinding bind(@NonNull final View view,
      @Nullable final Object component) {
    // Passes this layout's id along with the view. The cast expects that the view was inflated
    // from this same layout.
    return (LayoutEventEditRruleRowBinding)bind(component, view, R.layout.layout_event_edit_rrule_row);
  }
}

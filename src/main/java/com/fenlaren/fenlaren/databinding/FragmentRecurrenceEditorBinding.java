/*
 * Declares the handles for the recurrence editor layout: an info text, a row container and five
 * nested row bindings (four dropdown rows for step, type, until and when, and one weekday row). It
 * also declares one bindable VMRecurrenceEdit model. Instances come from the static inflate and
 * bind methods, which target R.layout.fragment_recurrence_editor and fall back to
 * DataBindingUtil's default component. A subclass supplies setModel and stores the value in
 * mModel, which getModel reads back, and the constructor assigns every view field once.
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
import com.fenlaren.fenlaren.ui.recurrence.VMRecurrenceEdit;

public abstract class FragmentRecurrenceEditorBinding extends ViewDataBinding {
  @NonNull
  public final TextView recurrenceEditorInfo;

  @NonNull
  public final LayoutRecurrenceEditorDropdownRowBinding recurrenceRowStep;

  @NonNull
  public final LayoutRecurrenceEditorDropdownRowBinding recurrenceRowType;

  @NonNull
  public final LayoutRecurrenceEditorDropdownRowBinding recurrenceRowUntil;

  @NonNull
  public final LayoutRecurrenceEditorWeekDayRowBinding recurrenceRowWeekDay;

  @NonNull
  public final LayoutRecurrenceEditorDropdownRowBinding recurrenceRowWhen;

  @NonNull
  public final ConstraintLayout rowContainer;

  @Bindable
  protected VMRecurrenceEdit mModel;

  /**
   * The nested row bindings arrive already created for their included layouts, and they are stored
   * as given.
   */
  protected FragmentRecurrenceEditorBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView recurrenceEditorInfo,
      LayoutRecurrenceEditorDropdownRowBinding recurrenceRowStep,
      LayoutRecurrenceEditorDropdownRowBinding recurrenceRowType,
      LayoutRecurrenceEditorDropdownRowBinding recurrenceRowUntil,
      LayoutRecurrenceEditorWeekDayRowBinding recurrenceRowWeekDay,
      LayoutRecurrenceEditorDropdownRowBinding recurrenceRowWhen,
      ConstraintLayout rowContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recurrenceEditorInfo = recurrenceEditorInfo;
    this.recurrenceRowStep = recurrenceRowStep;
    this.recurrenceRowType = recurrenceRowType;
    this.recurrenceRowUntil = recurrenceRowUntil;
    this.recurrenceRowWeekDay = recurrenceRowWeekDay;
    this.recurrenceRowWhen = recurrenceRowWhen;
    this.rowContainer = rowContainer;
  }

  /**
   * The subclass must store the model in mModel so that getModel returns it.
   */
  public abstract void setModel(@Nullable VMRecurrenceEdit model);

  @Nullable
  public VMRecurrenceEdit getModel() {
    return mModel;
  }

  /**
   * When attachToRoot is true, the inflated tree is added to root; otherwise root only supplies
   * layout parameters.
   */
  @NonNull
  public static FragmentRecurrenceEditorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates without a parent, so the caller must attach the returned root view.
   */
  @NonNull
  public static FragmentRecurrenceEditorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRecurrenceEditorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentRecurrenceEditorBinding>inflateInternal(inflater, R.layout.fragment_recurrence_editor, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentRecurrenceEditorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentRecurrenceEditorBinding>inflateInternal(inflater, R.layout.fragment_recurrence_editor, null, false, component);
  }

  /**
   * The view must be the root of a fragment_recurrence_editor tree for the cast in the
   * two-argument form to succeed.
   */
  public static FragmentRecurrenceEditorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The caller's component replaces the default one; the result of the base bind is cast to this
   * type.
   */
  @Deprecated
  public static FragmentRecurrenceEditorBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentRecurrenceEditorBinding)bind(component, view, R.layout.fragment_recurrence_editor);
  }
}

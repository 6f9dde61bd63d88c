/*
 * Declares the typed handle for the recurrence editor's dropdown row layout: an icon, a type label
 * with its dropdown icon, a value label with its dropdown icon, an edit field with its label, and
 * a nullable SuperEditDropDownBaseRowConfig variable. A concrete subclass supplies setConfig and
 * the view references. The static inflate and bind methods pass the layout resource and component
 * to ViewDataBinding, which creates that subclass.
 */
package com.fenlaren.fenlaren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenlaren.fenlaren.R;
import com.fenlaren.fenlaren.ui.dropdowneditrow.SuperEditDropDownBaseRowConfig;

public abstract class LayoutRecurrenceEditorDropdownRowBinding
    extends ViewDataBinding {
  // views
  @NonNull
  public final ImageView rowIcon;
  @NonNull
  public final TextView rowType;
  @NonNull
  public final ImageView rowTypeDropdownIcon;
  @NonNull
  public final TextView rowValue;
  @NonNull
  public final ImageView rowValueDropdownIcon;
  @NonNull
  public final EditText rowValueEdit;
  @NonNull
  public final TextView rowValueEditLabel;
  // variables
  @Nullable
  protected SuperEditDropDownBaseRowConfig mConfig;

  /**
   * _localFieldCount is the number of observable fields the subclass watches and is passed
   * straight to ViewDataBinding; the seven views are only stored.
   */
  protected LayoutRecurrenceEditorDropdownRowBinding(@Nullable Object _bindingComponent,
      @NonNull View _root, int _localFieldCount, @NonNull ImageView rowIcon,
      @NonNull TextView rowType, @NonNull ImageView rowTypeDropdownIcon,
      @NonNull TextView rowValue, @NonNull ImageView rowValueDropdownIcon,
      @NonNull EditText rowValueEdit, @NonNull TextView rowValueEditLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rowIcon = rowIcon;
    this.rowType = rowType;
    this.rowTypeDropdownIcon = rowTypeDropdownIcon;
    this.rowValue = rowValue;
    this.rowValueDropdownIcon = rowValueDropdownIcon;
    this.rowValueEdit = rowValueEdit;
    this.rowValueEditLabel = rowValueEditLabel;
  }

  /**
   * Whatever an implementation stores here is what getConfig later returns.
   */
  public abstract void setConfig(@Nullable SuperEditDropDownBaseRowConfig Config);

  /**
   * Stays null until a config has been set.
   */
  @Nullable
  public SuperEditDropDownBaseRowConfig getConfig() {
    return mConfig;
  }

  @NonNull
  public static LayoutRecurrenceEditorDropdownRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the result of DataBindingUtil.getDefaultComponent() as the component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * root supplies layout params, and when attachToRoot is true the inflated view is also added to
   * it.
   */
  @NonNull
  @Deprecated
  public static LayoutRecurrenceEditorDropdownRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutRecurrenceEditorDropdownRowBinding>inflateInternal(inflater,
        R.layout.layout_recurrence_editor_dropdown_row, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutRecurrenceEditorDropdownRowBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with the result of DataBindingUtil.getDefaultComponent() as the component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and without attaching, so the caller places the returned root itself.
   */
  @NonNull
  @Deprecated
  public static LayoutRecurrenceEditorDropdownRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutRecurrenceEditorDropdownRowBinding>inflateInternal(inflater,
        R.layout.layout_recurrence_editor_dropdown_row, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout with the default component.
   */
  public static LayoutRecurrenceEditorDropdownRowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutRecurrenceEditorDropdownRowBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id selects the binding for the view, and the result is cast to this type.
    return (LayoutRecurrenceEditorDropdownRowBinding) bind(component, view, R.layout.layout_recurrence_editor_dropdown_row);
  }
}

/*
 * Gives a typed handle to the single TextView of layout_bottom_sheet_option_row and declares no
 * bindable variables. Its inflate overloads all reach ViewDataBinding.inflateInternal with that
 * layout id, and its bind overloads reach ViewDataBinding.bind with it.
 * DataBindingUtil.getDefaultComponent() is supplied when no component is passed.
 */
package com.fenlaren.fenlaren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenlaren.fenlaren.R;

public abstract class LayoutBottomSheetOptionRowBinding extends ViewDataBinding {
  @NonNull
  public final TextView bottomSheetOptionLabel;

  /**
   * Takes the label view the subclass found and keeps it in a final field.
   */
  protected LayoutBottomSheetOptionRowBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView bottomSheetOptionLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomSheetOptionLabel = bottomSheetOptionLabel;
  }

  @NonNull
  public static LayoutBottomSheetOptionRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutBottomSheetOptionRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutBottomSheetOptionRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, leaving the caller to place the returned root.
    return ViewDataBinding.<LayoutBottomSheetOptionRowBinding>inflateInternal(inflater, R.layout.layout_bottom_sheet_option_row, null, false, component);
  }

  @NonNull
  @Deprecated
  public static LayoutBottomSheetOptionRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutBottomSheetOptionRowBinding>inflateInternal(inflater, R.layout.layout_bottom_sheet_option_row, root, attachToRoot, component);
  }

  public static LayoutBottomSheetOptionRowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @Deprecated
  public static LayoutBottomSheetOptionRowBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the result of ViewDataBinding.bind for this layout id back to this binding type.
    return (LayoutBottomSheetOptionRowBinding)bind(component, view, R.layout.layout_bottom_sheet_option_row);
  }
}

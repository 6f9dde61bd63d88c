/*
 * Declares the type for the bottom sheet list layout, which exposes the LinearLayout that holds
 * its options, plus the static factories that inflate or bind it. The inflate overloads end in
 * ViewDataBinding.inflateInternal with R.layout.fragment_bottom_sheet_list, and the bind overloads
 * end in ViewDataBinding.bind with that layout. Those without a component use
 * DataBindingUtil.getDefaultComponent().
 */
package com.fenlaren.fenlaren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenlaren.fenlaren.R;

public abstract class FragmentBottomSheetListBinding extends ViewDataBinding {
  /**
   * Final, and set once by the constructor from the view the subclass mapped.
   */
  @NonNull
  public final LinearLayout bottomSheetOptionsContainer;

  protected FragmentBottomSheetListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout bottomSheetOptionsContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomSheetOptionsContainer = bottomSheetOptionsContainer;
  }

  @NonNull
  public static FragmentBottomSheetListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentBottomSheetListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; attachToRoot decides whether root receives the new
    // view or only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBottomSheetListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentBottomSheetListBinding>inflateInternal(inflater, R.layout.fragment_bottom_sheet_list, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentBottomSheetListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Detached inflation: null parent and no attach.
    return ViewDataBinding.<FragmentBottomSheetListBinding>inflateInternal(inflater, R.layout.fragment_bottom_sheet_list, null, false, component);
  }

  public static FragmentBottomSheetListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBottomSheetListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // view should be the root of fragment_bottom_sheet_list for the cast to hold.
    return (FragmentBottomSheetListBinding)bind(component, view, R.layout.fragment_bottom_sheet_list);
  }
}

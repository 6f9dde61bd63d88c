/*
 * Exposes the four views of the resolution-center warning layout and creates the binding by
 * inflating R.layout.layout_resolution_center_warning or by binding a view that already holds it.
 * The public factories add DataBindingUtil's default component and delegate to deprecated
 * overloads that call ViewDataBinding with the layout id. The views are fixed once in the
 * constructor, and no bindable variables exist.
 */
package com.fenlaren.fenlaren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenlaren.fenlaren.R;

public abstract class LayoutResolutionCenterWarningBinding extends ViewDataBinding {
  @NonNull
  public final View errorTouchArea;

  @NonNull
  public final TextView resolutionCenterWarningButton;

  @NonNull
  public final ImageView resolutionCenterWarningIcon;

  @NonNull
  public final TextView resolutionCenterWarningText;

  /**
   * Views are assigned in parameter order after the base constructor stores the component, root
   * and observed-field count. errorTouchArea is held as a plain View, so callers get only View
   * methods on it.
   */
  protected LayoutResolutionCenterWarningBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View errorTouchArea, TextView resolutionCenterWarningButton,
      ImageView resolutionCenterWarningIcon, TextView resolutionCenterWarningText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.errorTouchArea = errorTouchArea;
    this.resolutionCenterWarningButton = resolutionCenterWarningButton;
    this.resolutionCenterWarningIcon = resolutionCenterWarningIcon;
    this.resolutionCenterWarningText = resolutionCenterWarningText;
  }

  /**
   * A non-null root with attachToRoot true adds the inflated layout to root; otherwise it is
   * returned unattached.
   */
  @NonNull
  public static LayoutResolutionCenterWarningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutResolutionCenterWarningBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutResolutionCenterWarningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutResolutionCenterWarningBinding>inflateInternal(inflater, R.layout.layout_resolution_center_warning, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LayoutResolutionCenterWarningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutResolutionCenterWarningBinding>inflateInternal(inflater, R.layout.layout_resolution_center_warning, null, false, component);
  }

  /**
   * The view must be the root of this warning layout, since that id is what the two-argument bind
   * passes to ViewDataBinding.bind.
   */
  public static LayoutResolutionCenterWarningBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutResolutionCenterWarningBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (LayoutResolutionCenterWarningBinding)bind(component, view, R.layout.layout_resolution_center_warning);
  }
}

/*
 * Gives typed access to the fragment_about layout: three TextViews and a LinearLayout, plus a
 * bindable VMAbout view model held in mViewModel. The view model is supplied through the abstract
 * setViewModel and read back unchanged by getViewModel. Every static method inflates or binds this
 * one layout id, and the overloads without a component use DataBindingUtil.getDefaultComponent().
 */
package com.fenlaren.fenlaren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenlaren.fenlaren.R;
import com.fenlaren.fenlaren.ui.about.VMAbout;

public abstract class FragmentAboutBinding extends ViewDataBinding {
  @NonNull
  public final TextView aboutDeviceAndAppInfoText;

  @NonNull
  public final TextView aboutDeviceTimezoneText;

  @NonNull
  public final TextView aboutLicencesText;

  @NonNull
  public final LinearLayout layoutInScrollview;

  @Bindable
  protected VMAbout mViewModel;

  /**
   * The three TextView arguments share a type and are matched to the fields only by position, in
   * alphabetical order, so their order must not change.
   */
  protected FragmentAboutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView aboutDeviceAndAppInfoText, TextView aboutDeviceTimezoneText,
      TextView aboutLicencesText, LinearLayout layoutInScrollview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.aboutDeviceAndAppInfoText = aboutDeviceAndAppInfoText;
    this.aboutDeviceTimezoneText = aboutDeviceTimezoneText;
    this.aboutLicencesText = aboutLicencesText;
    this.layoutInScrollview = layoutInScrollview;
  }

  public abstract void setViewModel(@Nullable VMAbout viewModel);

  @Nullable
  public VMAbout getViewModel() {
    return mViewModel;
  }

  /**
   * With attachToRoot true, the inflated view is added to root; with false, root only provides
   * layout parameters, which suits a fragment that returns the view from onCreateView.
   */
  @NonNull
  public static FragmentAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses whatever DataBindingUtil.getDefaultComponent() returns as the component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates detached, with a null root and no attachment.
   */
  @NonNull
  public static FragmentAboutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAboutBinding>inflateInternal(inflater, R.layout.fragment_about, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentAboutBinding>inflateInternal(inflater, R.layout.fragment_about, null, false, component);
  }

  public static FragmentAboutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast assumes the view came from fragment_about.
   */
  @Deprecated
  public static FragmentAboutBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentAboutBinding)bind(component, view, R.layout.fragment_about);
  }
}

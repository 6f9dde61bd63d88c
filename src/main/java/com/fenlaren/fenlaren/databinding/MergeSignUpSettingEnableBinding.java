/*
 * Describes the merge_sign_up_setting_enable layout as a binding that holds its row title and
 * sign-up switch, plus a nullable VMSignUpSettings model. The static inflate and bind methods
 * create instances. Overloads without a component pass DataBindingUtil's default component to the
 * deprecated overloads, which inflate R.layout.merge_sign_up_setting_enable through
 * ViewDataBinding.inflateInternal. Subclasses implement setModel, and getModel returns only what
 * that setter left in mModel.
 */
package com.fenlaren.fenlaren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenlaren.fenlaren.R;
import com.fenlaren.fenlaren.ui.signupsettings.VMSignUpSettings;

public abstract class MergeSignUpSettingEnableBinding extends ViewDataBinding {
  @NonNull
  public final TextView eventDetailSignupRowTitle;

  @NonNull
  public final SwitchCompat signUpCreateSwitch;

  /**
   * Null until setModel stores a model, so getModel may return null.
   */
  @Bindable
  protected VMSignUpSettings mModel;

  /**
   * _localFieldCount sets how many observable slots the base class tracks. The two views become
   * final public fields.
   */
  protected MergeSignUpSettingEnableBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView eventDetailSignupRowTitle, SwitchCompat signUpCreateSwitch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.eventDetailSignupRowTitle = eventDetailSignupRowTitle;
    this.signUpCreateSwitch = signUpCreateSwitch;
  }

  public abstract void setModel(@Nullable VMSignUpSettings model);

  @Nullable
  public VMSignUpSettings getModel() {
    return mModel;
  }

  @NonNull
  public static MergeSignUpSettingEnableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MergeSignUpSettingEnableBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MergeSignUpSettingEnableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed to merge_sign_up_setting_enable, so these overloads always produce
    // this binding type.
    return ViewDataBinding.<MergeSignUpSettingEnableBinding>inflateInternal(inflater, R.layout.merge_sign_up_setting_enable, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static MergeSignUpSettingEnableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false means the views are not added to a parent here.
    return ViewDataBinding.<MergeSignUpSettingEnableBinding>inflateInternal(inflater, R.layout.merge_sign_up_setting_enable, null, false, component);
  }

  public static MergeSignUpSettingEnableBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MergeSignUpSettingEnableBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up the binding for an existing view against this layout id and narrows the result to
    // this type.
    return (MergeSignUpSettingEnableBinding)bind(component, view, R.layout.merge_sign_up_setting_enable);
  }
}

/*
 * Abstract data-binding class for the sign-up limit layout: it holds the four views the layout
 * exposes and the VMSignUpSettings model variable, and its static bind and inflate methods create
 * instances from R.layout.merge_signup_settings_limit. The overloads without a component argument
 * pass DataBindingUtil.getDefaultComponent() to the deprecated overloads, which call the
 * ViewDataBinding helpers and cast the result, while the concrete subclass supplies setModel and
 * all view updates.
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
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenlaren.fenlaren.R;
import com.fenlaren.fenlaren.ui.signupsettings.VMSignUpSettings;

public abstract class MergeSignupSettingsLimitBinding extends ViewDataBinding {
  @NonNull
  public final SwitchCompat signUpLimitSwitch;

  @NonNull
  public final ImageView signUpSettingLimitIcon;

  @NonNull
  public final EditText signUpSettingsLimitEdit;

  @NonNull
  public final TextView signUpSettingsLimitLabel;

  /**
   * Read by the subclass during each binding pass and by its listeners; getModel returns it as
   * last set, so it is null until setModel is called.
   */
  @Bindable
  protected VMSignUpSettings mModel;

  protected MergeSignupSettingsLimitBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SwitchCompat signUpLimitSwitch, ImageView signUpSettingLimitIcon, EditText signUpSettingsLimitEdit,
      TextView signUpSettingsLimitLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.signUpLimitSwitch = signUpLimitSwitch;
    this.signUpSettingLimitIcon = signUpSettingLimitIcon;
    this.signUpSettingsLimitEdit = signUpSettingsLimitEdit;
    this.signUpSettingsLimitLabel = signUpSettingsLimitLabel;
  }

  /**
   * The view must have been inflated from merge_signup_settings_limit, since that is the layout id
   * the component overload passes on.
   */
  public static MergeSignupSettingsLimitBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static MergeSignupSettingsLimitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MergeSignupSettingsLimitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Nullable
  public VMSignUpSettings getModel() {
    return mModel;
  }

  /**
   * Implemented by the generated subclass, which also starts observing the model and schedules a
   * rebind.
   */
  public abstract void setModel(@Nullable VMSignUpSettings model);

  @Deprecated
  public static MergeSignupSettingsLimitBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (MergeSignupSettingsLimitBinding)bind(component, view, R.layout.merge_signup_settings_limit);
  }

  @Deprecated
  public static MergeSignupSettingsLimitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (MergeSignupSettingsLimitBinding)inflateInternal(inflater, R.layout.merge_signup_settings_limit, root, attachToRoot, component);
  }

  @Deprecated
  public static MergeSignupSettingsLimitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller adds the resulting views to a
    // hierarchy itself.
    return (MergeSignupSettingsLimitBinding)inflateInternal(inflater, R.layout.merge_signup_settings_limit, null, false, component);
  }
}

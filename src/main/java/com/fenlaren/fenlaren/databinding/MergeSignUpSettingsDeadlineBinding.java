/*
 * Describes the merge_sign_up_settings_deadline layout as a binding that holds a deadline title,
 * date and time text views, plus a nullable VMSignUpSettings model. Static inflate and bind
 * methods create instances. Overloads without a component pass DataBindingUtil's default component
 * to the deprecated overloads, which inflate R.layout.merge_sign_up_settings_deadline through
 * ViewDataBinding.inflateInternal. Subclasses implement setModel, and getModel reads back only
 * what that setter stored in mModel.
 */
package com.fenlaren.fenlaren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenlaren.fenlaren.R;
import com.fenlaren.fenlaren.ui.signupsettings.VMSignUpSettings;

public abstract class MergeSignUpSettingsDeadlineBinding extends ViewDataBinding {
  @NonNull
  public final TextView eventDetailSignupRowDatetimeDate;

  @NonNull
  public final TextView eventDetailSignupRowDatetimeTitle;

  @NonNull
  public final TextView eventDetailSignupRowTimeTime;

  /**
   * Remains null until setModel runs, so getModel can return null.
   */
  @Bindable
  protected VMSignUpSettings mModel;

  /**
   * _localFieldCount fixes how many observable slots the base class watches. The three text views
   * become final public fields.
   */
  protected MergeSignUpSettingsDeadlineBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView eventDetailSignupRowDatetimeDate,
      TextView eventDetailSignupRowDatetimeTitle, TextView eventDetailSignupRowTimeTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.eventDetailSignupRowDatetimeDate = eventDetailSignupRowDatetimeDate;
    this.eventDetailSignupRowDatetimeTitle = eventDetailSignupRowDatetimeTitle;
    this.eventDetailSignupRowTimeTime = eventDetailSignupRowTimeTime;
  }

  public abstract void setModel(@Nullable VMSignUpSettings model);

  @Nullable
  public VMSignUpSettings getModel() {
    return mModel;
  }

  @NonNull
  public static MergeSignUpSettingsDeadlineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MergeSignUpSettingsDeadlineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MergeSignUpSettingsDeadlineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Fixing the layout id means every inflate overload here yields this binding type.
    return ViewDataBinding.<MergeSignUpSettingsDeadlineBinding>inflateInternal(inflater, R.layout.merge_sign_up_settings_deadline, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static MergeSignUpSettingsDeadlineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attachToRoot false, the views are returned unattached.
    return ViewDataBinding.<MergeSignUpSettingsDeadlineBinding>inflateInternal(inflater, R.layout.merge_sign_up_settings_deadline, null, false, component);
  }

  public static MergeSignUpSettingsDeadlineBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MergeSignUpSettingsDeadlineBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Finds the binding for an existing view against this layout id and narrows the base result to
    // this type.
    return (MergeSignUpSettingsDeadlineBinding)bind(component, view, R.layout.merge_sign_up_settings_deadline);
  }
}

/*
 * Declares the typed view handles and the VMEmailConfirmation model slot for the mail-confirmation
 * layout, together with static factories that create or attach the binding. The inflate overloads
 * without a component delegate to the ones that take one, using DataBindingUtil's default
 * component. Those call ViewDataBinding.inflateInternal with this layout resource, and bind casts
 * what ViewDataBinding.bind returns for an already inflated view. setModel is left to a subclass,
 * which also handles rebinding.
 */
package com.fenlaren.fenlaren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenlaren.fenlaren.R;
import com.fenlaren.fenlaren.ui.user_login.signup.VMEmailConfirmation;

public abstract class FragmentLoginSignupMailConfirmationBinding extends ViewDataBinding {
  @NonNull
  public final Button buttonLogIn;

  @NonNull
  public final TextView loginSignUpMailConfirmation;

  @NonNull
  public final ImageView loginSignUpMailConfirmationIcon;

  @NonNull
  public final TextView loginSignUpMailConfirmationSendTo;

  @NonNull
  public final TextView openEmailClient;

  @NonNull
  public final TextView textView2;

  @Bindable
  protected VMEmailConfirmation mModel;

  /**
   * _localFieldCount is the number of observable slots the subclass tracks; the views come from
   * the subclass's mapped binding slots.
   */
  protected FragmentLoginSignupMailConfirmationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button buttonLogIn, TextView loginSignUpMailConfirmation,
      ImageView loginSignUpMailConfirmationIcon, TextView loginSignUpMailConfirmationSendTo,
      TextView openEmailClient, TextView textView2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonLogIn = buttonLogIn;
    this.loginSignUpMailConfirmation = loginSignUpMailConfirmation;
    this.loginSignUpMailConfirmationIcon = loginSignUpMailConfirmationIcon;
    this.loginSignUpMailConfirmationSendTo = loginSignUpMailConfirmationSendTo;
    this.openEmailClient = openEmailClient;
    this.textView2 = textView2;
  }

  public abstract void setModel(@Nullable VMEmailConfirmation model);

  @Nullable
  public VMEmailConfirmation getModel() {
    return mModel;
  }

  @NonNull
  public static FragmentLoginSignupMailConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLoginSignupMailConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the inflated view is not added to root, which then only supplies
    // layout parameters.
    return ViewDataBinding.<FragmentLoginSignupMailConfirmationBinding>inflateInternal(inflater, R.layout.fragment_login_signup_mail_confirmation, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLoginSignupMailConfirmationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLoginSignupMailConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent the view is inflated detached.
    return ViewDataBinding.<FragmentLoginSignupMailConfirmationBinding>inflateInternal(inflater, R.layout.fragment_login_signup_mail_confirmation, null, false, component);
  }

  public static FragmentLoginSignupMailConfirmationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLoginSignupMailConfirmationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view already inflated from this layout and casts the result to this type.
    return (FragmentLoginSignupMailConfirmationBinding)bind(component, view, R.layout.fragment_login_signup_mail_confirmation);
  }
}

/*
 * Declares the binding type for the sign-up layout. It exposes its buttons, text views, icon and
 * an animation barrier view, plus two included user-text-input bindings for name and email. Three
 * nullable variables, the email hint, the name hint and a VMSignUp model, each have an abstract
 * setter for a subclass and a getter that returns the stored field. The inflate and bind overloads
 * that take no component use DataBindingUtil's default component and delegate to deprecated
 * overloads. Those call ViewDataBinding with R.layout.fragment_sign_up.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenlaren.fenlaren.R;
import com.fenlaren.fenlaren.ui.signup.VMSignUp;

public abstract class FragmentSignUpBinding extends ViewDataBinding {
  @NonNull
  public final View animationBarrier;

  @NonNull
  public final TextView signUpSyncWarning;

  @NonNull
  public final Button signUpViewDisabled;

  /**
   * An included layout's binding rather than a plain view, so its inner views and variables are
   * reached through this object; the name field below works the same way.
   */
  @NonNull
  public final LayoutUserTextInputBinding signUpViewEmail;

  @NonNull
  public final ImageView signUpViewIcon;

  @NonNull
  public final LayoutUserTextInputBinding signUpViewName;

  @NonNull
  public final Button signUpViewSignUpButton;

  @NonNull
  public final TextView signUpViewSignUpDate;

  @NonNull
  public final TextView signUpViewTitle;

  /**
   * The two hints are separate variables from the model, so they can be set and changed
   * independently of it.
   */
  @Nullable
  protected String mHintMail;

  @Nullable
  protected String mHintName;

  @Nullable
  protected VMSignUp mModel;

  /**
   * Arguments are stored in the same order as the parameters, so an implementing subclass must
   * pass the views in exactly this order.
   */
  protected FragmentSignUpBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View animationBarrier, TextView signUpSyncWarning, Button signUpViewDisabled,
      LayoutUserTextInputBinding signUpViewEmail, ImageView signUpViewIcon,
      LayoutUserTextInputBinding signUpViewName, Button signUpViewSignUpButton,
      TextView signUpViewSignUpDate, TextView signUpViewTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.animationBarrier = animationBarrier;
    this.signUpSyncWarning = signUpSyncWarning;
    this.signUpViewDisabled = signUpViewDisabled;
    this.signUpViewEmail = signUpViewEmail;
    this.signUpViewIcon = signUpViewIcon;
    this.signUpViewName = signUpViewName;
    this.signUpViewSignUpButton = signUpViewSignUpButton;
    this.signUpViewSignUpDate = signUpViewSignUpDate;
    this.signUpViewTitle = signUpViewTitle;
  }

  /**
   * The subclass stores the hint and schedules the rebind that applies it to the layout.
   */
  public abstract void setHintMail(@Nullable String hintMail);

  @Nullable
  public String getHintMail() {
    return mHintMail;
  }

  public abstract void setHintName(@Nullable String hintName);

  @Nullable
  public String getHintName() {
    return mHintName;
  }

  public abstract void setModel(@Nullable VMSignUp model);

  @Nullable
  public VMSignUp getModel() {
    return mModel;
  }

  @NonNull
  public static FragmentSignUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentSignUpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSignUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The no-root form inflates with a null parent and attachToRoot false, leaving attachment to
    // the caller.
    return ViewDataBinding.<FragmentSignUpBinding>inflateInternal(inflater, R.layout.fragment_sign_up, null, false, component);
  }

  @Deprecated
  @NonNull
  public static FragmentSignUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSignUpBinding>inflateInternal(inflater, R.layout.fragment_sign_up, root, attachToRoot, component);
  }

  public static FragmentSignUpBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSignUpBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from fragment_sign_up.
    return (FragmentSignUpBinding)bind(component, view, R.layout.fragment_sign_up);
  }
}

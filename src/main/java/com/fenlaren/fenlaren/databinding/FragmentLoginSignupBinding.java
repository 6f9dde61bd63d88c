/*
 * Declares the typed handle for the sign-up screen: a button, a policy text view and four
 * text-input include bindings, plus one bindable VMSignup variable. Callers create it through the
 * static inflate and bind methods and then pass the model to setModel, which a subclass
 * implements. getModel only returns the stored field. The non-deprecated factories call the
 * deprecated ones with the default component and the fragment_login_signup layout id.
 */
package com.fenlaren.fenlaren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenlaren.fenlaren.R;
import com.fenlaren.fenlaren.ui.user_login.signup.VMSignup;

/**
 * Base class for fragment_login_signup. The four text inputs are included layouts, each with its
 * own IncludeFenlarenTextInputBinding. Their inner views are reached through those bindings, not as
 * direct fields.
 */
public abstract class FragmentLoginSignupBinding extends androidx.databinding.ViewDataBinding {
  /**
   * Set only through the subclass's setModel; it stays null until then.
   */
  @Bindable
  protected VMSignup mModel;

  @NonNull
  public final Button buttonLogIn;

  @NonNull
  public final IncludeFenlarenTextInputBinding emailInput;

  @NonNull
  public final TextView loginSignUpPolicy;

  @NonNull
  public final IncludeFenlarenTextInputBinding nameInput;

  @NonNull
  public final IncludeFenlarenTextInputBinding passwordInput;

  @NonNull
  public final IncludeFenlarenTextInputBinding passwordRepeatInput;

  /**
   * The include bindings arrive already created, one per text input, so their views can be reached
   * as soon as this constructor returns.
   */
  protected FragmentLoginSignupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button buttonLogIn, IncludeFenlarenTextInputBinding emailInput, TextView loginSignUpPolicy,
      IncludeFenlarenTextInputBinding nameInput, IncludeFenlarenTextInputBinding passwordInput,
      IncludeFenlarenTextInputBinding passwordRepeatInput) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonLogIn = buttonLogIn;
    this.emailInput = emailInput;
    this.loginSignUpPolicy = loginSignUpPolicy;
    this.nameInput = nameInput;
    this.passwordInput = passwordInput;
    this.passwordRepeatInput = passwordRepeatInput;
  }

  /**
   * Implementations must store the model and schedule a rebind; null is accepted.
   */
  public abstract void setModel(@Nullable VMSignup vMSignup);

  /**
   * Returns the last value passed to setModel, or null before the first call.
   */
  @Nullable
  public VMSignup getModel() {
    return mModel;
  }

  @NonNull
  public static FragmentLoginSignupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The non-deprecated overloads pass DataBindingUtil.getDefaultComponent() as the component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentLoginSignupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Attaches to a view already inflated from fragment_login_signup instead of inflating a new one.
   */
  @NonNull
  public static FragmentLoginSignupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLoginSignupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentLoginSignupBinding>inflateInternal(inflater, R.layout.fragment_login_signup, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentLoginSignupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the caller must add the returned root to a
    // container.
    return ViewDataBinding.<FragmentLoginSignupBinding>inflateInternal(inflater, R.layout.fragment_login_signup, null, false, component);
  }

  @NonNull
  @Deprecated
  public static FragmentLoginSignupBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from fragment_login_signup.
    return (FragmentLoginSignupBinding)bind(component, view, R.layout.fragment_login_signup);
  }
}

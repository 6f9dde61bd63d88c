/*
 * Declares the typed binding for the reusable text-input include. A label, an error text and the
 * editable field are exposed as public views, and five bindable values describe the input: its
 * type, current value, autofill hint, error message and hint. Each value has an abstract setter
 * for the concrete binding to implement and a getter that returns the stored field, which stays
 * null until set. The inflate and bind overloads fill in the default component when none is given
 * and all name R.layout.include_fenlaren_text_input.
 */
package com.fenlaren.fenlaren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.fenlaren.fenlaren.R;

/**
 * Binding for include_fenlaren_text_input.
 */
public abstract class IncludeFenlarenTextInputBinding extends ViewDataBinding {
  /**
   * Label view, stored first by the constructor.
   */
  @NonNull
  public final TextView inputTextLabel;

  /**
   * Error view; a TextView like the label, so the constructor's argument order is all that tells
   * them apart.
   */
  @NonNull
  public final TextView textInputError;

  /**
   * The editable field itself; the only EditText in this binding.
   */
  @NonNull
  public final EditText textInputValue;

  /**
   * Boxed, so it can be null until an input type is set.
   */
  @Bindable
  protected Integer mInputType;

  /**
   * Text value as last set through setValue.
   */
  @Bindable
  protected String mValue;

  /**
   * Autofill hint as a String; null when none has been set.
   */
  @Bindable
  protected String mAutoFillHintConst;

  /**
   * Null until an error message is set.
   */
  @Bindable
  protected String mErrorMessage;

  /**
   * Hint text, stored separately from the label view.
   */
  @Bindable
  protected String mHint;

  /**
   * The views are stored in argument order; passing the two TextViews the other way round would
   * compile and bind the label and error to the wrong views.
   */
  protected IncludeFenlarenTextInputBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView inputTextLabel, TextView textInputError, EditText textInputValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.inputTextLabel = inputTextLabel;
    this.textInputError = textInputError;
    this.textInputValue = textInputValue;
  }

  /**
   * Implemented by the concrete binding; getInputType returns whatever was last stored in
   * mInputType.
   */
  public abstract void setInputType(@Nullable Integer inputType);

  @Nullable
  public Integer getInputType() {
    return mInputType;
  }

  public abstract void setValue(@Nullable String value);

  @Nullable
  public String getValue() {
    return mValue;
  }

  public abstract void setAutoFillHintConst(@Nullable String autoFillHintConst);

  @Nullable
  public String getAutoFillHintConst() {
    return mAutoFillHintConst;
  }

  public abstract void setErrorMessage(@Nullable String errorMessage);

  @Nullable
  public String getErrorMessage() {
    return mErrorMessage;
  }

  public abstract void setHint(@Nullable String hint);

  @Nullable
  public String getHint() {
    return mHint;
  }

  @NonNull
  public static IncludeFenlarenTextInputBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static IncludeFenlarenTextInputBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and attachToRoot false; the caller attaches the returned root.
    return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IncludeFenlarenTextInputBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends here with this layout resource.
    return ViewDataBinding.<IncludeFenlarenTextInputBinding>inflateInternal(inflater, R.layout.include_fenlaren_text_input, root, attachToRoot, component);
  }

  public static IncludeFenlarenTextInputBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeFenlarenTextInputBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from the include layout.
    return (IncludeFenlarenTextInputBinding)bind(component, view, R.layout.include_fenlaren_text_input);
  }
}

/*
 * Exposes the views of dialog_option_row, a TextView and a plain View named bottomRow, plus one
 * bindable value, mIcon, held as a nullable Integer. Writes go through the abstract setIcon, which
 * a subclass implements, while getIcon only reads the field back. All static methods inflate or
 * bind the same layout id and fall back to DataBindingUtil.getDefaultComponent().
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

public abstract class DialogOptionRowBinding extends ViewDataBinding {
  @NonNull
  public final View bottomRow;

  @NonNull
  public final TextView dialogOptionRow;

  /**
   * The value is boxed, so it can be null, and getIcon returns whatever is stored here, null
   * included.
   */
  @Bindable
  protected Integer mIcon;

  protected DialogOptionRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View bottomRow, TextView dialogOptionRow) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomRow = bottomRow;
    this.dialogOptionRow = dialogOptionRow;
  }

  /**
   * Implementations receive the new value, which may be null; the base class declares only the
   * signature.
   */
  public abstract void setIcon(@Nullable Integer icon);

  @Nullable
  public Integer getIcon() {
    return mIcon;
  }

  @NonNull
  public static DialogOptionRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses whatever DataBindingUtil.getDefaultComponent() returns as the component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogOptionRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogOptionRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogOptionRowBinding>inflateInternal(inflater, R.layout.dialog_option_row, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DialogOptionRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogOptionRowBinding>inflateInternal(inflater, R.layout.dialog_option_row, null, false, component);
  }

  /**
   * Binds a view already inflated from dialog_option_row; the result is cast to this type, so the
   * view must come from that layout.
   */
  public static DialogOptionRowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogOptionRowBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogOptionRowBinding)bind(component, view, R.layout.dialog_option_row);
  }
}

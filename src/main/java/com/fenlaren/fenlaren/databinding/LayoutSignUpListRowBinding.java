/*
 * Abstract binding for a sign-up list row. It exposes a delete ImageView and two TextViews for the
 * email and the name, with no bindable variables. The inflate overloads funnel into the
 * four-argument form, which inflates layout_sign_up_list_row through
 * ViewDataBinding.inflateInternal. The bind overloads wrap an existing view, and each overload
 * uses the default component unless one is given.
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

/**
 * Binding for layout_sign_up_list_row.
 */
public abstract class LayoutSignUpListRowBinding extends ViewDataBinding {
  @NonNull
  public final ImageView signUpDelete;

  @NonNull
  public final TextView signUpEmail;

  @NonNull
  public final TextView signUpName;

  /**
   * The three views are stored as final fields in the order the subclass passes them; the two
   * TextViews share a type, so swapping them would still compile.
   */
  protected LayoutSignUpListRowBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView signUpDelete, TextView signUpEmail, TextView signUpName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.signUpDelete = signUpDelete;
    this.signUpEmail = signUpEmail;
    this.signUpName = signUpName;
  }

  @NonNull
  public static LayoutSignUpListRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutSignUpListRowBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and attachToRoot false, so the row is returned detached.
    return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutSignUpListRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutSignUpListRowBinding>inflateInternal(inflater, R.layout.layout_sign_up_list_row, root, attachToRoot, component);
  }

  public static LayoutSignUpListRowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutSignUpListRowBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from layout_sign_up_list_row.
    return (LayoutSignUpListRowBinding)bind(component, view, R.layout.layout_sign_up_list_row);
  }
}

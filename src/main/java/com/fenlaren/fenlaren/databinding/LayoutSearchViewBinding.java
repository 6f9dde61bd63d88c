/*
 * Abstract binding for the search view layout. It exposes the clear ImageView and the text
 * EditText and declares no bindable variables. The inflate overloads converge on the four-argument
 * form, which inflates layout_search_view through ViewDataBinding.inflateInternal with the given
 * or default component. The bind overloads wrap an existing view in the same way.
 */
package com.fenlaren.fenlaren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.fenlaren.fenlaren.R;

/**
 * Binding for layout_search_view.
 */
public abstract class LayoutSearchViewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView searchClear;

  @NonNull
  public final EditText searchText;

  /**
   * Both views are stored as final fields; the concrete subclass passes them in from its mapped
   * bindings array.
   */
  protected LayoutSearchViewBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView searchClear, EditText searchText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.searchClear = searchClear;
    this.searchText = searchText;
  }

  @NonNull
  public static LayoutSearchViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutSearchViewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and not attached, so the caller is responsible for adding the returned root to a
    // hierarchy.
    return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutSearchViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutSearchViewBinding>inflateInternal(inflater, R.layout.layout_search_view, root, attachToRoot, component);
  }

  public static LayoutSearchViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutSearchViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from layout_search_view.
    return (LayoutSearchViewBinding)bind(component, view, R.layout.layout_search_view);
  }
}

/*
 * Binding base for the dummy layout, with one bindable DummyViewHolder model. Static inflate and
 * bind methods build it from R.layout.layout_dummy, and the subclass implements setModel and the
 * bindings that use the model.
 */
package com.fenlaren.fenlaren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenlaren.fenlaren.R;
import com.fenlaren.fenlaren.ui.eventdetail.edit.adapter.viewholder.DummyViewHolder;

/**
 * Holds no view fields; the subclass keeps its views private.
 */
public abstract class LayoutDummyBinding extends ViewDataBinding {
  @Nullable
  protected DummyViewHolder mModel;

  /**
   * _localFieldCount is passed through as the number of observable slots; the subclass passes 0.
   */
  protected LayoutDummyBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implementations must store the value in mModel so that getModel stays consistent.
   */
  public abstract void setModel(@Nullable DummyViewHolder model);

  @Nullable
  public DummyViewHolder getModel() {
    return mModel;
  }

  @NonNull
  public static LayoutDummyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil.getDefaultComponent(). With attachToRoot false, the view is
    // returned unattached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutDummyBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null root, so the view is neither attached nor given parent layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutDummyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates layout_dummy and returns its binding typed as this class.
    return ViewDataBinding.<LayoutDummyBinding>inflateInternal(inflater, R.layout.layout_dummy, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LayoutDummyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutDummyBinding>inflateInternal(inflater, R.layout.layout_dummy, null, false, component);
  }

  /**
   * The view must have been inflated from layout_dummy; uses the default binding component.
   */
  public static LayoutDummyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutDummyBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutDummyBinding)bind(component, view, R.layout.layout_dummy);
  }
}

/*
 * Declares the binding type for the time-zone selection layout. It exposes its RecyclerView and a
 * nullable VMSelectTimezone model whose setter a subclass implements. Each inflate and bind
 * overload without a component argument fills in DataBindingUtil's default component and then
 * delegates to a deprecated overload. Those overloads pass R.layout.fragment_select_time_zone to
 * ViewDataBinding, so every entry point builds the same layout.
 */
package com.fenlaren.fenlaren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fenlaren.fenlaren.R;
import com.fenlaren.fenlaren.model.viewmodel.VMSelectTimezone;

public abstract class FragmentSelectTimeZoneBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerViewSelecttimezone;

  /**
   * Stays null until setModel is called; getModel returns whatever was last set, including null.
   */
  @Nullable
  protected VMSelectTimezone mModel;

  protected FragmentSelectTimeZoneBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerViewSelecttimezone) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerViewSelecttimezone = recyclerViewSelecttimezone;
  }

  /**
   * The implementing subclass stores the model and requests the rebind that applies it.
   */
  public abstract void setModel(@Nullable VMSelectTimezone model);

  @Nullable
  public VMSelectTimezone getModel() {
    return mModel;
  }

  @NonNull
  public static FragmentSelectTimeZoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentSelectTimeZoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSelectTimeZoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached view tree that the caller must
    // attach.
    return ViewDataBinding.<FragmentSelectTimeZoneBinding>inflateInternal(inflater, R.layout.fragment_select_time_zone, null, false, component);
  }

  @Deprecated
  @NonNull
  public static FragmentSelectTimeZoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSelectTimeZoneBinding>inflateInternal(inflater, R.layout.fragment_select_time_zone, root, attachToRoot, component);
  }

  public static FragmentSelectTimeZoneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSelectTimeZoneBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_select_time_zone.
    return (FragmentSelectTimeZoneBinding)bind(component, view, R.layout.fragment_select_time_zone);
  }
}

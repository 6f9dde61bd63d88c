/*
 * Gives typed access to the single text view of the event detail delete row layout, along with
 * static ways to inflate that layout or bind an existing view. No variables are declared, so the
 * row carries no bound data and callers work with deleteRow directly. Every overload passes the
 * layout id to ViewDataBinding and uses the default binding component when none is given.
 */
package com.fenlaren.fenlaren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenlaren.fenlaren.R;

public abstract class LayoutEventDetailDeleteRowBinding extends ViewDataBinding {
  @NonNull
  public final TextView deleteRow;

  /**
   * deleteRow arrives already resolved from the inflated views.
   */
  protected LayoutEventDetailDeleteRowBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView deleteRow) {
    super(_bindingComponent, _root, _localFieldCount);
    this.deleteRow = deleteRow;
  }

  @NonNull
  public static LayoutEventDetailDeleteRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default binding component and delegates.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutEventDetailDeleteRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutEventDetailDeleteRowBinding>inflateInternal(inflater, R.layout.layout_event_detail_delete_row, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutEventDetailDeleteRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutEventDetailDeleteRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent; the caller attaches the root view.
    return ViewDataBinding.<LayoutEventDetailDeleteRowBinding>inflateInternal(inflater, R.layout.layout_event_detail_delete_row, null, false, component);
  }

  public static LayoutEventDetailDeleteRowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutEventDetailDeleteRowBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes view is the root of the delete row layout.
    return (LayoutEventDetailDeleteRowBinding)bind(component, view, R.layout.layout_event_detail_delete_row);
  }
}

/*
 * Typed binding for the fragment_merge_local_calendars layout. It exposes a merge button, an info
 * text and a RecyclerView, plus two bindable variables: a MergeAdapter and a VMMergeLocalCalendar
 * view model. The concrete subclass implements both setters and decides how they reach the views.
 * This class stores the values for the getters and offers static inflate and bind entry points for
 * the layout.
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
import androidx.recyclerview.widget.RecyclerView;

import com.fenlaren.fenlaren.R;
import com.fenlaren.fenlaren.ui.user_login.merge.MergeAdapter;
import com.fenlaren.fenlaren.ui.user_login.merge.VMMergeLocalCalendar;

public abstract class FragmentMergeLocalCalendarsBinding extends ViewDataBinding {
  @NonNull
  public final Button buttonMerge;

  @NonNull
  public final TextView infoText;

  @NonNull
  public final RecyclerView mergeRecyclerView;

  /**
   * Null until setAdapter runs in the subclass; getAdapter returns the value as stored.
   */
  @Bindable
  protected MergeAdapter mAdapter;

  /**
   * Likewise null until setViewmodel runs, and read back unchanged by getViewmodel.
   */
  @Bindable
  protected VMMergeLocalCalendar mViewmodel;

  /**
   * The three views arrive already resolved from the inflated layout, and _localFieldCount sizes
   * the base class's slots for observed objects.
   */
  protected FragmentMergeLocalCalendarsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button buttonMerge, TextView infoText, RecyclerView mergeRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonMerge = buttonMerge;
    this.infoText = infoText;
    this.mergeRecyclerView = mergeRecyclerView;
  }

  public abstract void setAdapter(@Nullable MergeAdapter adapter);

  @Nullable
  public MergeAdapter getAdapter() {
    return mAdapter;
  }

  public abstract void setViewmodel(@Nullable VMMergeLocalCalendar viewmodel);

  @Nullable
  public VMMergeLocalCalendar getViewmodel() {
    return mViewmodel;
  }

  /**
   * Uses the default binding component. When attachToRoot is false, root only supplies layout
   * params.
   */
  @NonNull
  public static FragmentMergeLocalCalendarsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMergeLocalCalendarsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMergeLocalCalendarsBinding>inflateInternal(inflater, R.layout.fragment_merge_local_calendars, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the returned root is detached and gets no parent layout params.
   */
  @NonNull
  public static FragmentMergeLocalCalendarsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * These deprecated overloads take an explicit component. The others pass
   * DataBindingUtil.getDefaultComponent().
   */
  @NonNull
  @Deprecated
  public static FragmentMergeLocalCalendarsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMergeLocalCalendarsBinding>inflateInternal(inflater, R.layout.fragment_merge_local_calendars, null, false, component);
  }

  /**
   * Wraps a view already inflated from fragment_merge_local_calendars instead of inflating it
   * again.
   */
  public static FragmentMergeLocalCalendarsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMergeLocalCalendarsBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentMergeLocalCalendarsBinding)bind(component, view, R.layout.fragment_merge_local_calendars);
  }
}

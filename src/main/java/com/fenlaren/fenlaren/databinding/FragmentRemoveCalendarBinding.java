/*
 * Holds the remove-calendar layout's button and text view and offers static ways to inflate or
 * bind it. Every inflate overload ends in inflateInternal with this layout and a component, the
 * default one unless one is given; bind does the same for an existing view. The public fields are
 * fixed at construction.
 */
package com.fenlaren.fenlaren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.fenlaren.fenlaren.R;

/**
 * Binding for fragment_remove_calendar.
 */
public abstract class FragmentRemoveCalendarBinding extends ViewDataBinding {
  @NonNull
  public final Button removeCalendarButton;

  @NonNull
  public final TextView removeCalendarText;

  protected FragmentRemoveCalendarBinding(Object _bindingComponent, View _root, int _localFieldCount, Button removeCalendarButton, TextView removeCalendarText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.removeCalendarButton = removeCalendarButton;
    this.removeCalendarText = removeCalendarText;
  }

  @NonNull
  public static FragmentRemoveCalendarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentRemoveCalendarBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the caller must add the returned root view to a hierarchy
    // itself.
    return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentRemoveCalendarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentRemoveCalendarBinding>inflateInternal(inflater, R.layout.fragment_remove_calendar, root, attachToRoot, component);
  }

  public static FragmentRemoveCalendarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRemoveCalendarBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id passed here tells the library which binding to build for the view, and the
    // result is cast to this class.
    return (FragmentRemoveCalendarBinding)bind(component, view, R.layout.fragment_remove_calendar);
  }
}

/*
 * Declares the type for the calendar settings layout. It exposes the about and push-settings
 * TextViews, two nested LayoutGrayLineBinding instances and a bindable VMCalendarSettings model.
 * Subclasses implement setModel, and getModel returns mModel, which is null until a model is
 * stored. The inflate and bind factories all resolve to R.layout.fragment_calendar_settings and
 * pass DataBindingUtil.getDefaultComponent() when no component is given.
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
import com.fenlaren.fenlaren.ui.settingscalendar.VMCalendarSettings;

public abstract class FragmentCalendarSettingsBinding extends ViewDataBinding {
  @NonNull
  public final TextView about;

  /**
   * A binding of its own, one per included gray-line layout, so that layout's views are reached
   * through this object.
   */
  @NonNull
  public final LayoutGrayLineBinding lineAfterAbout;

  @NonNull
  public final LayoutGrayLineBinding lineAfterPush;

  @NonNull
  public final TextView pushSettings;

  @Bindable
  protected VMCalendarSettings mModel;

  /**
   * All four view references are final and set only here; the model is not set, so it starts null.
   */
  protected FragmentCalendarSettingsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView about, LayoutGrayLineBinding lineAfterAbout,
      LayoutGrayLineBinding lineAfterPush, TextView pushSettings) {
    super(_bindingComponent, _root, _localFieldCount);
    this.about = about;
    this.lineAfterAbout = lineAfterAbout;
    this.lineAfterPush = lineAfterPush;
    this.pushSettings = pushSettings;
  }

  public abstract void setModel(@Nullable VMCalendarSettings model);

  @Nullable
  public VMCalendarSettings getModel() {
    return mModel;
  }

  @NonNull
  public static FragmentCalendarSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentCalendarSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCalendarSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the new view to root; false uses root only for layout parameters.
    return ViewDataBinding.<FragmentCalendarSettingsBinding>inflateInternal(inflater, R.layout.fragment_calendar_settings, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentCalendarSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentCalendarSettingsBinding>inflateInternal(inflater, R.layout.fragment_calendar_settings, null, false, component);
  }

  public static FragmentCalendarSettingsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCalendarSettingsBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentCalendarSettingsBinding)bind(component, view, R.layout.fragment_calendar_settings);
  }
}

/*
 * Describes the merge_comment_settings_enable layout as a binding that holds its switch and title
 * views plus a nullable VMCommentsSettings model. The static inflate and bind methods build
 * instances. The inflate overloads without a component pass DataBindingUtil's default component to
 * the deprecated overloads, which inflate R.layout.merge_comment_settings_enable through
 * ViewDataBinding.inflateInternal. bind attaches to a view tree that already exists. Subclasses
 * implement setModel, and getModel only returns whatever that setter stored in mModel.
 */
package com.fenlaren.fenlaren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenlaren.fenlaren.R;
import com.fenlaren.fenlaren.ui.commentssettings.VMCommentsSettings;

public abstract class MergeCommentSettingsEnableBinding extends ViewDataBinding {
  @NonNull
  public final SwitchCompat commentCreateSwitch;

  @NonNull
  public final TextView commentEnableTitle;

  /**
   * Stays null until setModel stores a model, so getModel can return null.
   */
  @Bindable
  protected VMCommentsSettings mModel;

  /**
   * _localFieldCount is the number of observable slots the base class tracks for this binding. The
   * view arguments are kept as final public fields for callers.
   */
  protected MergeCommentSettingsEnableBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SwitchCompat commentCreateSwitch, TextView commentEnableTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commentCreateSwitch = commentCreateSwitch;
    this.commentEnableTitle = commentEnableTitle;
  }

  public abstract void setModel(@Nullable VMCommentsSettings model);

  @Nullable
  public VMCommentsSettings getModel() {
    return mModel;
  }

  @NonNull
  public static MergeCommentSettingsEnableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MergeCommentSettingsEnableBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MergeCommentSettingsEnableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed to merge_comment_settings_enable, so every inflate overload yields
    // this binding type.
    return ViewDataBinding.<MergeCommentSettingsEnableBinding>inflateInternal(inflater, R.layout.merge_comment_settings_enable, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static MergeCommentSettingsEnableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and attachToRoot false, so the inflated views are not added to any
    // parent.
    return ViewDataBinding.<MergeCommentSettingsEnableBinding>inflateInternal(inflater, R.layout.merge_comment_settings_enable, null, false, component);
  }

  public static MergeCommentSettingsEnableBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MergeCommentSettingsEnableBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up the binding for view against this layout id, then narrows the base ViewDataBinding
    // result to this type.
    return (MergeCommentSettingsEnableBinding)bind(component, view, R.layout.merge_comment_settings_enable);
  }
}

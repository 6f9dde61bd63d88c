/*
 * Abstract binding type for the comment-settings layout, exposing a bindable VMCommentsSettings
 * model and the included dropdown-row binding. Each static inflate and bind factory passes this
 * layout's id to ViewDataBinding, using the default component when none is given; a subclass
 * supplies setModel.
 */
package com.fenlaren.fenlaren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

public abstract class FragmentCommentSettingsBinding extends androidx.databinding.ViewDataBinding {

  /**
   * Written by the subclass's setModel. It stays null until a model is set, and getModel returns
   * it as it is.
   */
  @Bindable
  protected com.fenlaren.fenlaren.ui.commentssettings.VMCommentsSettings mModel;

  @NonNull
  public final com.fenlaren.fenlaren.databinding.LayoutRecurrenceEditorDropdownRowBinding premissionDropDown;

  /**
   * _localFieldCount is how many observable slots the subclass watches; the dropdown binding is
   * kept final for callers to reach.
   */
  protected FragmentCommentSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.fenlaren.fenlaren.databinding.LayoutRecurrenceEditorDropdownRowBinding premissionDropDown) {
    super(_bindingComponent, _root, _localFieldCount);
    this.premissionDropDown = premissionDropDown;
  }

  public abstract void setModel(@Nullable com.fenlaren.fenlaren.ui.commentssettings.VMCommentsSettings Model);

  @Nullable
  public com.fenlaren.fenlaren.ui.commentssettings.VMCommentsSettings getModel() {
    return mModel;
  }

  @NonNull
  public static FragmentCommentSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form, using DataBindingUtil.getDefaultComponent() as the component.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * When attachToRoot is false, root only supplies layout parameters and the new view is not added
   * to it.
   */
  @NonNull
  @Deprecated
  public static FragmentCommentSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return androidx.databinding.ViewDataBinding.<FragmentCommentSettingsBinding>inflateInternal(inflater, com.fenlaren.fenlaren.R.layout.fragment_comment_settings, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, using the default component.
   */
  @NonNull
  public static FragmentCommentSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCommentSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return androidx.databinding.ViewDataBinding.<FragmentCommentSettingsBinding>inflateInternal(inflater, com.fenlaren.fenlaren.R.layout.fragment_comment_settings, null, false, component);
  }

  /**
   * For a view already inflated from this layout; the default component is used.
   */
  public static FragmentCommentSettingsBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCommentSettingsBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentCommentSettingsBinding) bind(component, view, com.fenlaren.fenlaren.R.layout.fragment_comment_settings);
  }
}

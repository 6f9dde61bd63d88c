/*
 * Declares the type that holds the ComposeView of the attachment viewer page layout, plus static
 * factories that create or attach it. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.fragment_attachment_viewer_page, and every bind
 * overload ends in ViewDataBinding.bind with that layout. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.fenlaren.fenlaren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenlaren.fenlaren.R;

public abstract class FragmentAttachmentViewerPageBinding extends ViewDataBinding {
  @NonNull
  public final ComposeView compose;

  /**
   * The compose field is final and is set once here from the view the subclass mapped.
   */
  protected FragmentAttachmentViewerPageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ComposeView compose) {
    super(_bindingComponent, _root, _localFieldCount);
    this.compose = compose;
  }

  @NonNull
  public static FragmentAttachmentViewerPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentAttachmentViewerPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the inflated view to root; false uses root only for layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAttachmentViewerPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAttachmentViewerPageBinding>inflateInternal(inflater, R.layout.fragment_attachment_viewer_page, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentAttachmentViewerPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentAttachmentViewerPageBinding>inflateInternal(inflater, R.layout.fragment_attachment_viewer_page, null, false, component);
  }

  public static FragmentAttachmentViewerPageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAttachmentViewerPageBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of fragment_attachment_viewer_page for the cast to hold.
    return (FragmentAttachmentViewerPageBinding)bind(component, view, R.layout.fragment_attachment_viewer_page);
  }
}

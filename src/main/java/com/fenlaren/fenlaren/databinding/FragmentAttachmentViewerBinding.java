/*
 * Declares the type that holds the ViewPager2 of the attachment viewer layout, plus static
 * factories that create or attach it. Each inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.fragment_attachment_viewer, and each bind overload
 * ends in ViewDataBinding.bind with the same layout. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.fenlaren.fenlaren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.fenlaren.fenlaren.R;

public abstract class FragmentAttachmentViewerBinding extends ViewDataBinding {
  @NonNull
  public final ViewPager2 attachmentPager;

  /**
   * Subclasses pass the pager they located in the inflated hierarchy; the local field count goes
   * straight to ViewDataBinding.
   */
  protected FragmentAttachmentViewerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ViewPager2 attachmentPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.attachmentPager = attachmentPager;
  }

  @NonNull
  public static FragmentAttachmentViewerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentAttachmentViewerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAttachmentViewerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAttachmentViewerBinding>inflateInternal(inflater, R.layout.fragment_attachment_viewer, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentAttachmentViewerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the layout is inflated detached, so the caller must
    // add the root view itself.
    return ViewDataBinding.<FragmentAttachmentViewerBinding>inflateInternal(inflater, R.layout.fragment_attachment_viewer, null, false, component);
  }

  public static FragmentAttachmentViewerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAttachmentViewerBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes view is the root of fragment_attachment_viewer.
    return (FragmentAttachmentViewerBinding)bind(component, view, R.layout.fragment_attachment_viewer);
  }
}

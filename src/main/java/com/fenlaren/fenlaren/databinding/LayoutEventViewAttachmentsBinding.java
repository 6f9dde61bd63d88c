/*
 * Holds the attachments layout's RecyclerView and title text, plus static factories that inflate
 * that layout or bind to a view already inflated from it. Every path ends in ViewDataBinding with
 * this layout's resource id, so the concrete subclass is chosen from the id.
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
import androidx.recyclerview.widget.RecyclerView;
import com.fenlaren.fenlaren.R;

/**
 * Binding for layout_event_view_attachments.
 */
public abstract class LayoutEventViewAttachmentsBinding extends ViewDataBinding {
  /**
   * Only the reference is exposed; nothing here sets an adapter or layout manager, so callers must
   * do that.
   */
  @NonNull
  public final RecyclerView attachmentsList;

  @NonNull
  public final TextView attachmentsTitle;

  /**
   * The subclass passes the views from slots 2 and 3 of its mapped array.
   */
  protected LayoutEventViewAttachmentsBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView attachmentsList, TextView attachmentsTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.attachmentsList = attachmentsList;
    this.attachmentsTitle = attachmentsTitle;
  }

  @NonNull
  public static LayoutEventViewAttachmentsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Supplies the default component; with attachToRoot false the parent only lends layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutEventViewAttachmentsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root is returned detached.
    return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutEventViewAttachmentsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The layout id decides which concrete binding is built.
    return ViewDataBinding.<LayoutEventViewAttachmentsBinding>inflateInternal(inflater, R.layout.layout_event_view_attachments, root, attachToRoot, component);
  }

  public static LayoutEventViewAttachmentsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutEventViewAttachmentsBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be this layout's root for the cast to succeed.
    return (LayoutEventViewAttachmentsBinding)bind(component, view, R.layout.layout_event_view_attachments);
  }
}

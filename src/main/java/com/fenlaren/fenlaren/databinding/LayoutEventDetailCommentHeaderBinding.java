/*
 * Exposes typed view references and a nullable view-holder variable for the comment header layout,
 * and offers static entry points that inflate that layout or bind an already-inflated view. Each
 * inflate or bind path hands this layout's id to ViewDataBinding, so the object returned is the
 * subclass the binding library maps to that layout. Callers then supply the holder through
 * setViewHolder, whose body lives in that subclass.
 */
package com.fenlaren.fenlaren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenlaren.fenlaren.R;
import com.fenlaren.fenlaren.ui.eventdetail.view.adapter.viewholders.CommentHeaderViewHolder;

public abstract class LayoutEventDetailCommentHeaderBinding extends ViewDataBinding {
  @NonNull
  public final TextView layoutEventDetailCommentAddButton;

  @NonNull
  public final ImageView layoutEventDetailCommentCountIcon;

  /**
   * Holder the layout reads for the comment count text, the separator and add-button visibility,
   * and add-button clicks; it stays null until setViewHolder runs.
   */
  @Bindable
  protected CommentHeaderViewHolder mViewHolder;

  /**
   * Receives views the subclass has already located in the inflated hierarchy; the local field
   * count goes to ViewDataBinding unchanged.
   */
  protected LayoutEventDetailCommentHeaderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView layoutEventDetailCommentAddButton,
      ImageView layoutEventDetailCommentCountIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutEventDetailCommentAddButton = layoutEventDetailCommentAddButton;
    this.layoutEventDetailCommentCountIcon = layoutEventDetailCommentCountIcon;
  }

  /**
   * The implementation stores the holder, marks it dirty and requests a rebind, so the views
   * update on the next binding pass rather than inside this call.
   */
  public abstract void setViewHolder(@Nullable CommentHeaderViewHolder viewHolder);

  @Nullable
  public CommentHeaderViewHolder getViewHolder() {
    return mViewHolder;
  }

  @NonNull
  public static LayoutEventDetailCommentHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutEventDetailCommentHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true and a non-null root, the inflated views are added to root, following
    // LayoutInflater rules.
    return ViewDataBinding.<LayoutEventDetailCommentHeaderBinding>inflateInternal(inflater, R.layout.layout_event_detail_comment_header, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutEventDetailCommentHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutEventDetailCommentHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller must attach the returned root view to a container
    // itself.
    return ViewDataBinding.<LayoutEventDetailCommentHeaderBinding>inflateInternal(inflater, R.layout.layout_event_detail_comment_header, null, false, component);
  }

  public static LayoutEventDetailCommentHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutEventDetailCommentHeaderBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes view is the root of the comment header layout.
    return (LayoutEventDetailCommentHeaderBinding)bind(component, view, R.layout.layout_event_detail_comment_header);
  }
}

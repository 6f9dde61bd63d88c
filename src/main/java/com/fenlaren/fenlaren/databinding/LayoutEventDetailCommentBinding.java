/*
 * Declares the typed view handles and observable variables for a comment row layout, plus static
 * entry points that inflate or bind it. A subclass implements the setters and fills the handles in
 * its constructor. The shorter inflate and bind forms pass DataBindingUtil's default component on
 * to the Object-typed overloads, which use layout_event_detail_comment.
 */
package com.fenlaren.fenlaren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenlaren.fenlaren.model.dbo.Comment;
import com.fenlaren.fenlaren.ui.eventdetail.view.adapter.viewholders.CommentViewHolder;

public abstract class LayoutEventDetailCommentBinding extends ViewDataBinding {
  /**
   * Handles for the views that have ids, assigned once by the constructor before any variable is
   * set.
   */
  @NonNull
  public final ImageView layoutEventDetailCommentGravatar;

  @NonNull
  public final TextView layoutEventDetailCommentTimestamp;

  @NonNull
  public final WebView layoutEventDetailCommentWebview;

  @NonNull
  public final LinearLayout layoutEventDetailCommentWebviewContainer;

  @NonNull
  public final ImageView layoutEventEditCommentPoints;

  @Bindable
  protected Comment mComment;

  @Bindable
  protected CommentViewHolder mViewHolder;

  /**
   * _localFieldCount is how many observable fields the subclass tracks; the view arguments arrive
   * already located.
   */
  protected LayoutEventDetailCommentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView layoutEventDetailCommentGravatar,
      TextView layoutEventDetailCommentTimestamp, WebView layoutEventDetailCommentWebview,
      LinearLayout layoutEventDetailCommentWebviewContainer,
      ImageView layoutEventEditCommentPoints) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutEventDetailCommentGravatar = layoutEventDetailCommentGravatar;
    this.layoutEventDetailCommentTimestamp = layoutEventDetailCommentTimestamp;
    this.layoutEventDetailCommentWebview = layoutEventDetailCommentWebview;
    this.layoutEventDetailCommentWebviewContainer = layoutEventDetailCommentWebviewContainer;
    this.layoutEventEditCommentPoints = layoutEventEditCommentPoints;
  }

  /**
   * Implementations store the comment whose name or mail and timestamp fill the row.
   */
  public abstract void setComment(@Nullable Comment comment);

  @Nullable
  public Comment getComment() {
    return mComment;
  }

  /**
   * Implementations store the holder that decides the edit button and gray line visibility and
   * handles edit taps.
   */
  public abstract void setViewHolder(@Nullable CommentViewHolder viewHolder);

  @Nullable
  public CommentViewHolder getViewHolder() {
    return mViewHolder;
  }

  @NonNull
  public static LayoutEventDetailCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses the default component, which is null unless one was set through DataBindingUtil.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutEventDetailCommentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so layout parameters declared on the root in XML are not applied.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutEventDetailCommentBinding bind(@NonNull View view) {
    // The view must be the root of an inflated layout_event_detail_comment.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static LayoutEventDetailCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // The Object-typed component is cast inside inflateInternal.
    return ViewDataBinding.<LayoutEventDetailCommentBinding>inflateInternal(inflater, com.fenlaren.fenlaren.R.layout.layout_event_detail_comment, parent, attachToParent, component);
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static LayoutEventDetailCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutEventDetailCommentBinding>inflateInternal(inflater, com.fenlaren.fenlaren.R.layout.layout_event_detail_comment, null, false, component);
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static LayoutEventDetailCommentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast is needed because the base bind helper returns ViewDataBinding.
    return (LayoutEventDetailCommentBinding)bind(component, view, com.fenlaren.fenlaren.R.layout.layout_event_detail_comment);
  }
}

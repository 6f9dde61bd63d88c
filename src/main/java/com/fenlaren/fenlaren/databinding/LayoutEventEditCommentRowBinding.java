/*
 * Declares the comment-row layout's two text views and two bindable variables: a CommentHeaderRow
 * model and the EventEditCommentViewHolder hosting the row. The getters read the protected fields
 * directly. The setters are abstract, so the subclass stores each value, marks it dirty and asks
 * for a rebind. Static factories inflate this layout or bind to an existing view through
 * ViewDataBinding using the layout's resource id.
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
import com.fenlaren.fenlaren.ui.eventdetail.data.appfields.CommentHeaderRow;
import com.fenlaren.fenlaren.ui.eventdetail.edit.adapter.viewholder.EventEditCommentViewHolder;

/**
 * Binding for layout_event_edit_comment_row.
 */
public abstract class LayoutEventEditCommentRowBinding extends ViewDataBinding {
  /**
   * This view field and the next are set once in the constructor from the views the subclass
   * mapped.
   */
  @NonNull
  public final TextView eventDetailCommentRowLabel;

  @NonNull
  public final TextView eventDetailCommentRowTitle;

  @Bindable
  protected CommentHeaderRow mModel;

  /**
   * Null until setViewHolder runs; the subclass writes it through the abstract setter.
   */
  @Bindable
  protected EventEditCommentViewHolder mViewHolder;

  /**
   * Receives only the two views; both variables start out null.
   */
  protected LayoutEventEditCommentRowBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView eventDetailCommentRowLabel, TextView eventDetailCommentRowTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.eventDetailCommentRowLabel = eventDetailCommentRowLabel;
    this.eventDetailCommentRowTitle = eventDetailCommentRowTitle;
  }

  /**
   * Implementations store the model and schedule a rebind so views reflect it.
   */
  public abstract void setModel(@Nullable CommentHeaderRow model);

  @Nullable
  public CommentHeaderRow getModel() {
    // Returns the last model set, or null if none was set.
    return mModel;
  }

  /**
   * Same contract as setModel, for the hosting view holder.
   */
  public abstract void setViewHolder(@Nullable EventEditCommentViewHolder viewHolder);

  @Nullable
  public EventEditCommentViewHolder getViewHolder() {
    return mViewHolder;
  }

  @NonNull
  public static LayoutEventEditCommentRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component; the parent lends layout params and only receives the view if
    // attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutEventEditCommentRowBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflated without a parent, so the root is detached and has no parent layout params.
    return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutEventEditCommentRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The result's concrete class is decided by the layout id passed here.
    return ViewDataBinding.<LayoutEventEditCommentRowBinding>inflateInternal(inflater, R.layout.layout_event_edit_comment_row, root, attachToRoot, component);
  }

  public static LayoutEventEditCommentRowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutEventEditCommentRowBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from this layout so the cast to this binding type holds.
    return (LayoutEventEditCommentRowBinding)bind(component, view, R.layout.layout_event_edit_comment_row);
  }
}

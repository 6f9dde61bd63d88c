/*
 * Declares the type for the attachment header of a bottom sheet list. It holds the preview image,
 * the timestamp text and the card around the preview, and carries a bindable Attachment. A
 * subclass implements setAttachment, while getAttachment returns whatever is in mAttachment, which
 * is null until set. The inflate and bind factories all resolve to
 * R.layout.fragment_bottom_sheet_list_attachment_header, using
 * DataBindingUtil.getDefaultComponent() when no component is given.
 */
package com.fenlaren.fenlaren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenlaren.fenlaren.R;
import com.fenlaren.fenlaren.model.dbo.Attachment;

public abstract class FragmentBottomSheetListAttachmentHeaderBinding extends ViewDataBinding {
  @NonNull
  public final ImageView bottomSheetHeaderImage;

  @NonNull
  public final TextView bottomSheetHeaderTimestamp;

  @NonNull
  public final CardView imagePreviewCard;

  @Bindable
  protected Attachment mAttachment;

  /**
   * Receives the three views from the subclass; the attachment is not set here, so it starts null.
   */
  protected FragmentBottomSheetListAttachmentHeaderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView bottomSheetHeaderImage, TextView bottomSheetHeaderTimestamp,
      CardView imagePreviewCard) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomSheetHeaderImage = bottomSheetHeaderImage;
    this.bottomSheetHeaderTimestamp = bottomSheetHeaderTimestamp;
    this.imagePreviewCard = imagePreviewCard;
  }

  /**
   * Takes a nullable attachment; getAttachment reads back the value held in mAttachment.
   */
  public abstract void setAttachment(@Nullable Attachment attachment);

  @Nullable
  public Attachment getAttachment() {
    return mAttachment;
  }

  @NonNull
  public static FragmentBottomSheetListAttachmentHeaderBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentBottomSheetListAttachmentHeaderBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBottomSheetListAttachmentHeaderBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentBottomSheetListAttachmentHeaderBinding>inflateInternal(inflater, R.layout.fragment_bottom_sheet_list_attachment_header, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentBottomSheetListAttachmentHeaderBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller places the root view.
    return ViewDataBinding.<FragmentBottomSheetListAttachmentHeaderBinding>inflateInternal(inflater, R.layout.fragment_bottom_sheet_list_attachment_header, null, false, component);
  }

  public static FragmentBottomSheetListAttachmentHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBottomSheetListAttachmentHeaderBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view is expected to be the root of the attachment header layout for the cast to hold.
    return (FragmentBottomSheetListAttachmentHeaderBinding)bind(component, view, R.layout.fragment_bottom_sheet_list_attachment_header);
  }
}

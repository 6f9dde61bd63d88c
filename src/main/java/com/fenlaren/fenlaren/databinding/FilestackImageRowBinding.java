/*
 * Binding type for filestack_image_row, a row with a thumbnail, a TextView and a remove ImageView,
 * driven by an ImageViewHolder model. The model goes in through setModel, which the Impl class
 * implements: it stores mModel, marks it dirty and requests a rebind. That rebind then sets the
 * visibility of removeImage and of two other row views from the model's state. Clicks on
 * removeImage call the model's onRemoveClicked.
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
import com.fenlaren.fenlaren.ui.filestack.fenlaren_picker.ImageViewHolder;

public abstract class FilestackImageRowBinding extends ViewDataBinding {
  @NonNull
  public final TextView imageRowText;

  @NonNull
  public final ImageView imageRowThumbnail;

  @NonNull
  public final ImageView removeImage;

  /**
   * The subclass reads this field during each rebind and again on each remove click, so replacing
   * it changes what a later click acts on.
   */
  @Bindable
  protected ImageViewHolder mModel;

  protected FilestackImageRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView imageRowText, ImageView imageRowThumbnail, ImageView removeImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageRowText = imageRowText;
    this.imageRowThumbnail = imageRowThumbnail;
    this.removeImage = removeImage;
  }

  /**
   * The implementation also notifies property id 35 and requests a rebind, so the views change on
   * the next scheduled rebind rather than inside this call.
   */
  public abstract void setModel(@Nullable ImageViewHolder model);

  @Nullable
  public ImageViewHolder getModel() {
    return mModel;
  }

  @NonNull
  public static FilestackImageRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses whatever DataBindingUtil.getDefaultComponent() returns as the component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FilestackImageRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FilestackImageRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FilestackImageRowBinding>inflateInternal(inflater, R.layout.filestack_image_row, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FilestackImageRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FilestackImageRowBinding>inflateInternal(inflater, R.layout.filestack_image_row, null, false, component);
  }

  /**
   * The cast assumes the view was inflated from filestack_image_row.
   */
  public static FilestackImageRowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FilestackImageRowBinding bind(@NonNull View view, @Nullable Object component) {
    return (FilestackImageRowBinding)bind(component, view, R.layout.filestack_image_row);
  }
}

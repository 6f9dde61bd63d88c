/*
 * Declares the typed handle for the new-feature item layout: four public views (image, link, body
 * text and title) and a nullable Feature model that a subclass fills in through setModel. The
 * static inflate and bind methods hand the layout resource to ViewDataBinding, which builds the
 * concrete subclass. Overloads without a component pass DataBindingUtil.getDefaultComponent().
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

import com.fenlaren.fenlaren.R;

public abstract class LayoutNewFeatureItemBinding extends ViewDataBinding {
  // views
  @NonNull
  public final android.widget.ImageView newFeatureImage;
  @NonNull
  public final TextView newFeatureLink;
  @NonNull
  public final TextView newFeatureText;
  @NonNull
  public final TextView newFeatureTitle;
  // variables
  @Nullable
  protected com.fenlaren.fenlaren.ui.newfeature.genericfeature.NewFeaturePageAdapter.Feature mModel;

  /**
   * Only stores the view references the subclass pulled out of the inflated tree; no values are
   * bound here.
   */
  protected LayoutNewFeatureItemBinding(@Nullable Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, @NonNull android.widget.ImageView newFeatureImage,
      @NonNull TextView newFeatureLink, @NonNull TextView newFeatureText,
      @NonNull TextView newFeatureTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.newFeatureImage = newFeatureImage;
    this.newFeatureLink = newFeatureLink;
    this.newFeatureText = newFeatureText;
    this.newFeatureTitle = newFeatureTitle;
  }

  /**
   * The implementation shown stores the model and schedules a rebind rather than updating the
   * views at once.
   */
  public abstract void setModel(
      @Nullable com.fenlaren.fenlaren.ui.newfeature.genericfeature.NewFeaturePageAdapter.Feature Model);

  /**
   * Returns the last value passed to setModel, or null before any call.
   */
  @Nullable
  public com.fenlaren.fenlaren.ui.newfeature.genericfeature.NewFeaturePageAdapter.Feature getModel() {
    return mModel;
  }

  @NonNull
  public static LayoutNewFeatureItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the result of DataBindingUtil.getDefaultComponent() as the component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * root supplies layout params, and attachToRoot decides whether the inflated view is also added
   * to it.
   */
  @NonNull
  @Deprecated
  public static LayoutNewFeatureItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutNewFeatureItemBinding>inflateInternal(inflater,
        R.layout.layout_new_feature_item, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutNewFeatureItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and attachToRoot false, so the caller must add the returned root to a
   * parent itself.
   */
  @NonNull
  @Deprecated
  public static LayoutNewFeatureItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutNewFeatureItemBinding>inflateInternal(inflater,
        R.layout.layout_new_feature_item, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one.
   */
  public static LayoutNewFeatureItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutNewFeatureItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding to create for the view; the result is cast
    // to this type.
    return (LayoutNewFeatureItemBinding) bind(component, view, R.layout.layout_new_feature_item);
  }
}

/*
 * Gives typed access to the views of the resolution-center item layout and builds that binding
 * either by inflating R.layout.layout_resolution_center_item or by attaching to a view that
 * already contains it. The non-deprecated inflate overloads and the one-argument bind only fill in
 * DataBindingUtil's default component and hand off to a deprecated overload, which calls
 * ViewDataBinding with the layout id. Every view field is final and assigned once in the protected
 * constructor, so a concrete subclass has to supply all fifteen views when it is created. The
 * class declares no bindable variables, so callers drive these views directly.
 */
package com.fenlaren.fenlaren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenlaren.fenlaren.R;

public abstract class LayoutResolutionCenterItemBinding extends ViewDataBinding {
  @NonNull
  public final View resolutionCenterCard;

  @NonNull
  public final View resolutionCenterCardLevel2;

  @NonNull
  public final View resolutionCenterCardLevel3;

  @NonNull
  public final TextView resolutionCenterEventTitle;

  @NonNull
  public final Barrier resolutionCenterIconEndBarrier;

  @NonNull
  public final TextView resolutionCenterItemErrorTitle;

  @NonNull
  public final ImageView resolutionCenterOneToManyIcon;

  @NonNull
  public final View resolutionCenterOptionsEnd;

  @NonNull
  public final ImageView resolutionCenterReadOnlyIcon;

  @NonNull
  public final ImageView resolutionCenterReminderIcon;

  @NonNull
  public final ImageView resolutionCenterRepeatingIcon;

  @NonNull
  public final TextView resolutionCenterTimeText;

  @NonNull
  public final ImageView resolutionCenterWarningIcon;

  @NonNull
  public final TextView resolutionCenterWarningOptionDiscard;

  @NonNull
  public final TextView resolutionCenterWarningOptionRefresh;

  /**
   * The binding component, root view and observed-field count go unchanged to ViewDataBinding. The
   * other arguments are stored in declaration order, so a subclass that passes views in another
   * order would silently swap fields of the same type, such as the two warning option TextViews.
   */
  protected LayoutResolutionCenterItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View resolutionCenterCard, View resolutionCenterCardLevel2,
      View resolutionCenterCardLevel3, TextView resolutionCenterEventTitle,
      Barrier resolutionCenterIconEndBarrier, TextView resolutionCenterItemErrorTitle,
      ImageView resolutionCenterOneToManyIcon, View resolutionCenterOptionsEnd,
      ImageView resolutionCenterReadOnlyIcon, ImageView resolutionCenterReminderIcon,
      ImageView resolutionCenterRepeatingIcon, TextView resolutionCenterTimeText,
      ImageView resolutionCenterWarningIcon, TextView resolutionCenterWarningOptionDiscard,
      TextView resolutionCenterWarningOptionRefresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.resolutionCenterCard = resolutionCenterCard;
    this.resolutionCenterCardLevel2 = resolutionCenterCardLevel2;
    this.resolutionCenterCardLevel3 = resolutionCenterCardLevel3;
    this.resolutionCenterEventTitle = resolutionCenterEventTitle;
    this.resolutionCenterIconEndBarrier = resolutionCenterIconEndBarrier;
    this.resolutionCenterItemErrorTitle = resolutionCenterItemErrorTitle;
    this.resolutionCenterOneToManyIcon = resolutionCenterOneToManyIcon;
    this.resolutionCenterOptionsEnd = resolutionCenterOptionsEnd;
    this.resolutionCenterReadOnlyIcon = resolutionCenterReadOnlyIcon;
    this.resolutionCenterReminderIcon = resolutionCenterReminderIcon;
    this.resolutionCenterRepeatingIcon = resolutionCenterRepeatingIcon;
    this.resolutionCenterTimeText = resolutionCenterTimeText;
    this.resolutionCenterWarningIcon = resolutionCenterWarningIcon;
    this.resolutionCenterWarningOptionDiscard = resolutionCenterWarningOptionDiscard;
    this.resolutionCenterWarningOptionRefresh = resolutionCenterWarningOptionRefresh;
  }

  /**
   * Passing attachToRoot true with a non-null root adds the new layout to root, and a null root
   * leaves it detached. Either way the default component is filled in and the four-argument
   * overload does the inflation.
   */
  @NonNull
  public static LayoutResolutionCenterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and attachToRoot false, through the two-argument overload, so the
   * caller has to add the returned root to a container.
   */
  @NonNull
  public static LayoutResolutionCenterItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * All inflation of this layout ends here. inflateInternal inflates the fixed layout id with the
   * given component and returns the binding typed as this class.
   */
  @NonNull
  @Deprecated
  public static LayoutResolutionCenterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutResolutionCenterItemBinding>inflateInternal(inflater, R.layout.layout_resolution_center_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LayoutResolutionCenterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutResolutionCenterItemBinding>inflateInternal(inflater, R.layout.layout_resolution_center_item, null, false, component);
  }

  /**
   * Attaches to an existing view rather than inflating. The view is expected to be the root of
   * layout_resolution_center_item, because only that layout id is given to ViewDataBinding.bind.
   */
  public static LayoutResolutionCenterItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutResolutionCenterItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes ViewDataBinding.bind returns a binding of this type for this layout id, and
    // a view from any other layout does not meet that.
    return (LayoutResolutionCenterItemBinding)bind(component, view, R.layout.layout_resolution_center_item);
  }
}

/*
 * Exposes the views of a subcalendar row and two variables: a view holder and a Subcalendar model.
 * The static inflate and bind methods build an instance from R.layout.layout_row_subcalendars
 * using ViewDataBinding helpers. The overloads without a component pass DataBindingUtil's default
 * component to the deprecated overloads that take one. The setters are abstract for the
 * implementing subclass; each getter returns only the last value set.
 */
package com.fenlaren.fenlaren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenlaren.fenlaren.R;
import com.fenlaren.fenlaren.model.dbo.Subcalendar;
import com.fenlaren.fenlaren.ui.subcalendarlist.SubcalendarViewHolder;

/**
 * Abstract so the subclass can hold the binding logic, while callers use only these fields and
 * factories.
 */
public abstract class LayoutRowSubcalendarsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView checkGreenIcon;

  @NonNull
  public final ImageView lockBlackIcon;

  @NonNull
  public final ImageView roundedCornersImageView;

  @NonNull
  public final RelativeLayout rowSubcalendars;

  @NonNull
  public final TextView titleTextView;

  /**
   * A nested binding instead of a View, because the row includes a separate layout that has its
   * own binding.
   */
  @NonNull
  public final LayoutGrayLineBinding view1;

  /**
   * Protected so the subclass can read it while binding; it changes only through setHolder.
   */
  @Bindable
  protected SubcalendarViewHolder mHolder;

  @Bindable
  protected Subcalendar mModel;

  /**
   * The subclass resolves every view and the nested binding before calling this, so all fields are
   * final and set once.
   */
  protected LayoutRowSubcalendarsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView checkGreenIcon, ImageView lockBlackIcon, ImageView roundedCornersImageView,
      RelativeLayout rowSubcalendars, TextView titleTextView, LayoutGrayLineBinding view1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkGreenIcon = checkGreenIcon;
    this.lockBlackIcon = lockBlackIcon;
    this.roundedCornersImageView = roundedCornersImageView;
    this.rowSubcalendars = rowSubcalendars;
    this.titleTextView = titleTextView;
    this.view1 = view1;
  }

  /**
   * The implementing subclass decides when the new holder reaches the views; this type only
   * declares the setter.
   */
  public abstract void setHolder(@Nullable SubcalendarViewHolder holder);

  @Nullable
  public SubcalendarViewHolder getHolder() {
    return mHolder;
  }

  /**
   * Null is accepted, as the annotation allows.
   */
  public abstract void setModel(@Nullable Subcalendar model);

  @Nullable
  public Subcalendar getModel() {
    return mModel;
  }

  /**
   * Delegates with the default component; attachToRoot false leaves adding the row to the caller.
   */
  @NonNull
  public static LayoutRowSubcalendarsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutRowSubcalendarsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutRowSubcalendarsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutRowSubcalendarsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the fixed layout resource and returns the binding typed by the
    // explicit type argument.
    return ViewDataBinding.<LayoutRowSubcalendarsBinding>inflateInternal(inflater, R.layout.layout_row_subcalendars, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LayoutRowSubcalendarsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutRowSubcalendarsBinding>inflateInternal(inflater, R.layout.layout_row_subcalendars, null, false, component);
  }

  @Deprecated
  @NonNull
  public static LayoutRowSubcalendarsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view being the root of this layout.
    return (LayoutRowSubcalendarsBinding)bind(component, view, R.layout.layout_row_subcalendars);
  }
}

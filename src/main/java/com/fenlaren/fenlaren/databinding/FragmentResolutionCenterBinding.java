/*
 * Declares the binding type for the resolution-center layout. It exposes the no-issues image, the
 * warning RecyclerView and a nullable showEmptyMessage flag whose setter a subclass supplies. The
 * static inflate and bind overloads differ only in what the caller passes. The short forms fill in
 * DataBindingUtil's default component and delegate to the deprecated forms, which call
 * ViewDataBinding with R.layout.fragment_resolution_center.
 */
package com.fenlaren.fenlaren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fenlaren.fenlaren.R;

public abstract class FragmentResolutionCenterBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView resolutionCenterNoIssuesImage;

  @NonNull
  public final RecyclerView resolutionCenterWarningList;

  /**
   * A Boolean rather than a boolean, so null stays distinct from false; the getter returns it
   * unchanged.
   */
  @Nullable
  protected Boolean mShowEmptyMessage;

  /**
   * Only the two view references are stored here; the local field count goes to the base class for
   * observable registrations.
   */
  protected FragmentResolutionCenterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView resolutionCenterNoIssuesImage, RecyclerView resolutionCenterWarningList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.resolutionCenterNoIssuesImage = resolutionCenterNoIssuesImage;
    this.resolutionCenterWarningList = resolutionCenterWarningList;
  }

  /**
   * The subclass stores the value and schedules the rebind that applies it.
   */
  public abstract void setShowEmptyMessage(@Nullable Boolean showEmptyMessage);

  @Nullable
  public Boolean getShowEmptyMessage() {
    return mShowEmptyMessage;
  }

  @NonNull
  public static FragmentResolutionCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentResolutionCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentResolutionCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The view is inflated with a null parent and attachToRoot false, so the caller receives an
    // unattached view tree.
    return ViewDataBinding.<FragmentResolutionCenterBinding>inflateInternal(inflater, R.layout.fragment_resolution_center, null, false, component);
  }

  @Deprecated
  @NonNull
  public static FragmentResolutionCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentResolutionCenterBinding>inflateInternal(inflater, R.layout.fragment_resolution_center, root, attachToRoot, component);
  }

  public static FragmentResolutionCenterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentResolutionCenterBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, which relies on the view having been inflated from
    // fragment_resolution_center.
    return (FragmentResolutionCenterBinding)bind(component, view, R.layout.fragment_resolution_center);
  }
}

/*
 * Typed binding for the fragment_menu layout. It exposes the included header as its own
 * FragmentMenuHeaderBinding, plus a FragmentContainerView. It stores two bindable variables, the
 * VMMenu view model and a logo Uri, whose setters the concrete subclass implements. Instances come
 * from the static inflate overloads, or from bind on a view already inflated from fragment_menu.
 */
package com.fenlaren.fenlaren.databinding;

import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.fenlaren.fenlaren.R;
import com.fenlaren.fenlaren.model.viewmodel.VMMenu;

public abstract class FragmentMenuBinding extends ViewDataBinding {
  /**
   * The included header has a full binding of its own, so its views are reached through it, for
   * example calendarHeader.calendarName.
   */
  @NonNull
  public final FragmentMenuHeaderBinding calendarHeader;

  @NonNull
  public final FragmentContainerView menuSelectCalendars;

  /**
   * Both variables stay null until their setters run, and the getters return them as stored.
   */
  @Bindable
  protected VMMenu mViewmodel;

  @Bindable
  protected Uri mLogoUri;

  protected FragmentMenuBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FragmentMenuHeaderBinding calendarHeader, FragmentContainerView menuSelectCalendars) {
    super(_bindingComponent, _root, _localFieldCount);
    this.calendarHeader = calendarHeader;
    this.menuSelectCalendars = menuSelectCalendars;
  }

  public abstract void setViewmodel(@Nullable VMMenu viewmodel);

  @Nullable
  public VMMenu getViewmodel() {
    return mViewmodel;
  }

  public abstract void setLogoUri(@Nullable Uri logoUri);

  @Nullable
  public Uri getLogoUri() {
    return mLogoUri;
  }

  /**
   * When attachToRoot is false, root only supplies layout params, and the caller attaches the view
   * later.
   */
  @NonNull
  public static FragmentMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMenuBinding>inflateInternal(inflater, R.layout.fragment_menu, root, attachToRoot, component);
  }

  /**
   * With no parent, the returned root is detached and gets no parent layout params.
   */
  @NonNull
  public static FragmentMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * These deprecated overloads take an explicit binding component. The other overloads pass
   * DataBindingUtil.getDefaultComponent() here.
   */
  @NonNull
  @Deprecated
  public static FragmentMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMenuBinding>inflateInternal(inflater, R.layout.fragment_menu, null, false, component);
  }

  /**
   * Wraps a view already inflated from fragment_menu instead of inflating a new one.
   */
  public static FragmentMenuBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMenuBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentMenuBinding)bind(component, view, R.layout.fragment_menu);
  }
}

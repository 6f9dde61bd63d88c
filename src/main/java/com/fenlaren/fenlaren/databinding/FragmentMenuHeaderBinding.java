/*
 * Typed binding for the fragment_menu_header layout. Eight view fields cover the calendar card,
 * its image and initials, the name, owner and refresh texts, and the refresh and settings icons. A
 * logo Uri and a VMMenu model are held as bindable variables, and the subclass implements their
 * setters and decides how they drive the views. Callers obtain an instance through inflate or
 * bind, and FragmentMenuBinding holds one as calendarHeader.
 */
package com.fenlaren.fenlaren.databinding;

import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenlaren.fenlaren.R;
import com.fenlaren.fenlaren.model.viewmodel.VMMenu;

public abstract class FragmentMenuHeaderBinding extends ViewDataBinding {
  @NonNull
  public final CardView calendarBackground;

  @NonNull
  public final AppCompatImageView calendarImage;

  @NonNull
  public final TextView calendarInitial;

  @NonNull
  public final TextView calendarName;

  @NonNull
  public final TextView calendarOwner;

  @NonNull
  public final TextView calendarRefresh;

  @NonNull
  public final AppCompatImageView iconRefresh;

  @NonNull
  public final AppCompatImageView iconSettings;

  /**
   * Both variables are null until their subclass setters run, and the getters return the stored
   * values unchanged.
   */
  @Bindable
  protected Uri mLogoUri;

  @Bindable
  protected VMMenu mModel;

  /**
   * Each field is assigned once here; which bindings index feeds which view is decided by the
   * subclass.
   */
  protected FragmentMenuHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView calendarBackground, AppCompatImageView calendarImage, TextView calendarInitial,
      TextView calendarName, TextView calendarOwner, TextView calendarRefresh,
      AppCompatImageView iconRefresh, AppCompatImageView iconSettings) {
    super(_bindingComponent, _root, _localFieldCount);
    this.calendarBackground = calendarBackground;
    this.calendarImage = calendarImage;
    this.calendarInitial = calendarInitial;
    this.calendarName = calendarName;
    this.calendarOwner = calendarOwner;
    this.calendarRefresh = calendarRefresh;
    this.iconRefresh = iconRefresh;
    this.iconSettings = iconSettings;
  }

  public abstract void setLogoUri(@Nullable Uri logoUri);

  @Nullable
  public Uri getLogoUri() {
    return mLogoUri;
  }

  public abstract void setModel(@Nullable VMMenu model);

  @Nullable
  public VMMenu getModel() {
    return mModel;
  }

  /**
   * Uses the default binding component. When attachToRoot is false, root only supplies layout
   * params.
   */
  @NonNull
  public static FragmentMenuHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMenuHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMenuHeaderBinding>inflateInternal(inflater, R.layout.fragment_menu_header, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root comes back detached.
   */
  @NonNull
  public static FragmentMenuHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * These deprecated overloads accept an explicit component. The others pass
   * DataBindingUtil.getDefaultComponent().
   */
  @NonNull
  @Deprecated
  public static FragmentMenuHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMenuHeaderBinding>inflateInternal(inflater, R.layout.fragment_menu_header, null, false, component);
  }

  /**
   * Wraps a view already inflated from fragment_menu_header instead of inflating again.
   */
  public static FragmentMenuHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMenuHeaderBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentMenuHeaderBinding)bind(component, view, R.layout.fragment_menu_header);
  }
}

/*
 * Exposes the event description layout's title text and web view and a nullable DescriptionRowData
 * model, plus static inflate and bind entry points for that layout. Callers set the model through
 * setModel, implemented in the subclass, which fills the title from it. The web view gets nothing
 * from the model in this binding and is only exposed. Every entry point passes this layout's id to
 * ViewDataBinding.
 */
package com.fenlaren.fenlaren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenlaren.fenlaren.R;
import com.fenlaren.fenlaren.ui.eventdetail.data.appfields.textmapper.DescriptionRowData;

public abstract class LayoutEventDetailDescriptionBinding extends ViewDataBinding {
  @NonNull
  public final TextView eventDescriptionTitle;

  @NonNull
  public final WebView eventDetailDescriptionWebView;

  /**
   * Row data whose name becomes the title; it stays null until setModel runs, which leaves the
   * title text null.
   */
  @Bindable
  protected DescriptionRowData mModel;

  /**
   * The views arrive already located in the inflated hierarchy.
   */
  protected LayoutEventDetailDescriptionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView eventDescriptionTitle, WebView eventDetailDescriptionWebView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.eventDescriptionTitle = eventDescriptionTitle;
    this.eventDetailDescriptionWebView = eventDetailDescriptionWebView;
  }

  /**
   * The implementation stores the model, marks it dirty and requests a rebind.
   */
  public abstract void setModel(@Nullable DescriptionRowData model);

  @Nullable
  public DescriptionRowData getModel() {
    return mModel;
  }

  @NonNull
  public static LayoutEventDetailDescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default binding component and delegates.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutEventDetailDescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true and a non-null root, the inflated views are added to root.
    return ViewDataBinding.<LayoutEventDetailDescriptionBinding>inflateInternal(inflater, R.layout.layout_event_detail_description, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutEventDetailDescriptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutEventDetailDescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent; the caller attaches the root view.
    return ViewDataBinding.<LayoutEventDetailDescriptionBinding>inflateInternal(inflater, R.layout.layout_event_detail_description, null, false, component);
  }

  public static LayoutEventDetailDescriptionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutEventDetailDescriptionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes view is the root of the description layout.
    return (LayoutEventDetailDescriptionBinding)bind(component, view, R.layout.layout_event_detail_description);
  }
}

/*
 * Holds typed references to the company cam layout's title text, its web view and the linear
 * layout around the web view, and supplies static ways to inflate that layout or bind an existing
 * view to it. It declares no binding variables, so callers use it only to reach these views. Every
 * inflate and bind overload passes this layout's id to ViewDataBinding, and the overloads without
 * a component argument use the default binding component.
 */
package com.fenlaren.fenlaren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenlaren.fenlaren.R;

public abstract class LayoutEventDetailCompanyCamBinding extends ViewDataBinding {
  @NonNull
  public final TextView eventViewCompanyCamTitle;

  @NonNull
  public final WebView layoutEventCompanyCamWebview;

  @NonNull
  public final LinearLayout layoutEventCompanyCamWebviewContainer;

  /**
   * The three views arrive already located in the inflated hierarchy.
   */
  protected LayoutEventDetailCompanyCamBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView eventViewCompanyCamTitle, WebView layoutEventCompanyCamWebview,
      LinearLayout layoutEventCompanyCamWebviewContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.eventViewCompanyCamTitle = eventViewCompanyCamTitle;
    this.layoutEventCompanyCamWebview = layoutEventCompanyCamWebview;
    this.layoutEventCompanyCamWebviewContainer = layoutEventCompanyCamWebviewContainer;
  }

  @NonNull
  public static LayoutEventDetailCompanyCamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default binding component and delegates.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutEventDetailCompanyCamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true and a non-null root, the inflated views are added to root.
    return ViewDataBinding.<LayoutEventDetailCompanyCamBinding>inflateInternal(inflater, R.layout.layout_event_detail_company_cam, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutEventDetailCompanyCamBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutEventDetailCompanyCamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is used, so the caller must add the returned root view to a container.
    return ViewDataBinding.<LayoutEventDetailCompanyCamBinding>inflateInternal(inflater, R.layout.layout_event_detail_company_cam, null, false, component);
  }

  public static LayoutEventDetailCompanyCamBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutEventDetailCompanyCamBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes view is the root of the company cam layout.
    return (LayoutEventDetailCompanyCamBinding)bind(component, view, R.layout.layout_event_detail_company_cam);
  }
}

/*
 * Wraps the activity_fenlaren_webview layout so a caller gets its WebView and Toolbar as typed,
 * non-null fields instead of looking them up by id. Every static entry point ends in
 * ViewDataBinding.inflateInternal or bind with this one layout id, and the overloads without a
 * component fill in DataBindingUtil.getDefaultComponent(). A subclass builds the object and hands
 * the two views to the protected constructor, which stores them once; the fields are final, so
 * they name the same views for the binding's whole lifetime.
 */
package com.fenlaren.fenlaren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenlaren.fenlaren.R;

/**
 * Binding for activity_fenlaren_webview. It exposes the WebView and the Toolbar and has no bindable
 * variables, so callers configure both views directly.
 */
public abstract class ActivityFenlarenWebviewBinding extends ViewDataBinding {
  @NonNull
  public final WebView fenlarenWebview;

  @NonNull
  public final Toolbar toolbar;

  protected ActivityFenlarenWebviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      WebView fenlarenWebview, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fenlarenWebview = fenlarenWebview;
    this.toolbar = toolbar;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and does not become the parent;
   * with true, the inflated view is added to root as a child.
   */
  @NonNull
  public static ActivityFenlarenWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses whatever DataBindingUtil.getDefaultComponent() returns as the component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityFenlarenWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, by way of the two-argument overload that takes a
    // component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityFenlarenWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityFenlarenWebviewBinding>inflateInternal(inflater, R.layout.activity_fenlaren_webview, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityFenlarenWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityFenlarenWebviewBinding>inflateInternal(inflater, R.layout.activity_fenlaren_webview, null, false, component);
  }

  /**
   * Returns the binding for a view that was already inflated from this layout, using the default
   * component.
   */
  public static ActivityFenlarenWebviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFenlarenWebviewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from activity_fenlaren_webview.
    return (ActivityFenlarenWebviewBinding)bind(component, view, R.layout.activity_fenlaren_webview);
  }
}

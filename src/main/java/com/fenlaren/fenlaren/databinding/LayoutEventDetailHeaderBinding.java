/*
 * Declares the typed binding for the event-detail header layout: three TextViews for location,
 * time and title, exposed as public final fields and no bindable variables. The inflate overloads
 * fill in the default component and end in inflateInternal with
 * R.layout.layout_event_detail_header; the bind overloads cast a view already inflated from that
 * layout.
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

/**
 * Binding for layout_event_detail_header.
 */
public abstract class LayoutEventDetailHeaderBinding extends ViewDataBinding {
  /**
   * Location view; the caller sets its text, since the binding defines no variables.
   */
  @NonNull
  public final TextView eventDetailLocation;

  /**
   * Time view, set by the caller in the same way.
   */
  @NonNull
  public final TextView eventDetailTime;

  /**
   * Title view, the last of the three constructor arguments.
   */
  @NonNull
  public final TextView eventDetailTitle;

  /**
   * All three arguments are TextViews, so the location, time, title order is the only thing that
   * keeps each field on its view.
   */
  protected LayoutEventDetailHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView eventDetailLocation, TextView eventDetailTime, TextView eventDetailTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.eventDetailLocation = eventDetailLocation;
    this.eventDetailTime = eventDetailTime;
    this.eventDetailTitle = eventDetailTitle;
  }

  @NonNull
  public static LayoutEventDetailHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutEventDetailHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and attachToRoot false; the caller attaches the returned root.
    return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutEventDetailHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends here with the header layout resource.
    return ViewDataBinding.<LayoutEventDetailHeaderBinding>inflateInternal(inflater, R.layout.layout_event_detail_header, root, attachToRoot, component);
  }

  public static LayoutEventDetailHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutEventDetailHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutEventDetailHeaderBinding)bind(component, view, R.layout.layout_event_detail_header);
  }
}

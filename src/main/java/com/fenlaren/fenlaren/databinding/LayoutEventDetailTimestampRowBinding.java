/*
 * Holds the one timestamp text view of the timestamp-row layout and offers static factories that
 * inflate that layout or bind to a view already inflated from it. All of them go through
 * ViewDataBinding with this layout's resource id, so the concrete subclass is chosen there.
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
 * Binding for layout_event_detail_timestamp_row.
 */
public abstract class LayoutEventDetailTimestampRowBinding extends ViewDataBinding {
  /**
   * The subclass constructor sets this once from slot 1 of its mapped view array.
   */
  @NonNull
  public final TextView eventDetailTimestamp;

  /**
   * _localFieldCount is passed through unchanged; the subclass passes 0.
   */
  protected LayoutEventDetailTimestampRowBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView eventDetailTimestamp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.eventDetailTimestamp = eventDetailTimestamp;
  }

  @NonNull
  public static LayoutEventDetailTimestampRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Fills in the default component from DataBindingUtil; with attachToRoot false the parent only
    // lends layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutEventDetailTimestampRowBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attachToRoot false gives a detached root view.
    return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutEventDetailTimestampRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The cast to this type holds only if the layout's registered binding extends this class.
    return ViewDataBinding.<LayoutEventDetailTimestampRowBinding>inflateInternal(inflater, R.layout.layout_event_detail_timestamp_row, root, attachToRoot, component);
  }

  public static LayoutEventDetailTimestampRowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutEventDetailTimestampRowBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects the root view of this layout; the lookup uses the same layout id as inflation.
    return (LayoutEventDetailTimestampRowBinding)bind(component, view, R.layout.layout_event_detail_timestamp_row);
  }
}

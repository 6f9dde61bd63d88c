/*
 * Declares the typed handle for the event edit layout, which exposes the binding of its included
 * warning layout and its list. Static methods inflate the layout or attach to a view that is
 * already inflated, and each one funnels into inflateInternal or the base bind with the
 * fragment_event_edit layout id.
 */
package com.fenlaren.fenlaren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fenlaren.fenlaren.R;

/**
 * Declares no bindable variables, so there is no setModel here.
 */
public abstract class FragmentEventEditBinding extends androidx.databinding.ViewDataBinding {
  /**
   * The binding object of the included warning layout, not a plain view, so the included views are
   * reached through it.
   */
  @NonNull
  public final MergeEventDetailIssueWarningBinding eventIssueWarning;

  @NonNull
  public final RecyclerView fragmentEventEditList;

  /**
   * Only subclasses construct this, passing views already resolved from the layout.
   */
  protected FragmentEventEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MergeEventDetailIssueWarningBinding eventIssueWarning, RecyclerView fragmentEventEditList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.eventIssueWarning = eventIssueWarning;
    this.fragmentEventEditList = fragmentEventEditList;
  }

  @NonNull
  public static FragmentEventEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The non-deprecated overloads pass DataBindingUtil.getDefaultComponent() as the component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentEventEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentEventEditBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEventEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentEventEditBinding>inflateInternal(inflater, R.layout.fragment_event_edit, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentEventEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the returned root is not attached and the caller must add it to
    // a container.
    return ViewDataBinding.<FragmentEventEditBinding>inflateInternal(inflater, R.layout.fragment_event_edit, null, false, component);
  }

  @NonNull
  @Deprecated
  public static FragmentEventEditBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from fragment_event_edit.
    return (FragmentEventEditBinding)bind(component, view, R.layout.fragment_event_edit);
  }
}

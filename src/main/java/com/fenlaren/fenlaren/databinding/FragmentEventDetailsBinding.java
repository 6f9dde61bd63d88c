/*
 * Abstract binding type for the event-details layout, exposing a bindable VMEventDetail model, a
 * RecyclerView content list, a floating action button and a progress bar. Each static inflate and
 * bind factory passes this layout's id to ViewDataBinding, using the default component when none
 * is given; a subclass implements setModel.
 */
package com.fenlaren.fenlaren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

public abstract class FragmentEventDetailsBinding extends androidx.databinding.ViewDataBinding {

  /**
   * Set only through a subclass's setModel; getModel returns null until a model is bound.
   */
  @Bindable
  protected com.fenlaren.fenlaren.ui.eventdetail.view.VMEventDetail mModel;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView eventDetailContentList;

  @NonNull
  public final com.google.android.material.floatingactionbutton.FloatingActionButton eventDetailStartEditFloatingActionButton;

  @NonNull
  public final android.widget.ProgressBar eventDetailStartEditProgress;

  /**
   * The three views come from the subclass after the layout is mapped; they are final, so they
   * stay the same for the life of the binding.
   */
  protected FragmentEventDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.recyclerview.widget.RecyclerView eventDetailContentList,
      com.google.android.material.floatingactionbutton.FloatingActionButton eventDetailStartEditFloatingActionButton,
      android.widget.ProgressBar eventDetailStartEditProgress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.eventDetailContentList = eventDetailContentList;
    this.eventDetailStartEditFloatingActionButton = eventDetailStartEditFloatingActionButton;
    this.eventDetailStartEditProgress = eventDetailStartEditProgress;
  }

  public abstract void setModel(@Nullable com.fenlaren.fenlaren.ui.eventdetail.view.VMEventDetail Model);

  @Nullable
  public com.fenlaren.fenlaren.ui.eventdetail.view.VMEventDetail getModel() {
    return mModel;
  }

  /**
   * Uses the default component; when attachToRoot is true, the inflated view is added to root.
   */
  @NonNull
  public static FragmentEventDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEventDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return androidx.databinding.ViewDataBinding.<FragmentEventDetailsBinding>inflateInternal(inflater, com.fenlaren.fenlaren.R.layout.fragment_event_details, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent and without attaching, so the caller must add the root view itself.
   */
  @NonNull
  public static FragmentEventDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEventDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return androidx.databinding.ViewDataBinding.<FragmentEventDetailsBinding>inflateInternal(inflater, com.fenlaren.fenlaren.R.layout.fragment_event_details, null, false, component);
  }

  /**
   * Binds a view already inflated from this layout; the cast in the next overload assumes the view
   * really came from it.
   */
  public static FragmentEventDetailsBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentEventDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentEventDetailsBinding) bind(component, view, com.fenlaren.fenlaren.R.layout.fragment_event_details);
  }
}

/*
 * Declares the typed binding for the repeating-event dialog layout. It exposes the one mapped text
 * view as a public final field and holds the model that a concrete subclass stores through
 * setModel. The three-argument and one-argument inflate overloads fill in the default binding
 * component and funnel into the four-argument form, which inflates
 * R.layout.fragment_repeating_event_dialog through inflateInternal. The bind overloads attach
 * instead to a view already inflated from that layout.
 */
package com.fenlaren.fenlaren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.fenlaren.fenlaren.R;
import com.fenlaren.fenlaren.model.viewmodel.VMRepeatingEventDialog;

/**
 * Binding for fragment_repeating_event_dialog.
 */
public abstract class FragmentRepeatingEventDialogBinding extends ViewDataBinding {
  /**
   * Supplied by the subclass constructor from its mapped views, so callers reach the view without
   * a lookup.
   */
  @NonNull
  public final TextView fragmentRepeatingEventSelectThisEventOnly;

  /**
   * Written by the subclass's setModel; getModel only returns it, and it is null until a model is
   * set.
   */
  @Bindable
  protected VMRepeatingEventDialog mModel;

  /**
   * _localFieldCount goes straight to ViewDataBinding; the view argument is stored unchanged.
   */
  protected FragmentRepeatingEventDialogBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView fragmentRepeatingEventSelectThisEventOnly) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentRepeatingEventSelectThisEventOnly = fragmentRepeatingEventSelectThisEventOnly;
  }

  public abstract void setModel(@Nullable VMRepeatingEventDialog model);

  @Nullable
  public VMRepeatingEventDialog getModel() {
    return mModel;
  }

  @NonNull
  public static FragmentRepeatingEventDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentRepeatingEventDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and attachToRoot false, so the caller must add the returned
    // root to a hierarchy itself.
    return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentRepeatingEventDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentRepeatingEventDialogBinding>inflateInternal(inflater, R.layout.fragment_repeating_event_dialog, root, attachToRoot, component);
  }

  public static FragmentRepeatingEventDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRepeatingEventDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from this layout, since the layout id decides which
    // binding the library creates.
    return (FragmentRepeatingEventDialogBinding)bind(component, view, R.layout.fragment_repeating_event_dialog);
  }
}

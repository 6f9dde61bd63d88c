/*
 * Abstract binding for the event-list "more" button row. It holds a final reference to the row's
 * Button and two bindable variables: the button kind and the MoreButtonViewHolder that serves as
 * click listener. A concrete subclass implements the setters for both variables. Every inflate
 * overload ends in the four-argument form, which inflates layout_row_event_list_more_button
 * through ViewDataBinding.inflateInternal. The bind overloads wrap a view that is already
 * inflated, and each overload uses the default component unless the caller passes one.
 */
package com.fenlaren.fenlaren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.fenlaren.fenlaren.R;
import com.fenlaren.fenlaren.ui.eventlist.EventListAdapter.LIST_BUTTONS;
import com.fenlaren.fenlaren.ui.eventlist.viewholders.MoreButtonViewHolder;

/**
 * Binding for layout_row_event_list_more_button.
 */
public abstract class LayoutRowEventListMoreButtonBinding extends ViewDataBinding {
  @NonNull
  public final Button layoutRowEventListButton;

  /**
   * Protected so the subclass setter can store it; getButtonKind returns whatever was last set, or
   * null before any set.
   */
  @Bindable
  protected LIST_BUTTONS mButtonKind;

  @Bindable
  protected MoreButtonViewHolder mClickListener;

  /**
   * Only stores the button; the superclass keeps the component, root view and number of observed
   * local fields.
   */
  protected LayoutRowEventListMoreButtonBinding(Object _bindingComponent, View _root, int _localFieldCount, Button layoutRowEventListButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutRowEventListButton = layoutRowEventListButton;
  }

  public abstract void setButtonKind(@Nullable LIST_BUTTONS buttonKind);

  @Nullable
  public LIST_BUTTONS getButtonKind() {
    return mButtonKind;
  }

  public abstract void setClickListener(@Nullable MoreButtonViewHolder clickListener);

  @Nullable
  public MoreButtonViewHolder getClickListener() {
    return mClickListener;
  }

  @NonNull
  public static LayoutRowEventListMoreButtonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutRowEventListMoreButtonBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent with attachToRoot false, so the inflated row is returned unattached.
    return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutRowEventListMoreButtonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutRowEventListMoreButtonBinding>inflateInternal(inflater, R.layout.layout_row_event_list_more_button, root, attachToRoot, component);
  }

  public static LayoutRowEventListMoreButtonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutRowEventListMoreButtonBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from layout_row_event_list_more_button.
    return (LayoutRowEventListMoreButtonBinding)bind(component, view, R.layout.layout_row_event_list_more_button);
  }
}

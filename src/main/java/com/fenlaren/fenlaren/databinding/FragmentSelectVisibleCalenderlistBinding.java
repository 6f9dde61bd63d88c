/*
 * Declares the typed binding for the visible-calendar selection layout. It exposes the search
 * EditText and the calendar RecyclerView as public final fields and holds two bindable values, a
 * VMSelectVisibleCalendarList model and a SelectVisibleCalendarAdapter. Each value has an abstract
 * setter, implemented by a concrete subclass, and a getter that returns the stored field. The
 * static inflate overloads end in inflateInternal with
 * R.layout.fragment_select_visible_calenderlist, and the bind overloads cast a view already
 * inflated from that layout.
 */
package com.fenlaren.fenlaren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.fenlaren.fenlaren.R;
import com.fenlaren.fenlaren.model.viewmodel.VMSelectVisibleCalendarList;
import com.fenlaren.fenlaren.ui.selectvisiblecalendar.SelectVisibleCalendarAdapter;

/**
 * Binding for fragment_select_visible_calenderlist.
 */
public abstract class FragmentSelectVisibleCalenderlistBinding extends ViewDataBinding {
  /**
   * Search field; set once by the constructor and never reassigned.
   */
  @NonNull
  public final EditText editTextSubcalendarSearchView;

  /**
   * List view; like the search field it is final and comes from the subclass's mapped views.
   */
  @NonNull
  public final RecyclerView recyclerViewSelectcalendarlist;

  /**
   * Null until setModel runs; getModel returns this field as is.
   */
  @Bindable
  protected VMSelectVisibleCalendarList mModel;

  /**
   * Kept separately from the model, so the model and the adapter can be set in either order.
   */
  @Bindable
  protected SelectVisibleCalendarAdapter mAdapter;

  /**
   * The two views are stored in argument order, so a subclass must pass the EditText first and the
   * RecyclerView second.
   */
  protected FragmentSelectVisibleCalenderlistBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText editTextSubcalendarSearchView, RecyclerView recyclerViewSelectcalendarlist) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editTextSubcalendarSearchView = editTextSubcalendarSearchView;
    this.recyclerViewSelectcalendarlist = recyclerViewSelectcalendarlist;
  }

  /**
   * Implemented by the concrete binding; getModel below only reports the last stored value.
   */
  public abstract void setModel(@Nullable VMSelectVisibleCalendarList model);

  @Nullable
  public VMSelectVisibleCalendarList getModel() {
    return mModel;
  }

  /**
   * Like setModel, left to the concrete binding; getAdapter returns whatever was last stored in
   * mAdapter.
   */
  public abstract void setAdapter(@Nullable SelectVisibleCalendarAdapter adapter);

  @Nullable
  public SelectVisibleCalendarAdapter getAdapter() {
    return mAdapter;
  }

  @NonNull
  public static FragmentSelectVisibleCalenderlistBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentSelectVisibleCalenderlistBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, so the caller must attach the returned root.
    return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSelectVisibleCalenderlistBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends here, so the layout resource is named in one place for inflation.
    return ViewDataBinding.<FragmentSelectVisibleCalenderlistBinding>inflateInternal(inflater, R.layout.fragment_select_visible_calenderlist, root, attachToRoot, component);
  }

  public static FragmentSelectVisibleCalenderlistBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSelectVisibleCalenderlistBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from this layout.
    return (FragmentSelectVisibleCalenderlistBinding)bind(component, view, R.layout.fragment_select_visible_calenderlist);
  }
}

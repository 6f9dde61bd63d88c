/*
 * Declares the typed handle for the event list screen: six views exposed directly as fields, plus
 * two bindable variables, the list model and the today button model. Callers inflate or bind
 * through the static methods, then pass the models to setModel and setTodayFabModel. Subclasses
 * implement those setters to record the value and schedule view updates; the getters only return
 * the stored fields. The non-deprecated factories call the deprecated ones with the default
 * component.
 */
package com.fenlaren.fenlaren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.fenlaren.fenlaren.R;
import com.fenlaren.fenlaren.ui.eventlist.VMEventList;
import com.fenlaren.fenlaren.ui.eventlist.stickyheader.EventListStickyHeader;
import com.fenlaren.fenlaren.ui.resolutioncenter.ResolutionWaringView;
import com.fenlaren.fenlaren.ui.todayfab.TodayFabModel;

/**
 * Holds the views and variables; the setters are abstract and implemented by a subclass.
 */
public abstract class FragmentEventListBinding extends ViewDataBinding {

    // views
    @NonNull
    public final FloatingActionButton eventListFloatingActionButtonAddEvent;
    @NonNull
    public final EventListStickyHeader eventListStickyHeader;
    /**
     * Typed as a plain View, so callers get only View methods unless they cast.
     */
    @NonNull
    public final View filterHeader;
    @NonNull
    public final RecyclerView recyclerViewEventlist;
    @NonNull
    public final ResolutionWaringView resolutionWarningsView;
    @NonNull
    public final FloatingActionButton todayFab;
    // variables
    @Bindable
    protected VMEventList mModel;
    @Bindable
    protected TodayFabModel mTodayFabModel;

    /**
     * Receives the views already resolved from the inflated layout, in the order the fields are
     * declared.
     */
    protected FragmentEventListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.floatingactionbutton.FloatingActionButton eventListFloatingActionButtonAddEvent
        , com.fenlaren.fenlaren.ui.eventlist.stickyheader.EventListStickyHeader eventListStickyHeader
        , android.view.View filterHeader
        , androidx.recyclerview.widget.RecyclerView recyclerViewEventlist
        , com.fenlaren.fenlaren.ui.resolutioncenter.ResolutionWaringView resolutionWarningsView
        , com.google.android.material.floatingactionbutton.FloatingActionButton todayFab
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.eventListFloatingActionButtonAddEvent = eventListFloatingActionButtonAddEvent;
        this.eventListStickyHeader = eventListStickyHeader;
        this.filterHeader = filterHeader;
        this.recyclerViewEventlist = recyclerViewEventlist;
        this.resolutionWarningsView = resolutionWarningsView;
        this.todayFab = todayFab;
    }

    /**
     * With a null root the flag has no effect and the result is not attached to anything.
     */
    @NonNull
    public static FragmentEventListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoo) {
        return inflate(inflater, root, attachToRoo, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentEventListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentEventListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentEventListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoo, @Nullable Object component) {
        // Every inflate path ends here or in the two-argument variant, always with the
        // fragment_event_list layout id.
        return ViewDataBinding.<FragmentEventListBinding>inflateInternal(inflater, R.layout.fragment_event_list, root, attachToRoo, component);
    }

    @NonNull
    @Deprecated
    public static FragmentEventListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentEventListBinding>inflateInternal(inflater, R.layout.fragment_event_list, null, false, component);
    }

    @NonNull
    @Deprecated
    public static FragmentEventListBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the view having been inflated from fragment_event_list.
        return (FragmentEventListBinding) bind(component, view, R.layout.fragment_event_list);
    }

    /**
     * Implementations must store the model and request a rebind; null is accepted.
     */
    public abstract void setModel(@Nullable VMEventList Model);

    /**
     * Returns the last value passed to setModel, or null before the first call.
     */
    @Nullable
    public VMEventList getModel() {
        return mModel;
    }

    /**
     * Implementations store the value; null is accepted.
     */
    public abstract void setTodayFabModel(@Nullable TodayFabModel TodayFabModel);

    /**
     * Returns the last value passed to setTodayFabModel, or null before the first call.
     */
    @Nullable
    public TodayFabModel getTodayFabModel() {
        return mTodayFabModel;
    }
}

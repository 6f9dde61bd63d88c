/*
 * Declares the binding type for the subcalendar layout, whose only exposed view is the recycler
 * view captured from the root slot. Its static factories inflate or bind
 * R.layout.fragment_subcalendar and cast the result to this type.
 */
package com.fenlaren.fenlaren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.fenlaren.fenlaren.R;

public abstract class FragmentSubcalendarBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final ch.melvelia.uinavigation.animation.RecycleViewSlideAnimatable subcalendarRecyclerView;

    protected FragmentSubcalendarBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ch.melvelia.uinavigation.animation.RecycleViewSlideAnimatable subcalendarRecyclerView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.subcalendarRecyclerView = subcalendarRecyclerView;
    }

    @NonNull
    public static FragmentSubcalendarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The plain inflate and bind overloads pass DataBindingUtil.getDefaultComponent() as the component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentSubcalendarBinding inflate(@NonNull LayoutInflater inflater) {
        // Goes through the component overload with a null parent and attachToRoot false, so the
        // inflated view is left unattached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentSubcalendarBinding bind(@NonNull View root) {
        return bind(root, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentSubcalendarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates the subcalendar layout with the given parent, attach choice and component, then
        // casts the binding that comes back.
        return (FragmentSubcalendarBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.fragment_subcalendar, root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static FragmentSubcalendarBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (FragmentSubcalendarBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.fragment_subcalendar, null, false, component);
    }
    @Deprecated
    @NonNull
    public static FragmentSubcalendarBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds to a view already inflated from fragment_subcalendar.
        return (FragmentSubcalendarBinding)bind(component, view, R.layout.fragment_subcalendar);
    }
}

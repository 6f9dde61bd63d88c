/*
 * An abstract binding for the choices layout that exposes its single RecycleViewSlideAnimatable
 * and static factories. The factories either inflate R.layout.fragment_choices or bind an existing
 * view of that layout. Overloads without a component pass DataBindingUtil.getDefaultComponent() to
 * the deprecated overloads, which do the inflation or binding and cast the result.
 */
package com.fenlaren.fenlaren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ch.melvelia.uinavigation.animation.RecycleViewSlideAnimatable;

import com.fenlaren.fenlaren.R;

/**
 * Binding for the choices layout.
 */
public abstract class FragmentChoicesBinding extends ViewDataBinding {
    @NonNull
    public final ch.melvelia.uinavigation.animation.RecycleViewSlideAnimatable choicesRecyclerView;

    /**
     * _localFieldCount is the number of observed local fields, which the implementation sets to 0.
     */
    protected FragmentChoicesBinding(
            Object _bindingComponent,
            View _root,
            int _localFieldCount,
            RecycleViewSlideAnimatable choicesRecyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.choicesRecyclerView = choicesRecyclerView;
    }

    @NonNull
    public static FragmentChoicesBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup root,
            boolean attachToRoot) {
        // When attachToRoot is true, the inflated view is added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentChoicesBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup root,
            boolean attachToRoot,
            @Nullable Object component) {
        return (FragmentChoicesBinding)
                ViewDataBinding.inflateInternal(inflater, R.layout.fragment_choices, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentChoicesBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so no parent layout params are applied.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentChoicesBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (FragmentChoicesBinding)
                ViewDataBinding.inflateInternal(inflater, R.layout.fragment_choices, null, false, component);
    }

    /**
     * Wraps an existing view, which must have been inflated from fragment_choices.
     */
    public static FragmentChoicesBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentChoicesBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentChoicesBinding) ViewDataBinding.bind(component, view, R.layout.fragment_choices);
    }
}

/*
 * Declares the binding type for the sign-up settings layout, with two included child bindings, a
 * bindable model field and static factories tied to R.layout.fragment_sign_up_settings. The
 * concrete subclass supplies setModel and builds the child bindings from the inflated tree.
 * Callers get an instance through inflate or bind and then hand it a VMSignUpSettings.
 */
package com.fenlaren.fenlaren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;

import com.fenlaren.fenlaren.R;

public abstract class FragmentSignUpSettingsBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final com.fenlaren.fenlaren.databinding.LayoutRecurrenceEditorDropdownRowBinding premissionDropDown;
    @NonNull
    public final com.fenlaren.fenlaren.databinding.MergeSignupSettingsLimitBinding signUpLimit;
    @Bindable
    protected com.fenlaren.fenlaren.ui.signupsettings.VMSignUpSettings mModel;

    protected FragmentSignUpSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.fenlaren.fenlaren.databinding.LayoutRecurrenceEditorDropdownRowBinding premissionDropDown
        , com.fenlaren.fenlaren.databinding.MergeSignupSettingsLimitBinding signUpLimit
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.premissionDropDown = premissionDropDown;
        this.signUpLimit = signUpLimit;
    }

    /**
     * Implementations must store the model in mModel and schedule a rebind so the included rows
     * pick it up.
     */
    public abstract void setModel(@Nullable com.fenlaren.fenlaren.ui.signupsettings.VMSignUpSettings Model);
    @Nullable
    public com.fenlaren.fenlaren.ui.signupsettings.VMSignUpSettings getModel() {
        return mModel;
    }

    @NonNull
    public static FragmentSignUpSettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The plain inflate and bind overloads pass DataBindingUtil.getDefaultComponent() as the component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentSignUpSettingsBinding inflate(@NonNull LayoutInflater inflater) {
        // Goes through the component overload with a null parent and attachToRoot false, so the
        // view is inflated without being added to any parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentSignUpSettingsBinding bind(@NonNull View root) {
        return bind(root, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentSignUpSettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates the layout with the given parent and component and casts the binding returned
        // for it to this type.
        return (FragmentSignUpSettingsBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.fragment_sign_up_settings, root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static FragmentSignUpSettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (FragmentSignUpSettingsBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.fragment_sign_up_settings, null, false, component);
    }
    @Deprecated
    @NonNull
    public static FragmentSignUpSettingsBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds to a view that was already inflated from fragment_sign_up_settings, casting the
        // result to this type.
        return (FragmentSignUpSettingsBinding)bind(component, view, R.layout.fragment_sign_up_settings);
    }
}

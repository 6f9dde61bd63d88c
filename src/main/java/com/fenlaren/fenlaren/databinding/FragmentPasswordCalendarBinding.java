/*
 * Declares the typed binding for the password-calendar layout. It exposes the add-calendar button,
 * the included LayoutUserTextInputBinding for the password field, and two bindable variables, a
 * hint string and a VMPasswordCalendar, whose setters a subclass supplies. Every static inflate
 * and bind helper targets R.layout.fragment_password_calendar and casts the result to this type.
 * The overloads without a component argument use DataBindingUtil.getDefaultComponent().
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
import com.fenlaren.fenlaren.model.viewmodel.VMPasswordCalendar;

public abstract class FragmentPasswordCalendarBinding extends ViewDataBinding {

    @NonNull
    public final Button buttonAddCalendar;
    /**
     * The password field is the binding of an included layout rather than a View, so its views are
     * reached through that binding.
     */
    @NonNull
    public final LayoutUserTextInputBinding passwordField;

    /**
     * Backing field that getHint returns. It is set through the abstract setHint, and null is
     * allowed.
     */
    @Bindable
    protected String mHint;
    @Bindable
    protected VMPasswordCalendar mModel;

    /**
     * _localFieldCount goes to ViewDataBinding as the number of observable slots the subclass may
     * register.
     */
    protected FragmentPasswordCalendarBinding(Object _bindingComponent, View _root, int _localFieldCount, Button buttonAddCalendar, LayoutUserTextInputBinding passwordField) {
        super(_bindingComponent, _root, _localFieldCount);
        this.buttonAddCalendar = buttonAddCalendar;
        this.passwordField = passwordField;
    }

    public abstract void setHint(@Nullable String hint);

    @Nullable
    public String getHint() {
        return mHint;
    }

    public abstract void setModel(@Nullable VMPasswordCalendar model);

    @Nullable
    public VMPasswordCalendar getModel() {
        return mModel;
    }

    @NonNull
    public static FragmentPasswordCalendarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentPasswordCalendarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the inflated layout is added to root. Otherwise root only
        // supplies layout parameters.
        return (FragmentPasswordCalendarBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_password_calendar, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentPasswordCalendarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentPasswordCalendarBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and does not attach it, so the caller must add the root view.
        return (FragmentPasswordCalendarBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_password_calendar, null, false, component);
    }

    @NonNull
    public static FragmentPasswordCalendarBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentPasswordCalendarBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps a view already inflated from fragment_password_calendar instead of inflating a new
        // one.
        return (FragmentPasswordCalendarBinding)bind(component, view, R.layout.fragment_password_calendar);
    }
}

/*
 * Declares the views and the bindable adapter and model for the fragment_sign_up_list layout, and
 * creates bindings for it. Every inflate overload ends in ViewDataBinding.inflateInternal and
 * every bind overload ends in the library's bind, both with that layout id, and DataBindingUtil's
 * default component is filled in when none is given. A concrete subclass implements the adapter
 * and model setters.
 */
package com.fenlaren.fenlaren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.fenlaren.fenlaren.R;
import com.fenlaren.fenlaren.ui.signuplist.VMSignUpList;
import com.fenlaren.fenlaren.ui.signuplist.adapter.SignupAdater;

public abstract class FragmentSignUpListBinding extends ViewDataBinding {

    @NonNull
    public final View deadlinePassedBackground;
    @NonNull
    public final ImageView deadlinePassedIcon;
    @NonNull
    public final TextView deadlinePassedText;
    @NonNull
    public final FloatingActionButton floatingButtonAddSignup;
    @NonNull
    public final RecyclerView signUpListRecyclerView;
    @NonNull
    public final TextView signUpSyncWarning;
    @Bindable
    protected SignupAdater mAdapter;
    @Bindable
    protected VMSignUpList mModel;

    /**
     * _localFieldCount tells the base class how many observed fields the subclass tracks; the view
     * arguments come from the subclass after it has mapped the layout.
     */
    protected FragmentSignUpListBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                        View deadlinePassedBackground, ImageView deadlinePassedIcon,
                                        TextView deadlinePassedText,
                                        FloatingActionButton floatingButtonAddSignup,
                                        RecyclerView signUpListRecyclerView,
                                        TextView signUpSyncWarning) {
        super(_bindingComponent, _root, _localFieldCount);
        this.deadlinePassedBackground = deadlinePassedBackground;
        this.deadlinePassedIcon = deadlinePassedIcon;
        this.deadlinePassedText = deadlinePassedText;
        this.floatingButtonAddSignup = floatingButtonAddSignup;
        this.signUpListRecyclerView = signUpListRecyclerView;
        this.signUpSyncWarning = signUpSyncWarning;
    }

    public static FragmentSignUpListBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent view, using the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentSignUpListBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup root,
                                                    boolean attachToRoot) {
        // With attachToRoot true the inflated view is added to root; root also supplies layout
        // parameters when given.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentSignUpListBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup root, boolean attachToRoot,
                                                    @Nullable Object component) {
        // Both component-taking inflate overloads are marked deprecated, and the non-deprecated
        // forms route into them with the default component.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_sign_up_list, root,
                                               attachToRoot, component);
    }

    @Deprecated
    public static FragmentSignUpListBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable Object component) {
        // Passes a null parent and attachToRoot false, so the returned binding's root is not
        // attached to any view.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_sign_up_list, null,
                                               false, component);
    }

    public static @NonNull
    FragmentSignUpListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentSignUpListBinding bind(View root, Object component) {
        // The layout id tells the library which binding to build for root, and the result is cast
        // to this type.
        return (FragmentSignUpListBinding) bind(component, root, R.layout.fragment_sign_up_list);
    }

    public abstract void setAdapter(@Nullable SignupAdater adapter);

    /**
     * Returns mAdapter as it stands; it stays null unless a subclass assigns it.
     */
    public SignupAdater getAdapter() {
        return mAdapter;
    }

    public VMSignUpList getModel() {
        return mModel;
    }

    public abstract void setModel(@Nullable VMSignUpList model);
}

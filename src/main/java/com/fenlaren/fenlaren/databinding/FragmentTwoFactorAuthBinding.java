/*
 * Declares the abstract binding for the two-factor screen. It holds the model reference and the
 * views that the implementation passes in, and leaves setModel to that implementation. The static
 * inflate and bind methods load or attach R.layout.fragment_two_factor_auth through
 * ViewDataBinding and cast the result to this type; each of the three non-deprecated ones
 * delegates to a deprecated one with the default component.
 */
package com.fenlaren.fenlaren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenlaren.fenlaren.R;
import com.fenlaren.fenlaren.ui.user_login.two_factor_auth.VMTwoFactorAuth;

public abstract class FragmentTwoFactorAuthBinding extends ViewDataBinding {

    /**
     * Assigned by the implementation's setModel and returned unchanged by getModel.
     */
    @Bindable
    protected VMTwoFactorAuth mModel;
    @NonNull
    public final Button buttonLogIn;
    @NonNull
    public final TextView linkTwoFactorInfo;
    @NonNull
    public final ImageView loginIcon;
    @NonNull
    public final TextView loginTitle;
    @NonNull
    public final LayoutUserTextInputBinding loginUserName;

    /**
     * The views arrive already located by the implementation; _localFieldCount sets how many
     * observer slots the base class keeps.
     */
    protected FragmentTwoFactorAuthBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button buttonLogIn, TextView linkTwoFactorInfo, ImageView loginIcon, TextView loginTitle
        , LayoutUserTextInputBinding loginUserName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.buttonLogIn = buttonLogIn;
        this.linkTwoFactorInfo = linkTwoFactorInfo;
        this.loginIcon = loginIcon;
        this.loginTitle = loginTitle;
        this.loginUserName = loginUserName;
    }

    public abstract void setModel(@Nullable VMTwoFactorAuth model);

    @Nullable
    public VMTwoFactorAuth getModel() {
        return mModel;
    }

    /**
     * These overloads pass DataBindingUtil.getDefaultComponent() as the binding component; the deprecated ones below
     * take it explicitly.
     */
    public static FragmentTwoFactorAuthBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentTwoFactorAuthBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentTwoFactorAuthBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentTwoFactorAuthBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Following the usual LayoutInflater rule, root only supplies layout parameters unless
        // attachToRoot is true.
        return (FragmentTwoFactorAuthBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_two_factor_auth, root, attachToRoot, bindingComponent);
    }
    @Deprecated
    @NonNull
    public static FragmentTwoFactorAuthBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent, so the result is never attached.
        return (FragmentTwoFactorAuthBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_two_factor_auth, null, false, bindingComponent);
    }
    @Deprecated
    public static FragmentTwoFactorAuthBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Attaches to a view that already holds this layout instead of inflating a new one.
        return (FragmentTwoFactorAuthBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.fragment_two_factor_auth);
    }
}

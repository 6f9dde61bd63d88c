/*
 * Declares the public view fields and bindable variables of the profile menu layout, plus static
 * factories that inflate or bind fragment_profil_menu_list. Factories without a component argument
 * fall back to DataBindingUtil.getDefaultComponent() and delegate to the deprecated overloads.
 * Those overloads do the actual work, while a concrete subclass supplies setIsLogedIn and
 * setModel.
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
import com.fenlaren.fenlaren.ui.profilemenu.VMProfileMenu;

/**
 * This class holds all UI components and data bindings for this profil menu fragment.
 */
public abstract class FragmentProfilMenuListBinding extends ViewDataBinding {

    @NonNull
    public final TextView dashboard;
    @NonNull
    public final TextView feedback;
    /**
     * The three separator fields are bindings of included layouts, not views; callers reach their
     * views through getRoot().
     */
    @NonNull
    public final LayoutGrayLineBinding lineAfterFeedback;
    @NonNull
    public final LayoutGrayLineBinding lineAfterLogin;
    @NonNull
    public final LayoutGrayLineBinding lineAfterLogout;
    @NonNull
    public final TextView login;
    @NonNull
    public final TextView logout;
    /**
     * A plain View whose visibility the implementation toggles with the login state.
     */
    @NonNull
    public final View spacerAfterLogin;
    /**
     * Boxed and nullable; the implementation unboxes null as false when deciding visibility.
     */
    @Bindable
    protected Boolean mIsLogedIn;
    @Bindable
    protected VMProfileMenu mModel;

    /**
     * _localFieldCount is forwarded to ViewDataBinding to size its observer slots, and each view
     * argument is stored once in a final field.
     */
    protected FragmentProfilMenuListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView dashboard
        , TextView feedback
        , LayoutGrayLineBinding lineAfterFeedback
        , LayoutGrayLineBinding lineAfterLogin
        , LayoutGrayLineBinding lineAfterLogout
        , TextView login
        , TextView logout
        , View spacerAfterLogin
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dashboard = dashboard;
        this.feedback = feedback;
        this.lineAfterFeedback = lineAfterFeedback;
        this.lineAfterLogin = lineAfterLogin;
        this.lineAfterLogout = lineAfterLogout;
        this.login = login;
        this.logout = logout;
        this.spacerAfterLogin = spacerAfterLogin;
    }

    @NonNull
    public static FragmentProfilMenuListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passing null as root with attachToRoot false returns a detached hierarchy.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentProfilMenuListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentProfilMenuListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Each deprecated overload performs the inflate or bind that the default-component overloads
     * delegate to.
     */
    @NonNull
    @Deprecated
    public static FragmentProfilMenuListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // inflateInternal inflates the layout by resource id and returns its binding, which is
        // cast to this type.
        return (FragmentProfilMenuListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_profil_menu_list, root, attachToRoot, bindingComponent);
    }

    @NonNull
    @Deprecated
    public static FragmentProfilMenuListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (FragmentProfilMenuListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_profil_menu_list, null, false, bindingComponent);
    }

    @NonNull
    @Deprecated
    public static FragmentProfilMenuListBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Binds an already inflated view of this layout instead of inflating a new one.
        return (FragmentProfilMenuListBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.fragment_profil_menu_list);
    }

    /**
     * Setting this is expected to update the view visibility in the implementation.
     */
    public abstract void setIsLogedIn(@Nullable Boolean IsLogedIn);
    @Nullable
    public Boolean getIsLogedIn() {
        return mIsLogedIn;
    }

    /**
     * Setting this changes which object the click callbacks act on.
     */
    public abstract void setModel(@Nullable VMProfileMenu Model);
    @Nullable
    public VMProfileMenu getModel() {
        return mModel;
    }
}

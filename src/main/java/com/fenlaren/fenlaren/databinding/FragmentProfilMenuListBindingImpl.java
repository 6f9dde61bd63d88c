/*
 * Binds the profile menu layout to a VMProfileMenu model and an isLogedIn flag. Four TextViews
 * (login, dashboard, feedback, logout) share numbered OnClickListener objects that route back into
 * _internalCallbackOnClick and call the model there. isLogedIn drives which entries and separators
 * are visible. Dirty bits in mDirtyFlags select the work executeBindings does. The four included
 * gray-line bindings are invalidated, checked, given the lifecycle owner and executed alongside
 * this one.
 */
package com.fenlaren.fenlaren.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.fenlaren.fenlaren.R;
import com.fenlaren.fenlaren.generated.callback.OnClickListener;
import com.fenlaren.fenlaren.ui.profilemenu.VMProfileMenu;

/**
 * Implementing OnClickListener.Listener lets every click listener call back into this binding with
 * its own source id.
 */
public class FragmentProfilMenuListBindingImpl extends FragmentProfilMenuListBinding implements OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // The root (index 0) contains four layout_gray_line includes, whose bindings occupy
        // indexes 6 to 9 of the ten-slot array.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, new String[]{"layout_gray_line", "layout_gray_line", "layout_gray_line", "layout_gray_line"},
            new int[]{6, 7, 8, 9},
            new int[]{R.layout.layout_gray_line, R.layout.layout_gray_line, R.layout.layout_gray_line, R.layout.layout_gray_line});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    /**
     * The gray line at index 7 has no public field, so it is kept here and handled like the three
     * public separators.
     */
    @NonNull
    private final LayoutGrayLineBinding mboundView01;
    // variables
    private final View.OnClickListener mCallback69;
    /**
     * Source ids given below: mCallback66 is 1 (login), mCallback67 is 2 (dashboard), mCallback68
     * is 3 (feedback), mCallback69 is 4 (logout).
     */
    private final View.OnClickListener mCallback67;
    private final View.OnClickListener mCallback68;
    private final View.OnClickListener mCallback66;

    public FragmentProfilMenuListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentProfilMenuListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Index mapping: 3 dashboard, 4 feedback, 8 lineAfterFeedback, 6 lineAfterLogin, 9
        // lineAfterLogout, 1 login, 5 logout, 2 spacerAfterLogin; 4 observer slots match
        // onFieldChange.
        super(bindingComponent, root, 4
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (LayoutGrayLineBinding) bindings[8]
            , (LayoutGrayLineBinding) bindings[6]
            , (LayoutGrayLineBinding) bindings[9]
            , (TextView) bindings[1]
            , (TextView) bindings[5]
            , (View) bindings[2]
            );
        this.dashboard.setTag(null);
        this.feedback.setTag(null);
        // Each included separator is registered as a child binding.
        setContainedBinding(this.lineAfterFeedback);
        setContainedBinding(this.lineAfterLogin);
        setContainedBinding(this.lineAfterLogout);
        this.login.setTag(null);
        this.logout.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView01 = (LayoutGrayLineBinding) bindings[7];
        setContainedBinding(this.mboundView01);
        this.spacerAfterLogin.setTag(null);
        setRootTag(root);
        // listeners
        mCallback69 = new OnClickListener(this, 4);
        mCallback67 = new OnClickListener(this, 2);
        mCallback68 = new OnClickListener(this, 3);
        mCallback66 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 falls inside both masks tested later (0x30 and 0x20), so the first pass
                // sets visibility and attaches all four listeners.
                mDirtyFlags = 0x20L;
        }
        lineAfterLogin.invalidateAll();
        mboundView01.invalidateAll();
        lineAfterFeedback.invalidateAll();
        lineAfterLogout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (lineAfterLogin.hasPendingBindings()) {
            return true;
        }
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        if (lineAfterFeedback.hasPendingBindings()) {
            return true;
        }
        if (lineAfterLogout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 35 goes to setModel and 31 to setIsLogedIn; other ids return false.
        if (35 == variableId) {
            setModel((VMProfileMenu) variable);
        }
        else if (31 == variableId) {
            setIsLogedIn((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable VMProfileMenu Model) {
        // No view value is read from the model during binding, so bit 0x1 changes no view; clicks
        // pick up the new model directly.
        updateRegistration(0, Model);
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }
    @Override
    public void setIsLogedIn(@Nullable Boolean IsLogedIn) {
        this.mIsLogedIn = IsLogedIn;
        synchronized(this) {
            // Bit 0x10 lies in the 0x30 mask, so only the visibility block reruns.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        lineAfterLogin.setLifecycleOwner(lifecycleOwner);
        mboundView01.setLifecycleOwner(lifecycleOwner);
        lineAfterFeedback.setLifecycleOwner(lifecycleOwner);
        lineAfterLogout.setLifecycleOwner(lifecycleOwner);
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the model and slots 1 to 3 are the public separators.
        switch (localFieldId) {
            case 0 :
                return onChangeModel((VMProfileMenu) object, fieldId);
            case 1 :
                return onChangeLineAfterFeedback((LayoutGrayLineBinding) object, fieldId);
            case 2 :
                return onChangeLineAfterLogin((LayoutGrayLineBinding) object, fieldId);
            case 3 :
                return onChangeLineAfterLogout((LayoutGrayLineBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModel(VMProfileMenu object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLineAfterFeedback(LayoutGrayLineBinding LineAfterFeedback, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLineAfterLogin(LayoutGrayLineBinding LineAfterLogin, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLineAfterLogout(LayoutGrayLineBinding LineAfterLogout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean androidxDatabindingViewDataBindingSafeUnboxIsLogedIn = false;
        Boolean isLogedIn = mIsLogedIn;
        int isLogedInViewGONEViewVISIBLE = 0;
        int isLogedInViewGONEViewVISIBLE1 = 0;
        int isLogedInViewVISIBLEViewGONE = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxIsLogedInBooleanFalse = false;

        // Example: isLogedIn true hides login, lineAfterLogin and spacerAfterLogin and shows
        // logout and lineAfterLogout; false or null gives the reverse.
        if ((dirtyFlags & 0x30L) != 0) {

                // read androidx.databinding.ViewDataBinding.safeUnbox(isLogedIn)
                androidxDatabindingViewDataBindingSafeUnboxIsLogedIn = ViewDataBinding.safeUnbox(isLogedIn);
            if((dirtyFlags & 0x30L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxIsLogedIn) {
                        // These extra bits go into the local copy only, never into mDirtyFlags.
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }

                // read androidx.databinding.ViewDataBinding.safeUnbox(isLogedIn) ? View.GONE : View.VISIBLE
                isLogedInViewGONEViewVISIBLE = ((androidxDatabindingViewDataBindingSafeUnboxIsLogedIn) ? (View.GONE) : (View.VISIBLE));

                // read androidx.databinding.ViewDataBinding.safeUnbox(isLogedIn) ? View.GONE : View.VISIBLE
                isLogedInViewGONEViewVISIBLE1 = ((androidxDatabindingViewDataBindingSafeUnboxIsLogedIn) ? (View.GONE) : (View.VISIBLE));

                // read !androidx.databinding.ViewDataBinding.safeUnbox(isLogedIn)
                androidxDatabindingViewDataBindingSafeUnboxIsLogedInBooleanFalse = !androidxDatabindingViewDataBindingSafeUnboxIsLogedIn;
            if((dirtyFlags & 0x30L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxIsLogedInBooleanFalse) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }

                // read !androidx.databinding.ViewDataBinding.safeUnbox(isLogedIn) ? View.GONE : View.VISIBLE
                isLogedInViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxIsLogedInBooleanFalse) ? (View.GONE) : (View.VISIBLE));
        }
        // Listeners never change, so they are attached only on a full rebind.
        if ((dirtyFlags & 0x20L) != 0) {

            this.dashboard.setOnClickListener(mCallback67);
            this.feedback.setOnClickListener(mCallback68);
            this.login.setOnClickListener(mCallback66);
            this.logout.setOnClickListener(mCallback69);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            this.lineAfterLogin.getRoot().setVisibility(isLogedInViewGONEViewVISIBLE);
            this.lineAfterLogout.getRoot().setVisibility(isLogedInViewVISIBLEViewGONE);
            this.login.setVisibility(isLogedInViewGONEViewVISIBLE1);
            this.logout.setVisibility(isLogedInViewVISIBLEViewGONE);
            // The spacer follows the same value as lineAfterLogin.
            this.spacerAfterLogin.setVisibility(isLogedInViewGONEViewVISIBLE);
        }
        // Children run after this binding so their pending changes apply in the same pass.
        executeBindingsOn(lineAfterLogin);
        executeBindingsOn(mboundView01);
        executeBindingsOn(lineAfterFeedback);
        executeBindingsOn(lineAfterLogout);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // sourceId is the id given to each OnClickListener in the constructor; a click while the
        // model is null does nothing.
        switch(sourceId) {
            case 1: {
                // login
                VMProfileMenu model = mModel;
                if (model != null) {
                    model.showLogin();
                }
                break;
            }
            case 2: {
                // dashboard
                VMProfileMenu model = mModel;
                if (model != null) {
                    model.showCalendars();
                }
                break;
            }
            case 3: {
                // feedback
                VMProfileMenu model = mModel;
                if (model != null) {
                    model.showFeedback();
                }
                break;
            }
            case 4: {
                // logout
                VMProfileMenu model = mModel;
                if (model != null) {
                    // Only logout needs a Context, taken from the root view.
                    model.logout(getRoot().getContext());
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): lineAfterFeedback
        flag 2 (0x4L): lineAfterLogin
        flag 3 (0x8L): lineAfterLogout
        flag 4 (0x10L): isLogedIn
        flag 5 (0x20L): full rebind
        flag 6 (0x40L): isLogedIn false
        flag 7 (0x80L): isLogedIn true
        flag 8 (0x100L): !isLogedIn false
        flag 9 (0x200L): !isLogedIn true
    flag mapping end*/
}

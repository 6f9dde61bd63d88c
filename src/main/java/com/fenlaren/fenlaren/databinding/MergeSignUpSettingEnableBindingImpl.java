/*
 * Keeps signUpCreateSwitch's checked state in two-way sync with VMSignUpSettings' signupEnabled
 * value. The dirty mask uses bit 0x1 for a model change and bit 0x2 for a full invalidation that
 * also installs the switch listener. setModel, onChangeModel and invalidateAll set bits and
 * request a rebind. executeBindings then snapshots and clears the mask and applies the pending
 * updates. A user toggle travels back through the inverse listener into setSignupEnabled.
 */
package com.fenlaren.fenlaren.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;

import com.fenlaren.fenlaren.ui.signupsettings.VMSignUpSettings;

public class MergeSignUpSettingEnableBindingImpl extends MergeSignUpSettingEnableBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.view.View mboundView3;
    // listeners
    private InverseBindingListener signUpCreateSwitchandroidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.isSignupEnabled()
            //         is model.setSignupEnabled((boolean) callbackArg_0)
            boolean callbackArg_0 = signUpCreateSwitch.isChecked();
            // localize variables for thread safety
            // model
            VMSignUpSettings model = mModel;
            // model != null
            boolean modelJavaLangObjectNull = false;



            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {




                model.setSignupEnabled(((boolean) (callbackArg_0)));
            }
        }
    };

    public MergeSignUpSettingEnableBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // Maps 4 views, indices 0 to 3, from the root. Both lookup tables are null, so there are
        // no includes or extra id lookups.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 4, sIncludes, sViewsWithIds));
    }
    private MergeSignUpSettingEnableBindingImpl(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // Slot 0 of the single local field holds the model. bindings[0] is the title and
        // bindings[2] the switch.
        super(bindingComponent, roots[0]
            , 1
            , (android.widget.TextView) bindings[0]
            , (androidx.appcompat.widget.SwitchCompat) bindings[2]
            );
        // Removes the tags that mapBindings used to locate these views.
        this.eventDetailSignupRowTitle.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.view.View) bindings[3];
        this.mboundView3.setTag(null);
        this.signUpCreateSwitch.setTag(null);
        setRootTag(roots);
        // Queues a full bind, so the first pass sets the switch state and installs its listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x2 alone triggers every update in
                // executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // variable id of "model"
        if (35 == variableId) {
            setModel((com.fenlaren.fenlaren.ui.signupsettings.VMSignUpSettings) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.fenlaren.fenlaren.ui.signupsettings.VMSignUpSettings Model) {
        // Switches observation in slot 0 to the new model, so its changes arrive at onFieldChange.
        // Null simply stops observing.
        updateRegistration(0, Model);
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModel((com.fenlaren.fenlaren.ui.signupsettings.VMSignUpSettings) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModel(com.fenlaren.fenlaren.ui.signupsettings.VMSignUpSettings Model, int fieldId) {
        // 0 means all properties changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear happen under one lock, so bits set while binding runs are kept
            // for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // model
        VMSignUpSettings model = mModel;
        // model != null
        boolean modelJavaLangObjectNull = false;
        // model.isSignupEnabled()
        boolean modelSignupEnabled = false;

        // Bit 0x1 or 0x2 refreshes the switch. A null model leaves the local false, so the switch
        // ends up unchecked.
        if ((dirtyFlags & 0x3L) != 0) {
            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {


                modelSignupEnabled = model.isSignupEnabled();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            CompoundButtonBindingAdapter.setChecked(this.signUpCreateSwitch, modelSignupEnabled);
        }
        if ((dirtyFlags & 0x2L) != 0) {

            // Installed only on full invalidation (0x2), because the listener object never
            // changes. Passing null adds no plain checked-change listener.
            CompoundButtonBindingAdapter.setListeners(this.signUpCreateSwitch, null, signUpCreateSwitchandroidCheckedAttrChanged);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

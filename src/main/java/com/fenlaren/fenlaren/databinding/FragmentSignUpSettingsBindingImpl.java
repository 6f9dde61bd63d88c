/*
 * Binds the sign-up settings screen by passing one VMSignUpSettings model down to four included
 * layouts. The private constructor captures the root views and the child bindings from the mapped
 * slots and registers each child so that it is invalidated, checked for pending work, given the
 * lifecycle owner and executed with this one. Setting the model, or a change notice on the model
 * or either public child, ORs a bit into mDirtyFlags. executeBindings then hands the model, and
 * the model's visibility-row config, to the children before running each of them.
 */
package com.fenlaren.fenlaren.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenlaren.fenlaren.R;

public class FragmentSignUpSettingsBindingImpl extends FragmentSignUpSettingsBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Six slots match mapBindings; slot 1, the ConstraintLayout, holds the four includes in
        // slots 2 to 5, in the order the names are listed.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(
            1, new String[] {"merge_sign_up_setting_enable", "merge_sign_up_settings_deadline", "merge_signup_settings_limit", "layout_recurrence_editor_dropdown_row"},
            new int[] {2, 3, 4, 5}, new int[] {R.layout.merge_sign_up_setting_enable, R.layout.merge_sign_up_settings_deadline, R.layout.merge_signup_settings_limit, R.layout.layout_recurrence_editor_dropdown_row});
        // Null means that no view here is found by id alone; every view is reached through a tag
        // or an include.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final ch.melvelia.uinavigation.animation.ScrollViewSlideAnimatable scrollView;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final com.fenlaren.fenlaren.databinding.MergeSignUpSettingEnableBinding mboundView2;
    @NonNull
    private final com.fenlaren.fenlaren.databinding.MergeSignUpSettingsDeadlineBinding mboundView3;

    public FragmentSignUpSettingsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentSignUpSettingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observable slots match the three cases in onFieldChange: 0 for the model, 1 for
        // signUpLimit and 2 for premissionDropDown.
        super(bindingComponent, root, 3
            , (com.fenlaren.fenlaren.databinding.LayoutRecurrenceEditorDropdownRowBinding) bindings[5]
            , (com.fenlaren.fenlaren.databinding.MergeSignupSettingsLimitBinding) bindings[4]
            );
        this.scrollView = (ch.melvelia.uinavigation.animation.ScrollViewSlideAnimatable) bindings[0];
        this.scrollView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView0.setTag(null);
        this.mboundView2 = (com.fenlaren.fenlaren.databinding.MergeSignUpSettingEnableBinding) bindings[2];
        // All four child bindings are registered, the two private ones here and the two public
        // ones just after.
        setContainedBinding(this.mboundView2);
        this.mboundView3 = (com.fenlaren.fenlaren.databinding.MergeSignUpSettingsDeadlineBinding) bindings[3];
        setContainedBinding(this.mboundView3);
        setContainedBinding(this.premissionDropDown);
        setContainedBinding(this.signUpLimit);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 lies inside both masks 0xb and 0x9, so the first pass reads the config and
                // pushes the model to every child.
                mDirtyFlags = 0x8L;
        }
        // Each child is invalidated as well, so a full refresh reaches its views and not just the
        // values passed down.
        mboundView2.invalidateAll();
        mboundView3.invalidateAll();
        signUpLimit.invalidateAll();
        premissionDropDown.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView2.hasPendingBindings()) {
            return true;
        }
        if (mboundView3.hasPendingBindings()) {
            return true;
        }
        if (signUpLimit.hasPendingBindings()) {
            return true;
        }
        if (premissionDropDown.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 35, the model, is accepted; any other id changes nothing and returns false.
        if (35 == variableId) {
            setModel((com.fenlaren.fenlaren.ui.signupsettings.VMSignUpSettings) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setModel(@Nullable com.fenlaren.fenlaren.ui.signupsettings.VMSignUpSettings Model) {
        // Observes the model in slot 0 so that its change notices reach onChangeModel.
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
        // The slot number chooses which object the notice came from; each handler accepts only
        // field 0, meaning a whole-object change.
        switch (localFieldId) {
            case 0 :
                return onChangeModel((com.fenlaren.fenlaren.ui.signupsettings.VMSignUpSettings) object, fieldId);
            case 1 :
                return onChangeSignUpLimit((com.fenlaren.fenlaren.databinding.MergeSignupSettingsLimitBinding) object, fieldId);
            case 2 :
                return onChangePremissionDropDown((com.fenlaren.fenlaren.databinding.LayoutRecurrenceEditorDropdownRowBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModel(com.fenlaren.fenlaren.ui.signupsettings.VMSignUpSettings Model, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSignUpLimit(com.fenlaren.fenlaren.databinding.MergeSignupSettingsLimitBinding SignUpLimit, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePremissionDropDown(com.fenlaren.fenlaren.databinding.LayoutRecurrenceEditorDropdownRowBinding PremissionDropDown, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView2.setLifecycleOwner(lifecycleOwner);
        mboundView3.setLifecycleOwner(lifecycleOwner);
        signUpLimit.setLifecycleOwner(lifecycleOwner);
        premissionDropDown.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.fenlaren.fenlaren.ui.signupsettings.VMSignUpSettings model = mModel;
        com.fenlaren.fenlaren.ui.signupsettings.visibilityrow.SignUpVisibilityRowConfig modelVisibilityRowConfig = null;

        // The config is read only under mask 0x9, that is on a model change or invalidate-all; the
        // signUpLimit and premissionDropDown bits select no value to pass down.
        if ((dirtyFlags & 0xbL) != 0) {


            if ((dirtyFlags & 0x9L) != 0) {

                // With a null model the config stays null and is handed to the dropdown as null.
                if (model != null) {
                    // read model.visibilityRowConfig
                    modelVisibilityRowConfig = model.getVisibilityRowConfig();
                }
            }
        }
        if ((dirtyFlags & 0x9L) != 0) {
            // The same model goes to three children, while the dropdown gets only its config from
            // the model.
            this.mboundView2.setModel(model);
            this.mboundView3.setModel(model);
            this.premissionDropDown.setConfig(modelVisibilityRowConfig);
            this.signUpLimit.setModel(model);
        }
        // Children run after the new values are set, so each binds with the model it has just been
        // given.
        executeBindingsOn(mboundView2);
        executeBindingsOn(mboundView3);
        executeBindingsOn(signUpLimit);
        executeBindingsOn(premissionDropDown);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: model
        0x2L: signUpLimit
        0x4L: premissionDropDown
        0x8L: invalidate all
    */
}

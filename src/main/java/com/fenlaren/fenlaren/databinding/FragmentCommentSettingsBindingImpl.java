/*
 * Binds a VMCommentsSettings model to a settings screen built from two included layouts. The model
 * itself goes to an enable-section binding, and its visibilityDropDownConfig goes to a
 * dropdown-row binding. setModel, invalidateAll and child notifications set bits in mDirtyFlags.
 * executeBindings updates the children when the model bit or full-rebind bit is set, then rebinds
 * both children.
 */
package com.fenlaren.fenlaren.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import ch.melvelia.uinavigation.animation.ScrollViewSlideAnimatable;

import com.fenlaren.fenlaren.ui.commentssettings.VMCommentsSettings;

public class FragmentCommentSettingsBindingImpl extends FragmentCommentSettingsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Four slots: the scroll root (0), the ConstraintLayout (1), and the two includes it holds
        // at slots 2 and 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(1, 
            new String[] {"merge_comment_settings_enable", "layout_recurrence_editor_dropdown_row"},
            new int[] {2, 3},
            new int[] {com.fenlaren.fenlaren.R.layout.merge_comment_settings_enable, com.fenlaren.fenlaren.R.layout.layout_recurrence_editor_dropdown_row});
        // No views here are mapped only by id, so there is no id table.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final ScrollViewSlideAnimatable mboundView0;
    @NonNull
    private final ConstraintLayout mboundView1;
    /**
     * The included enable section is kept as a private field because the superclass exposes only
     * the dropdown row.
     */
    @NonNull
    private final com.fenlaren.fenlaren.databinding.MergeCommentSettingsEnableBinding mboundView11;

    public FragmentCommentSettingsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentCommentSettingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 observed slots: the model (0) and the dropdown row (1). The enable section is
        // contained but not observed.
        super(bindingComponent, root, 2
            , (com.fenlaren.fenlaren.databinding.LayoutRecurrenceEditorDropdownRowBinding) bindings[3]
            );
        this.mboundView0 = (ScrollViewSlideAnimatable) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (com.fenlaren.fenlaren.databinding.MergeCommentSettingsEnableBinding) bindings[2];
        // Makes both includes children of this binding, so invalidateAll, hasPendingBindings and
        // setLifecycleOwner reach them.
        setContainedBinding(this.mboundView11);
        setContainedBinding(this.premissionDropDown);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-rebind bit, and assigning it clears any earlier bits.
                mDirtyFlags = 0x4L;
        }
        mboundView11.invalidateAll();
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
        if (mboundView11.hasPendingBindings()) {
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
        // 35 is the model variable id; any other id returns false.
        if (35 == variableId) {
            setModel((com.fenlaren.fenlaren.ui.commentssettings.VMCommentsSettings) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Moves observation to the new model in slot 0, sets bit 0x1, notifies property 35 and
     * schedules a rebind.
     */
    public void setModel(@Nullable com.fenlaren.fenlaren.ui.commentssettings.VMCommentsSettings Model) {
        updateRegistration(0, Model);
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Both children get the same owner as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        mboundView11.setLifecycleOwner(lifecycleOwner);
        premissionDropDown.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModel((com.fenlaren.fenlaren.ui.commentssettings.VMCommentsSettings) object, fieldId);
            case 1 :
                return onChangePremissionDropDown((com.fenlaren.fenlaren.databinding.LayoutRecurrenceEditorDropdownRowBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, meaning the whole model changed, sets 0x1. A notification for any single
     * property returns false and schedules no rebind.
     */
    private boolean onChangeModel(com.fenlaren.fenlaren.ui.commentssettings.VMCommentsSettings Model, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Any change in the dropdown child sets 0x2. executeBindings does not test that bit, but it
     * keeps hasPendingBindings true until the next pass.
     */
    private boolean onChangePremissionDropDown(com.fenlaren.fenlaren.databinding.LayoutRecurrenceEditorDropdownRowBinding PremissionDropDown, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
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
        VMCommentsSettings model = mModel;
        com.fenlaren.fenlaren.ui.commentssettings.adapter.CommentVisibilityRowConfig modelVisibilityDropDownConfig = null;

        // 0x5 is model (0x1) or full rebind (0x4). With a null model the config stays null, so the
        // dropdown gets null and the enable section gets a null model.
        if ((dirtyFlags & 0x5L) != 0) {





                if (model != null) {
                    // read model.visibilityDropDownConfig
                    modelVisibilityDropDownConfig = model.getVisibilityDropDownConfig();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x5L) != 0) {

                // The enable section receives the model object itself rather than single values,
                // so it reads whatever it needs in its own bindings.
                this.mboundView11.setModel(model);
                this.premissionDropDown.setConfig(modelVisibilityDropDownConfig);
        }
        // The children run after their inputs are set, so the new model and config show in this
        // same pass.
        executeBindingsOn(mboundView11);
        executeBindingsOn(premissionDropDown);
    }
    // dirty flag
    private  long mDirtyFlags = 0xFFFFFFFFFFFFFFFFL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): PremissionDropDown
        flag 2 (0x4L): null
    flag mapping end*/

}

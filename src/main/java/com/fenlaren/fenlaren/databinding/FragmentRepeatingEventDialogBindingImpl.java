/*
 * Binds a slide-animated dialog layout with three clickable text views to a
 * VMRepeatingEventDialog, so that each tap calls one of the model's three choice methods. The
 * constructor takes its views from the mapped bindings array, registers four included gray-line
 * layouts as contained bindings, and creates three click listeners with source ids 1 to 3. It then
 * invalidates everything. executeBindings attaches those listeners, and _internalCallbackOnClick
 * routes each id to the model. Dirty flags guarded by synchronized(this) record pending work, and
 * the included bindings are invalidated, checked, given the lifecycle owner and executed together
 * with this binding.
 */
package com.fenlaren.fenlaren.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import ch.melvelia.uinavigation.animation.LinearLayoutSlideAnimateable;

import com.fenlaren.fenlaren.R;
import com.fenlaren.fenlaren.generated.callback.OnClickListener;
import com.fenlaren.fenlaren.model.viewmodel.VMRepeatingEventDialog;

public class FragmentRepeatingEventDialogBindingImpl extends FragmentRepeatingEventDialogBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The size 8 matches the eight slots passed to mapBindings. The includes declared under
        // index 0, the root, fill slots 4 to 7 with the same gray-line layout.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"layout_gray_line", "layout_gray_line", "layout_gray_line", "layout_gray_line"},
            new int[] {4, 5, 6, 7},
            new int[] {R.layout.layout_gray_line, R.layout.layout_gray_line, R.layout.layout_gray_line, R.layout.layout_gray_line});
        // Null means no extra views are looked up by id alone, so all eight slots come from tagged
        // views and the includes.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final LayoutGrayLineBinding mboundView0;
    /**
     * Slot 0 is the root view itself, a LinearLayoutSlideAnimateable.
     */
    @NonNull
    private final LinearLayoutSlideAnimateable mboundView01;
    @NonNull
    private final LayoutGrayLineBinding mboundView02;
    @NonNull
    private final LayoutGrayLineBinding mboundView03;
    @NonNull
    private final LayoutGrayLineBinding mboundView04;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;
    // listeners
    @NonNull
    private final View.OnClickListener mCallback78;
    @NonNull
    private final View.OnClickListener mCallback79;
    @NonNull
    private final View.OnClickListener mCallback80;

    public FragmentRepeatingEventDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns the array the private constructor indexes: 0 is the root, 1 to 3 are
        // text views and 4 to 7 are the included bindings.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentRepeatingEventDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable local fields; only field 0, the model registered in
        // setModel, uses it.
        super(bindingComponent, root, 1
            , (TextView) bindings[1]
            );
        // Binding tags are cleared once each view has been captured, so the layout's tag values no
        // longer sit on the views.
        this.fragmentRepeatingEventSelectThisEventOnly.setTag(null);
        this.mboundView0 = (LayoutGrayLineBinding) bindings[4];
        // Each include is registered as contained so it follows this binding's rebinds.
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (LinearLayoutSlideAnimateable) bindings[0];
        this.mboundView01.setTag(null);
        this.mboundView02 = (LayoutGrayLineBinding) bindings[5];
        setContainedBinding(this.mboundView02);
        this.mboundView03 = (LayoutGrayLineBinding) bindings[6];
        setContainedBinding(this.mboundView03);
        this.mboundView04 = (LayoutGrayLineBinding) bindings[7];
        setContainedBinding(this.mboundView04);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // listeners
        mCallback78 = new OnClickListener(this, 1);
        mCallback79 = new OnClickListener(this, 2);
        mCallback80 = new OnClickListener(this, 3);
        // This sets flag 0x2 and requests the first rebind, which is the pass that attaches the
        // listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x2 is assigned here. It is the sole flag executeBindings acts on in this
                // class, so it covers all of this binding's own work.
                mDirtyFlags = 0x2L;
        }
        mboundView0.invalidateAll();
        mboundView02.invalidateAll();
        mboundView03.invalidateAll();
        mboundView04.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The binding's own flags are checked under the lock first, then each include; any pending
        // include also counts as pending.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        if (mboundView02.hasPendingBindings()) {
            return true;
        }
        if (mboundView03.hasPendingBindings()) {
            return true;
        }
        if (mboundView04.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 35 is the only one accepted. Any other id returns false and leaves state
        // untouched.
        if (35 == variableId) {
            setModel((VMRepeatingEventDialog) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable VMRepeatingEventDialog Model) {
        // Registering local field 0 moves observation to the new model, so that its property
        // changes reach onFieldChange.
        updateRegistration(0, Model);
        this.mModel = Model;
        synchronized(this) {
            // executeBindings reads no model values, so flag 0x1 only causes a rebind pass; click
            // handling picks up the new model from mModel when a tap happens.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView0.setLifecycleOwner(lifecycleOwner);
        mboundView02.setLifecycleOwner(lifecycleOwner);
        mboundView03.setLifecycleOwner(lifecycleOwner);
        mboundView04.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the model registered in setModel; no other field ids are
                // observed, so they return false.
                return onChangeModel((VMRepeatingEventDialog) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModel(VMRepeatingEventDialog Model, int fieldId) {
        // Only field id 0 marks the model dirty and returns true; other property ids are ignored.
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
            // Flags are copied and reset in one locked step, so changes that arrive during the
            // rebind set fresh bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Listeners are set only when 0x2 is pending, that is at construction or after
        // invalidateAll. A model swap alone does not reattach them, because they read mModel at
        // click time.
        if ((dirtyFlags & 0x2L) != 0) {
            this.fragmentRepeatingEventSelectThisEventOnly.setOnClickListener(mCallback78);
            this.mboundView2.setOnClickListener(mCallback79);
            this.mboundView3.setOnClickListener(mCallback80);
        }
        // Included bindings run after this binding's own work, in the same order they were
        // declared.
        executeBindingsOn(mboundView0);
        executeBindingsOn(mboundView02);
        executeBindingsOn(mboundView03);
        executeBindingsOn(mboundView04);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        VMRepeatingEventDialog Model = mModel;
        // Model != null
        boolean ModelJavaLangObjectNull = false;

        // A tap before setModel, or after the model was set to null, does nothing.
        ModelJavaLangObjectNull = (Model) != (null);
        if (ModelJavaLangObjectNull) {
            // Id 1 comes from the select-this-event-only view, and ids 2 and 3 come from the
            // second and third text views.
            switch(sourceId) {
                case 1: {
                    Model.clickedEventThis();
                    break;
                }
                case 2: {
                    Model.clickedEventFuture();
                    break;
                }
                case 3: {
                    Model.clickedEventAll();
                    break;
                }
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Model
        flag 1 (0x2L): null
    flag mapping end*/
}

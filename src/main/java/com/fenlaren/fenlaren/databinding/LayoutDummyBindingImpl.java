/*
 * Concrete dummy binding. It shows the model's warning text and forwards clicks on the root layout
 * to model.onClicked(). There are three slots: the root ConstraintLayout at 0, the warning
 * TextView at 1 and the included gray-line binding at 2. Bit 0x1 marks a model change and bit 0x2
 * marks a full rebind.
 */
package com.fenlaren.fenlaren.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.fenlaren.fenlaren.R;

public class LayoutDummyBindingImpl extends LayoutDummyBinding implements com.fenlaren.fenlaren.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Three slots in total; the gray-line include sits under the root and takes slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(
            0, new String[] {"layout_gray_line"}, new int[] {2}, new int[] {R.layout.layout_gray_line});
        sViewsWithIds = null;
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final com.fenlaren.fenlaren.databinding.LayoutGrayLineBinding mboundView2;
    @NonNull
    private final android.widget.TextView warningTextView;
    private final View.OnClickListener mCallback1;

    public LayoutDummyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private LayoutDummyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable slots, so nothing is observed and onFieldChange always returns false.
        super(bindingComponent, root, 0
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.mboundView2 = (com.fenlaren.fenlaren.databinding.LayoutGrayLineBinding) bindings[2];
        setContainedBinding(this.mboundView2);
        this.warningTextView = (android.widget.TextView) bindings[1];
        this.warningTextView.setTag(null);
        setRootTag(root);
        // Wraps this binding with source id 1; a click on the root calls
        // _internalCallbackOnClick(1, view).
        mCallback1 = new com.fenlaren.fenlaren.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x2 alone. That bit is in both 0x3 and 0x2, so the next pass rewrites
                // the text and reinstalls the click listener.
                mDirtyFlags = 0x2L;
        }
        mboundView2.invalidateAll();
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
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (35 == variableId) {
            setModel((com.fenlaren.fenlaren.ui.eventdetail.edit.adapter.viewholder.DummyViewHolder) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.fenlaren.fenlaren.ui.eventdetail.edit.adapter.viewholder.DummyViewHolder Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners with variable id 35 before the rebind runs.
        notifyPropertyChanged(35);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.mboundView2.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Stays null when the model is null, so the warning text is cleared rather than left over
        // from an earlier model.
        java.lang.String modelWarning = null;
        com.fenlaren.fenlaren.ui.eventdetail.edit.adapter.viewholder.DummyViewHolder model = mModel;

        if ((dirtyFlags & 0x3L) != 0) {



                if (model != null) {
                    // read model.warning
                    modelWarning = model.getWarning();
                }
        }
        // The callback object never changes, so the listener is set only on full passes (bit 0x2)
        // and not on each model change.
        if ((dirtyFlags & 0x2L) != 0) {

            this.rootLayout.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.warningTextView, modelWarning);
        }
        // Lets the included gray-line binding apply its own pending changes in the same pass.
        executeBindingsOn(mboundView2);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // model
        com.fenlaren.fenlaren.ui.eventdetail.edit.adapter.viewholder.DummyViewHolder model = mModel;
        // model != null
        boolean modelJavaLangObjectNull = false;



        modelJavaLangObjectNull = (model) != (null);
        if (modelJavaLangObjectNull) {


            model.onClicked();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
}

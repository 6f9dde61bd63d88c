/*
 * Binds the description edit row. The model's text flows into descriptionText, edits flow back
 * through an inverse listener into model.setText, and a tap on uploadButton calls the holder's
 * onUploadClicked. mDirtyFlags holds one bit per input: 0x1 for the model, 0x2 for the holder and
 * 0x4 for a full refresh. The setters set these bits under the lock and executeBindings clears
 * them. It rewrites the text for 0x1 or 0x4 and attaches the watcher and click listener only for
 * 0x4. An included gray-line binding is invalidated, rebound and given the lifecycle owner
 * alongside this one.
 */
package com.fenlaren.fenlaren.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenlaren.fenlaren.R;

public class LayoutEventEditDescriptionBindingImpl extends LayoutEventEditDescriptionBinding implements com.fenlaren.fenlaren.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are eight slots. The root is at 0, descriptionText and uploadButton are at 1 and
        // 2, and the included gray-line binding is at 3. The guidelines, label and error are at 4
        // to 7, by id.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, new String[]{"layout_gray_line"},
            new int[]{3}, new int[]{com.fenlaren.fenlaren.R.layout.layout_gray_line});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.text_guideline, 4);
        sViewsWithIds.put(R.id.text_guideline_end, 5);
        sViewsWithIds.put(R.id.description_label, 6);
        sViewsWithIds.put(R.id.description_error, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final com.fenlaren.fenlaren.databinding.LayoutGrayLineBinding mboundView01;
    @Nullable
    private final android.view.View.OnClickListener mCallback35;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener descriptionTextandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when the user edits descriptionText. It reads the current text as a String and
        // writes it to whatever model is set at that moment; if no model is set, the edit is not
        // recorded.
        @Override
        public void onChange() {
            // Inverse of model.text
            //         is model.setText((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(descriptionText);
            // localize variables for thread safety
            // model
            com.fenlaren.fenlaren.ui.eventdetail.data.appfields.textmapper.DescriptionRowData model = mModel;
            // model != null
            boolean modelJavaLangObjectNull = false;



            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {




                model.setText(((java.lang.String) callbackArg_0));
            }
        }
    };

    public LayoutEventEditDescriptionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private LayoutEventEditDescriptionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are zero local observable fields, so the view text is refreshed only when setModel
        // is called again, not when the model changes internally.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (com.fenlaren.fenlaren.ui.eventdetail.edit.RecycleViewEditText) bindings[1]
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            , (android.widget.TextView) bindings[2]
            );
        this.descriptionText.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView01 = (com.fenlaren.fenlaren.databinding.LayoutGrayLineBinding) bindings[3];
        setContainedBinding(this.mboundView01);
        this.uploadButton.setTag(null);
        setRootTag(root);
        // listeners
        mCallback35 = new com.fenlaren.fenlaren.generated.callback.OnClickListener(this, 1);
        // Replaces the all-ones initial flags with 0x4 and schedules the first bind, which also
        // installs the watcher and click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        // Resets the included binding as well, so hasPendingBindings stays true until both have
        // bound.
        mboundView01.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Id 35 maps to setModel and 27 to setHolder; other ids return false.
        boolean variableSet = true;
        // 35: model
        if (35 == variableId) {
            setModel((com.fenlaren.fenlaren.ui.eventdetail.data.appfields.textmapper.DescriptionRowData) variable);
        }
        // 27: holder
        else if (27 == variableId) {
            setHolder((com.fenlaren.fenlaren.ui.eventdetail.edit.adapter.viewholder.EventEditDescriptionViewHolder) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.fenlaren.fenlaren.ui.eventdetail.data.appfields.textmapper.DescriptionRowData Model) {
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x1 makes executeBindings re-read model.text. notifyPropertyChanged(35) tells
            // observers of this binding that the model changed.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }
    public void setHolder(@Nullable com.fenlaren.fenlaren.ui.eventdetail.edit.adapter.viewholder.EventEditDescriptionViewHolder Holder) {
        this.mHolder = Holder;
        synchronized(this) {
            // executeBindings does not test bit 0x2. The holder is read when the next upload click
            // arrives.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags in one locked step, so bits set by a concurrent setter are
        // kept for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.fenlaren.fenlaren.ui.eventdetail.data.appfields.textmapper.DescriptionRowData model = mModel;
        java.lang.String modelText = null;

        // 0x5 means the model bit or the full-refresh bit is set. A null model leaves modelText
        // null, and the text adapter receives null as the text to show.
        if ((dirtyFlags & 0x5L) != 0) {



                if (model != null) {
                    // read model.text
                    modelText = model.getText();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.descriptionText, modelText);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Installed once per full refresh. The three null arguments mean only the inverse
            // listener is notified on each text change.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.descriptionText, null, null, null, descriptionTextandroidTextAttrChanged);
            this.uploadButton.setOnClickListener(mCallback35);
        }
        // The gray-line binding runs its own pending work after this row's.
        executeBindingsOn(mboundView01);
    }
    // --- runtime fields ---
    private long mDirtyFlags = 0xffffffffffffffffL;

    // --- callbacks ---
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // holder
        com.fenlaren.fenlaren.ui.eventdetail.edit.adapter.viewholder.EventEditDescriptionViewHolder holder = mHolder;
        // holder != null
        boolean holderJavaLangObjectNull = false;



        // If no holder is set, the upload tap is ignored.
        holderJavaLangObjectNull = (holder) != (null);
        if (holderJavaLangObjectNull) {




            holder.onUploadClicked();
        }
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }
}

/*
 * Concrete binding for the text row. It fills the label icon and the value text from the row data
 * and sends a click on the row container to the holder. Text typed into the value field is written
 * back into the row data. Each setter sets a dirty bit and requests a rebind, and executeBindings
 * takes the bits once and touches only the affected views. The included gray line is a tracked
 * field, so its property changes also mark this binding dirty. Its bindings run after this row's.
 */
package com.fenlaren.fenlaren.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenlaren.fenlaren.ui.eventdetail.data.TextRowData;
import com.fenlaren.fenlaren.ui.eventdetail.edit.adapter.viewholder.EventEditTextViewHolder;

public class LayoutEventEditTextBindingImpl extends LayoutEventEditTextBinding implements com.fenlaren.fenlaren.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Seven slots: the container at 0, the label at 1, the value at 2, the gray line include
        // at 3, the two guidelines at 4 and 5, and the error text at 6.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"layout_gray_line"},
            new int[] {3},
            new int[] {com.fenlaren.fenlaren.R.layout.layout_gray_line});
        // Views that have no binding expression are found by id and placed in slots 4 to 6.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.fenlaren.fenlaren.R.id.text_guideline, 4);
        sViewsWithIds.put(com.fenlaren.fenlaren.R.id.text_guideline_end, 5);
        sViewsWithIds.put(com.fenlaren.fenlaren.R.id.text_error, 6);
    }
    // listeners
    @Nullable
    private final android.view.View.OnClickListener callback;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener textValueandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of rowData.text
            //         is rowData.setText((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(textValue);
            // localize variables for thread safety
            com.fenlaren.fenlaren.ui.eventdetail.data.TextRowData rowData = mRowData;



            // Without row data the typed text is dropped.
            if ((rowData) != null) {

                rowData.setText(callbackArg_0);
            }
        }
    };

    public LayoutEventEditTextBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private LayoutEventEditTextBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // A local field count of 1 reserves field id 0 for the included gray line.
        super(bindingComponent, root, 1
            , (com.fenlaren.fenlaren.databinding.LayoutGrayLineBinding) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.fenlaren.fenlaren.ui.eventdetail.edit.RecycleViewEditText) bindings[2]
            );
        setContainedBinding(this.seperator);
        this.textLabel.setTag(null);
        this.textRowContainer.setTag(null);
        this.textValue.setTag(null);
        setRootTag(root);
        // listeners
        this.callback = new com.fenlaren.fenlaren.generated.callback.OnClickListener(this, 1);
        // Forces a first full pass so the click listener and the text watcher get installed.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                // Full-refresh bit 0x8 also matches the 0xc mask, so one invalidation reloads the
                // text and icon as well as the listeners.
                mDirtyFlags = 0x8L;
        }
        seperator.invalidateAll();
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (seperator.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id returns false.
        if (27 == variableId) {
            setHolder((EventEditTextViewHolder) variable);
        }
        else if (38 == variableId) {
            setRowData((TextRowData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x2 is tested by no branch. The holder is read only when the row is clicked.
     */
    public void setHolder(@Nullable EventEditTextViewHolder Holder) {
        this.mHolder = Holder;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }
    /**
     * Bit 0x4 is in the 0xc mask. For example, dirty 0x4 gives 0x4 & 0xc = 0x4, so the text and
     * icon reload, while 0x4 & 0x8 = 0 leaves the listeners installed as they are.
     */
    public void setRowData(@Nullable TextRowData RowData) {
        this.mRowData = RowData;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        seperator.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Field 0 is the included gray line, the only tracked field.
        switch (localFieldId) {
            case 0 :
                return onChangeSeperator((com.fenlaren.fenlaren.databinding.LayoutGrayLineBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSeperator(com.fenlaren.fenlaren.databinding.LayoutGrayLineBinding Seperator, int fieldId) {
        switch (fieldId) {
            // any property of the included binding changed
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the flags under the lock keeps bits set during the pass from being
        // lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String rowDataGetText = null;
        // These defaults apply when rowData is null, and icon 0 and null text are then handed to
        // the adapters.
        int rowDataGetIcon = 0;
        com.fenlaren.fenlaren.ui.eventdetail.data.TextRowData rowData = mRowData;

        if ((dirtyFlags & 0xcL) != 0) {



                if (rowData != null) {
                    // read rowData.text
                    rowDataGetText = rowData.getText();
                    // read rowData.icon
                    rowDataGetIcon = rowData.getIcon();
                }
        }
        if ((dirtyFlags & 0xcL) != 0) {

            com.fenlaren.fenlaren.ui.bindingadapter.SrcDataBindingAdapter.setDrawableLeftCompat(this.textLabel, rowDataGetIcon);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textValue, rowDataGetText);
        }
        // Installed only on a full refresh. The watcher's three plain callbacks are null, so each
        // text change reaches only the inverse listener.
        if ((dirtyFlags & 0x8L) != 0) {

            this.textRowContainer.setOnClickListener(callback);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.textValue, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, textValueandroidTextAttrChanged);
        }
        // The included line runs its pending bindings after this row.
        executeBindingsOn(seperator);
    }
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        EventEditTextViewHolder holder = mHolder;
        boolean holderJavaLangObjectNull = false;



        // With a null holder the click does nothing.
        holderJavaLangObjectNull = (holder) != (null);
        if (holderJavaLangObjectNull) {



            holder.onRowClicked();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): seperator
        flag 1 (0x2L): holder
        flag 2 (0x4L): rowData
        flag 3 (0x8L): null
       flag mapping end*/
}

/*
 * Binds the number edit row. rowData supplies the value text, prefix, postfix and label icon;
 * edits in textValue flow back through an inverse listener into rowData.setText; and a tap on the
 * row container calls the holder's onRowClicked. mDirtyFlags uses 0x1 for the seperator binding,
 * 0x2 for the holder, 0x4 for rowData and 0x8 for a full refresh. Setters set bits under the lock
 * and executeBindings clears them. It refreshes the four rowData values for 0x4 or 0x8 and
 * attaches listeners only for 0x8.
 */
package com.fenlaren.fenlaren.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenlaren.fenlaren.R;

public class LayoutEventEditNumberBindingImpl extends LayoutEventEditNumberBinding implements com.fenlaren.fenlaren.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are nine slots. The root container is at 0 and the label, prefix, postfix and
        // value are at 1 to 4. The seperator's binding is at 5, and the guidelines and error are
        // at 6 to 8, by id.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, new String[]{"layout_gray_line"},
            new int[]{5}, new int[]{com.fenlaren.fenlaren.R.layout.layout_gray_line});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.text_guideline, 6);
        sViewsWithIds.put(R.id.text_guideline_end, 7);
        sViewsWithIds.put(R.id.text_error, 8);
    }
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener textValueandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Fires on each edit of textValue and copies the current text into whatever rowData is set
        // at that moment; if there is no rowData, the edit is dropped.
        @Override
        public void onChange() {
            // Inverse of rowData.text
            //         is rowData.setText((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(textValue);
            // localize variables for thread safety
            // rowData
            com.fenlaren.fenlaren.ui.eventdetail.data.customfields.NumberRowData rowData = mRowData;
            // rowData != null
            boolean rowDataJavaLangObjectNull = false;



            rowDataJavaLangObjectNull = (rowData) != (null);
            if (rowDataJavaLangObjectNull) {




                rowData.setText(((java.lang.String) callbackArg_0));
            }
        }
    };
    @Nullable
    private final android.view.View.OnClickListener mCallback21;

    public LayoutEventEditNumberBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private LayoutEventEditNumberBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Reserves one local observable field, the slot that onFieldChange handles as the
        // seperator.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (com.fenlaren.fenlaren.databinding.LayoutGrayLineBinding) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            , (android.widget.TextView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.fenlaren.fenlaren.ui.eventdetail.edit.RecycleViewEditText) bindings[4]
            );
        this.numberPostfix.setTag(null);
        this.numberPrefix.setTag(null);
        // Makes this binding the container of the seperator binding.
        setContainedBinding(this.seperator);
        this.textLabel.setTag(null);
        this.textRowContainer.setTag(null);
        this.textValue.setTag(null);
        setRootTag(root);
        // listeners
        mCallback21 = new com.fenlaren.fenlaren.generated.callback.OnClickListener(this, 1);
        // Replaces the all-ones initial flags with 0x8 and schedules the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        seperator.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the seperator binding also counts as pending for this row.
        if (seperator.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Id 27 maps to setHolder and 38 to setRowData; any other id returns false.
        boolean variableSet = true;
        // 27: holder
        if (27 == variableId) {
            setHolder((com.fenlaren.fenlaren.ui.eventdetail.edit.adapter.viewholder.EventEditNumberViewHolder) variable);
        }
        // 38: rowData
        else if (38 == variableId) {
            setRowData((com.fenlaren.fenlaren.ui.eventdetail.data.customfields.NumberRowData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setHolder(@Nullable com.fenlaren.fenlaren.ui.eventdetail.edit.adapter.viewholder.EventEditNumberViewHolder Holder) {
        this.mHolder = Holder;
        synchronized(this) {
            // executeBindings does not test bit 0x2. The holder is read when the next row click
            // arrives.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }
    public void setRowData(@Nullable com.fenlaren.fenlaren.ui.eventdetail.data.customfields.NumberRowData RowData) {
        this.mRowData = RowData;
        synchronized(this) {
            // Bit 0x4 makes executeBindings re-read the text, prefix, postfix and icon from
            // rowData.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeSeperator((com.fenlaren.fenlaren.databinding.LayoutGrayLineBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSeperator(com.fenlaren.fenlaren.databinding.LayoutGrayLineBinding Seperator, int fieldId) {
        // Only field id 0 sets bit 0x1 and reports the change as handled; other ids return false.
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
            // Copies and clears the flags in one locked step, so bits set by a concurrent setter
            // wait for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.fenlaren.fenlaren.ui.eventdetail.data.customfields.NumberRowData rowData = mRowData;
        java.lang.String rowDataPostfix = null;
        java.lang.String rowDataPrefix = null;
        int rowDataIcon = 0;
        java.lang.String rowDataText = null;

        // 0xc means the rowData bit (0x4) or the full-refresh bit (0x8) is set. A null rowData
        // leaves the three strings null and the icon 0, and those defaults are pushed to the
        // views.
        if ((dirtyFlags & 0xcL) != 0) {



                if (rowData != null) {
                    // read rowData.text
                    rowDataText = rowData.getText();
                    // read rowData.postfix
                    rowDataPostfix = rowData.getPostfix();
                    // read rowData.icon
                    rowDataIcon = rowData.getIcon();
                    // read rowData.prefix
                    rowDataPrefix = rowData.getPrefix();
                }
        }
        if ((dirtyFlags & 0xcL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.numberPostfix, rowDataPostfix);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.numberPrefix, rowDataPrefix);
            com.fenlaren.fenlaren.ui.bindingadapter.SrcDataBindingAdapter.setDrawableLeftCompat(this.textLabel, rowDataIcon);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textValue, rowDataText);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Attached once per full refresh. The root container's clicks go through mCallback21,
            // and text changes go only to the inverse listener, because the three null watcher
            // arguments leave no other callbacks.
            this.textRowContainer.setOnClickListener(mCallback21);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.textValue, null, null, null, textValueandroidTextAttrChanged);
        }
        // The seperator runs its own pending bindings after this row's.
        executeBindingsOn(seperator);
    }
    // --- runtime fields ---
    private long mDirtyFlags = 0xffffffffffffffffL;

    // --- callbacks ---
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // holder
        com.fenlaren.fenlaren.ui.eventdetail.edit.adapter.viewholder.EventEditNumberViewHolder holder = mHolder;
        // holder != null
        boolean holderJavaLangObjectNull = false;



        // If no holder is set, the row tap is ignored.
        holderJavaLangObjectNull = (holder) != (null);
        if (holderJavaLangObjectNull) {




            holder.onRowClicked();
        }
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Shares the lifecycle owner with the seperator binding.
        seperator.setLifecycleOwner(lifecycleOwner);
    }
}

/*
 * Binds a choices row to its layout: color items go to the color list view, an icon goes onto the
 * title text view, and a click listener goes on the row container, alongside an included gray line
 * binding. Each setter stores its value, sets a dirty bit and requests a rebind. executeBindings
 * later takes and clears those bits under the object's lock and refreshes only the views the bits
 * cover. A tap reaches the view holder through mCallback19 together with the row data current at
 * that moment.
 */
package com.fenlaren.fenlaren.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenlaren.fenlaren.R;

public class LayoutEventDetailChoiceListBindingImpl extends LayoutEventDetailChoiceListBinding implements com.fenlaren.fenlaren.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Five binding slots in total; slot 0, the root, includes layout_gray_line, and that child
        // binding is stored in slot 3.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"layout_gray_line"},
            new int[] {3},
            new int[] {com.fenlaren.fenlaren.R.layout.layout_gray_line});
        sViewsWithIds = new android.util.SparseIntArray();
        // required_text_view has an id but no binding expression, so it is only looked up and
        // stored in slot 4.
        sViewsWithIds.put(R.id.required_text_view, 4);
    }
    // views
    @NonNull
    private final com.fenlaren.fenlaren.databinding.LayoutGrayLineBinding mboundView0;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback19;

    public LayoutEventDetailChoiceListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and fills a 5-element array indexed by the slot
        // numbers set in the static block; the private constructor then casts each slot to its
        // view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private LayoutEventDetailChoiceListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable local fields are tracked, which matches onFieldChange returning false
        // for every change.
        super(bindingComponent, root, 0
            , (com.fenlaren.fenlaren.ui.eventdetail.color_list.ColorListView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            );
        // Bound views carry a layout tag that lets mapBindings find them; the tag is cleared once
        // the view is held in a field.
        this.colorListView.setTag(null);
        this.mboundView0 = (com.fenlaren.fenlaren.databinding.LayoutGrayLineBinding) bindings[3];
        // Registers the gray line binding as a child of this one; its own bindings are flushed
        // from executeBindingsOn at the end of each pass.
        setContainedBinding(this.mboundView0);
        this.rowContainer.setTag(null);
        this.titleTextView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback19 = new com.fenlaren.fenlaren.generated.callback.OnClickListener(this, 1);
        // The field initializer has already set every flag bit; invalidateAll narrows that to 0x4,
        // so the first pass attaches the listener and pushes default row values.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so the flags become exactly 0x4 whatever bits were
                // pending before.
                mDirtyFlags = 0x4L;
        }
        // The included binding is invalidated as well, since this binding drives its execution.
        mboundView0.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending if this binding has any dirty bit, or if the included gray line binding
            // still has work of its own.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Routes a variable id to its typed setter; a non-null object of the wrong type throws
        // ClassCastException at the cast. Unknown ids return false and change nothing.
        if (59 == variableId) {
            setViewholder((com.fenlaren.fenlaren.ui.eventdetail.edit.adapter.viewholder.EventEditChoicesViewHolder) variable);
        }
        else if (38 == variableId) {
            setRowData((com.fenlaren.fenlaren.ui.eventdetail.data.customfields.ChoicesRow) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewholder(@Nullable com.fenlaren.fenlaren.ui.eventdetail.edit.adapter.viewholder.EventEditChoicesViewHolder Viewholder) {
        this.mViewholder = Viewholder;
        synchronized(this) {
            // Bit 0x1 lies outside masks 0x6 and 0x4, so a holder change alone updates no view;
            // the click callback reads mViewholder when it fires.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(59);
        super.requestRebind();
    }
    public void setRowData(@Nullable com.fenlaren.fenlaren.ui.eventdetail.data.customfields.ChoicesRow RowData) {
        this.mRowData = RowData;
        synchronized(this) {
            // Bit 0x2 falls inside mask 0x6, so the next pass re-reads the icon and color items.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed down so the included binding observes the same lifecycle owner.
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a setter called during this pass sets fresh
        // bits for a later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.util.List<com.fenlaren.fenlaren.ui.eventdetail.color_list.ColorItem> rowDataColorItems = null;
        com.fenlaren.fenlaren.ui.eventdetail.data.customfields.ChoicesRow rowData = mRowData;
        int rowDataIcon = 0;

        // Example: the first pass has flags 0x4, and 0x4 & 0x6 is nonzero; with no row data set,
        // the color items stay null and the icon stays 0.
        if ((dirtyFlags & 0x6L) != 0) {



                if (rowData != null) {
                    // read rowData.icon
                    rowDataIcon = rowData.getIcon();
                    // read rowData.colorItems
                    rowDataColorItems = rowData.getColorItems();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            this.colorListView.setColorItems(rowDataColorItems);
            com.fenlaren.fenlaren.ui.bindingadapter.SrcDataBindingAdapter.setDrawableLeftCompat(this.titleTextView, rowDataIcon);
        }
        // Only a pass following construction or invalidateAll carries 0x4, so the listener is set
        // then and not on every row change.
        if ((dirtyFlags & 0x4L) != 0) {

            this.rowContainer.setOnClickListener(mCallback19);
        }
        // The included gray line binding runs last, after this layout's own views.
        executeBindingsOn(mboundView0);
    }
    /**
     * Only one callback with source id 1 exists here, so sourceId and the clicked view are not
     * consulted.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewholder
        com.fenlaren.fenlaren.ui.eventdetail.edit.adapter.viewholder.EventEditChoicesViewHolder viewholder = mViewholder;
        // rowData
        com.fenlaren.fenlaren.ui.eventdetail.data.customfields.ChoicesRow rowData = mRowData;
        // viewholder != null
        boolean viewholderJavaLangObjectNull = false;



        // The fields are copied to locals first so that a setter running meanwhile cannot swap
        // them between the check and the call. A null holder makes the tap do nothing, while null
        // row data is passed on unchanged.
        viewholderJavaLangObjectNull = (viewholder) != (null);
        if (viewholderJavaLangObjectNull) {




            viewholder.onFieldClicked(rowData);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewholder
        flag 1 (0x2L): rowData
        flag 2 (0x4L): null
    flag mapping end*/
}

/*
 * Binds ColorListData to a color list row: color items go to the color list view, name and left
 * icon go onto the title, and a click listener goes on the row container, plus an included gray
 * line binding. Each setter stores its value, sets a dirty bit and requests a rebind.
 * executeBindings takes and clears the bits under the lock and updates only the views those bits
 * cover. Taps go through mCallback74 to the view holder's argument-free onFieldClicked.
 */
package com.fenlaren.fenlaren.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class LayoutEventDetailColorListBindingImpl extends LayoutEventDetailColorListBinding implements com.fenlaren.fenlaren.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Four slots; slot 0 includes layout_gray_line into slot 3, and with no id-only views
        // sViewsWithIds stays null.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"layout_gray_line"},
            new int[] {3},
            new int[] {com.fenlaren.fenlaren.R.layout.layout_gray_line});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final com.fenlaren.fenlaren.databinding.LayoutGrayLineBinding mboundView0;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback74;

    public LayoutEventDetailColorListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 4-element array by slot number, which the private constructor casts
        // to the view types.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private LayoutEventDetailColorListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 2, 0 and 1 become the color list, row container and title, matching the base
        // constructor's order; no observable local fields are tracked.
        super(bindingComponent, root, 0
            , (com.fenlaren.fenlaren.ui.eventdetail.color_list.ColorListView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            );
        this.colorListView.setTag(null);
        this.mboundView0 = (com.fenlaren.fenlaren.databinding.LayoutGrayLineBinding) bindings[3];
        // Registers the gray line binding as a child; it is flushed at the end of each pass.
        setContainedBinding(this.mboundView0);
        this.rowContainer.setTag(null);
        this.titleTextView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback74 = new com.fenlaren.fenlaren.generated.callback.OnClickListener(this, 1);
        // The field initializer runs before this body and sets every bit; invalidateAll then sets
        // the flags to exactly 0x4.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, discarding any bits that were pending before.
                mDirtyFlags = 0x4L;
        }
        mboundView0.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending while this binding or the included gray line binding has dirty bits.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 59 goes to setViewholder and 38 to setRowData; other ids return false and change
        // nothing.
        if (59 == variableId) {
            setViewholder((com.fenlaren.fenlaren.ui.eventdetail.color_list.ColorListViewHolder) variable);
        }
        else if (38 == variableId) {
            setRowData((com.fenlaren.fenlaren.ui.eventdetail.data.appfields.ColorListData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewholder(@Nullable com.fenlaren.fenlaren.ui.eventdetail.color_list.ColorListViewHolder Viewholder) {
        this.mViewholder = Viewholder;
        synchronized(this) {
            // Bit 0x1 lies outside masks 0x6 and 0x4, so a holder change alone updates no view;
            // the holder is read at tap time.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(59);
        super.requestRebind();
    }
    public void setRowData(@Nullable com.fenlaren.fenlaren.ui.eventdetail.data.appfields.ColorListData RowData) {
        this.mRowData = RowData;
        synchronized(this) {
            // Bit 0x2 lies inside mask 0x6, so the next pass re-reads the name, icon and color
            // items.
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
        synchronized(this) {
            // Copying and clearing under the lock keeps bits that setters add during this pass for
            // a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int rowDataIcon = 0;
        java.util.List<com.fenlaren.fenlaren.ui.eventdetail.color_list.ColorItem> rowDataColorItems = null;
        java.lang.String rowDataName = null;
        com.fenlaren.fenlaren.ui.eventdetail.data.appfields.ColorListData rowData = mRowData;

        // Example: the first pass has flags 0x4, and 0x4 & 0x6 is nonzero; if row data is still
        // null, the views get icon 0, a null name and null items. After setRowData the flags are
        // 0x2, which also passes the mask.
        if ((dirtyFlags & 0x6L) != 0) {



                if (rowData != null) {
                    // read rowData.icon
                    rowDataIcon = rowData.getIcon();
                    // read rowData.name
                    rowDataName = rowData.getName();
                    // read rowData.colorItems
                    rowDataColorItems = rowData.getColorItems();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            this.colorListView.setColorItems(rowDataColorItems);
            // TextViewBindingAdapter.setText returns early when the new text matches the current
            // text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleTextView, rowDataName);
            // Both the title text and its left icon are set on the same TextView; icon 0 is passed
            // through when row data is null.
            com.fenlaren.fenlaren.ui.bindingadapter.SrcDataBindingAdapter.setDrawableLeftCompat(this.titleTextView, rowDataIcon);
        }
        // Only a pass following construction or invalidateAll carries 0x4, so the listener is
        // attached then rather than on every data change.
        if ((dirtyFlags & 0x4L) != 0) {

            this.rowContainer.setOnClickListener(mCallback74);
        }
        // The included gray line binding is flushed after this layout's own views.
        executeBindingsOn(mboundView0);
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewholder
        com.fenlaren.fenlaren.ui.eventdetail.color_list.ColorListViewHolder viewholder = mViewholder;
        // viewholder != null
        boolean viewholderJavaLangObjectNull = false;



        // The holder is copied to a local so a setter running meanwhile cannot null it between the
        // check and the call; with no holder, the tap does nothing.
        viewholderJavaLangObjectNull = (viewholder) != (null);
        if (viewholderJavaLangObjectNull) {


            viewholder.onFieldClicked();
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

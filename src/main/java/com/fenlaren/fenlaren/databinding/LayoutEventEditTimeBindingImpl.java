/*
 * Binds the event-time editing layout and exposes a switch, an all-day label, four date and time
 * text views and a guideline. It holds two variables, an EventTimeRow as data and an
 * EventEditTimeViewHolder as holder, which can be set directly or by numeric id through
 * setVariable. Each setter ORs its own bit into the dirty-flag long, reports its property id and
 * asks for a rebind. executeBindings takes and clears the flags under a lock and reads both
 * variables, but writes no view.
 */
package com.fenlaren.fenlaren.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class LayoutEventEditTimeBindingImpl extends LayoutEventEditTimeBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The layout has no includes, so there is no include table.
        sIncludes = null;
        // Seven ids go to slots 1 to 7 in the same order the private constructor casts them, slot
        // 1 being the SwitchCompat.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.fenlaren.fenlaren.R.id.all_day_switch, 1);
        sViewsWithIds.put(com.fenlaren.fenlaren.R.id.all_day_text_view, 2);
        sViewsWithIds.put(com.fenlaren.fenlaren.R.id.end_date_text_view, 3);
        sViewsWithIds.put(com.fenlaren.fenlaren.R.id.end_time_text_view, 4);
        sViewsWithIds.put(com.fenlaren.fenlaren.R.id.start_date_text_view, 5);
        sViewsWithIds.put(com.fenlaren.fenlaren.R.id.start_time_text_view, 6);
        sViewsWithIds.put(com.fenlaren.fenlaren.R.id.text_start_guide_line, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public LayoutEventEditTimeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: the root at 0 plus the seven id'd views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private LayoutEventEditTimeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.SwitchCompat) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag after mapping; setRootTag then attaches this binding to the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the layout dirty so the first frame binds it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 2 (0x4), the whole-layout bit in the flag mapping, by replacement;
                // the data and holder bits are not kept.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any of the three bits counts; executeBindings resets them all to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // These ids are the ones setData and setHolder report through notifyPropertyChanged:
        // setVariable(27, h) calls setHolder(h) and returns true.
        if (15 == variableId) {
            // A variable of another type throws ClassCastException here; null passes the cast and
            // clears the data.
            setData((com.fenlaren.fenlaren.ui.eventdetail.data.appfields.EventTimeRow) variable);
        }
        else if (27 == variableId) {
            setHolder((com.fenlaren.fenlaren.ui.eventdetail.edit.adapter.viewholder.EventEditTimeViewHolder) variable);
        }
        else {
            // Any other id leaves both variables alone, and false tells the caller this layout has
            // no such variable.
            variableSet = false;
        }
            return variableSet;
    }

    public void setData(@Nullable com.fenlaren.fenlaren.ui.eventdetail.data.appfields.EventTimeRow Data) {
        // The field is written before the flag, so a pass started after this sees the new value.
        this.mData = Data;
        synchronized(this) {
            // OR keeps other pending bits: holder then data gives 0x2 | 0x1 = 0x3.
            mDirtyFlags |= 0x1L;
        }
        // Reports property id 15, the same id setVariable maps to data.
        notifyPropertyChanged(15);
        // Requests a pass that will consume the bit set above.
        super.requestRebind();
    }
    public void setHolder(@Nullable com.fenlaren.fenlaren.ui.eventdetail.edit.adapter.viewholder.EventEditTimeViewHolder Holder) {
        // Stored before the flag is raised, as in setData.
        this.mHolder = Holder;
        synchronized(this) {
            // Bit 1 (0x2) belongs to holder in the flag mapping below.
            mDirtyFlags |= 0x2L;
        }
        // Id 27 matches the holder branch in setVariable.
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Neither variable is observed as a field, so no change ever counts.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing under one lock keeps a concurrent setter's bit from being lost
            // between the two steps.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Both variables are read after the flags are cleared, but neither is applied to a view in
        // this pass.
        com.fenlaren.fenlaren.ui.eventdetail.data.appfields.EventTimeRow data = mData;
        com.fenlaren.fenlaren.ui.eventdetail.edit.adapter.viewholder.EventEditTimeViewHolder holder = mHolder;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): holder
        flag 2 (0x4L): null
    flag mapping end*/
}

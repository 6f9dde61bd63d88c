/*
 * Binds the row shown for a day without events. The root and the inner layout are both clickable:
 * the inner one asks the holder to add an event, and the root asks it to show the day. The setters
 * and invalidateAll set dirty bits and request a rebind. executeBindings clears the bits under the
 * lock, attaches the two listeners only on full invalidation, and always runs the included day
 * label's bindings.
 */
package com.fenlaren.fenlaren.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenlaren.fenlaren.R;

public class LayoutRowEventListNoEventBindingImpl extends LayoutRowEventListNoEventBinding implements com.fenlaren.fenlaren.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Four slots: the root at 0, the inner layout at 1, the included day label at 2 under the
        // view at index 0, and the title at 3, found by its id.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(
            0, new String[] {"include_row_event_list_day_label"}, new int[] {2},
            new int[] { R.layout.include_row_event_list_day_label});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.row_event_list_title, 3);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.RelativeLayout mboundView1;
    @Nullable
    private final android.view.View.OnClickListener mCallback43;
    @Nullable
    private final android.view.View.OnClickListener mCallback42;

    public LayoutRowEventListNoEventBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private LayoutRowEventListNoEventBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 passed to super is the single observed local field: the included day binding at
        // local id 0.
        super(bindingComponent, root, 1
            , (com.fenlaren.fenlaren.databinding.IncludeRowEventListDayLabelBinding) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        setContainedBinding(this.rowEventListDay);
        setRootTag(root);
        // listeners
        mCallback43 = new com.fenlaren.fenlaren.generated.callback.OnClickListener(this, 2);
        mCallback42 = new com.fenlaren.fenlaren.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x4 is kept, and it drives listener attachment. The field starts with
                // all bits set, so the first pass runs it too.
                mDirtyFlags = 0x4L;
        }
        rowEventListDay.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (rowEventListDay.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 21 is accepted here; every other id returns false.
        if (21 == variableId) {
            setEventHolder((com.fenlaren.fenlaren.ui.eventlist.viewholders.NoEventViewHolder) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setEventHolder(@Nullable com.fenlaren.fenlaren.ui.eventlist.viewholders.NoEventViewHolder EventHolder) {
        this.mEventHolder = EventHolder;
        synchronized(this) {
            // Bit 0x2 triggers no view update, because the listeners read mEventHolder when
            // clicked. The rebind still runs the included label's pending bindings.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeRowEventListDay((com.fenlaren.fenlaren.databinding.IncludeRowEventListDayLabelBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeRowEventListDay(com.fenlaren.fenlaren.databinding.IncludeRowEventListDayLabelBinding RowEventListDay, int fieldId) {
        // Field id 0 from the included binding sets bit 0x1. That bit keeps hasPendingBindings
        // true until the next pass; other field ids are ignored.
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
            // Copy and clear under the lock, so a setter that runs during this pass leaves its bit
            // for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
        if ((dirtyFlags & 0x4L) != 0) {
            // The root gets source id 1 and the inner layout gets source id 2, so the two areas
            // lead to different holder calls.
            this.mboundView0.setOnClickListener(mCallback42);
            this.mboundView1.setOnClickListener(mCallback43);
        }
        executeBindingsOn(rowEventListDay);
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        rowEventListDay.setLifecycleOwner(lifecycleOwner);
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // eventHolder != null
        boolean eventHolderJavaLangObjectNull = false;
        // eventHolder
        com.fenlaren.fenlaren.ui.eventlist.viewholders.NoEventViewHolder eventHolder = mEventHolder;



        // Source id 2 calls addEvent, and source id 1 calls showDay through the base holder type.
        // Both do nothing when no holder is set, because the holder is checked as read at click
        // time.
        switch(sourceId) {
            case 2: {
                // eventHolder != null
                eventHolderJavaLangObjectNull = (eventHolder) != (null);
                // eventHolder != null
                if (eventHolderJavaLangObjectNull) {


                    eventHolder.addEvent();
                }
                break;
            }
            case 1: {
                // eventHolder
                com.fenlaren.fenlaren.ui.eventlist.viewholders.EventListBaseViewHolder eventHolder1 = mEventHolder;
                // eventHolder != null
                eventHolderJavaLangObjectNull = (eventHolder) != (null);
                // eventHolder != null
                if (eventHolderJavaLangObjectNull) {


                    eventHolder1.showDay(
);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): RowEventListDay
        flag 1 (0x2L): eventHolder
        flag 2 (0x4L): null
    flag mapping end*/
}

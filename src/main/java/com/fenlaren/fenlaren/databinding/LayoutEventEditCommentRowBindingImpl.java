/*
 * Binds the comment header row. It maps the root ConstraintLayout, two TextViews and an included
 * gray-line binding, and turns a tap on the root into a call to the view holder's
 * showCommentSettings. Setters store values and mark bits in mDirtyFlags. executeBindings clears
 * those bits under the lock and attaches the click listener only when the full-refresh bit 0x4 is
 * set. The gray-line binding is invalidated, rebound and given the lifecycle owner along with this
 * one.
 */
package com.fenlaren.fenlaren.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenlaren.fenlaren.R;

public class LayoutEventEditCommentRowBindingImpl extends LayoutEventEditCommentRowBinding implements com.fenlaren.fenlaren.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are four slots. Slot 0 is the root, and the binding of its included
        // layout_gray_line lands in slot 1. The title and label take slots 2 and 3 by id.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, new String[]{"layout_gray_line"},
            new int[]{1}, new int[]{com.fenlaren.fenlaren.R.layout.layout_gray_line});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.event_detail_comment_row_title, 2);
        sViewsWithIds.put(R.id.event_detail_comment_row_label, 3);
    }
    // views
    @NonNull
    private final com.fenlaren.fenlaren.databinding.LayoutGrayLineBinding mboundView0;
    /**
     * Built once with source id 1. Because this class is the Listener, its clicks come back
     * through _internalCallbackOnClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback41;

    public LayoutEventEditCommentRowBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private LayoutEventEditCommentRowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (com.fenlaren.fenlaren.databinding.LayoutGrayLineBinding) bindings[1];
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag that mapBindings used to find the root; setRootTag then stores this
        // binding on it.
        this.mboundView01.setTag(null);
        setRootTag(root);
        // listeners
        mCallback41 = new com.fenlaren.fenlaren.generated.callback.OnClickListener(this, 1);
        // The field initializer sets mDirtyFlags to all ones. invalidateAll narrows it to 0x4 and
        // schedules the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        mboundView0.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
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
        // Id 35 goes to setModel and 57 to setViewHolder; any other id returns false. A value of
        // the wrong type fails at the cast.
        boolean variableSet = true;
        // 35: model
        if (35 == variableId) {
            setModel((com.fenlaren.fenlaren.ui.eventdetail.data.appfields.CommentHeaderRow) variable);
        }
        // 57: viewHolder
        else if (57 == variableId) {
            setViewHolder((com.fenlaren.fenlaren.ui.eventdetail.edit.adapter.viewholder.EventEditCommentViewHolder) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only stores the model; no dirty bit, change notification or rebind follows.
     */
    public void setModel(@Nullable com.fenlaren.fenlaren.ui.eventdetail.data.appfields.CommentHeaderRow Model) {
        this.mModel = Model;
    }
    public void setViewHolder(@Nullable com.fenlaren.fenlaren.ui.eventdetail.edit.adapter.viewholder.EventEditCommentViewHolder ViewHolder) {
        this.mViewHolder = ViewHolder;
        synchronized(this) {
            // executeBindings does not test bit 0x2. The new holder takes effect when the next
            // click reads mViewHolder.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(57);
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
        // Takes and zeroes the flags in one locked step, so bits set by a concurrent setter wait
        // for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x4L) != 0) {
            this.mboundView01.setOnClickListener(mCallback41);
        }
        executeBindingsOn(mboundView0);
    }
    // --- runtime fields ---
    private long mDirtyFlags = 0xffffffffffffffffL;

    // --- callbacks ---
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewHolder
        com.fenlaren.fenlaren.ui.eventdetail.edit.adapter.viewholder.EventEditCommentViewHolder viewHolder = mViewHolder;
        boolean viewHolderJavaLangObjectNull = false;



        // Reads the holder once into a local; if none is set, the tap does nothing.
        viewHolderJavaLangObjectNull = (viewHolder) != (null);
        if (viewHolderJavaLangObjectNull) {




            viewHolder.showCommentSettings();
        }
    }
    private  final androidx.constraintlayout.widget.ConstraintLayout mboundView01;

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }
}

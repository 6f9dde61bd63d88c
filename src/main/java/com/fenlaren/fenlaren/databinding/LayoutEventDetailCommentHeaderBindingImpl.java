/*
 * Implements the comment header binding: it maps the inflated views into fields, nests the
 * included gray-line binding, and pushes values from CommentHeaderViewHolder into the views.
 * Setting the holder or invalidating sets bits in mDirtyFlags and requests a rebind;
 * executeBindings later takes those bits under a lock, reads the holder once, and sets the add
 * button and separator visibility and the count text. Clicks on the add button go through a single
 * callback object into _internalCallbackOnClick, which forwards them to whatever holder is current
 * at click time. The child binding is invalidated, given the lifecycle owner and executed along
 * with this one.
 */
package com.fenlaren.fenlaren.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

public class LayoutEventDetailCommentHeaderBindingImpl extends LayoutEventDetailCommentHeaderBinding implements com.fenlaren.fenlaren.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Declares that slot 3 of the mapped views holds the included gray-line layout placed
        // inside the root at slot 0; the array is sized for all five slots.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"layout_gray_line"},
            new int[] {3},
            new int[] {com.fenlaren.fenlaren.R.layout.layout_gray_line});
        // The count icon is found by its id rather than by a binding tag and lands in slot 4.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.fenlaren.fenlaren.R.id.layout_event_detail_comment_count_icon, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final com.fenlaren.fenlaren.databinding.LayoutGrayLineBinding mboundView01;
    @NonNull
    private final android.widget.TextView mboundView1;
    // listeners
    private final android.view.View.OnClickListener mCallback75;

    /**
     * Bit 0x1 means the holder changed and bit 0x2 means a full rebind; the field starts with
     * every bit set until the constructor's invalidateAll narrows it to 0x2.
     */
    private long mDirtyFlags = -1L;

    public LayoutEventDetailCommentHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills five slots: 0 the root, 1 the count text, 2 the add
        // button, 3 the gray-line binding, 4 the count icon.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private LayoutEventDetailCommentHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[4]
            );
        // Clears the tag that marked this view for mapping once its reference is stored.
        this.layoutEventDetailCommentAddButton.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView01 = (com.fenlaren.fenlaren.databinding.LayoutGrayLineBinding) bindings[3];
        // Registers the included binding as a child so that it follows this binding's rebinds.
        setContainedBinding(this.mboundView01);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback75 = new com.fenlaren.fenlaren.generated.callback.OnClickListener(this, 1);
        // Schedules the first bind, so the views get their defaults and the click listener even
        // before any holder is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only 0x2, not 0x3; executeBindings tests against 0x3, so 0x2 alone still
                // refreshes every holder-driven view and also attaches the click listener.
                mDirtyFlags = 0x2L;
        }
        // The child keeps its own dirty flags, so it has to be invalidated separately.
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
        boolean variableSet = true;
        // 57 is the variable id that setViewHolder also notifies; any other id leaves the state
        // untouched and returns false.
        if (57 == variableId) {
            setViewHolder((com.fenlaren.fenlaren.ui.eventdetail.view.adapter.viewholders.CommentHeaderViewHolder) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewHolder(@Nullable com.fenlaren.fenlaren.ui.eventdetail.view.adapter.viewholders.CommentHeaderViewHolder ViewHolder) {
        this.mViewHolder = ViewHolder;
        synchronized(this) {
            // ORs in 0x1 without clearing 0x2, so a pending full rebind is kept when the holder
            // changes.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(57);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under one lock, so changes made while binding is in progress
        // are kept for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewHolderCanAddCommentsViewVISIBLEViewGONE = 0;
        int viewHolderBottomSeparatorVisibleViewVISIBLEViewGONE = 0;
        boolean viewHolderIsBottomSeparatorVisible = false;
        boolean viewHolderCanAddComments = false;
        com.fenlaren.fenlaren.ui.eventdetail.view.adapter.viewholders.CommentHeaderViewHolder viewHolder = mViewHolder;
        java.lang.String viewHolderCountBody = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null holder the locals keep their defaults: both visibilities end up GONE
                // and the count text is null.
                if (viewHolder != null) {
                    // read viewHolder.isBottomSeparatorVisible
                    viewHolderIsBottomSeparatorVisible = viewHolder.isBottomSeparatorVisible();
                    // read viewHolder.canAddComments
                    viewHolderCanAddComments = viewHolder.canAddComments();
                    // read viewHolder.getCommentCount(getRoot().getContext())
                    viewHolderCountBody = viewHolder.getCommentCount(getRoot().getContext());
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(viewHolderIsBottomSeparatorVisible) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(viewHolderCanAddComments) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
                    // read viewHolder.isBottomSeparatorVisible ? View.VISIBLE : View.GONE
                    viewHolderBottomSeparatorVisibleViewVISIBLEViewGONE = ((viewHolderIsBottomSeparatorVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read viewHolder.canAddComments ? View.VISIBLE : View.GONE
                    viewHolderCanAddCommentsViewVISIBLEViewGONE = ((viewHolderCanAddComments) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Example: after only setViewHolder the flags are 0x1; 0x1 & 0x3 is nonzero, so visibility
        // and text update, but the 0x2 test below fails and the listener is not set again.
        if ((dirtyFlags & 0x3L) != 0) {

            this.layoutEventDetailCommentAddButton.setVisibility(viewHolderCanAddCommentsViewVISIBLEViewGONE);
            // The separator is the root of the included layout, so this visibility shows or hides
            // the whole gray line.
            this.mboundView01.getRoot().setVisibility(viewHolderBottomSeparatorVisibleViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewHolderCountBody);
        }
        if ((dirtyFlags & 0x2L) != 0) {

            // Runs only on a full rebind; the callback reads the holder at click time, so it need
            // not be reattached when the holder changes.
            this.layoutEventDetailCommentAddButton.setOnClickListener(mCallback75);
        }
        // Runs the child's pending bindings after this binding's own values are applied.
        executeBindingsOn(mboundView01);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewHolder
        com.fenlaren.fenlaren.ui.eventdetail.view.adapter.viewholders.CommentHeaderViewHolder viewHolder = mViewHolder;
        // viewHolder != null
        boolean viewHolderJavaLangObjectNull = false;



        // The holder field is read once into a local; with no holder the click is ignored, and
        // sourceId goes unchecked because only callback id 1 exists.
        viewHolderJavaLangObjectNull = (viewHolder) != (null);
        if (viewHolderJavaLangObjectNull) {


            viewHolder.addNewComment();
        }
    }
}

/*
 * Binds a comment and its view holder to a comment row. The comment supplies the name-or-mail and
 * timestamp text. The holder's read-only and last-comment flags set the visibility of the edit
 * button and of the included gray line. A click listener on the edit button asks the holder to
 * edit. Each setter stores its value, sets its dirty bit and requests a rebind, and
 * executeBindings recomputes only the groups whose bits are set. The gravatar, web view and web
 * view container are looked up but not bound.
 */
package com.fenlaren.fenlaren.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenlaren.fenlaren.R;

public class LayoutEventDetailCommentBindingImpl extends LayoutEventDetailCommentBinding implements com.fenlaren.fenlaren.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eight slots: 0 root, 1 name text, 2 edit button, 3 timestamp, 4 included gray line, 5 to
        // 7 id-only views.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"layout_gray_line"},
            new int[] {4},
            new int[] {com.fenlaren.fenlaren.R.layout.layout_gray_line});
        sViewsWithIds = new android.util.SparseIntArray();
        // These three views have ids but no expressions, so they are only located and handed to
        // the base class.
        sViewsWithIds.put(R.id.layout_event_detail_comment_gravatar, 5);
        sViewsWithIds.put(R.id.layout_event_detail_comment_webview_container, 6);
        sViewsWithIds.put(R.id.layout_event_detail_comment_webview, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final com.fenlaren.fenlaren.databinding.LayoutGrayLineBinding mboundView01;
    @NonNull
    private final android.widget.TextView mboundView1;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback29;

    public LayoutEventDetailCommentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an 8-element array by slot number in one walk of the tree.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private LayoutEventDetailCommentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 5, 3, 7, 6 and 2 follow the base constructor's declared view order.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.webkit.WebView) bindings[7]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.ImageView) bindings[2]
            );
        this.layoutEventDetailCommentTimestamp.setTag(null);
        this.layoutEventEditCommentPoints.setTag(null);
        // The root and the name text have no public handle, so they are kept in private fields.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView01 = (com.fenlaren.fenlaren.databinding.LayoutGrayLineBinding) bindings[4];
        // Registers the gray line binding as a child so its bindings run from this binding's pass.
        setContainedBinding(this.mboundView01);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback29 = new com.fenlaren.fenlaren.generated.callback.OnClickListener(this, 1);
        // The field initializer already set every bit; invalidateAll narrows the flags to 0x4.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so the flags become exactly 0x4 and earlier bits are
                // dropped.
                mDirtyFlags = 0x4L;
        }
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
        // Pending while this binding or the included gray line binding has dirty bits.
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 12 goes to setComment and 57 to setViewHolder; other ids return false.
        if (12 == variableId) {
            setComment((com.fenlaren.fenlaren.model.dbo.Comment) variable);
        }
        else if (57 == variableId) {
            setViewHolder((com.fenlaren.fenlaren.ui.eventdetail.view.adapter.viewholders.CommentViewHolder) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setComment(@Nullable com.fenlaren.fenlaren.model.dbo.Comment Comment) {
        this.mComment = Comment;
        synchronized(this) {
            // Bit 0x1 lies inside mask 0x5, so the next pass rewrites the name and timestamp.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }
    public void setViewHolder(@Nullable com.fenlaren.fenlaren.ui.eventdetail.view.adapter.viewholders.CommentViewHolder ViewHolder) {
        this.mViewHolder = ViewHolder;
        synchronized(this) {
            // Bit 0x2 lies inside mask 0x6, so the next pass recomputes both visibilities.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(57);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed down so the included binding observes the same lifecycle owner.
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock keeps bits that setters add during this pass for a
        // later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.fenlaren.fenlaren.model.dbo.Comment comment = mComment;
        com.fenlaren.fenlaren.ui.eventdetail.view.adapter.viewholders.CommentViewHolder viewHolder = mViewHolder;
        java.lang.String commentNameOrMail = null;
        java.lang.String commentTimestamp = null;
        boolean viewHolderReadOnly = false;
        boolean viewholderLastComment = false;
        int viewHolderReadOnlyViewGONEViewVISIBLE = 0;
        int viewholderLastCommentViewVISIBLEViewGONE = 0;

        // Mask 0x5 is the comment bit or the initial 0x4; a null comment leaves both strings null.
        if ((dirtyFlags & 0x5L) != 0) {



                if (comment != null) {
                    // read comment.nameOrMail
                    commentNameOrMail = comment.getNameOrMail();
                    // read comment.timestamp
                    commentTimestamp = comment.getTimestamp();
                }
        }
        // Example: with readOnly true and lastComment false, the edit button gets GONE and the
        // gray line gets GONE; with both false, the button is VISIBLE and the line GONE.
        if ((dirtyFlags & 0x6L) != 0) {



                // A null holder reads as not read-only and not last comment, so the edit button
                // shows and the gray line hides.
                if (viewHolder != null) {
                    // read viewHolder.readOnly
                    viewHolderReadOnly = viewHolder.isReadOnly();
                    // read viewHolder.lastComment
                    viewholderLastComment = viewHolder.isLastComment();
                }
                // The branch bits 0x8 to 0x40 go only into the local copy, so they never reach
                // mDirtyFlags.
                if((dirtyFlags & 0x6L) != 0) {
                    if(viewHolderReadOnly) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
                if((dirtyFlags & 0x6L) != 0) {
                    if(viewholderLastComment) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }


                // read viewHolder.readOnly ? View.GONE : View.VISIBLE
                viewHolderReadOnlyViewGONEViewVISIBLE = ((viewHolderReadOnly) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read viewHolder.lastComment ? View.VISIBLE : View.GONE
                viewholderLastCommentViewVISIBLEViewGONE = ((viewholderLastComment) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // setText returns early when the new text matches the current text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.layoutEventDetailCommentTimestamp, commentTimestamp);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, commentNameOrMail);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Attached only on a pass that carries 0x4, which follows construction or
            // invalidateAll.
            this.layoutEventEditCommentPoints.setOnClickListener(mCallback29);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            this.layoutEventEditCommentPoints.setVisibility(viewHolderReadOnlyViewGONEViewVISIBLE);
            // Setting visibility on the included root shows or hides the whole gray line layout.
            this.mboundView01.getRoot().setVisibility(viewholderLastCommentViewVISIBLEViewGONE);
        }
        // The included binding is flushed after this layout's own views.
        executeBindingsOn(mboundView01);
    }
    /**
     * Only source id 1 exists, so sourceId and the clicked view are not consulted.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewHolder
        com.fenlaren.fenlaren.ui.eventdetail.view.adapter.viewholders.CommentViewHolder viewHolder = mViewHolder;
        // viewHolder != null
        boolean viewHolderJavaLangObjectNull = false;



        // The holder is copied to a local before the null check; with no holder the tap does
        // nothing, and otherwise it receives the root view's context.
        viewHolderJavaLangObjectNull = (viewHolder) != (null);
        if (viewHolderJavaLangObjectNull) {


            viewHolder.onEditClicked(getRoot().getContext());
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): comment
        flag 1 (0x2L): viewHolder
        flag 2 (0x4L): null
        flag 3 (0x8L): viewHolder.lastComment ? View.VISIBLE : View.GONE
        flag 4 (0x10L): viewHolder.lastComment ? View.VISIBLE : View.GONE
        flag 5 (0x20L): viewHolder.readOnly ? View.GONE : View.VISIBLE
        flag 6 (0x40L): viewHolder.readOnly ? View.GONE : View.VISIBLE
    flag mapping end*/
}

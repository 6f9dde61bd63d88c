/*
 * Puts a click handler on the single TextView of a "more" indicator and forwards each click to an
 * EventBlockClickListener, together with a stored start-of-day value. The setters only store
 * values and set dirty bits. executeBindings attaches the click callback only on the
 * invalidate-all bit. The listener and the day value are read again at every click, so changing
 * them later needs no re-attachment.
 */
package com.fenlaren.fenlaren.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class LayoutSimpleEventTextMoreIndicatorBindingImpl extends LayoutSimpleEventTextMoreIndicatorBinding implements com.fenlaren.fenlaren.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // listeners
    private final android.view.View.OnClickListener mCallback22;

    public LayoutSimpleEventTextMoreIndicatorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Reserves one binding slot, and the root TextView lands in bindings[0].
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private LayoutSimpleEventTextMoreIndicatorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 observed fields, which matches onFieldChange always reporting no change.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[0]
            );
        this.moreIndicatorText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback22 = new com.fenlaren.fenlaren.generated.callback.OnClickListener(this, 1);
        // Sets bit 0x4 so that the first executeBindings attaches mCallback22.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Ids 8 and 50 are the same ids the two setters pass to notifyPropertyChanged. Any
            // other id returns false, telling the caller this binding has no such variable.
            if (8 == variableId) {
                setClickListener((com.fenlaren.fenlaren.ui.dayoverview.EventBlockClickListener) variable);
            }
            else if (50 == variableId) {
                setStartOfDayUTC((java.lang.Long) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    public void setClickListener(@Nullable com.fenlaren.fenlaren.ui.dayoverview.EventBlockClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            // Marks bit 0x1, but executeBindings tests only 0x4, so no view changes: dirty 0x1 &
            // 0x4 is 0. The new listener takes effect at the next click.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    public void setStartOfDayUTC(long StartOfDayUTC) {
        this.mStartOfDayUTC = StartOfDayUTC;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(50);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the bits under the lock, so a setter that runs meanwhile sets bits
            // for the next pass instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only invalidateAll sets 0x4, so the listener is attached on the first pass and after
        // each full invalidation, never on a variable change.
        if ((dirtyFlags & 0x4L) != 0) {
            this.moreIndicatorText.setOnClickListener(mCallback22);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // clickListener
        com.fenlaren.fenlaren.ui.dayoverview.EventBlockClickListener clickListener = mClickListener;
        // startOfDayUTC
        long startOfDayUTC = mStartOfDayUTC;

        // clickListener != null
        boolean clickListenerJavaLangObjectNull1 = false;

        // sourceId is not checked because only one callback exists. With no listener set, a click
        // does nothing.
        clickListenerJavaLangObjectNull1 = (clickListener) != (null);
        if (clickListenerJavaLangObjectNull1) {
            clickListener.onMoreClicked(startOfDayUTC);
        }
    }
    // Dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    /* flag mapping
        flag 0 (0x1L): clickListener
        flag 1 (0x2L): startOfDayUTC
        flag 2 (0x4L): null
    flag mapping end*/
}

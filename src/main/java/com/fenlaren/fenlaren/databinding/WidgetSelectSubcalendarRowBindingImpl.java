/*
 * Makes the whole row clickable and forwards each click to the current
 * WidgetSelectSubcalendarRowViewHolder's toggledSubcalendar. The row embeds a gray-line layout
 * whose own binding is held in mboundView01, and invalidation, pending checks, the lifecycle owner
 * and each bind pass are passed on to that inner binding so the two stay in step. executeBindings
 * never updates the four named views; they are only exposed as fields.
 */
package com.fenlaren.fenlaren.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.fenlaren.fenlaren.R;
import com.fenlaren.fenlaren.generated.callback.OnClickListener;

public class WidgetSelectSubcalendarRowBindingImpl extends WidgetSelectSubcalendarRowBinding implements com.fenlaren.fenlaren.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Six slots cover the root, the included layout and four id views; the gray line is
        // included under the root, index 0, and takes slot 1.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, new String[] {"layout_gray_line"},
            new int[] {1}, new int[] {com.fenlaren.fenlaren.R.layout.layout_gray_line});
        // The four views have ids but no bindings, so they take slots 2 to 5.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.checkImageView, 2);
        sViewsWithIds.put(R.id.choiceColorView, 3);
        sViewsWithIds.put(R.id.choiceEmojiView, 4);
        sViewsWithIds.put(R.id.nameTextView, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @Nullable
    private final com.fenlaren.fenlaren.databinding.LayoutGrayLineBinding mboundView01;
    // listeners
    private OnClickListener mCallback3;

    public WidgetSelectSubcalendarRowBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private WidgetSelectSubcalendarRowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable fields means nothing is ever registered, which is why onFieldChange
        // always returns false.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView01 = (com.fenlaren.fenlaren.databinding.LayoutGrayLineBinding) bindings[1];
        // Registers the inner binding as contained in this one.
        setContainedBinding(this.mboundView01);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new com.fenlaren.fenlaren.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the one executeBindings tests before attaching the click listener.
                mDirtyFlags = 0x2L;
        }
        // The inner binding is invalidated as well, so a full refresh also redraws the gray line.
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
        // Pending work counts if either this binding or the inner one still has changes not yet
        // applied.
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (57 == variableId) {
            setViewHolder((com.fenlaren.fenlaren.widget.configure_activity.fragment_select_subcalendar.WidgetSelectSubcalendarRowViewHolder) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewHolder(@Nullable com.fenlaren.fenlaren.widget.configure_activity.fragment_select_subcalendar.WidgetSelectSubcalendarRowViewHolder ViewHolder) {
        this.mViewHolder = ViewHolder;
        synchronized(this) {
            // Bit 0x1 is not tested by executeBindings, so the rebind only runs the inner binding;
            // the listener needs no update because it reads mViewHolder at click time.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(57);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included layout observes with the same lifecycle as the row.
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // The listener on the row root is set only on a full refresh; later passes leave it in
        // place.
        if ((dirtyFlags & 0x2L) != 0) {

            this.mboundView0.setOnClickListener(mCallback3);
        }
        // Runs on every pass whatever the flags, so the inner binding applies its own pending
        // changes.
        executeBindingsOn(mboundView01);
    }
    /**
     * sourceId is ignored because there is one callback; a click with no view holder set does
     * nothing.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewHolder
        com.fenlaren.fenlaren.widget.configure_activity.fragment_select_subcalendar.WidgetSelectSubcalendarRowViewHolder viewHolder = mViewHolder;
        // viewHolder != null
        boolean viewHolderJavaLangObjectNull = false;



        viewHolderJavaLangObjectNull = (viewHolder) != (null);
        if (viewHolderJavaLangObjectNull) {



            viewHolder.toggledSubcalendar();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewHolder
        flag 1 (0x2L): null
    flag mapping end*/
}

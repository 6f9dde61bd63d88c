/*
 * Concrete binding for the rrule row, built on a bit set of dirty flags. Each setter marks a bit
 * and requests a rebind. executeBindings then takes the flags once and refreshes only the views
 * those bits affect. The row text comes from the model's getRRule, called with the root view's
 * context. A click on the row container goes through one callback object to the view holder. The
 * included gray line binding is invalidated and rebound together with this one.
 */
package com.fenlaren.fenlaren.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenlaren.fenlaren.ui.eventdetail.data.appfields.EventRRuleRow;
import com.fenlaren.fenlaren.ui.eventdetail.edit.adapter.viewholder.EventEditRRuleViewHolder;

public class LayoutEventEditRruleRowBindingImpl extends LayoutEventEditRruleRowBinding implements com.fenlaren.fenlaren.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Three slots: the container at 0, the text view at 1 and the included gray line at 2. No
        // views are found by id, so the id map is null.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"layout_gray_line"},
            new int[] {2},
            new int[] {com.fenlaren.fenlaren.R.layout.layout_gray_line});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rowContainer;
    @NonNull
    private final com.fenlaren.fenlaren.databinding.LayoutGrayLineBinding grayLine;
    @NonNull
    private final android.widget.TextView rruleText;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener callback;

    public LayoutEventEditRruleRowBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // mapBindings walks the root and fills the slot array, and the private constructor then
        // casts each slot into a field.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private LayoutEventEditRruleRowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.rowContainer = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rowContainer.setTag(null);
        this.grayLine = (com.fenlaren.fenlaren.databinding.LayoutGrayLineBinding) bindings[2];
        // Links the included binding to this one as its container.
        setContainedBinding(this.grayLine);
        this.rruleText = (android.widget.TextView) bindings[1];
        this.rruleText.setTag(null);
        setRootTag(root);
        // listeners
        this.callback = new com.fenlaren.fenlaren.generated.callback.OnClickListener(this, 1);
        // Forces a first full pass, so the click listener is attached and the text is set before
        // any setter runs.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                // Only the full-refresh bit is set. executeBindings treats that bit as covering
                // both the text and the listener, so the model bit is not needed here.
                mDirtyFlags = 0x4L;
        }
        grayLine.invalidateAll();
        requestRebind();
    }

    /**
     * Pending if any of this row's own flags is set or if the included line still has work.
     */
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (grayLine.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // These ids match the ones each setter sends to notifyPropertyChanged. Any other id
        // returns false, which tells the caller this layout has no such variable.
        if (35 == variableId) {
            setModel((EventRRuleRow) variable);
        }
        else if (57 == variableId) {
            setViewHolder((EventEditRRuleViewHolder) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x1, which falls in the 0x5 mask. For example, dirty 0x1 gives 0x1 & 0x5 = 0x1, so
     * the text is refreshed, while 0x1 & 0x4 = 0 leaves the listener alone.
     */
    public void setModel(@Nullable EventRRuleRow Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }
    /**
     * Sets bit 0x2, which no branch of executeBindings tests. Because the holder is read at click
     * time, a new holder takes effect on the next click without any view update.
     */
    public void setViewHolder(@Nullable EventEditRRuleViewHolder ViewHolder) {
        this.mViewHolder = ViewHolder;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(57);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner on so the included line follows the same lifecycle.
        grayLine.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked for this layout, so a field change never dirties it.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the flags under the lock means a setter that runs during this pass
        // marks a new rebind instead of losing its bit.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelGetRRuleRowVarRRuleContextString = null;
        com.fenlaren.fenlaren.ui.eventdetail.data.appfields.EventRRuleRow model = mModel;
        android.content.Context rowVarContext = null;

        // Mask 0x5 is the model bit or the full-refresh bit. With a null model the string stays
        // null, and null is what the text view receives.
        if ((dirtyFlags & 0x5L) != 0) {



                if (model != null) {
                    // read model.getRRule(getRoot().getContext())
                    rowVarContext = getRoot().getContext();
                    modelGetRRuleRowVarRRuleContextString = model.getRRule(rowVarContext);
                }
        }
        // Attached only on a full refresh, since the callback object never changes after
        // construction.
        if ((dirtyFlags & 0x4L) != 0) {

            this.rowContainer.setOnClickListener(callback);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rruleText, modelGetRRuleRowVarRRuleContextString);
        }
        // Runs the included line's pending bindings after this row's own.
        executeBindingsOn(grayLine);
    }
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        EventEditRRuleViewHolder viewHolder = mViewHolder;
        boolean viewHolderJavaLangObjectNull = false;



        // With a null holder the click does nothing.
        viewHolderJavaLangObjectNull = (viewHolder) != (null);
        if (viewHolderJavaLangObjectNull) {



            viewHolder.showRRuleEditor();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): viewHolder
        flag 2 (0x4L): null
       flag mapping end*/
}

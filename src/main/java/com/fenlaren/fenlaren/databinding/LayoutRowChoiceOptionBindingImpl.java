/*
 * Binds one choice-option row: setHolder and setRow store a value, set a dirty bit and request a
 * rebind. executeBindings later takes and clears the bit mask and updates only what the bits
 * select, copying the row's option name and selected state into the views. One click listener on
 * the root calls the holder with the row's option. The included gray-line binding is invalidated,
 * checked, rebound and given the lifecycle owner together with this one.
 */
package com.fenlaren.fenlaren.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

public class LayoutRowChoiceOptionBindingImpl extends LayoutRowChoiceOptionBinding implements com.fenlaren.fenlaren.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Six slots, matching the count given to mapBindings. The gray-line include inside slot 0
        // is stored at slot 3, which the constructor reads as mboundView01.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"layout_gray_line"},
            new int[] {3},
            new int[] {com.fenlaren.fenlaren.R.layout.layout_gray_line});
        // Views found by id land in slots 4 and 5, which are the color and emoji views passed to
        // the base constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.fenlaren.fenlaren.R.id.choiceColorView, 4);
        sViewsWithIds.put(com.fenlaren.fenlaren.R.id.choiceEmojiView, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @Nullable
    private final com.fenlaren.fenlaren.databinding.LayoutGrayLineBinding mboundView01;
    @Nullable
    private final android.view.View.OnClickListener mCallback17;
    // DIRTY FLAGS
    private long mDirtyFlags = -1L;

    public LayoutRowChoiceOptionBindingImpl(
        @NonNull androidx.databinding.DataBindingComponent bindingComponent,
        @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private LayoutRowChoiceOptionBindingImpl(@androidx.annotation.NonNull androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root, Object[] bindings) {
        // Zero observed local fields. Slots 1, 4, 5 and 2 become the check image, color, emoji and
        // name views.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            );
        this.checkImageView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView01 = (com.fenlaren.fenlaren.databinding.LayoutGrayLineBinding) bindings[3];
        // Registers the included gray-line binding as a child of this one, and setRootTag below
        // ties this binding to root.
        setContainedBinding(this.mboundView01);
        this.nameTextView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback17 = new com.fenlaren.fenlaren.generated.callback.OnClickListener(this, 1);
        // Invalidate, since nothing has been invalidated.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x4 is set, yet a full refresh still happens: executeBindings tests 0x6
                // for the row views and 0x4 for the listener, and 4 & 6 = 4 and 4 & 4 = 4 are both
                // non-zero.
                mDirtyFlags = 4L;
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
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Unknown ids return false without touching state. A known id with a value of the wrong
        // type fails at the cast.
        if (27 == variableId) {
            setHolder((com.fenlaren.fenlaren.ui.choiceslist.ChoiceOptionViewHolder) variable);
        }
        else if (37 == variableId) {
            setRow((com.fenlaren.fenlaren.ui.choiceslist.ChoiceOptionsListAdapter.ChoiceRow) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHolder(@Nullable com.fenlaren.fenlaren.ui.choiceslist.ChoiceOptionViewHolder Holder) {
        this.mHolder = Holder;
        synchronized(this) {
            // Bit 0x1 marks the holder. executeBindings has no view step for it alone, because the
            // holder is read only when the row is clicked.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }
    @Override
    public void setRow(@Nullable com.fenlaren.fenlaren.ui.choiceslist.ChoiceOptionsListAdapter.ChoiceRow Row) {
        this.mRow = Row;
        synchronized(this) {
            // Bit 0x2 marks the row. For example, a mask of 2 gives 2 & 6 = 2, so the check image
            // and name are rebound, while 2 & 4 = 0 leaves the click listener as it is.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(37);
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
        // The mask is taken and cleared under the lock, so a setter running during this pass sets
        // a bit that the next pass handles.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String rowOptionName = null;
        int rowSelectedViewVISIBLEViewINVISIBLE = 0;
        com.fenlaren.fenlaren.ui.choiceslist.ChoiceOptionsListAdapter.ChoiceRow row = mRow;
        com.fenlaren.fenlaren.model.customfields.definitions.typedata.choices.ChoiceOption rowOption = null;
        boolean rowSelected = false;

        if ((dirtyFlags & 0x6L) != 0) {

                // With a null row, the selection stays false and the name stays null, so the check
                // image becomes INVISIBLE and the name text is set to null.
                if (row != null) {
                    // read row.selected
                    rowSelected = row.isSelected();
                    // read row.option
                    rowOption = row.getOption();
                }
            if((dirtyFlags & 0x6L) != 0) {
                if(rowSelected) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read row.selected ? View.VISIBLE : View.INVISIBLE
                rowSelectedViewVISIBLEViewINVISIBLE = ((rowSelected) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
            if (rowOption != null) {
                // read row.option.name
                rowOptionName = rowOption.getName();
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            this.checkImageView.setVisibility(rowSelectedViewVISIBLEViewINVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameTextView, rowOptionName);
        }
        // The listener is attached only on a full invalidate, which the constructor runs once. It
        // reads holder and row at click time, so later setter calls need no rebinding of it.
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView0.setOnClickListener(mCallback17);
        }
        executeBindingsOn(mboundView01);
    }
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // row
        com.fenlaren.fenlaren.ui.choiceslist.ChoiceOptionsListAdapter.ChoiceRow row = mRow;
        // holder
        com.fenlaren.fenlaren.ui.choiceslist.ChoiceOptionViewHolder holder = mHolder;
        boolean holderNullRowNull = false;

        // Both must be non-null; a click before either is set does nothing.
        holderNullRowNull = ((holder) != (null)) && ((row) != (null));
        if (holderNullRowNull) {
            holder.onClick(row.getOption());
        }
    }
}

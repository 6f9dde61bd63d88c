/*
 * Binds a hint string and a FenlarenTextViewText holder to the layout's EditText, with the text
 * bound both ways. Each setter stores its value, sets a bit in mDirtyFlags under the lock and asks
 * for a rebind. executeBindings later reads and clears those bits and pushes only the attributes
 * whose bits are set. The text watcher, attached on the first full bind, sends typed text back
 * into whichever holder is current at that moment.
 */
package com.fenlaren.fenlaren.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.fenlaren.fenlaren.model.viewmodel.FenlarenTextViewText;

public class LayoutFenlarenEditViewBindingImpl extends LayoutFenlarenEditViewBinding  {

    /**
     * Both are null because the layout has no included layouts and no extra id-only views to map.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    // copies the text typed into textViewFenlarenInput back into textInputHolder
    private InverseBindingListener textViewFenlarenInputandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String text = TextViewBindingAdapter.getTextString(textViewFenlarenInput);
            FenlarenTextViewText textInputHolder = mTextInputHolder;
            if (textInputHolder != null) {
                textInputHolder.setFenlarenTextViewText(text);
            }
        }
    };

    public LayoutFenlarenEditViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings is sized for two views: index 0 is the root LinearLayout and index 1 is the
        // EditText.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private LayoutFenlarenEditViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[1]
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the tags removes the binding markers from the views once they have been mapped.
        this.mboundView0.setTag(null);
        this.textViewFenlarenInput.setTag(null);
        setRootTag(root);
        // Sets mDirtyFlags to 0x4, so the first executeBindings applies hint and text and also
        // attaches the text watcher.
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

    /**
     * The ids 49 and 22 must match the setter calls below; any other id returns false so the
     * caller knows the variable is not in this layout.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 49: textInputHolder
        if (49 == variableId) {
            setTextInputHolder((FenlarenTextViewText) variable);
        }
        // 22: hint
        else if (22 == variableId) {
            setHint((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHint(@Nullable String Hint) {
        this.mHint = Hint;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }
    @Override
    public void setTextInputHolder(@Nullable FenlarenTextViewText TextInputHolder) {
        this.mTextInputHolder = TextInputHolder;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }

    /**
     * Returns false because no observable fields are registered (local field count 0). Changes
     * inside the holder reach the view only after setTextInputHolder or invalidateAll runs again.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing the flags together in one locked step means a setter that runs
        // during the bind leaves its own bit for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        FenlarenTextViewText textInputHolder = mTextInputHolder;
        String hint = mHint;
        java.lang.String textInputHolderFenlarenTextViewText = null;

        // 0x5 means the holder changed or a full bind is due. For example, after setHint alone the
        // flags are 0x2, 0x2 & 0x5 is 0, and the text is left as it is.
        if ((dirtyFlags & 0x5L) != 0) {



                if (textInputHolder != null) {
                    // read textInputHolder.fenlarenTextViewText
                    textInputHolderFenlarenTextViewText = textInputHolder.getFenlarenTextViewText();
                }
        }
        // 0x6 means the hint changed or a full bind is due; after setHint, 0x2 & 0x6 is not 0, so
        // the new hint is applied.
        if ((dirtyFlags & 0x6L) != 0) {

            this.textViewFenlarenInput.setHint(hint);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewFenlarenInput, textInputHolderFenlarenTextViewText);
        }
        // Only the full-bind bit attaches the watcher, so it is registered once and not on every
        // rebind.
        if ((dirtyFlags & 0x4L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.textViewFenlarenInput, null, null, null, textViewFenlarenInputandroidTextAttrChanged);
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): textInputHolder
        flag 1 (0x2L): hint
        flag 2 (0x4L): null
    flag mapping end*/
}

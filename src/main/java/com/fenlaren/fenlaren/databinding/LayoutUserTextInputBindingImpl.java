/*
 * Binds a text-input layout's six variables (hint, value, input type, autofill hint, error message
 * and error-border flag) to its label, input and error views, with the entered text flowing back
 * into the value. Each setter stores its value, sets its own bit in mDirtyFlags and asks for a
 * rebind. executeBindings later takes and clears the bits under the lock, and updates only the
 * views whose bits were set. Edits in the EditText reach the inverse listener, which reads the
 * text and passes it to setValue.
 */
package com.fenlaren.fenlaren.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

public class LayoutUserTextInputBindingImpl extends LayoutUserTextInputBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // Writes the edited text back into the value variable
    private InverseBindingListener textInputValueandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(textInputValue);
            LayoutUserTextInputBindingImpl.this.setValue(callbackArg_0);
        }
    };

    public LayoutUserTextInputBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings gathers four views. The casts below show the order: index 0 is the root
        // ConstraintLayout, 1 the label, 2 the EditText and 3 the error text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private LayoutUserTextInputBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.EditText) bindings[2]
            );
        this.inputTextLabel.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textInputError.setTag(null);
        this.textInputValue.setTag(null);
        setRootTag(root);
        // Marks the whole layout dirty, so the first pass writes every view and attaches the text
        // watcher.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting only 0x20 is enough because every view check in executeBindings includes
                // that bit (0x21, 0x22, 0x24, 0x28, 0x30, 0x120, 0x20). The 0x80 step is the one
                // exception, and it is reached through the 0x28 branch. Assigning rather than
                // OR-ing drops the other pending bits, since the full pass covers them.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pass is still due; sIncludes is null, so there are no child
            // bindings to ask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Each known id goes to its setter with a cast, so a value of the wrong type throws
        // ClassCastException. An unknown id leaves everything unchanged and returns false.
        if (29 == variableId) {
            setInputType((java.lang.Integer) variable);
        }
        else if (56 == variableId) {
            setValue((java.lang.String) variable);
        }
        else if (3 == variableId) {
            setAutoFillHintConst((java.lang.String) variable);
        }
        else if (18 == variableId) {
            setErrorMessage((java.lang.String) variable);
        }
        else if (24 == variableId) {
            setHint((java.lang.String) variable);
        }
        else if (43 == variableId) {
            setShowErrorBorder((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setInputType(@Nullable java.lang.Integer InputType) {
        this.mInputType = InputType;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }
    public void setValue(@Nullable java.lang.String Value) {
        this.mValue = Value;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(56);
        super.requestRebind();
    }
    public void setAutoFillHintConst(@Nullable java.lang.String AutoFillHintConst) {
        this.mAutoFillHintConst = AutoFillHintConst;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    public void setErrorMessage(@Nullable java.lang.String ErrorMessage) {
        this.mErrorMessage = ErrorMessage;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }
    public void setHint(@Nullable java.lang.String Hint) {
        this.mHint = Hint;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    public void setShowErrorBorder(@Nullable java.lang.Boolean ShowErrorBorder) {
        this.mShowErrorBorder = ShowErrorBorder;
        synchronized(this) {
            // Uses 0x100 rather than the next free-looking bits: 0x20 belongs to the watcher, and
            // 0x40/0x80 hold the outcome of the errorMessage null check.
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(43);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock, so a setter called during the pass sets
        // fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer inputType = mInputType;
        java.lang.String value = mValue;
        java.lang.String autoFillHintConst = mAutoFillHintConst;
        java.lang.String errorMessage = mErrorMessage;
        java.lang.String hint = mHint;
        java.lang.Boolean showErrorBorder = mShowErrorBorder;
        boolean androidxDatabindingEmptyDataErrorMessageJavaLangObjectNull = false;
        boolean androidxDatabindingEmptyDataErrorMessageJavaLangObjectNullBooleanFalseErrorMessageIsEmpty = false;
        int androidxDatabindingViewDataBindingSafeUnboxInputType = 0;

        if ((dirtyFlags & 0x21L) != 0) {
                // read androidx.databinding.ViewDataBinding.safeUnbox(inputType)
                androidxDatabindingViewDataBindingSafeUnboxInputType = androidx.databinding.ViewDataBinding.safeUnbox(inputType);
        }
        // Records the null check in bit 0x80 (non-null) or 0x40 (null) of the local copy, so the
        // isEmpty read below runs only for a non-null message.
        if ((dirtyFlags & 0x28L) != 0) {
            // read errorMessage != null
            androidxDatabindingEmptyDataErrorMessageJavaLangObjectNull = (errorMessage) != (null);
            if (androidxDatabindingEmptyDataErrorMessageJavaLangObjectNull) {
                    dirtyFlags |= 0x80L;
            }
            else {
                    dirtyFlags |= 0x40L;
            }
        }

        if ((dirtyFlags & 0x80L) != 0) {
            // read !errorMessage.isEmpty()
            androidxDatabindingEmptyDataErrorMessageJavaLangObjectNullBooleanFalseErrorMessageIsEmpty = !(errorMessage != null ? errorMessage.isEmpty() : false);
        }
        // The label shows the hint and is redone when the hint changes (0x10) or on a full pass
        // (0x20).
        if ((dirtyFlags & 0x30L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.inputTextLabel, hint);
        }
        if ((dirtyFlags & 0x28L) != 0) {
            this.textInputError.setVisibility((androidxDatabindingEmptyDataErrorMessageJavaLangObjectNull) ? (androidxDatabindingEmptyDataErrorMessageJavaLangObjectNullBooleanFalseErrorMessageIsEmpty) ? View.VISIBLE : View.GONE : View.GONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textInputError, errorMessage);
        }
        if ((dirtyFlags & 0x22L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textInputValue, value);
        }
        if ((dirtyFlags & 0x21L) != 0) {
            // safeUnbox turned a null inputType into 0 before this call.
            com.fenlaren.fenlaren.ui.bindingadapter.TextBindingAdaptersKt.setInputType(this.textInputValue, androidxDatabindingViewDataBindingSafeUnboxInputType);
        }
        if ((dirtyFlags & 0x24L) != 0) {
            com.fenlaren.fenlaren.ui.bindingadapter.TextBindingAdaptersKt.setAutofillHints(this.textInputValue, autoFillHintConst);
        }
        // 0x120 is the showErrorBorder bit or a full pass. A null flag unboxes to false, so the
        // input is not activated.
        if ((dirtyFlags & 0x120L) != 0) {
            // the input's background shows the error border in its activated state
            this.textInputValue.setActivated(androidx.databinding.ViewDataBinding.safeUnbox(showErrorBorder));
        }
        if ((dirtyFlags & 0x20L) != 0) {
            // Passes only the after-change inverse listener, and only on a full pass (0x20), so a
            // new value does not attach the watcher again.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.textInputValue, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, textInputValueandroidTextAttrChanged);
        }
    }
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces this with 0x20
     * before any pass runs.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): inputType
        flag 1 (0x2L): value
        flag 2 (0x4L): autoFillHintConst
        flag 3 (0x8L): errorMessage
        flag 4 (0x10L): hint
        flag 5 (0x20L): textInputValueandroidTextAttrChanged
        flag 6 (0x40L): errorMessage == null
        flag 7 (0x80L): errorMessage != null
        flag 8 (0x100L): showErrorBorder
    flag mapping end*/
}

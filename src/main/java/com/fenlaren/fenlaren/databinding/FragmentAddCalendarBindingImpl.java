/*
 * Binds the add-calendar screen to a VMAddCalendar model and a hint string. The model drives
 * several things: the learn-more and add-calendar click handlers, which of the log-in, learn-more
 * and warning views are visible when logged in, the error shown by the included text input, and
 * that input's value. Edits made in the input flow back through an inverse listener into
 * model.setFenlarenTextViewText. Setters and observer callbacks OR bits into mDirtyFlags and
 * request a rebind; executeBindings then snapshots the bits, reads only the parts of the model
 * whose bits are set, writes the matching views, and finally runs the included binding.
 */
package com.fenlaren.fenlaren.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

public class FragmentAddCalendarBindingImpl extends FragmentAddCalendarBinding implements com.fenlaren.fenlaren.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are eight slots; the layout at slot 1 contains one include, the text input, which
        // is bound at slot 7.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(1, new String[] {"layout_user_text_input"},
                new int[] {7},
                new int[] {com.fenlaren.fenlaren.R.layout.layout_user_text_input});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    /**
     * Fixed listener for the insert-example-key button, routed to _internalCallbackOnClick with
     * source id 1.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback39;
    /**
     * Fixed listener for the log-in button, routed with source id 2.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback40;
    // listeners
    private OnClickListenerImpl mModelLearnMoreClickedAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mModelAddCalendarClickedAndroidViewViewOnClickListener;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener mOldEventValue816606318 = null;
    /**
     * Runs when the included input reports property id 56 and copies the input's current value
     * into the model. If no model is set, the edit is dropped.
     */
    private androidx.databinding.ViewDataBinding.PropertyChangedInverseListener fenlarenTextFieldvalue = new androidx.databinding.ViewDataBinding.PropertyChangedInverseListener(56){
        @Override
        public void onChange() {
            // Inverse of model.fenlarenTextViewText
            //         is model.setFenlarenTextViewText((String) callbackArg_0)
            java.lang.String callbackArg_0 = fenlarenTextField.getValue();
            // localize variables for thread safety
            com.fenlaren.fenlaren.ui.addcalendar.VMAddCalendar model = mModel;
            boolean modelJavaLangObjectNull = false;

            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {
                model.setFenlarenTextViewText(((java.lang.String) callbackArg_0));
            }
        }
    };
    /**
     * Every bit is set until the constructor's invalidateAll overwrites the value with exactly
     * 0x20.
     */
    private long mDirtyFlags = -1L;

    public FragmentAddCalendarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentAddCalendarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observable slots are reserved: slot 0 for the model, slot 1 for model.error and
        // slot 2 for the included input, matching the cases in onFieldChange.
        super(bindingComponent, root, 3
            , (android.widget.Button) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (com.fenlaren.fenlaren.databinding.LayoutUserTextInputBinding) bindings[7]
            , (ch.melvelia.uinavigation.animation.ScrollViewSlideAnimatable) bindings[0]
            , (android.widget.TextView) bindings[3]
            );
        this.buttonAddCalendar.setTag(null);
        this.buttonInsertExampleKey.setTag(null);
        this.buttonLearnMore.setTag(null);
        this.buttonLogIn.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setContainedBinding(this.fenlarenTextField);
        this.topscrollView.setTag(null);
        this.warningLogedIn.setTag(null);
        setRootTag(root);
        // listeners
        mCallback39 = new com.fenlaren.fenlaren.generated.callback.OnClickListener(this, 1);
        mCallback40 = new com.fenlaren.fenlaren.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Every test in executeBindings includes 0x20, so this bit binds everything,
                // including the one-time listener and input settings in the 0x20-only blocks.
                mDirtyFlags = 0x20L;
        }
        fenlarenTextField.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (fenlarenTextField.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 35 and 24 are the model and the hint, the same ids their setters announce; any other
        // id returns false.
        if (35 == variableId) {
            setModel((com.fenlaren.fenlaren.ui.addcalendar.VMAddCalendar) variable);
        }
        else if (24 == variableId) {
            setHint((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.fenlaren.fenlaren.ui.addcalendar.VMAddCalendar Model) {
        // Observes the new model in slot 0, which replaces any observer on a previous model.
        updateRegistration(0, Model);
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x1 passes the 0x21, 0x23 and 0x31 tests but not 0x28. A new model therefore
            // refreshes the listeners, the visibility, the error and the input value, but not the
            // hint.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }

    public void setHint(@Nullable java.lang.String Hint) {
        this.mHint = Hint;
        synchronized(this) {
            // Bit 0x8 passes only the 0x28 test, so changing the hint rewrites nothing but the
            // input's hint.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        fenlarenTextField.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModel((com.fenlaren.fenlaren.ui.addcalendar.VMAddCalendar) object, fieldId);
            case 1 :
                // Slot 1 holds model.error, which is registered during executeBindings. A change
                // there sets 0x2, which passes only the 0x23 test, so just the error border and
                // message are redone.
                return onChangeModelError((androidx.databinding.ObservableField<android.text.Spanned>) object, fieldId);
            case 2 :
                return onChangeFenlarenTextField((com.fenlaren.fenlaren.databinding.LayoutUserTextInputBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModel(com.fenlaren.fenlaren.ui.addcalendar.VMAddCalendar Model, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // Field id 0 on the model sets the same bit as setModel, so every part
                        // that depends on the model is refreshed.
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
            // Field id 51 sets 0x10, which only the 0x31 test accepts. The next pass re-reads
            // getFenlarenTextViewText and pushes it into the input, leaving the listeners,
            // visibility and error unchanged.
            case 51: {
                synchronized(this) {
                        mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeModelError(androidx.databinding.ObservableField<android.text.Spanned> ModelError, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeFenlarenTextField(com.fenlaren.fenlaren.databinding.LayoutUserTextInputBinding FenlarenTextField, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are taken and cleared under the lock, so a change made during this pass
            // sets new bits for another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.fenlaren.fenlaren.ui.addcalendar.VMAddCalendar model = mModel;
        java.lang.String hint = mHint;
        android.text.Spanned modelErrorGet = null;
        java.lang.String modelErrorGetToString = null;
        int androidxDatabindingViewDataBindingSafeUnboxLoggedInViewVISIBLEViewGONE = 0;
        int loggedInViewGONEViewVISIBLE = 0;
        java.lang.String modelFenlarenTextViewText = null;
        boolean modelErrorHasError = false;
        OnClickListenerImpl modelLearnMoreClickedAndroidViewViewOnClickListener = null;
        androidx.databinding.ObservableField<android.text.Spanned> modelError = null;
        OnClickListenerImpl1 modelAddCalendarClickedAndroidViewViewOnClickListener = null;
        boolean modelUserLogedIn = false;

        if ((dirtyFlags & 0x33L) != 0) {

            // The error is read when the model was replaced or changed (0x1), when its error field
            // changed (0x2), or when everything is invalid (0x20).
            if ((dirtyFlags & 0x23L) != 0) {

                if (model != null) {
                    // read model.error
                    modelError = model.error;
                }
                // This registration is repeated on each such pass, so slot 1 follows the current
                // model's error field.
                updateRegistration(1, modelError);


                if (modelError != null) {
                    // read model.error.get()
                    modelErrorGet = modelError.get();
                }


                // A null error leaves the message null and the border off.
                if (modelErrorGet != null) {
                    // read model.error.get().toString()
                    modelErrorGetToString = modelErrorGet.toString();
                }
                // the error border is shown whenever an error is set
                modelErrorHasError = modelErrorGet != null;
            }
            if ((dirtyFlags & 0x21L) != 0) {

                // Without a model, both click listeners stay null, so the buttons get none, and
                // modelUserLogedIn stays false, which picks the logged-out visibilities.
                if (model != null) {
                    // read model.learnMoreClicked(View)
                    modelLearnMoreClickedAndroidViewViewOnClickListener = ((mModelLearnMoreClickedAndroidViewViewOnClickListener == null) ? (mModelLearnMoreClickedAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mModelLearnMoreClickedAndroidViewViewOnClickListener).setValue(model);
                    // read model.addCalendarClicked(View)
                    modelAddCalendarClickedAndroidViewViewOnClickListener = ((mModelAddCalendarClickedAndroidViewViewOnClickListener == null) ? (mModelAddCalendarClickedAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mModelAddCalendarClickedAndroidViewViewOnClickListener).setValue(model);
                    // read model.isUserLogedIn()
                    modelUserLogedIn = model.isUserLogedIn();
                }
                // mark which branch of the visibility expressions was taken
                if (modelUserLogedIn) {
                    dirtyFlags |= 0x80L;
                    dirtyFlags |= 0x200L;
                } else {
                    dirtyFlags |= 0x40L;
                    dirtyFlags |= 0x100L;
                }

                // For example, when logged in the warning is VISIBLE and the learn-more and log-in
                // buttons are GONE; when logged out, each of these is swapped.
                androidxDatabindingViewDataBindingSafeUnboxLoggedInViewVISIBLEViewGONE = ((modelUserLogedIn) ? (View.VISIBLE) : (View.GONE));
                loggedInViewGONEViewVISIBLE = ((modelUserLogedIn) ? (View.GONE) : (View.VISIBLE));
            }
            if ((dirtyFlags & 0x31L) != 0) {

                    if (model != null) {
                        // read model.fenlarenTextViewText
                        modelFenlarenTextViewText = model.getFenlarenTextViewText();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x21L) != 0) {

            // These writes share the 0x21 test with the reads above, so they only use values read
            // in this same pass.
            this.buttonAddCalendar.setOnClickListener(modelAddCalendarClickedAndroidViewViewOnClickListener);
            this.buttonLearnMore.setOnClickListener(modelLearnMoreClickedAndroidViewViewOnClickListener);
            this.buttonLearnMore.setVisibility(loggedInViewGONEViewVISIBLE);
            this.buttonLogIn.setVisibility(loggedInViewGONEViewVISIBLE);
            this.warningLogedIn.setVisibility(androidxDatabindingViewDataBindingSafeUnboxLoggedInViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x20L) != 0) {

            // These settings depend on no variable, so they run only on a full pass after
            // invalidateAll.
            this.buttonInsertExampleKey.setOnClickListener(mCallback39);
            this.buttonLogIn.setOnClickListener(mCallback40);
            this.fenlarenTextField.setAutoFillHintConst("password");
            // Input type 1 is InputType.TYPE_CLASS_TEXT, which means plain text.
            this.fenlarenTextField.setInputType(1);
            // Swaps the inverse listener on the include, removing the one previously stored in
            // mOldEventValue816606318.
            ViewDataBinding.setBindingInverseListener(this.fenlarenTextField, mOldEventValue816606318, fenlarenTextFieldvalue);
        }
        if ((dirtyFlags & 0x28L) != 0) {

            this.fenlarenTextField.setHint(hint);
        }
        if ((dirtyFlags & 0x23L) != 0) {

            this.fenlarenTextField.setShowErrorBorder(modelErrorHasError);
            this.fenlarenTextField.setErrorMessage(modelErrorGetToString);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            this.fenlarenTextField.setValue(modelFenlarenTextViewText);
        }
        if ((dirtyFlags & 0x20L) != 0) {
            // The listener is stored only after the swap, so the next full pass knows which
            // listener to remove.
            mOldEventValue816606318 = fenlarenTextFieldvalue;
        }
        // The include runs its own pass after its values have been set above, so that pass sees
        // them.
        executeBindingsOn(fenlarenTextField);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.fenlaren.fenlaren.ui.addcalendar.VMAddCalendar value;
        /**
         * Returns null for a null model, so the caller installs no listener when there is no
         * model.
         */
        public OnClickListenerImpl setValue(com.fenlaren.fenlaren.ui.addcalendar.VMAddCalendar value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Calls the model that was set at the last bind, not whatever mModel holds now.
            this.value.learnMoreClicked(arg0);
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.fenlaren.fenlaren.ui.addcalendar.VMAddCalendar value;
        public OnClickListenerImpl1 setValue(com.fenlaren.fenlaren.ui.addcalendar.VMAddCalendar value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.addCalendarClicked(arg0);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // Both branches read mModel at click time, so a click made while no model is set does
        // nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                com.fenlaren.fenlaren.ui.addcalendar.VMAddCalendar model = mModel;
                if (model != null) {
                    model.setExampleLink();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                com.fenlaren.fenlaren.ui.addcalendar.VMAddCalendar model = mModel;
                if (model != null) {
                    model.loginClicked();
                }
                break;
            }
        }
    }
}

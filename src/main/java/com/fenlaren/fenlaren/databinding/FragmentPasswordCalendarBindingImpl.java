/*
 * Binds a password-calendar screen to a VMPasswordCalendar model and a hint string. The views are
 * a calendar-name TextView, an add button, a clickable TextView and an included text-input binding
 * held in passwordField. Setters and observer callbacks OR bits into mDirtyFlags under a lock and
 * request a rebind. executeBindings later takes and clears those bits and pushes only the affected
 * values onto the views. Text typed into passwordField flows back through an inverse listener into
 * model.setFenlarenTextViewText, while model.error drives the input's error border and message.
 */
package com.fenlaren.fenlaren.databinding;

import android.text.Spanned;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import ch.melvelia.uinavigation.animation.ScrollViewSlideAnimatable;

import com.fenlaren.fenlaren.R;
import com.fenlaren.fenlaren.model.viewmodel.VMPasswordCalendar;

/**
 * The views are wired by index from the tagged layout, and every view update happens in
 * executeBindings, driven by the dirty bits set elsewhere.
 */
public class FragmentPasswordCalendarBindingImpl extends FragmentPasswordCalendarBinding  {

    /**
     * View 1, the LinearLayout, holds one included layout_user_text_input; its binding lands at
     * index 5 of the six-slot bindings array and becomes passwordField.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Null here means mapBindings has no id-only views to collect for this layout.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(1, new String[]{"layout_user_text_input"},
            new int[]{5},
            new int[]{R.layout.layout_user_text_input});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final ScrollViewSlideAnimatable mboundView0;
    @NonNull
    private final LinearLayout mboundView1;
    /**
     * Receives the calendar name read from the model.
     */
    @NonNull
    private final TextView mboundView2;
    /**
     * Receives the need-password click listener; it has no text binding.
     */
    @NonNull
    private final TextView mboundView4;
    // variables
    private OnClickListenerImpl mModelNeedPasswordClickedAndroidViewViewOnClickListener;
    /**
     * Both listener fields are created once, on the first rebind with a model, then reused; each
     * pass re-points them at the current model through setValue.
     */
    private OnClickListenerImpl1 mModelInsertPasswordClickedAndroidViewViewOnClickListener;
    /**
     * Holds the inverse listener attached on the previous full rebind, so
     * setBindingInverseListener can swap it for the current one; it stays null until the first
     * full rebind.
     */
    private InverseBindingListener mOldEventValue785192431;
    // Inverse Binding Event Handlers
    private ViewDataBinding.PropertyChangedInverseListener passwordFieldvalue=new ViewDataBinding.PropertyChangedInverseListener(56) {
        // Copies the input's current value back into the model, the reverse of the
        // passwordField.setValue call in executeBindings.
        @Override
        public void onChange() {
            // Inverse of model.fenlarenTextViewText
            //         is model.setFenlarenTextViewText((java.lang.String) callbackArg_0)
            String callbackArg_0 = passwordField.getValue();
            // model
            VMPasswordCalendar model = mModel;
            // model != null
            boolean modelJavaLangObjectNull = false;

            modelJavaLangObjectNull = (model) != (null);
            // With no model set, the typed text is dropped and nothing is stored.
            if (modelJavaLangObjectNull) {
                model.setFenlarenTextViewText(callbackArg_0);
            }
        }
    };

    public FragmentPasswordCalendarBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills a six-slot array (views 0 to 4 plus the include at
        // 5) that the private constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentPasswordCalendarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count of 3 sizes the observer slots that onFieldChange handles (model, model.error,
        // passwordField); bindings[3] becomes buttonAddCalendar.
        super(bindingComponent, root, 3
            , (Button) bindings[3]
            , (LayoutUserTextInputBinding) bindings[5]
            );
        // Clearing each tag removes the binding marker that mapBindings used to locate that view.
        buttonAddCalendar.setTag(null);
        this.mboundView0 = (ScrollViewSlideAnimatable) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        // Registers the included input binding as a child of this binding.
        setContainedBinding(this.passwordField);
        // Tags the root so a later bind on the same view can return this binding.
        setRootTag(root);
        // Schedules the first full bind, so no view is shown with unbound values.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, which also replaces the all-ones starting value of
                // mDirtyFlags; 0x20 alone runs every branch, because each mask tested in
                // executeBindings (0x33, 0x21, 0x23, 0x31, 0x28, 0x20) contains it.
                mDirtyFlags = 0x20L;
        }
        // The included binding is invalidated as well, so its own views rebind.
        passwordField.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work still pending in the included input counts as pending here, even when this
        // binding's own flags are clear.
        if (passwordField.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 35 goes to setModel and 24 to setHint; any other id returns false so the
        // caller knows this layout lacks it. A value of the wrong type throws ClassCastException
        // at the cast.
        if (35 == variableId) {
            setModel((VMPasswordCalendar) variable);
        }
        else if (24 == variableId) {
            setHint((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable VMPasswordCalendar Model) {
        // Moves observer slot 0 from any previous model to this one, so its later property changes
        // reach onFieldChange case 0; null just unregisters.
        updateRegistration(0, Model);
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x1 reaches the 0x21, 0x23 and 0x31 branches, but not the hint-only or
            // full-rebind-only branches.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }
    @Override
    public void setHint(@Nullable String Hint) {
        // The hint is a plain value and is not observed, so only another setHint call refreshes
        // it; bit 0x8 reaches only the 0x28 branch.
        this.mHint = Hint;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included input observes the same lifecycle owner.
        passwordField.setLifecycleOwner(lifecycleOwner);
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the observer slot passed to updateRegistration; a slot not listed here
        // reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeModel((VMPasswordCalendar) object, fieldId);
            case 1 :
                return onChangeModelError((ObservableField<Spanned>) object, fieldId);
            case 2 :
                return onChangePasswordField((LayoutUserTextInputBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModel(VMPasswordCalendar object, int fieldId) {
        // Field id 0 means the whole model changed, which marks the same bit as setModel.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 51) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelError(ObservableField<Spanned> ModelError, int fieldId) {
        // Only a whole-value change of the error field counts, and it marks 0x2, which re-reads
        // the error in the 0x23 branch.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * A change in the included input binding marks bit 0x4.
     */
    private boolean onChangePasswordField(LayoutUserTextInputBinding PasswordField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means any change arriving mid-bind sets fresh bits
        // and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These nulls and false are what the views receive when the model is null, for example an
        // empty calendar name and no error border.
        String modelCalendarName = null;
        VMPasswordCalendar model = mModel;
        String hint = mHint;
        String modelErrorMessage = null;
        ObservableField<Spanned> modelError = null;
        Spanned modelErrorValue = null;
        OnClickListenerImpl onClickModelNeedPasswordClickedAndroidViewView = null;
        OnClickListenerImpl1 onClickModelInsertPasswordClickedAndroidViewView = null;
        String modelFenlarenTextViewText = null;
        boolean isShowErrorBorder = false;

        // 0x33 is model (0x1), model.error (0x2), fenlarenTextViewText (0x10) or a full rebind
        // (0x20). Only the branches below use these reads; a hint-only change (0x8) skips the
        // block.
        if ((dirtyFlags & 0x33L) != 0) {

            // Runs when the model is replaced or on a full rebind; the calendar name is resolved
            // with the root view's context.
            if ((dirtyFlags & 0x21L) != 0) {

                    if (model != null) {
                        // read model::needPasswordClicked
                        onClickModelNeedPasswordClickedAndroidViewView = (((mModelNeedPasswordClickedAndroidViewViewOnClickListener == null) ? (mModelNeedPasswordClickedAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mModelNeedPasswordClickedAndroidViewViewOnClickListener).setValue(model));
                        // read model::insertPasswordClicked
                        onClickModelInsertPasswordClickedAndroidViewView = (((mModelInsertPasswordClickedAndroidViewViewOnClickListener == null) ? (mModelInsertPasswordClickedAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mModelInsertPasswordClickedAndroidViewViewOnClickListener).setValue(model));
                        // read model.getCalendarName(context)
                        modelCalendarName = model.getCalendarName(getRoot().getContext());
                    }
            }
            if ((dirtyFlags & 0x23L) != 0) {

                    if (model != null) {
                        // read model.error
                        modelError = model.error;
                    }

                    // Re-observes model.error on every pass through this branch; with a null model
                    // it registers null, so the previous error field stops reporting.
                    updateRegistration(1, modelError);

                    if (modelError != null) {
                        // read model.error.get()
                        modelErrorValue = modelError.get();
                    }

                    // The Spanned error is flattened to a String, which drops any styling spans.
                    modelErrorMessage = modelErrorValue != null ? modelErrorValue.toString() : null;

                    // show the error border whenever an error is set
                    isShowErrorBorder = modelErrorValue != null;
            }
            if ((dirtyFlags & 0x31L) != 0) {

                    if (model != null) {
                        // read model.fenlarenTextViewText
                        modelFenlarenTextViewText = model.getFenlarenTextViewText();
                    }
            }
        }
        // Example: after setModel the flags are 0x1, so this branch and the 0x23 and 0x31 branches
        // run, while the hint and full-rebind branches are skipped.
        if ((dirtyFlags & 0x21L) != 0) {

            // With a null model, setValue was never reached, so both listeners are null and the
            // views become non-clickable handlers.
            this.buttonAddCalendar.setOnClickListener(onClickModelInsertPasswordClickedAndroidViewView);
            TextViewBindingAdapter.setText(this.mboundView2, modelCalendarName);
            this.mboundView4.setOnClickListener(onClickModelNeedPasswordClickedAndroidViewView);
        }
        if ((dirtyFlags & 0x28L) != 0) {

            this.passwordField.setHint(hint);
        }
        // Autofill hint, input type and inverse listener never depend on model or hint, so they
        // are applied only on a full rebind.
        if ((dirtyFlags & 0x20L) != 0) {

            this.passwordField.setAutoFillHintConst("password");
            this.passwordField.setInputType(129);

                // Detaches the listener stored from the last full rebind (null the first time) and
                // attaches passwordFieldvalue.
                ViewDataBinding.setBindingInverseListener(
                        this.passwordField, mOldEventValue785192431, passwordFieldvalue
                );
        }

        if ((dirtyFlags & 0x23L) != 0) {

            this.passwordField.setShowErrorBorder(isShowErrorBorder);
            this.passwordField.setErrorMessage(modelErrorMessage);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // Pushing the model text into the input can trigger the inverse listener, which writes
            // the same text back to the model.
            this.passwordField.setValue(modelFenlarenTextViewText);
        }
        if ((dirtyFlags & 0x20L) != 0) {
                // Stored only after the swap above, so that call sees the previous listener and
                // the next full rebind can detach this one.
                mOldEventValue785192431 = passwordFieldvalue;
        }
        // Runs the included binding's pending work now, so its views show the values set above in
        // the same pass.
        ViewDataBinding.executeBindingsOn(passwordField);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /**
     * setValue returns null for a null model, so executeBindings hands a view either a listener
     * bound to a model or none at all.
     */
    public static class OnClickListenerImpl implements View.OnClickListener{
        private VMPasswordCalendar value;
        public OnClickListenerImpl setValue(VMPasswordCalendar value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            this.value.needPasswordClicked(arg0); 
        }
    }
    /**
     * Same pattern as OnClickListenerImpl, but forwards to insertPasswordClicked and is set on
     * buttonAddCalendar.
     */
    public static class OnClickListenerImpl1 implements View.OnClickListener{
        private VMPasswordCalendar value;
        public OnClickListenerImpl1 setValue(VMPasswordCalendar value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            this.value.insertPasswordClicked(arg0); 
        }
    }
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): model.error
        flag 2 (0x4L): passwordField
        flag 3 (0x8L): hint
        flag 4 (0x10L): model.fenlarenTextViewText
        flag 5 (0x20L): full rebind
    flag mapping end*/
}

/*
 * Keeps the sign-up form's four text-input includes and its button in step with a VMSignup model,
 * in both directions. Setters and change callbacks only set bits in mDirtyFlags under the object
 * lock and request a rebind. executeBindings later takes and clears those bits, reads the model's
 * observable fields and field errors, and pushes values, hints and error messages into the
 * includes. Text typed into an include flows back through the four inverse listeners, which write
 * it into the matching ObservableField on the current model, and the button's click reaches
 * _internalCallbackOnClick, which starts account creation on the model.
 */
package com.fenlaren.fenlaren.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenlaren.fenlaren.R;

/**
 * Acts as the click Listener for mCallback38, so the button's click is routed back into this
 * binding.
 */
public class FragmentLoginSignupBindingImpl extends FragmentLoginSignupBinding implements com.fenlaren.fenlaren.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the policy text view's id to binding slot 7, so mapBindings stores it where the
     * constructor reads it from.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are eight binding slots. Slots 3 to 6 are include_fenlaren_text_input layouts nested
        // inside the view in slot 1.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(1, 
            new String[] {"include_fenlaren_text_input", "include_fenlaren_text_input", "include_fenlaren_text_input", "include_fenlaren_text_input"},
            new int[] {3, 4, 5, 6},
            new int[] {com.fenlaren.fenlaren.R.layout.include_fenlaren_text_input,
                com.fenlaren.fenlaren.R.layout.include_fenlaren_text_input, com.fenlaren.fenlaren.R.layout.include_fenlaren_text_input,
                com.fenlaren.fenlaren.R.layout.include_fenlaren_text_input});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.login_sign_up_policy, 7);
    }
    // views
    @NonNull
    private final ch.melvelia.uinavigation.animation.ScrollViewSlideAnimatable mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    // variables
    private androidx.databinding.InverseBindingListener mOldEventValue488476369;
    /**
     * Together with the field above, each holds the inverse listener last registered on one
     * include; the next full pass hands it in as the old listener to replace. They are null until
     * the first full pass.
     */
    private androidx.databinding.InverseBindingListener mOldEventValue1831421936;
    private androidx.databinding.InverseBindingListener mOldEventValue2127486664;
    private androidx.databinding.InverseBindingListener mOldEventValue575185113;
    // listeners
    private final android.view.View.OnClickListener mCallback38;
    // Inverse Binding Event Handlers
    private androidx.databinding.ViewDataBinding.PropertyChangedInverseListener emailInputvalue = new androidx.databinding.ViewDataBinding.PropertyChangedInverseListener(56) {
    // Runs when the email include reports a changed value and copies the include's text into
    // model.getEmail(); it does nothing when no model is set or the model returns a null field.
    @Override
        public void onChange() {
            java.lang.String callbackArg_0 = emailInput.getValue();
            // localize variables for thread safety
            // model.Email()
            androidx.databinding.ObservableField<java.lang.String> modelEmail = null;
            // model
            com.fenlaren.fenlaren.ui.user_login.signup.VMSignup model = mModel;
            // model != null
            boolean modelJavaLangObjectNull = false;



            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {




                modelEmail = model.getEmail();

                boolean modelEmailJavaLangObjectNull = false;
                modelEmailJavaLangObjectNull = (modelEmail) != (null);
                if (modelEmailJavaLangObjectNull) {




                    // Setting the field notifies its observers; once executeBindings has
                    // registered slot 2, this lets onChangeModelEmail mark flag 0x4 for the next
                    // pass.
                    modelEmail.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same pattern as the email handler, for the name include and model.getName().
     */
    private androidx.databinding.ViewDataBinding.PropertyChangedInverseListener nameInputvalue = new androidx.databinding.ViewDataBinding.PropertyChangedInverseListener(56) {
    @Override
        public void onChange() {
            java.lang.String callbackArg_0 = nameInput.getValue();
            // localize variables for thread safety
            // model
            com.fenlaren.fenlaren.ui.user_login.signup.VMSignup model = mModel;
            // model.Name()
            androidx.databinding.ObservableField<java.lang.String> modelName = null;
            // model != null
            boolean modelJavaLangObjectNull = false;



            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {




                modelName = model.getName();

                boolean modelNameJavaLangObjectNull = false;
                modelNameJavaLangObjectNull = (modelName) != (null);
                if (modelNameJavaLangObjectNull) {




                    modelName.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same pattern, for the password include and model.getPassword().
     */
    private androidx.databinding.ViewDataBinding.PropertyChangedInverseListener passwordInputvalue = new androidx.databinding.ViewDataBinding.PropertyChangedInverseListener(56) {
    @Override
        public void onChange() {
            java.lang.String callbackArg_0 = passwordInput.getValue();
            // localize variables for thread safety
            // model
            com.fenlaren.fenlaren.ui.user_login.signup.VMSignup model = mModel;
            // model.Password()
            androidx.databinding.ObservableField<java.lang.String> modelPassword = null;
            // model != null
            boolean modelJavaLangObjectNull = false;



            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {




                modelPassword = model.getPassword();

                boolean modelPasswordJavaLangObjectNull = false;
                modelPasswordJavaLangObjectNull = (modelPassword) != (null);
                if (modelPasswordJavaLangObjectNull) {




                    modelPassword.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same pattern, for the repeated-password include and model.getPasswordRepeat().
     */
    private androidx.databinding.ViewDataBinding.PropertyChangedInverseListener passwordRepeatInputvalue = new androidx.databinding.ViewDataBinding.PropertyChangedInverseListener(56) {
    @Override
        public void onChange() {
            java.lang.String callbackArg_0 = passwordRepeatInput.getValue();
            // localize variables for thread safety
            // model
            com.fenlaren.fenlaren.ui.user_login.signup.VMSignup model = mModel;
            // model.PasswordRepeat()
            androidx.databinding.ObservableField<java.lang.String> modelPasswordRepeat = null;
            // model != null
            boolean modelJavaLangObjectNull = false;



            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {




                modelPasswordRepeat = model.getPasswordRepeat();

                boolean modelPasswordRepeatJavaLangObjectNull = false;
                modelPasswordRepeatJavaLangObjectNull = (modelPasswordRepeat) != (null);
                if (modelPasswordRepeatJavaLangObjectNull) {




                    modelPasswordRepeat.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    /**
     * mapBindings walks the inflated tree into eight slots, using sIncludes for the four includes
     * and sViewsWithIds for the policy text view.
     */
    public FragmentLoginSignupBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    /**
     * The 9 passed up is the number of local observable slots, matching cases 0 to 8 in
     * onFieldChange and flags 0 to 8 in the mapping below.
     */
    private FragmentLoginSignupBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 9
            , (android.widget.Button) bindings[2]
            , (com.fenlaren.fenlaren.databinding.IncludeFenlarenTextInputBinding) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (com.fenlaren.fenlaren.databinding.IncludeFenlarenTextInputBinding) bindings[3]
            , (com.fenlaren.fenlaren.databinding.IncludeFenlarenTextInputBinding) bindings[5]
            , (com.fenlaren.fenlaren.databinding.IncludeFenlarenTextInputBinding) bindings[6]
            );
        // Clearing these tags drops the layout tags that mapBindings used to find the views.
        this.buttonLogIn.setTag(null);
        // Marks each include binding as contained by this one, so the include's rebind requests
        // are routed through this binding.
        setContainedBinding(this.emailInput);
        this.mboundView0 = (ch.melvelia.uinavigation.animation.ScrollViewSlideAnimatable) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        setContainedBinding(this.nameInput);
        setContainedBinding(this.passwordInput);
        setContainedBinding(this.passwordRepeatInput);
        // Stores this binding on the root view, so a later bind on the same view can find it.
        setRootTag(root);
        // listeners
        mCallback38 = new com.fenlaren.fenlaren.generated.callback.OnClickListener(this, 1);
        // Ends construction with a full invalidation, so the first executeBindings writes hints,
        // input types, listeners and model values.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigning instead of OR-ing is enough because 0x200 is part of every mask
        // executeBindings tests, so one pass with it rereads and rewrites everything. The includes
        // are invalidated as well, since they bind their own state.
        synchronized(this) {
                mDirtyFlags = 0x200L;
        }
        nameInput.invalidateAll();
        emailInput.invalidateAll();
        passwordInput.invalidateAll();
        passwordRepeatInput.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work when any of this binding's own flags is set or any include still has
     * pending bindings. Only the check of its own flags runs under the lock that guards
     * mDirtyFlags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (nameInput.hasPendingBindings()) {
            return true;
        }
        if (emailInput.hasPendingBindings()) {
            return true;
        }
        if (passwordInput.hasPendingBindings()) {
            return true;
        }
        if (passwordRepeatInput.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 35, the id setModel notifies, is accepted; any other id returns false
        // and changes nothing. A value of another type makes the cast throw ClassCastException.
        if (35 == variableId) {
            setModel((com.fenlaren.fenlaren.ui.user_login.signup.VMSignup) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.fenlaren.fenlaren.ui.user_login.signup.VMSignup Model) {
        // Registers the new model in slot 0, replacing any earlier registration, before storing
        // it. Passing null clears the model, and the next pass then writes null values and null
        // error messages into every include.
        updateRegistration(0, Model);
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }

    /**
     * Passes the lifecycle owner to each include as well as to this binding.
     */
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        nameInput.setLifecycleOwner(lifecycleOwner);
        emailInput.setLifecycleOwner(lifecycleOwner);
        passwordInput.setLifecycleOwner(lifecycleOwner);
        passwordRepeatInput.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Maps the local slot of the observable that fired to its handler, following the flag
        // mapping below. Each handler sets its bit and returns true only for field id 0; any other
        // id returns false and sets nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeModel((com.fenlaren.fenlaren.ui.user_login.signup.VMSignup) object, fieldId);
            case 1 :
                return onChangeModelName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeModelEmail((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangePasswordRepeatInput((com.fenlaren.fenlaren.databinding.IncludeFenlarenTextInputBinding) object, fieldId);
            case 4 :
                return onChangeModelPasswordRepeat((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeModelPassword((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeNameInput((com.fenlaren.fenlaren.databinding.IncludeFenlarenTextInputBinding) object, fieldId);
            case 7 :
                return onChangeEmailInput((com.fenlaren.fenlaren.databinding.IncludeFenlarenTextInputBinding) object, fieldId);
            case 8 :
                return onChangePasswordInput((com.fenlaren.fenlaren.databinding.IncludeFenlarenTextInputBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only field id 0 from the model sets flag 0x1; other ids are ignored. FieldErrors values
     * therefore reach the view only through such a notification or through setModel.
     */
    private boolean onChangeModel(com.fenlaren.fenlaren.ui.user_login.signup.VMSignup Model, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelName(androidx.databinding.ObservableField<java.lang.String> ModelName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelEmail(androidx.databinding.ObservableField<java.lang.String> ModelEmail, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bits 0x8, 0x40, 0x80 and 0x100, set by the include handlers, make hasPendingBindings report
     * true. No branch of executeBindings tests them, and the pass clears them together with the
     * other bits.
     */
    private boolean onChangePasswordRepeatInput(com.fenlaren.fenlaren.databinding.IncludeFenlarenTextInputBinding PasswordRepeatInput, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelPasswordRepeat(androidx.databinding.ObservableField<java.lang.String> ModelPasswordRepeat, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelPassword(androidx.databinding.ObservableField<java.lang.String> ModelPassword, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNameInput(com.fenlaren.fenlaren.databinding.IncludeFenlarenTextInputBinding NameInput, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEmailInput(com.fenlaren.fenlaren.databinding.IncludeFenlarenTextInputBinding EmailInput, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePasswordInput(com.fenlaren.fenlaren.databinding.IncludeFenlarenTextInputBinding PasswordInput, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags under the lock means a change that arrives while the views
        // are being written sets fresh bits for the next pass and is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelNameGet = null;
        com.fenlaren.fenlaren.ui.user_login.signup.VMSignup model = mModel;
        java.lang.String modelPasswordRepeatGet = null;
        java.lang.String modelFieldErrorsGetPasswordError = null;
        java.lang.String modelEmailGet = null;
        androidx.databinding.ObservableField<java.lang.String> modelPasswordRepeat = null;
        java.lang.String modelFieldErrorsGetPasswordRepeatError = null;
        java.lang.String modelPasswordGet = null;
        java.lang.String modelFieldErrorsGetNameError = null;
        androidx.databinding.ObservableField<java.lang.String> modelName = null;
        androidx.databinding.ObservableField<java.lang.String> modelEmail = null;
        com.fenlaren.fenlaren.ui.user_login.signup.FieldErrors modelFieldErrors = null;
        androidx.databinding.ObservableField<java.lang.String> modelPassword = null;
        java.lang.String modelFieldErrorsGetEmailError = null;

        // 0x237 is the union of the model-reading masks below. For example, a change to the email
        // field alone (0x4) passes this test and the 0x205 branch but skips 0x203, 0x201, 0x211
        // and 0x221, so only the email value is reread.
        if ((dirtyFlags & 0x237L) != 0) {


            // Each branch reads its field only when the model bit (0x1), the full-invalidation bit
            // (0x200) or that field's own bit is set.
            if ((dirtyFlags & 0x203L) != 0) {

                    if (model != null) {
                        // read model.Name()
                        modelName = model.getName();
                    }
                    // Registers slot 1 on whatever field is returned now, even null, so a replaced
                    // ObservableField stops triggering this binding and the new one starts.
                    updateRegistration(1, modelName);


                    if (modelName != null) {
                        // read model.Name().get()
                        modelNameGet = modelName.get();
                    }
            }
            if ((dirtyFlags & 0x205L) != 0) {

                    if (model != null) {
                        // read model.Email()
                        modelEmail = model.getEmail();
                    }
                    updateRegistration(2, modelEmail);


                    if (modelEmail != null) {
                        // read model.Email().get()
                        modelEmailGet = modelEmail.get();
                    }
            }
            // Field errors are read without any registration, so new error messages come only with
            // the 0x1 or 0x200 bits.
            if ((dirtyFlags & 0x201L) != 0) {

                    if (model != null) {
                        // read model.FieldErrors()
                        modelFieldErrors = model.getFieldErrors();
                    }


                    if (modelFieldErrors != null) {
                        // read model.FieldErrors().EmailError
                        modelFieldErrorsGetEmailError = modelFieldErrors.getEmailError();
                        // read model.FieldErrors().PasswordError
                        modelFieldErrorsGetPasswordError = modelFieldErrors.getPasswordError();
                        // read model.FieldErrors().NameError
                        modelFieldErrorsGetNameError = modelFieldErrors.getNameError();
                        // read model.FieldErrors().PasswordRepeatError
                        modelFieldErrorsGetPasswordRepeatError = modelFieldErrors.getPasswordRepeatError();
                    }
            }
            if ((dirtyFlags & 0x211L) != 0) {

                    if (model != null) {
                        // read model.PasswordRepeat()
                        modelPasswordRepeat = model.getPasswordRepeat();
                    }
                    updateRegistration(4, modelPasswordRepeat);


                    if (modelPasswordRepeat != null) {
                        // read model.PasswordRepeat().get()
                        modelPasswordRepeatGet = modelPasswordRepeat.get();
                    }
            }
            if ((dirtyFlags & 0x221L) != 0) {

                    if (model != null) {
                        // read model.Password()
                        modelPassword = model.getPassword();
                    }
                    updateRegistration(5, modelPassword);


                    if (modelPassword != null) {
                        // read model.Password().get()
                        modelPasswordGet = modelPassword.get();
                    }
            }
        }
        // batch finished

        if ((dirtyFlags & 0x200L) != 0) {

            // Runs only on full invalidation: the click listener, input types, hints and inverse
            // listeners stay the same for the life of the binding.
            this.buttonLogIn.setOnClickListener(mCallback38);
            this.emailInput.setInputType(33);
            this.emailInput.setHint(getRoot().getResources().getString(R.string.login_hint_email));
            // Passing the previously stored listener lets the include swap it for the new one
            // instead of holding both; on the first pass the stored one is null.
            androidx.databinding.ViewDataBinding.setBindingInverseListener(this.emailInput, mOldEventValue488476369, emailInputvalue);
            this.nameInput.setInputType(8193);
            androidx.databinding.ViewDataBinding.setBindingInverseListener(this.nameInput, mOldEventValue1831421936, nameInputvalue);
            this.nameInput.setHint(getRoot().getResources().getString(R.string.signup_edit_name));
            androidx.databinding.ViewDataBinding.setBindingInverseListener(this.passwordInput, mOldEventValue2127486664, passwordInputvalue);
            this.passwordInput.setHint(getRoot().getResources().getString(R.string.login_hint_password));
            this.passwordInput.setInputType(129);
            androidx.databinding.ViewDataBinding.setBindingInverseListener(this.passwordRepeatInput, mOldEventValue575185113, passwordRepeatInputvalue);
            this.passwordRepeatInput.setHint(getRoot().getResources().getString(R.string.login_hint_password_repeat));
            this.passwordRepeatInput.setInputType(129);
        }
        // Values are written only after all the reads. A null caused by a missing model or field
        // is passed to setValue unchanged.
        if ((dirtyFlags & 0x205L) != 0) {

            this.emailInput.setValue(modelEmailGet);
        }
        if ((dirtyFlags & 0x201L) != 0) {

            this.emailInput.setErrorMessage(modelFieldErrorsGetEmailError);
            this.nameInput.setErrorMessage(modelFieldErrorsGetNameError);
            this.passwordInput.setErrorMessage(modelFieldErrorsGetPasswordError);
            this.passwordRepeatInput.setErrorMessage(modelFieldErrorsGetPasswordRepeatError);
        }
        if ((dirtyFlags & 0x203L) != 0) {

            this.nameInput.setValue(modelNameGet);
        }
        if ((dirtyFlags & 0x221L) != 0) {

            this.passwordInput.setValue(modelPasswordGet);
        }
        if ((dirtyFlags & 0x211L) != 0) {

            this.passwordRepeatInput.setValue(modelPasswordRepeatGet);
        }
        // Remembers the registered listeners so the next full pass can hand them in as the old
        // ones.
        if ((dirtyFlags & 0x200L) != 0) {
                this.mOldEventValue488476369 = emailInputvalue;
                this.mOldEventValue1831421936 = nameInputvalue;
                this.mOldEventValue2127486664 = passwordInputvalue;
                this.mOldEventValue575185113 = passwordRepeatInputvalue;
        }
        // batch finished
        androidx.databinding.ViewDataBinding.executeBindingsOn(this.nameInput);
        // These calls run each include's own pending work last, after this pass has set its
        // values, hints and errors.
        androidx.databinding.ViewDataBinding.executeBindingsOn(this.emailInput);
        androidx.databinding.ViewDataBinding.executeBindingsOn(this.passwordInput);
        androidx.databinding.ViewDataBinding.executeBindingsOn(this.passwordRepeatInput);
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // model
        com.fenlaren.fenlaren.ui.user_login.signup.VMSignup model = mModel;
        // sourceId is not checked, and a click does nothing when no model is set. The root view's
        // context is passed to the model.
        if (model != null) {
            model.onCreateAccount(getRoot().getContext());
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): model.Name()
        flag 2 (0x4L): model.Email()
        flag 3 (0x8L): passwordRepeatInput
        flag 4 (0x10L): model.PasswordRepeat()
        flag 5 (0x20L): model.Password()
        flag 6 (0x40L): nameInput
        flag 7 (0x80L): emailInput
        flag 8 (0x100L): passwordInput
        flag 9 (0x200L): null
    flag mapping end*/
}

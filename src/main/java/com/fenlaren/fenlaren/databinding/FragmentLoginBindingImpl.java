/*
 * Binds the login layout to a VMLogin model in both directions. The model's username, password and
 * errorMessage ObservableFields are observed through numbered local slots, and each change sets a
 * bit in mDirtyFlags. A later executeBindings pass pushes the values into the two included
 * text-input bindings, the login button and animationBarrier. Text typed into those inputs flows
 * back through the inverse listeners, which call set on the model's fields, and that marks the
 * bits again for the next pass. Clicks on the login button and the forgot-password link reach the
 * model through numbered OnClickListener callbacks, and the bits mean 0x1 model, 0x2 user-name
 * input, 0x4 username, 0x8 password input, 0x10 errorMessage, 0x20 password and 0x40 full rebind.
 */
package com.fenlaren.fenlaren.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenlaren.fenlaren.generated.callback.OnClickListener;

public class FragmentLoginBindingImpl extends FragmentLoginBinding implements OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Nine slots in all; the view in slot 1 (contentLayout) hosts two copies of the text-input
        // layout, which mapBindings places in slots 5 and 6.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(1, 
            new String[] {"layout_user_text_input", "layout_user_text_input"},
            new int[] {5, 6},
            new int[] { com.fenlaren.fenlaren.R.layout.layout_user_text_input,
                com.fenlaren.fenlaren.R.layout.layout_user_text_input});
        // login_title and login_icon are found by id into slots 7 and 8; they carry no bound
        // expressions and are only handed to the superclass constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.fenlaren.fenlaren.R.id.login_title, 7);
        sViewsWithIds.put(com.fenlaren.fenlaren.R.id.login_icon, 8);
    }
    // views
    private final ch.melvelia.uinavigation.animation.ScrollViewSlideAnimatable boundView0;
    /**
     * Slot 1, the parent of the two included inputs; after construction its tag is cleared and it
     * is not touched again.
     */
    @NonNull
    private final android.widget.LinearLayout contentLayout;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mboundView4androidViewViewOnClickListener;
    /**
     * mboundView4androidViewViewOnClickListener carries source id 1 and is set on buttonLogIn; the
     * field below carries id 2 and is set on loginPasswordForgotLink, both during the full-rebind
     * branch.
     */
    @Nullable
    private final android.view.View.OnClickListener mboundView3androidViewViewOnClickListener;
    // listeners
    private androidx.databinding.InverseBindingListener mOldLoginPasswordListener;
    /**
     * The inverse listener installed by the previous full rebind, one per input;
     * setBindingInverseListener uses it to remove the old listener before adding the new one, and
     * it is null until the first pass finishes.
     */
    private androidx.databinding.InverseBindingListener mOldLoginUserNameListener;
    // Inverse Binding Event Handlers
    private androidx.databinding.ViewDataBinding.PropertyChangedInverseListener loginPasswordInverseListener = new androidx.databinding.ViewDataBinding.PropertyChangedInverseListener(56) {
        // Runs when the password input reports an edit and copies its value into model.password; a
        // null model or a null password field drops the edit. The set call fires slot 5, so bit
        // 0x20 is set and the next pass writes the same value back into the input.
        @Override
        public void onChange() {
            // Inverse of model.password.value
            //         is loginPassword.value
            java.lang.String inverseSetModelInputTextValue = loginPassword.getValue();
            // model
            com.fenlaren.fenlaren.ui.user_login.login.VMLogin model = mModel;
            // model != null
            boolean modelJavaLangObjectNull = false;
            // model.password
            androidx.databinding.ObservableField<java.lang.String> modelPassword = null;
            // model != null
            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {



                modelPassword = model.getPassword();
                // model.password != null
                boolean modelPasswordJavaLangObjectNull = false;
                modelPasswordJavaLangObjectNull = (modelPassword) != (null);
                if (modelPasswordJavaLangObjectNull) {




                    modelPassword.set(((java.lang.String) (inverseSetModelInputTextValue)));
                }
            }
        }
    };
    /**
     * Same as the password listener, but writes the user-name input's value into model.username,
     * whose change sets bit 0x4.
     */
    private androidx.databinding.ViewDataBinding.PropertyChangedInverseListener loginUserNameInverseListener = new androidx.databinding.ViewDataBinding.PropertyChangedInverseListener(56) {
        @Override
        public void onChange() {
            // Inverse of model.username.value
            //         is loginUserName.value
            java.lang.String inverseSetModelInputTextValue = loginUserName.getValue();
            // model
            com.fenlaren.fenlaren.ui.user_login.login.VMLogin model = mModel;
            // model != null
            boolean modelJavaLangObjectNull = false;
            // model.username
            androidx.databinding.ObservableField<java.lang.String> modelUsername = null;
            // model != null
            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {



                modelUsername = model.getUsername();
                // model.username != null
                boolean modelUsernameJavaLangObjectNull = false;
                modelUsernameJavaLangObjectNull = (modelUsername) != (null);
                if (modelUsernameJavaLangObjectNull) {




                    modelUsername.set(((java.lang.String) (inverseSetModelInputTextValue)));
                }
            }
        }
    };

    /**
     * mapBindings walks the inflated tree once and fills a nine-element array, which the private
     * constructor then unpacks by index.
     */
    public FragmentLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Six local fields, matching localFieldId 0 to 5 in onFieldChange. Slots 2, 3 and 4 are
        // the barrier, the button and the forgot link; 5 and 6 are the user-name and password
        // bindings; 7 and 8 are the title and the icon.
        super(bindingComponent, root, 6
            , (android.view.View) bindings[2], (android.widget.Button) bindings[3]
            , (android.widget.ImageView) bindings[8], (com.fenlaren.fenlaren.databinding.LayoutUserTextInputBinding) bindings[6]
            , (android.widget.TextView) bindings[4], (android.widget.TextView) bindings[7]
            , (com.fenlaren.fenlaren.databinding.LayoutUserTextInputBinding) bindings[5]
            );
        this.animationBarrier.setTag(null);
        this.buttonLogIn.setTag(null);
        // Links each included binding to this one as its container.
        setContainedBinding(this.loginPassword);
        this.loginPasswordForgotLink.setTag(null);
        setContainedBinding(this.loginUserName);
        this.boundView0 = (ch.melvelia.uinavigation.animation.ScrollViewSlideAnimatable) bindings[0];
        this.boundView0.setTag(null);
        this.contentLayout = (android.widget.LinearLayout) bindings[1];
        this.contentLayout.setTag(null);
        setRootTag(root);
        // listeners
        mboundView4androidViewViewOnClickListener = new OnClickListener(this, 1);
        // The source ids 1 and 2 select the branch taken in _internalCallbackOnClick.
        mboundView3androidViewViewOnClickListener = new OnClickListener(this, 2);
        // Field initializers have already run, so mDirtyFlags holds all ones here; invalidateAll
        // replaces that with 0x40 and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x40 is part of every mask tested in executeBindings
                // (0x75, 0x45, 0x51, 0x41, 0x61 and 0x40 alone), so this one bit reruns every
                // branch, including the model-independent setup.
                mDirtyFlags = 0x40L;
        }
        // The included bindings keep their own dirty flags, so they are invalidated separately.
        loginUserName.invalidateAll();
        loginPassword.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True while any bit is set here or while either included binding still has work.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (loginUserName.hasPendingBindings()) {
            return true;
        }
        if (loginPassword.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only variable id 35 is accepted; any other id returns false and changes nothing.
        boolean variableSet = true;
        if (35 == variableId) {
            setModel((com.fenlaren.fenlaren.ui.user_login.login.VMLogin) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.fenlaren.fenlaren.ui.user_login.login.VMLogin Model) {
        // Slot 0 observes the model object itself. Bit 0x1 is in every model-reading mask, so
        // replacing the model, even with null, rereads all of its fields. With null every value
        // becomes null, the button is disabled, and the error flag below comes out true.
        updateRegistration(0, Model);
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // notifyPropertyChanged tells observers of this binding that the model changed;
        // requestRebind only schedules the pass and does not run it.
        notifyPropertyChanged(35);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The inputs are separate bindings, so they need the owner passed on as well.
        super.setLifecycleOwner(lifecycleOwner);
        loginUserName.setLifecycleOwner(lifecycleOwner);
        loginPassword.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches on the slot number given to updateRegistration; a slot outside 0 to 5 returns
        // false.
        switch (localFieldId) {
            case 0 :
                return onChangeModel((com.fenlaren.fenlaren.ui.user_login.login.VMLogin) object, fieldId);
            case 1 :
                return onChangeLoginUserName((com.fenlaren.fenlaren.databinding.LayoutUserTextInputBinding) object, fieldId);
            case 2 :
                return onChangeModelUsername((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeLoginPassword((com.fenlaren.fenlaren.databinding.LayoutUserTextInputBinding) object, fieldId);
            case 4 :
                return onChangeModelErrorMessage((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeModelPassword((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModel(com.fenlaren.fenlaren.ui.user_login.login.VMLogin Model, int fieldId) {
        // Only BR._all counts as a change, which is the id that ObservableField.set sends; any
        // other field id returns false and marks nothing.
        if (fieldId == com.fenlaren.fenlaren.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLoginUserName(com.fenlaren.fenlaren.databinding.LayoutUserTextInputBinding LoginUserName, int fieldId) {
        if (fieldId == com.fenlaren.fenlaren.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLoginPassword(com.fenlaren.fenlaren.databinding.LayoutUserTextInputBinding LoginPassword, int fieldId) {
        if (fieldId == com.fenlaren.fenlaren.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelUsername(androidx.databinding.ObservableField<java.lang.String> ModelUsername, int fieldId) {
        if (fieldId == com.fenlaren.fenlaren.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets 0x10, which feeds the 0x51 branch: barrier visibility, both error borders and the
     * password error text.
     */
    private boolean onChangeModelErrorMessage(androidx.databinding.ObservableField<java.lang.String> ModelErrorMessage, int fieldId) {
        if (fieldId == com.fenlaren.fenlaren.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets 0x20, which feeds the 0x61 branch that pushes the password into its input.
     */
    private boolean onChangeModelPassword(androidx.databinding.ObservableField<java.lang.String> ModelPassword, int fieldId) {
        if (fieldId == com.fenlaren.fenlaren.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Takes the flags and clears them under the lock, so a change that arrives during this
        // pass sets bits for a new pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field currentViewVisibility
        int currentViewVisibility = 0;
        // field modelUsername
        androidx.databinding.ObservableField<java.lang.String> modelUsername = null;
        // field modelIsLoginEnabled
        boolean modelIsLoginEnabled = false;
        // field modelErrorMessage
        androidx.databinding.ObservableField<java.lang.String> modelErrorMessage = null;
        // field modelPassword
        androidx.databinding.ObservableField<java.lang.String> modelPassword = null;
        // field modelPasswordValue
        java.lang.String modelPasswordValue = null;
        // field modelUsernameValue
        java.lang.String modelUsernameValue = null;
        // model
        com.fenlaren.fenlaren.ui.user_login.login.VMLogin model = mModel;
        // field modelErrorMessageValue
        java.lang.String modelErrorMessageValue = null;
        // field !modelErrorMessageValue.isEmpty()
        boolean modelErrorMessageJavaLangStringIsEmpty = false;

        // 0x75 is the union of the four model-reading masks below; if none of their bits is set,
        // no model field is read.
        if ((dirtyFlags & 0x75L) != 0) {


            // Runs on a model change (0x1), a username change (0x4) or a full rebind (0x40). For
            // example, typing into the user-name input sets 0x4 through the inverse listener. That
            // bit passes 0x75 and 0x45 but misses 0x51, 0x41 and 0x61, so only the username is
            // reread and pushed.
            if ((dirtyFlags & 0x45L) != 0) {
                    if (model != null) {
                        // read model.username
                        modelUsername = model.getUsername();
                    }
                    // Moves slot 2's observation to the field the model now holds; it is null when
                    // the model or its username field is null.
                    updateRegistration(2, modelUsername);


                    if (modelUsername != null) {
                        // read model.username.value
                        modelUsernameValue = modelUsername.get();
                    }
            }
            // The flag computed here is true for a null or non-empty message and false only for an
            // empty string. Null gives !(false) = true, an empty string gives !(true) = false, and
            // a text such as Wrong gives !(false) = true. A true flag hides animationBarrier
            // (GONE) and turns on both error borders; a false flag shows the barrier and turns the
            // borders off.
            if ((dirtyFlags & 0x51L) != 0) {
                    if (model != null) {
                        // read model.errorMessage
                        modelErrorMessage = model.getErrorMessage();
                    }
                    updateRegistration(4, modelErrorMessage);


                    if (modelErrorMessage != null) {
                        // read model.errorMessage.value
                        modelErrorMessageValue = modelErrorMessage.get();
                    }


                    // read !model.errorMessage.value.isEmpty()
                    modelErrorMessageJavaLangStringIsEmpty = !(((modelErrorMessageValue != null) ? modelErrorMessageValue.isEmpty() : false));
                if((dirtyFlags & 0x51L) != 0) {
                    if(modelErrorMessageJavaLangStringIsEmpty) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }


                    // read !model.errorMessage.value.isEmpty() ? View.GONE : View.VISIBLE
                    currentViewVisibility = ((modelErrorMessageJavaLangStringIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // No observable is registered for isLoginEnabled, so it is reread only when the model
            // is set or everything is invalidated; edits to the username or password (bits 0x4,
            // 0x20) do not refresh the button.
            if ((dirtyFlags & 0x41L) != 0) {

                    if (model != null) {
                        // read model.isLoginEnabled()
                        modelIsLoginEnabled = model.isLoginEnabled();
                    }
            }
            // Same pattern as the username block, on slot 5.
            if ((dirtyFlags & 0x61L) != 0) {

                    if (model != null) {
                        // read model.password
                        modelPassword = model.getPassword();
                    }
                    updateRegistration(5, modelPassword);


                    if (modelPassword != null) {
                        // read model.password.value
                        modelPasswordValue = modelPassword.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x51L) != 0) {

            // The password input gets both the border and the error text; the user-name input gets
            // only the border.
            this.animationBarrier.setVisibility(currentViewVisibility);
            this.loginPassword.setShowErrorBorder(modelErrorMessageJavaLangStringIsEmpty);
            this.loginPassword.setErrorMessage(modelErrorMessageValue);
            this.loginUserName.setShowErrorBorder(modelErrorMessageJavaLangStringIsEmpty);
        }
        if ((dirtyFlags & 0x41L) != 0) {

            this.buttonLogIn.setEnabled(modelIsLoginEnabled);
        }
        // Setup that does not depend on the model, reached only through invalidateAll: click
        // callbacks, inverse listeners, hints, input types and autofill hints.
        if ((dirtyFlags & 0x40L) != 0) {

            this.buttonLogIn.setOnClickListener(mboundView4androidViewViewOnClickListener);
            // Removes the listener stored from the last full rebind (null on the first pass) and
            // installs the current one.
            androidx.databinding.ViewDataBinding.setBindingInverseListener(this.loginPassword, mOldLoginPasswordListener, loginPasswordInverseListener);
            this.loginPassword.setHint(getRoot().getResources().getString(com.fenlaren.fenlaren.R.string.login_hint_password));
            this.loginPassword.setInputType(129);
            this.loginPassword.setAutoFillHintConst("password");
            this.loginPasswordForgotLink.setOnClickListener(mboundView3androidViewViewOnClickListener);
            androidx.databinding.ViewDataBinding.setBindingInverseListener(this.loginUserName, mOldLoginUserNameListener, loginUserNameInverseListener);
            this.loginUserName.setHint(getRoot().getResources().getString(com.fenlaren.fenlaren.R.string.login_hint_username));
            this.loginUserName.setAutoFillHintConst("username");
            this.loginUserName.setInputType(33);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            this.loginPassword.setValue(modelPasswordValue);
        }
        if ((dirtyFlags & 0x45L) != 0) {

            this.loginUserName.setValue(modelUsernameValue);
        }
        // Stores the listeners just installed, so the next full rebind can remove them.
        if ((dirtyFlags & 0x40L) != 0) {

            this.mOldLoginPasswordListener = loginPasswordInverseListener;
            this.mOldLoginUserNameListener = loginUserNameInverseListener;
        }
        // Runs the included bindings' pending work now, so the hints, values and error state set
        // above reach their views in this same pass.
        executeBindingsOn(loginUserName);
        executeBindingsOn(loginPassword);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // model != null
        boolean modelJavaLangObjectNull = false;
        // model
        com.fenlaren.fenlaren.ui.user_login.login.VMLogin model = mModel;



        // Id 1 is the login button and id 2 is the forgot-password link; a null model makes either
        // click do nothing, and any other id falls through.
        switch(sourceId) {
            case 1: {
                // model != null
                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {




                    model.onLoginClicked();
                }
                break;
            }
            case 2: {
                // model != null
                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {




                    // Passes the context of the root view to the model.
                    model.onPasswordForgotClicked(getRoot().getContext());
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffff_ffff_ffff_ffffL;
}

/*
 * Binds the two-factor layout to a VMTwoFactorAuth model. The model's twoAuthToken field is shown
 * in the single included text input, and edits in that input are written back to it by the inverse
 * listener. The model's errorMessage drives the input's error text and error border. Changes reach
 * executeBindings through dirty bits: 0x1 model, 0x2 input binding, 0x4 twoAuthToken, 0x8
 * errorMessage and 0x10 full rebind, with 0x20 or 0x40 added during a pass to record whether the
 * message is null. The button's click goes to the model's onVerifyClicked.
 */
package com.fenlaren.fenlaren.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenlaren.fenlaren.generated.callback.OnClickListener;

public class FragmentTwoFactorAuthBindingImpl extends FragmentTwoFactorAuthBinding implements OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Seven slots: the single include sits under slot 1 and lands in slot 3, while the title,
        // icon and info link are found by id into slots 4 to 6.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(1, 
            new String[] {"layout_user_text_input"},
            new int[] {3},
            new int[] { com.fenlaren.fenlaren.R.layout.layout_user_text_input});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.fenlaren.fenlaren.R.id.login_title, 4);
        sViewsWithIds.put(com.fenlaren.fenlaren.R.id.login_icon, 5);
        sViewsWithIds.put(com.fenlaren.fenlaren.R.id.link_two_factor_info, 6);
    }
    // views
    private final ch.melvelia.uinavigation.animation.ScrollViewSlideAnimatable boundView0;
    @NonNull
    private final android.widget.LinearLayout contentLayout;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mboundView2androidViewViewOnClickListener;
    // listeners
    private androidx.databinding.InverseBindingListener mOldUserNameListener;
    // Inverse Binding Event Handlers
    private androidx.databinding.ViewDataBinding.PropertyChangedInverseListener loginUserNameInverseListener = new androidx.databinding.ViewDataBinding.PropertyChangedInverseListener(56) {
        // Copies the input's text into model.twoAuthToken; a null model or a null field drops the
        // edit. The set call fires slot 2, so bit 0x4 is set and the next pass pushes the value
        // back into the input.
        @Override
        public void onChange() {
            // Inverse of model.twoAuthToken.value
            //         is loginUserName.value
            java.lang.String inverseSetModelInputTextValue = loginUserName.getValue();
            // model
            com.fenlaren.fenlaren.ui.user_login.two_factor_auth.VMTwoFactorAuth model = mModel;
            // model != null
            boolean modelJavaLangObjectNull = false;
            // model.twoAuthToken
            androidx.databinding.ObservableField<java.lang.String> modelTwoAuthToken = null;
            // model != null
            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {



                modelTwoAuthToken = model.getTwoAuthToken();
                // model.twoAuthToken != null
                boolean modelTwoAuthTokenJavaLangObjectNull = false;
                modelTwoAuthTokenJavaLangObjectNull = (modelTwoAuthToken) != (null);
                if (modelTwoAuthTokenJavaLangObjectNull) {




                    modelTwoAuthToken.set(((java.lang.String) (inverseSetModelInputTextValue)));
                }
            }
        }
    };

    /**
     * Maps the tree into seven slots once, then the private constructor unpacks them by index.
     */
    public FragmentTwoFactorAuthBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentTwoFactorAuthBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four local fields, matching slots 0 to 3 in onFieldChange. Slot 2 is the button, slot 3
        // the included input, and slots 4 to 6 the title, icon and info link.
        super(bindingComponent, root, 4
            , (android.widget.Button) bindings[2], (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[5], (android.widget.TextView) bindings[4]
            , (com.fenlaren.fenlaren.databinding.LayoutUserTextInputBinding) bindings[3]
            );
        this.buttonLogIn.setTag(null);
        setContainedBinding(this.loginUserName);
        this.boundView0 = (ch.melvelia.uinavigation.animation.ScrollViewSlideAnimatable) bindings[0];
        this.boundView0.setTag(null);
        this.contentLayout = (android.widget.LinearLayout) bindings[1];
        this.contentLayout.setTag(null);
        setRootTag(root);
        // listeners
        mboundView2androidViewViewOnClickListener = new OnClickListener(this, 1);
        // Replaces the all-ones initializer with 0x10 and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 appears in every mask tested in executeBindings (0x1d, 0x15, 0x19 and 0x10
                // alone), so this one bit reruns every branch.
                mDirtyFlags = 0x10L;
        }
        loginUserName.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (loginUserName.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 35 is accepted; any other id returns false.
        if (35 == variableId) {
            setModel((com.fenlaren.fenlaren.ui.user_login.two_factor_auth.VMTwoFactorAuth) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.fenlaren.fenlaren.ui.user_login.two_factor_auth.VMTwoFactorAuth Model) {
        // Slot 0 observes the model itself. Bit 0x1 is in the 0x15 and 0x19 masks, so a new model,
        // or null, rereads both the token and the message. With null the input gets a null value
        // and its border flag is false.
        updateRegistration(0, Model);
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included input is a separate binding and needs the owner too.
        loginUserName.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots 0 to 3 each map to one dirty bit; any other slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeModel((com.fenlaren.fenlaren.ui.user_login.two_factor_auth.VMTwoFactorAuth) object, fieldId);
            case 1 :
                return onChangeLoginUserName((com.fenlaren.fenlaren.databinding.LayoutUserTextInputBinding) object, fieldId);
            case 2 :
                return onChangeModelTwoAuthToken((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeModelErrorMessage((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModel(com.fenlaren.fenlaren.ui.user_login.two_factor_auth.VMTwoFactorAuth Model, int fieldId) {
        // Only BR._all, the id that ObservableField.set sends, counts as a change.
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
    private boolean onChangeModelTwoAuthToken(androidx.databinding.ObservableField<java.lang.String> ModelTwoAuthToken, int fieldId) {
        if (fieldId == com.fenlaren.fenlaren.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelErrorMessage(androidx.databinding.ObservableField<java.lang.String> ModelErrorMessage, int fieldId) {
        if (fieldId == com.fenlaren.fenlaren.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes the flags and clears them under the lock, so changes that arrive during this pass
        // land in the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field modelTwoAuthToken
        androidx.databinding.ObservableField<java.lang.String> modelTwoAuthToken = null;
        // field modelErrorMessage
        androidx.databinding.ObservableField<java.lang.String> modelErrorMessage = null;
        // field modelErrorMessageValue
        java.lang.String modelErrorMessageValue = null;
        // field modelErrorMessageJavaLangStringIsEmpty
        boolean modelErrorMessageJavaLangStringIsEmpty = false;
        // field modelErrorMessageValue != null
        boolean modelErrorMessageJavaLangObjectNull = false;
        // model
        com.fenlaren.fenlaren.ui.user_login.two_factor_auth.VMTwoFactorAuth model = mModel;
        // field modelTwoAuthTokenValue
        java.lang.String modelTwoAuthTokenValue = null;
        // field modelErrorMessageValue != null ? !modelErrorMessageValue.isEmpty() : false
        boolean modelErrorMessageJavaLangStringIsEmptyModelErrorMessageJavaLangStringIsEmpty = false;

        // 0x1d joins the two model-reading masks, 0x15 for the token and 0x19 for the error
        // message.
        if ((dirtyFlags & 0x1dL) != 0) {


            // Editing the input sets 0x4 through the inverse listener. That bit passes 0x1d and
            // 0x15 but not 0x19, so only the token is reread and the error state stays as it was.
            if ((dirtyFlags & 0x15L) != 0) {
                    if (model != null) {
                        // read model.twoAuthToken
                        modelTwoAuthToken = model.getTwoAuthToken();
                    }
                    updateRegistration(2, modelTwoAuthToken);


                    if (modelTwoAuthToken != null) {
                        // read model.twoAuthToken.value
                        modelTwoAuthTokenValue = modelTwoAuthToken.get();
                    }
            }
            if ((dirtyFlags & 0x19L) != 0) {
                    if (model != null) {
                        // read model.errorMessage
                        modelErrorMessage = model.getErrorMessage();
                    }
                    // Moves slot 3's observation to the current errorMessage field, or drops it
                    // when that field is null.
                    updateRegistration(3, modelErrorMessage);


                    if (modelErrorMessage != null) {
                        // read model.errorMessage.value
                        modelErrorMessageValue = modelErrorMessage.get();
                    }


                    // read model.errorMessage.value != null
                    modelErrorMessageJavaLangObjectNull = (modelErrorMessageValue) != (null);
                // Adds 0x40 for a non-null message and 0x20 for null. 0x40 gates the isEmpty call
                // below and can only be added inside this branch, so isEmpty is evaluated only in
                // passes that reread the message.
                if((dirtyFlags & 0x19L) != 0) {
                    if(modelErrorMessageJavaLangObjectNull) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
            }
        }
        // batch finished

        if ((dirtyFlags & 0x40L) != 0) {

                // read model.errorMessage.value.isEmpty()
                modelErrorMessageJavaLangStringIsEmpty = ((modelErrorMessageValue != null) ? modelErrorMessageValue.isEmpty() : false);
        }
        // The border flag is true only for a non-empty message. A null message gives false; an
        // empty string is non-null but isEmpty is true, so also false; a text such as Invalid code
        // is non-null with isEmpty false, so true.
        if ((dirtyFlags & 0x19L) != 0) {

                // read model.errorMessage.value != null ? !model.errorMessage.value.isEmpty() : false
                modelErrorMessageJavaLangStringIsEmptyModelErrorMessageJavaLangStringIsEmpty = ((modelErrorMessageJavaLangObjectNull) ? (!modelErrorMessageJavaLangStringIsEmpty) : (false));
        }
        // Setup that does not depend on the model, run only after invalidateAll: the button
        // callback, the inverse listener, the hint and the input type.
        if ((dirtyFlags & 0x10L) != 0) {

            this.buttonLogIn.setOnClickListener(mboundView2androidViewViewOnClickListener);
            // Removes the listener stored from the last full rebind (null on the first pass) and
            // installs the current one.
            androidx.databinding.ViewDataBinding.setBindingInverseListener(this.loginUserName, mOldUserNameListener, loginUserNameInverseListener);
            this.loginUserName.setHint(getRoot().getResources().getString(com.fenlaren.fenlaren.R.string.two_factor_auth_input_hint));
            this.loginUserName.setInputType(1);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            this.loginUserName.setValue(modelTwoAuthTokenValue);
        }
        // The message is passed as read, even when it is null or empty; the border flag is
        // computed separately above.
        if ((dirtyFlags & 0x19L) != 0) {

            this.loginUserName.setShowErrorBorder(modelErrorMessageJavaLangStringIsEmptyModelErrorMessageJavaLangStringIsEmpty);
            this.loginUserName.setErrorMessage(modelErrorMessageValue);
        }
        // Stored so the next full rebind can remove this listener.
        if ((dirtyFlags & 0x10L) != 0) {

            this.mOldUserNameListener = loginUserNameInverseListener;
        }
        // Runs the included binding's pending work within this pass.
        executeBindingsOn(loginUserName);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // model != null
        boolean modelJavaLangObjectNull = false;
        // model
        com.fenlaren.fenlaren.ui.user_login.two_factor_auth.VMTwoFactorAuth model = mModel;



        // model != null
        modelJavaLangObjectNull = (model) != (null);
        // sourceId is not checked; the one callback this binding creates uses id 1. A null model
        // makes the click do nothing.
        if (modelJavaLangObjectNull) {




            model.onVerifyClicked();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffff_ffff_ffff_ffffL;
}

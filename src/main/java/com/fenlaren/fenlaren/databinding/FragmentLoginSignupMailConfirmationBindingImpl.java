/*
 * Fills in the mail-confirmation binding: it shows the model's email address in textView2 and
 * sends the button's click to the model's onLoginClicked. Its state is two dirty bits, 0x1 for a
 * new or changed model and 0x2 for full invalidation. Setters set these bits under the lock, and
 * executeBindings takes and clears them. The email is reread only when one of those bits is set,
 * because getEmail is read as a plain value with no observable of its own.
 */
package com.fenlaren.fenlaren.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenlaren.fenlaren.R;

/**
 * Acts as the click Listener for mCallback44, which sends button clicks to
 * _internalCallbackOnClick.
 */
public class FragmentLoginSignupMailConfirmationBindingImpl extends FragmentLoginSignupMailConfirmationBinding implements com.fenlaren.fenlaren.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have ids but no binding expression go to slots 3 to 6; the root, textView2
        // and the button occupy slots 0, 1 and 2.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.login_sign_up_mail_confirmation, 3);
        sViewsWithIds.put(R.id.login_sign_up_mail_confirmation_icon, 4);
        sViewsWithIds.put(R.id.login_sign_up_mail_confirmation_send_to, 5);
        sViewsWithIds.put(R.id.open_email_client, 6);
    }
    // views
    @NonNull
    private final ch.melvelia.uinavigation.animation.ScrollViewSlideAnimatable mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback44;

    public FragmentLoginSignupMailConfirmationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentLoginSignupMailConfirmationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There is one local observable slot: the model itself, at 0.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[1]
            );
        // Clearing these tags drops the layout tags that mapBindings used to find the views.
        this.buttonLogIn.setTag(null);
        this.mboundView0 = (ch.melvelia.uinavigation.animation.ScrollViewSlideAnimatable) bindings[0];
        this.mboundView0.setTag(null);
        this.textView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback44 = new com.fenlaren.fenlaren.generated.callback.OnClickListener(this, 1);
        // Starts with only the full-invalidation bit, which lies inside both masks executeBindings
        // tests, so the first pass sets both the listener and the text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 35, the id setModel notifies, is accepted; any other id returns false.
        if (35 == variableId) {
            setModel((com.fenlaren.fenlaren.ui.user_login.signup.VMEmailConfirmation) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.fenlaren.fenlaren.ui.user_login.signup.VMEmailConfirmation Model) {
        // Registers the new model in slot 0 so its change notifications reach onChangeModel.
        // Passing null clears the registration, and the next pass sets null text.
        updateRegistration(0, Model);
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModel((com.fenlaren.fenlaren.ui.user_login.signup.VMEmailConfirmation) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModel(com.fenlaren.fenlaren.ui.user_login.signup.VMEmailConfirmation Model, int fieldId) {
        // Only field id 0 marks the model dirty; other ids are ignored, so a changed email shows
        // only after such a notification or a setModel call.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelEmail = null;
        com.fenlaren.fenlaren.ui.user_login.signup.VMEmailConfirmation model = mModel;

        // 0x3 covers both a model change and full invalidation. For example, dirty 0x1 rereads the
        // email and sets the text but leaves the click listener alone, since that needs 0x2.
        if ((dirtyFlags & 0x3L) != 0) {



                if (model != null) {
                    // read model.Email()
                    modelEmail = model.getEmail();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x2L) != 0) {

            this.buttonLogIn.setOnClickListener(mCallback44);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView2, modelEmail);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // model.onLoginClicked()
        // model
        com.fenlaren.fenlaren.ui.user_login.signup.VMEmailConfirmation model = mModel;
        // model != null
        boolean modelJavaLangObjectNull = false;


        modelJavaLangObjectNull = (model) != (null);
        // A click does nothing when no model is set, and sourceId is not checked.
        if (modelJavaLangObjectNull) {


            model.onLoginClicked();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
}

/*
 * Keeps the sign-up form's views in step with a VMSignUp model and two hint strings, and writes
 * text typed into the two included input layouts back into the model. Setters and observed-field
 * callbacks only OR bits into mDirtyFlags and request a rebind. executeBindings later takes and
 * clears those bits under the lock, re-reads just the model values whose masks match, and pushes
 * them to the views and to the included name and email bindings. Bit 0x400 stands for a full
 * refresh and is part of every mask, so the invalidateAll call in the constructor makes the first
 * pass set every view and attach the listeners.
 */
package com.fenlaren.fenlaren.databinding;

import android.text.Spannable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import ch.melvelia.uinavigation.animation.ScrollViewSlideAnimatable;

import com.fenlaren.fenlaren.R;
import com.fenlaren.fenlaren.generated.callback.OnClickListener;
import com.fenlaren.fenlaren.ui.signup.VMSignUp;

/**
 * Implements OnClickListener.Listener so the sign-up button's click listener can call back into
 * this binding through _internalCallbackOnClick.
 */
public class FragmentSignUpBindingImpl extends FragmentSignUpBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Eleven slots are mapped from the layout; slot 1, the inner ConstraintLayout, hosts both
        // included layout_user_text_input layouts, which land in slots 8 and 9.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(1, 
            new String[] {"layout_user_text_input", "layout_user_text_input"},
            new int[] {8, 9},
            new int[] {R.layout.layout_user_text_input,
                R.layout.layout_user_text_input});
        sViewsWithIds = new SparseIntArray();
        // The icon is only located by its id and put in slot 10; nothing in this class binds a
        // value to it.
        sViewsWithIds.put(R.id.sign_up_view_icon, 10);
    }
    // views
    @NonNull
    private final ScrollViewSlideAnimatable mboundView0;
    @NonNull
    private final ConstraintLayout mboundView1;
    // variables
    @Nullable
    private final View.OnClickListener mCallback1;
    /**
     * Last inverse listeners attached to the included email and name bindings; both stay null
     * until the first full refresh records them at the end of executeBindings, and are then passed
     * as the previous listener on the next full refresh.
     */
    @Nullable
    private InverseBindingListener oldSignUpViewEmailListener;
    @Nullable
    private InverseBindingListener oldSignUpViewNameListener;
    // Inverse Binding Event Handlers

    private ViewDataBinding.PropertyChangedInverseListener signUpViewEmailInverseListener = new ViewDataBinding.PropertyChangedInverseListener(56) {
        // Runs when the included email layout reports a changed value; the model and its field are
        // checked for null, so with either missing the typed text is dropped instead of throwing.
        @Override
        public void onChange() {
            // writes signUpViewEmail.getValue() back into model.email
            String callbackArg0 = signUpViewEmail.getValue();
            // localize variables for thread safety
            VMSignUp model = mModel;
            if (model != null) {
                ObservableField<String> modelEmail = model.email;
                if (modelEmail != null) {
                    // Because model.email is observed as local field 2, this set comes back
                    // through onChangeModelEmail, marks 0x4 and leads to a rebind that passes
                    // model.email.get() to signUpViewEmail.setValue.
                    modelEmail.set(callbackArg0);
                }
            }
        }
    };
    private ViewDataBinding.PropertyChangedInverseListener signUpViewNameInverseListener = new ViewDataBinding.PropertyChangedInverseListener(56) {
        // Same path as the email listener but targeting model.name; a set here returns through
        // local field 1 and bit 0x2.
        @Override
        public void onChange() {
            // writes signUpViewName.getValue() back into model.name
            String callbackArg0 = signUpViewName.getValue();
            // localize variables for thread safety
            VMSignUp model = mModel;
            if (model != null) {
                ObservableField<String> modelName = model.name;
                if (modelName != null) {
                    modelName.set(callbackArg0);
                }
            }
        }
    };

    public FragmentSignUpBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view into an 11-element array using the include and id tables
        // above; the private constructor then casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentSignUpBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of locally observed fields, matching onFieldChange cases 0 to 4; the
        // remaining arguments hand the typed views and included bindings from their slots to the
        // superclass fields.
        super(bindingComponent, root, 5
            , (View) bindings[4]
            , (TextView) bindings[2]
            , (Button) bindings[6]
            , (LayoutUserTextInputBinding) bindings[9]
            , (ImageView) bindings[10]
            , (LayoutUserTextInputBinding) bindings[8]
            , (Button) bindings[5]
            , (TextView) bindings[7]
            , (TextView) bindings[3]
            );
        // Each bound view's tag is reset to null once it has been mapped, while the two included
        // layouts are registered with setContainedBinding instead.
        this.animationBarrier.setTag(null);
        this.mboundView0 = (ScrollViewSlideAnimatable) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.signUpSyncWarning.setTag(null);
        this.signUpViewDisabled.setTag(null);
        setContainedBinding(this.signUpViewEmail);
        setContainedBinding(this.signUpViewName);
        this.signUpViewSignUpButton.setTag(null);
        this.signUpViewSignUpDate.setTag(null);
        this.signUpViewTitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        // invalidateAll runs last, after every field and mCallback1 exist, because the first
        // executeBindings it schedules reads them all and attaches mCallback1 to the sign-up
        // button.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing replaces any pending bits with 0x400 alone; since
                // every mask in executeBindings includes 0x400, that single bit still makes every
                // block run.
                mDirtyFlags = 0x400L;
        }
        // The included bindings are invalidated too, as their own pending work runs only at the
        // end of this binding's executeBindings through executeBindingsOn.
        signUpViewName.invalidateAll();
        signUpViewEmail.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work if this binding or either included binding has any dirty bit; the
        // flags are read under the same lock the setters write under.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (signUpViewName.hasPendingBindings()) {
            return true;
        }
        if (signUpViewEmail.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Unknown ids leave every variable untouched and return false; a value of the wrong type
        // for a known id fails its cast with a ClassCastException.
        boolean variableSet = true;
        if (35 == variableId) {
            setModel((VMSignUp) variable);
        }
        else if (25 == variableId) {
            setHintMail((String) variable);
        }
        else if (26 == variableId) {
            setHintName((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable VMSignUp Model) {
        // Registers the model as observed field 0, so its property notifications reach
        // onChangeModel through onFieldChange.
        updateRegistration(0, Model);
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x1 is in every model-derived mask (0x401, 0x403, 0x405, 0x481, 0x501, 0x601),
            // so replacing the model re-reads all of its values; a null model resets them to the
            // defaults declared at the top of executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }
    @Override
    public void setHintMail(@Nullable String HintMail) {
        this.mHintMail = HintMail;
        synchronized(this) {
            // Bit 0x20 matches only mask 0x420, so a new mail hint updates just the email input's
            // hint.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }
    @Override
    public void setHintName(@Nullable String HintName) {
        this.mHintName = HintName;
        synchronized(this) {
            // Likewise 0x40 matches only mask 0x440 and touches only the name input's hint.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included bindings get the same lifecycle owner as this one, so their own
        // observations follow the same lifecycle.
        signUpViewName.setLifecycleOwner(lifecycleOwner);
        signUpViewEmail.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 for the model, 1 for model.name,
        // 2 for model.email, while cases 3 and 4 take the included bindings; true marks the change
        // as handled, and unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeModel((VMSignUp) object, fieldId);
            case 1 :
                return onChangeModelName((ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeModelEmail((ObservableField<String>) object, fieldId);
            case 3 :
                return onChangeSignUpViewName((LayoutUserTextInputBinding) object, fieldId);
            case 4 :
                return onChangeSignUpViewEmail((LayoutUserTextInputBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModel(VMSignUp Model, int fieldId) {
        // fieldId 0 is a notification for the whole object, so every model-derived value is redone
        // through bit 0x1, while each other id sets one narrow bit. Example: fieldId 17 sets
        // 0x100, which only mask 0x501 contains, so the next pass re-reads isEmailValidOrEmpty and
        // updates the barrier and email error border without touching title, date or button text.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 49) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == 17) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == 48) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelName(ObservableField<String> ModelName, int fieldId) {
        // Bit 0x2 makes mask 0x403 re-read model.name and set it on the name input; any other
        // field id is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelEmail(ObservableField<String> ModelEmail, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSignUpViewName(LayoutUserTextInputBinding SignUpViewName, int fieldId) {
        // Returning true marks a change from the included name binding as handled; that binding's
        // views are refreshed when executeBindingsOn runs it at the end of executeBindings.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSignUpViewEmail(LayoutUserTextInputBinding SignUpViewEmail, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking the flags and zeroing them in one locked step means a change arriving while views
        // are being set adds fresh bits and triggers another pass rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are copied to locals so the whole pass works on one model and one pair of hints
        // even if a setter runs meanwhile.
        VMSignUp model = mModel;
        String hintMail = mHintMail;
        String hintName = mHintName;
        // These defaults are what the views get when model is null: the date is hidden, the email
        // counts as invalid so the barrier shows and the error border is on, uploading counts as
        // false so the button shows and the warning hides, and the button is disabled.
        String emailValue = null;
        boolean emailShowErrorBorder = false;
        String modelGetSignUpTime = null;
        String modelGetErrorMessage = null;
        String nameValue = null;
        int animationBarrierVisibility = 0;
        int modelGetButtonTextRessource = 0;
        boolean modelIsSignupSaveable = false;
        int signUpDateVisibility = 0;
        Spannable modelGetTitle = null;
        int signUpButtonVisibility = 0;
        int syncWarningVisibility = 0;

        // 0x787 combines the model bits 0x1, 0x2, 0x4, 0x80, 0x100 and 0x200 with 0x400, so
        // hint-only changes (0x20, 0x40) skip every model read.
        if ((dirtyFlags & 0x787L) != 0) {
            if ((dirtyFlags & 0x401L) != 0) {
                // getSignUpTime and getErrorMessage both take the root view's context.
                if (model != null) {
                    // read model.getSignUpTime(context)
                    modelGetSignUpTime = model.getSignUpTime(getRoot().getContext());
                    // read model.getButtonTextRessource()
                    modelGetButtonTextRessource = model.getButtonTextRessource();
                    // read model.getErrorMessage(context)
                    modelGetErrorMessage = model.getErrorMessage(getRoot().getContext());
                    // read model.getTitle()
                    modelGetTitle = model.getTitle();
                }
                // read model.getSignUpTime(context) == null
                boolean signUpTimeNull = modelGetSignUpTime == null;
                if ((dirtyFlags & 0x401L) != 0) {
                    if (signUpTimeNull) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }
                // read (model.getSignUpTime(context) == null) ? View.GONE : View.VISIBLE
                signUpDateVisibility = signUpTimeNull ? View.GONE : View.VISIBLE;
            }
            if ((dirtyFlags & 0x403L) != 0) {
                ObservableField<String> modelName = null;
                if (model != null) {
                    // read model.name
                    modelName = model.name;
                }
                // Observation moves to whatever field model.name holds now; with a null model,
                // null is passed for slot 1.
                updateRegistration(1, modelName);
                if (modelName != null) {
                    // read model.name.get()
                    nameValue = modelName.get();
                }
            }
            if ((dirtyFlags & 0x405L) != 0) {
                ObservableField<String> modelEmail = null;
                if (model != null) {
                    // read model.email
                    modelEmail = model.email;
                }
                updateRegistration(2, modelEmail);
                if (modelEmail != null) {
                    // read model.email.get()
                    emailValue = modelEmail.get();
                }
            }
            // Mask 0x501 is hit by a new model (0x1), an isEmailValidOrEmpty notification (0x100)
            // or a full refresh; an invalid address gives both a visible animationBarrier and an
            // error border on the email input.
            if ((dirtyFlags & 0x501L) != 0) {
                boolean modelIsEmailValidOrEmpty = false;
                if (model != null) {
                    // read model.isEmailValidOrEmpty()
                    modelIsEmailValidOrEmpty = model.isEmailValidOrEmpty();
                }
                if ((dirtyFlags & 0x501L) != 0) {
                    if (modelIsEmailValidOrEmpty) {
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                    }
                }
                // read !model.isEmailValidOrEmpty()
                emailShowErrorBorder = !modelIsEmailValidOrEmpty;
                // read model.isEmailValidOrEmpty() ? View.GONE : View.VISIBLE
                animationBarrierVisibility = modelIsEmailValidOrEmpty ? View.GONE : View.VISIBLE;
            }
            // Mask 0x481 is hit by a new model, an isSignupUploading notification (0x80) or a full
            // refresh.
            if ((dirtyFlags & 0x481L) != 0) {
                boolean modelIsSignupUploading = false;
                if (model != null) {
                    // read model.isSignupUploading()
                    modelIsSignupUploading = model.isSignupUploading();
                }
                if ((dirtyFlags & 0x481L) != 0) {
                    if (modelIsSignupUploading) {
                            dirtyFlags |= 0x1000L;
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                            dirtyFlags |= 0x8000L;
                    }
                }
                // read model.isSignupUploading() ? View.GONE : View.VISIBLE
                signUpButtonVisibility = modelIsSignupUploading ? View.GONE : View.VISIBLE;
                // read model.isSignupUploading() ? View.VISIBLE : View.GONE
                syncWarningVisibility = modelIsSignupUploading ? View.VISIBLE : View.GONE;
            }
            // Only read when a model exists; otherwise the false default leaves the button
            // disabled.
            if ((dirtyFlags & 0x601L) != 0 && model != null) {
                // read model.isSignupSaveable()
                modelIsSignupSaveable = model.isSignupSaveable();
            }
        }

        // batch finished
        if ((dirtyFlags & 0x501L) != 0) {
            // api target 1
            this.animationBarrier.setVisibility(animationBarrierVisibility);
            this.signUpViewEmail.setShowErrorBorder(emailShowErrorBorder);
        }
        // With uploading true the sign-up button hides while the sync warning and the disabled
        // view show; false reverses all three.
        if ((dirtyFlags & 0x481L) != 0) {
            // api target 1
            this.signUpSyncWarning.setVisibility(syncWarningVisibility);
            this.signUpViewDisabled.setVisibility(syncWarningVisibility);
            this.signUpViewSignUpButton.setVisibility(signUpButtonVisibility);
        }
        // Runs for a new model, a change in model.email or a full refresh.
        if ((dirtyFlags & 0x405L) != 0) {
            // api target 1

            this.signUpViewEmail.setValue(emailValue);
        }
        // Only a full refresh reaches this block, since its mask is 0x400 alone: the inverse
        // listeners, autofill hints, input types and click listener do not depend on the model, so
        // they are applied once rather than on every change.
        if ((dirtyFlags & 0x400L) != 0) {
            // api target 1

            setBindingInverseListener(this.signUpViewEmail, oldSignUpViewEmailListener, signUpViewEmailInverseListener);
                // The previously recorded listener is passed along with the new one; after the
                // first pass both are the same object.
                this.signUpViewEmail.setAutoFillHintConst("emailAddress");
                this.signUpViewEmail.setInputType(33);
            setBindingInverseListener(this.signUpViewName, oldSignUpViewNameListener, signUpViewNameInverseListener);
                this.signUpViewName.setAutoFillHintConst("username");
                this.signUpViewName.setInputType(8193);
                // The name input's error border is fixed off, while the email input's border
                // follows isEmailValidOrEmpty above.
                this.signUpViewName.setShowErrorBorder(false);
            // mCallback1 sends the button's clicks to _internalCallbackOnClick.
            this.signUpViewSignUpButton.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x420L) != 0) {
            // api target 1

            this.signUpViewEmail.setHint(hintMail);
        }
        if ((dirtyFlags & 0x401L) != 0) {
            // api target 1

            this.signUpViewEmail.setErrorMessage(modelGetErrorMessage);
            // The int overload of setText takes a string resource id, here the one
            // getButtonTextRessource returns.
            this.signUpViewSignUpButton.setText(modelGetButtonTextRessource);
            TextViewBindingAdapter.setText(this.signUpViewSignUpDate, modelGetSignUpTime);
            this.signUpViewSignUpDate.setVisibility(signUpDateVisibility);
            TextViewBindingAdapter.setText(this.signUpViewTitle, modelGetTitle);
        }
        if ((dirtyFlags & 0x403L) != 0) {
            // api target 1

            this.signUpViewName.setValue(nameValue);
        }
        if ((dirtyFlags & 0x440L) != 0) {
            // api target 1

            this.signUpViewName.setHint(hintName);
        }
        // The enabled state follows isSignupSaveable and is redone on a new model, a saveable
        // notification (0x200) or a full refresh.
        if ((dirtyFlags & 0x601L) != 0) {
            // api target 1

            this.signUpViewSignUpButton.setEnabled(modelIsSignupSaveable);
        }
        if ((dirtyFlags & 0x400L) != 0) {
                // Recorded only after the full-refresh block has used the old values, so the next
                // full refresh passes these as the previous listeners.
                this.oldSignUpViewEmailListener = signUpViewEmailInverseListener;
                this.oldSignUpViewNameListener = signUpViewNameInverseListener;
        }
        // batch finished
        executeBindingsOn(signUpViewName);
        executeBindingsOn(signUpViewEmail);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        // model != null
        boolean modelJavaLangObjectNull = false;
        // model
        VMSignUp model = mModel;

        // Clicks are ignored while no model is set; the source id is not checked, as mCallback1 is
        // the only click callback this class creates.
        modelJavaLangObjectNull = (model) != (null);
        if (modelJavaLangObjectNull) {
            model.onSignUpClicked();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): model.name
        flag 2 (0x4L): model.email
        flag 3 (0x8L): signUpViewName
        flag 4 (0x10L): signUpViewEmail
        flag 5 (0x20L): hintMail
        flag 6 (0x40L): hintName
        flag 7 (0x80L): model.isSignupUploading
        flag 8 (0x100L): model.isEmailValidOrEmpty
        flag 9 (0x200L): model.isSignupSaveable
        flag 10 (0x400L): null
        flag 11 (0x800L): !model.isSignupUploading()
        flag 12 (0x1000L): model.isSignupUploading()
        flag 13 (0x2000L): model.getSignUpTime(context) != null
        flag 14 (0x4000L): model.getSignUpTime(context) == null
        flag 15 (0x8000L): !model.isSignupUploading()
        flag 16 (0x10000L): model.isSignupUploading()
        flag 17 (0x20000L): !model.isEmailValidOrEmpty()
        flag 18 (0x40000L): model.isEmailValidOrEmpty()
    flag mapping end*/
}

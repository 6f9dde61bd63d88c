/*
 * Binds the login teaser layout to its model. The constructor resolves the views, registers the
 * root, wraps four click sources in listeners numbered 1 to 4 and calls invalidateAll, so the
 * first executeBindings pass attaches those listeners. Later setModel calls only record the model
 * and set a bit: no view shows model data. Instead, each click reads mModel when it happens and
 * forwards to the matching model method. Every read and write of mDirtyFlags takes the lock on
 * this.
 */
package com.fenlaren.fenlaren.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fenlaren.fenlaren.R;
import com.fenlaren.fenlaren.ui.newfeature.loginteaser.VMLoginTeaser;

public class FragmentLoginTeaserBindingImpl extends FragmentLoginTeaserBinding implements com.fenlaren.fenlaren.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no binding expression are found by id and placed at bindings
        // indexes 5 to 7, after the tagged views at 0 to 4.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.login_teaser_title, 5);
        sViewsWithIds.put(R.id.login_teaser_image, 6);
        sViewsWithIds.put(R.id.login_teaser_text, 7);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback63;
    @Nullable
    private final android.view.View.OnClickListener mCallback61;
    @Nullable
    private final android.view.View.OnClickListener mCallback62;
    @Nullable
    private final android.view.View.OnClickListener mCallback60;

    public FragmentLoginTeaserBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the size of the bindings array: the root ScrollView at 0, the four clickable views
        // at 1 to 4, and the three id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentLoginTeaserBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 observed slot, with slot 0 for the model. Each cast picks a view by index; for
        // example, bindings[1] is the close image and bindings[6] the teaser image.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[6]
            , (android.widget.Button) bindings[2]
            , (android.widget.Button) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[1]
            );
        // Tags are cleared only on the views found by tag (indexes 0 to 4), since the id-only
        // views were located without one.
        this.loginTeaserLoginButton.setTag(null);
        this.loginTeaserSignUpButton.setTag(null);
        this.loginTeaserSkipTextView.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.newFeatureClose.setTag(null);
        // Stores this binding on the root, so a later bind or getBinding on that view returns it.
        setRootTag(root);
        // listeners
        mCallback63 = new com.fenlaren.fenlaren.generated.callback.OnClickListener(this, 4);
        mCallback61 = new com.fenlaren.fenlaren.generated.callback.OnClickListener(this, 2);
        mCallback62 = new com.fenlaren.fenlaren.generated.callback.OnClickListener(this, 3);
        mCallback60 = new com.fenlaren.fenlaren.generated.callback.OnClickListener(this, 1);
        // Runs after the field initializer has set every bit, and narrows mDirtyFlags to 0x2 so
        // that the first pass attaches the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only bit executeBindings tests. The 0x1 set by setModel marks a pass
                // as pending but updates no view.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including 0x1 from a model change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any id other than the model's, so the caller can tell the variable is
        // not part of this layout.
        boolean variableSet = true;
        // 35: id of the "model" variable
        if (35 == variableId) {
            setModel((VMLoginTeaser) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable VMLoginTeaser Model) {
        // Moves the change listener in slot 0 from the previous model to this one, so the model's
        // notifications reach onFieldChange. A null model just leaves the slot empty.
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
        // localFieldId is the slot number passed to updateRegistration, and only slot 0 is used
        // here.
        switch (localFieldId) {
            case 0 :
                return onChangeModel((VMLoginTeaser) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModel(VMLoginTeaser Model, int fieldId) {
        // 0: any property of the model changed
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
            // Flags are copied and cleared under the lock. A setter that runs during the pass
            // therefore sets fresh bits that trigger another pass, instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }



        // Listeners are attached only after invalidateAll. Because they read mModel on each click,
        // replacing the model needs no reattachment.
        if ((dirtyFlags & 0x2L) != 0) {

            this.loginTeaserLoginButton.setOnClickListener(mCallback61);
            this.loginTeaserSignUpButton.setOnClickListener(mCallback62);
            this.loginTeaserSkipTextView.setOnClickListener(mCallback63);
            this.newFeatureClose.setOnClickListener(mCallback60);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // With no model, a click does nothing. For example, tapping the skip text (source 4) while
        // a model is set calls onNoLoginClicked with the root view's context.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // model
                VMLoginTeaser model = mModel;
                // model != null
                boolean modelJavaLangObjectNull = false;



                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {




                    model.onCancelClicked(getRoot().getContext());
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // model
                VMLoginTeaser model = mModel;
                // model != null
                boolean modelJavaLangObjectNull = false;



                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {




                    model.onLoginClicked(getRoot().getContext());
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // model
                VMLoginTeaser model = mModel;
                // model != null
                boolean modelJavaLangObjectNull = false;



                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {




                    // Unlike the other three handlers, the sign-up handler is called without a
                    // context.
                    model.onSignupClicked();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // model
                VMLoginTeaser model = mModel;
                // model != null
                boolean modelJavaLangObjectNull = false;



                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {




                    model.onNoLoginClicked(getRoot().getContext());
                }
                break;
            }
        }
    }
    // dirty flag: all bits set until the first binding pass
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

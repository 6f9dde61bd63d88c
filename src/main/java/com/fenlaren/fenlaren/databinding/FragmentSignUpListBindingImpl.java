/*
 * Connects the sign-up list screen's views to a VMSignUpList model and a SignupAdater adapter, and
 * keeps them in step through a bit mask of dirty flags. Setting the model or adapter, or a model
 * change notice arriving through onFieldChange, ORs a bit into mDirtyFlags and asks for a rebind.
 * executeBindings later takes and clears the mask, reads only the model or adapter values whose
 * bits are set, and writes them to the matching views. The deadline warning, the add button, the
 * sync warning and the sign-up count each react to their own subset of bits. The included
 * gray-line binding is invalidated, checked, given the lifecycle owner and executed along with
 * this one.
 */
package com.fenlaren.fenlaren.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenlaren.fenlaren.R;
import com.fenlaren.fenlaren.ui.bindingadapter.SrcDataBindingAdapter;

/**
 * Implements the click Listener interface so that the OnClickListener wrapper built in the
 * constructor can call back into _internalCallbackOnClick on this object.
 */
public class FragmentSignUpListBindingImpl extends FragmentSignUpListBinding implements com.fenlaren.fenlaren.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Ten slots match the count passed to mapBindings; slot 1, the ConstraintLayout, holds the
        // gray-line include that lands in slot 8.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(
            1, new String[] {"layout_gray_line"},
            new int[] {8}, new int[] {R.layout.layout_gray_line});
        sViewsWithIds = new android.util.SparseIntArray();
        // The recycler view has no binding expression, so it is found by its id and put in slot 9
        // rather than tagged.
        sViewsWithIds.put(R.id.sign_up_list_recycler_view, 9);
    }
    // views
    @NonNull
    private final ch.melvelia.uinavigation.animation.CoordinatorLayoutSlideAnimatable coordinatorLayout;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final com.fenlaren.fenlaren.databinding.LayoutGrayLineBinding mContainingLayout;
    @NonNull
    private final android.widget.TextView signUpCountView;
    // listeners
    private final android.view.View.OnClickListener mCallback3;

    public FragmentSignUpListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and fills a ten-entry array indexed by slot,
        // which the private constructor unpacks by position.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentSignUpListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable slots; slot 0 is used by setModel to watch the model.
        super(bindingComponent, root, 1
            , (android.view.View) bindings[3]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (android.widget.TextView) bindings[2]
            );
        // Clearing the binding tags once the views are captured keeps them from being matched
        // again as binding markers.
        this.deadlinePassedBackground.setTag(null);
        this.deadlinePassedIcon.setTag(null);
        this.deadlinePassedText.setTag(null);
        this.floatingButtonAddSignup.setTag(null);
        this.coordinatorLayout = (ch.melvelia.uinavigation.animation.CoordinatorLayoutSlideAnimatable) bindings[0];
        this.coordinatorLayout.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView0.setTag(null);
        this.mContainingLayout = (com.fenlaren.fenlaren.databinding.LayoutGrayLineBinding) bindings[8];
        // Registering the child lets its bindings be driven together with this binding's.
        setContainedBinding(this.mContainingLayout);
        this.signUpCountView = (android.widget.TextView) bindings[6];
        this.signUpCountView.setTag(null);
        this.signUpSyncWarning.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new com.fenlaren.fenlaren.generated.callback.OnClickListener(this, 1);
        // Runs last so that the first frame binds every view once all fields are set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR: 0x20 is inside every mask tested in
                // executeBindings, so one pass with only this bit refreshes every view and also
                // attaches the click listener.
                mDirtyFlags = 0x20L;
        }
        mContainingLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The binding still counts as pending while the included gray-line binding has work left,
        // even when this binding's own mask is zero.
        if (mContainingLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 35 selects the model and id 1 the adapter; any other id changes nothing and returns
        // false.
        if (35 == variableId) {
            setModel((com.fenlaren.fenlaren.ui.signuplist.VMSignUpList) variable);
        }
        else if (1 == variableId) {
            setAdapter((com.fenlaren.fenlaren.ui.signuplist.adapter.SignupAdater) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setModel(@Nullable com.fenlaren.fenlaren.ui.signuplist.VMSignUpList Model) {
        // Watching the model in slot 0 makes its change notices arrive in onFieldChange with
        // localFieldId 0, and replaces any earlier model there.
        updateRegistration(0, Model);
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }
    public void setAdapter(@Nullable com.fenlaren.fenlaren.ui.signuplist.adapter.SignupAdater Adapter) {
        // The adapter is not registered for observation, so a change in its item count alone sets
        // no bit; only setAdapter or invalidateAll makes the count be read again.
        this.mAdapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0, the model, is observed; any other slot is ignored and returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeModel((com.fenlaren.fenlaren.ui.signuplist.VMSignUpList) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModel(com.fenlaren.fenlaren.ui.signuplist.VMSignUpList Model, int fieldId) {
        // Field 0 marks the whole model as changed, with the same bit setModel uses; field 49 sets
        // 0x4, which only the sync-warning mask 0x25 contains, and field 45 sets 0x8, which only
        // the button mask 0x29 contains. Returning true reports that a rebind is needed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 49) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 45) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the included binding follows the same lifecycle as this one.
        mContainingLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The mask is copied and cleared under the lock, so bits set by another thread while the
        // views are written stay in mDirtyFlags for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.fenlaren.fenlaren.ui.signuplist.VMSignUpList model = mModel;
        com.fenlaren.fenlaren.ui.signuplist.adapter.SignupAdater adapter = mAdapter;
        java.lang.String modelGetSignUpCountAsTextAdapter = null;
        int modelSignupWarningIcon = 0;
        int adapterItemCountInt0ViewGONEViewVISIBLE = 0;
        boolean modelIsSignupWarningShowing = false;
        boolean modelIsSignupButtonVisible = false;
        boolean modelIsSignupUploading = false;
        int modelSignupWarningText = 0;
        int modelIsSignupWarningShowingViewGONEViewVISIBLE = 0;
        int modelIsSignupWarningShowingInt0ViewGONEViewVISIBLE = 0;
        int modelIsSignupButtonVisibleViewVISIBLEViewGONE = 0;
        int modelIsSignupUploadingViewVISIBLEViewGONE = 0;
        boolean adapterItemCountInt0 = false;
        int adapterItemCount = 0;

        // 0x2f joins the three model-reading blocks below (0x21, 0x29, 0x25) so that none of them
        // is entered when only the adapter bit is set.
        if ((dirtyFlags & 0x2fL) != 0) {


            // The warning values are read again only when the whole model changes (0x1) or on
            // invalidate-all (0x20); the field bits 0x4 and 0x8 leave them alone.
            if ((dirtyFlags & 0x21L) != 0) {
                    // read model.isSignupWarningShowing()
                    modelIsSignupWarningShowing = false;
                    // read model.signupWarningText
                    modelSignupWarningText = 0;
                    // read model.signupWarningIcon
                    modelSignupWarningIcon = 0;
                // With a null model the warning stays hidden, with text and icon resource ids of
                // 0.
                if (model != null) {
                    // read model.isSignupWarningShowing()
                    modelIsSignupWarningShowing = model.isSignupWarningShowing();
                    // read model.signupWarningText
                    modelSignupWarningText = model.getSignupWarningText();
                    // read model.signupWarningIcon
                    modelSignupWarningIcon = model.getSignupWarningIcon();
                }
                if((dirtyFlags & 0x21L) != 0) {
                    if(modelIsSignupWarningShowing) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
                    // read model.isSignupWarningShowing() ? View.VISIBLE : View.GONE
                    modelIsSignupWarningShowingViewGONEViewVISIBLE = ((modelIsSignupWarningShowing) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read (model.isSignupWarningShowing() ? View.VISIBLE : View.GONE) == View.VISIBLE
                boolean modelIsSignupWarningShowingViewGONEViewVISIBLEViewVISIBLE = (modelIsSignupWarningShowingViewGONEViewVISIBLE) == (android.view.View.VISIBLE);
                if((dirtyFlags & 0x21L) != 0) {
                    if(modelIsSignupWarningShowingViewGONEViewVISIBLEViewVISIBLE) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
                    // read (model.isSignupWarningShowing() ? View.VISIBLE : View.GONE) == View.VISIBLE ? View.VISIBLE : View.GONE
                    modelIsSignupWarningShowingInt0ViewGONEViewVISIBLE = ((modelIsSignupWarningShowingViewGONEViewVISIBLEViewVISIBLE) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // The button is re-read on a whole-model change, on field 45 (0x8) or on
            // invalidate-all; a null model hides it.
            if ((dirtyFlags & 0x29L) != 0) {

                    // read model.isSignupButtonVisible()
                    modelIsSignupButtonVisible = false;
                if (model != null) {
                    // read model.isSignupButtonVisible()
                    modelIsSignupButtonVisible = model.isSignupButtonVisible();
                }
                if((dirtyFlags & 0x29L) != 0) {
                    if(modelIsSignupButtonVisible) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }
                    // read model.isSignupButtonVisible() ? View.VISIBLE : View.GONE
                    modelIsSignupButtonVisibleViewVISIBLEViewGONE = ((modelIsSignupButtonVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // The sync warning is re-read on a whole-model change, on field 49 (0x4) or on
            // invalidate-all; a null model hides it.
            if ((dirtyFlags & 0x25L) != 0) {

                    // read model.isSignupUploading()
                    modelIsSignupUploading = false;
                if (model != null) {
                    // read model.isSignupUploading()
                    modelIsSignupUploading = model.isSignupUploading();
                }
                if((dirtyFlags & 0x25L) != 0) {
                    if(modelIsSignupUploading) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }
                    // read model.isSignupUploading() ? View.VISIBLE : View.GONE
                    modelIsSignupUploadingViewVISIBLEViewGONE = ((modelIsSignupUploading) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        if ((dirtyFlags & 0x23L) != 0) {


            // The count view shows only for an empty list: a null adapter counts as 0 and gives
            // VISIBLE, while an adapter with 4 items gives GONE.
            if ((dirtyFlags & 0x22L) != 0) {

                    // read adapter?.itemCount
                    adapterItemCount = ((adapter) != (null)) ? (adapter.getItemCount()) : (0);
                    // read adapter.itemCount > 0
                    adapterItemCountInt0 = (adapterItemCount) > (0);
                if((dirtyFlags & 0x22L) != 0) {
                    if(adapterItemCountInt0) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
                    // read adapter.itemCount > 0 ? View.GONE : View.VISIBLE
                    adapterItemCountInt0ViewGONEViewVISIBLE = ((adapterItemCountInt0) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
                // read model.getSignUpCountAsText(adapter)
                modelGetSignUpCountAsTextAdapter = ((model) != (null)) ? (model.getSignUpCountAsText(adapter)) : (null);
        }
        // Each view below is written only when a bit it depends on is set, so setting the adapter
        // alone (0x2) updates nothing but the count view.
        if ((dirtyFlags & 0x21L) != 0) {
            this.deadlinePassedBackground.setVisibility(modelIsSignupWarningShowingViewGONEViewVISIBLE);
            this.deadlinePassedIcon.setVisibility(modelIsSignupWarningShowingInt0ViewGONEViewVISIBLE);
            SrcDataBindingAdapter.setImageResource(this.deadlinePassedIcon, modelSignupWarningIcon);
            this.deadlinePassedText.setVisibility(modelIsSignupWarningShowingInt0ViewGONEViewVISIBLE);
            this.deadlinePassedText.setText(modelSignupWarningText);
        }
        // Only invalidate-all sets 0x20 here, so the listener is attached once; it reads mModel at
        // click time, so a later setModel needs no new listener.
        if ((dirtyFlags & 0x20L) != 0) {
            this.floatingButtonAddSignup.setOnClickListener(mCallback3);
        }
        if ((dirtyFlags & 0x29L) != 0) {
            this.floatingButtonAddSignup.setVisibility(modelIsSignupButtonVisibleViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x22L) != 0) {
            this.signUpCountView.setVisibility(adapterItemCountInt0ViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x23L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.signUpCountView, modelGetSignUpCountAsTextAdapter);
        }
        if ((dirtyFlags & 0x25L) != 0) {
            this.signUpSyncWarning.setVisibility(modelIsSignupUploadingViewVISIBLEViewGONE);
        }
        // The included gray-line binding runs after this binding's own views have been written.
        executeBindingsOn(mContainingLayout);
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // model
        com.fenlaren.fenlaren.ui.signuplist.VMSignUpList model = mModel;
        // model != null
        boolean modelJavaLangObjectNull = false;



        modelJavaLangObjectNull = (model) != (null);
        if (modelJavaLangObjectNull) {



            model.onAddSignUpClicked();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: model
        0x2L: adapter
        0x4L: model field 49
        0x8L: model field 45
        0x20L: invalidate all
    */
}

/*
 * Keeps the event detail screen's edit button and progress bar in step with a VMEventDetail model,
 * and sends edit-button clicks back to that model. The constructor maps the inflated layout into a
 * four-slot array, clears the binding tags and marks everything dirty. After that, setModel and
 * observed model changes OR bits into mDirtyFlags under the object's lock and request a rebind.
 * executeBindings takes and clears those bits, reads only the model properties whose bits are set,
 * and pushes the results to the views. Bit 0x8 means a full refresh, and it is the only bit that
 * attaches the click listener.
 */
package com.fenlaren.fenlaren.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenlaren.fenlaren.R;
import com.fenlaren.fenlaren.generated.callback.OnClickListener;

/**
 * Receives clicks from the shared click-listener wrapper as numbered callbacks; this layout
 * creates only callback 1.
 */
public class FragmentEventDetailsBindingImpl extends FragmentEventDetailsBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that have an id but no binding expression; mapBindings puts the event content list in
     * slot 3, after the root and the two bound views.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.event_detail_content_list, 3);
    }
    // views
    @NonNull
    private final ch.melvelia.uinavigation.animation.RelativeLayoutSlideAnimateable mboundView0;
    // variables
    private long mDirtyFlags = -1L;
    // OnClickListener
    private final android.view.View.OnClickListener mCallback20;

    public FragmentEventDetailsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Slot count 4 covers the root (0), the edit button (1), the progress bar (2) and the
        // content list (3).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentEventDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields; setModel uses slot 0 for the model.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[1]
            , (android.widget.ProgressBar) bindings[2]
            );
        // Clears the layout tags that mapBindings used to find these views.
        this.eventDetailStartEditFloatingActionButton.setTag(null);
        this.eventDetailStartEditProgress.setTag(null);
        this.mboundView0 = (ch.melvelia.uinavigation.animation.RelativeLayoutSlideAnimateable) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so it can later be looked up from that view.
        setRootTag(root);
        // listeners
        mCallback20 = new OnClickListener(this, 1);
        // Forces the first pass to bind everything, including attaching the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs; 0x8 alone selects every block in executeBindings because
            // both masks, 0xb and 0xd, include it.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    /**
     * True while any bit is set, including the 0x8 from construction until the first
     * executeBindings runs.
     */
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
        // 35 is the variable id this layout uses for the model; any other id makes this return
        // false.
        if (35 == variableId) {
            setModel((com.fenlaren.fenlaren.ui.eventdetail.view.VMEventDetail) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.fenlaren.fenlaren.ui.eventdetail.view.VMEventDetail Model) {
        // Registers the model as local field 0 so that its property events arrive in
        // onFieldChange.
        updateRegistration(0, Model);
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells listeners of this binding that variable 35 changed, then schedules a rebind.
        notifyPropertyChanged(35);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModel((com.fenlaren.fenlaren.ui.eventdetail.view.VMEventDetail) object, fieldId);
        }
        return false;
    }
    /**
     * Turns a model property event into a dirty bit and returns true when this layout reads that
     * property: 0 (every property) sets 0x1, 16 sets 0x2 for editOpening and 36 sets 0x4 for
     * readOnly; any other id returns false and causes no rebind.
     */
    private boolean onChangeModel(com.fenlaren.fenlaren.ui.eventdetail.view.VMEventDetail Model, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 16) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 36) {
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
        // Copies and clears the flags in one locked step, so a change that arrives while the views
        // are being updated sets fresh bits for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int modelEditOpeningViewVISIBLEViewGONE = 0;
        com.fenlaren.fenlaren.ui.eventdetail.view.VMEventDetail model = mModel;
        boolean modelEditOpening = false;
        int modelReadOnlyViewGONEViewVISIBLE = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxModelReadOnly = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxModelEditOpening = false;
        boolean modelReadOnly = false;

        // 0xf matches any of model, editOpening, readOnly or full refresh.
        if ((dirtyFlags & 0xfL) != 0) {


                // 0xb is model (0x1), editOpening (0x2) or full refresh (0x8); a readOnly change
                // alone skips this block.
                if((dirtyFlags & 0xbL) != 0) {

                        // With a null model editOpening stays false, so the progress bar is hidden
                        // and the button is enabled.
                        if (model != null) {
                            // read model.editOpening
                            modelEditOpening = model.isEditOpening();
                        }
                    androidxDatabindingViewDataBindingSafeUnboxModelEditOpening = androidx.databinding.ViewDataBinding.safeUnbox(modelEditOpening);
                    if((dirtyFlags & 0xbL) != 0) {
                        if(androidxDatabindingViewDataBindingSafeUnboxModelEditOpening) {
                                dirtyFlags |= 0x20L;
                                dirtyFlags |= 0x200L;
                        }
                        else {
                                dirtyFlags |= 0x10L;
                                dirtyFlags |= 0x100L;
                        }
                    }

                        // read androidx.databinding.ViewDataBinding.safeUnbox(model.editOpening) ? View.VISIBLE : View.GONE
                        modelEditOpeningViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxModelEditOpening) ? (0) : (8));

                        // read !(androidx.databinding.ViewDataBinding.safeUnbox(model.editOpening))
                        androidxDatabindingViewDataBindingSafeUnboxModelEditOpening = !(androidxDatabindingViewDataBindingSafeUnboxModelEditOpening);
                    }
                // 0xd is model (0x1), readOnly (0x4) or full refresh (0x8).
                if((dirtyFlags & 0xdL) != 0) {

                        // A null model leaves readOnly false, which keeps the edit button visible.
                        if (model != null) {
                            // read model.readOnly
                            modelReadOnly = model.isReadOnly();
                        }
                    androidxDatabindingViewDataBindingSafeUnboxModelReadOnly = androidx.databinding.ViewDataBinding.safeUnbox(modelReadOnly);
                    if((dirtyFlags & 0xdL) != 0) {
                        if(androidxDatabindingViewDataBindingSafeUnboxModelReadOnly) {
                                dirtyFlags |= 0x80L;
                        }
                        else {
                                dirtyFlags |= 0x40L;
                        }
                    }


                        // read androidx.databinding.ViewDataBinding.safeUnbox(model.readOnly) ? View.GONE : View.VISIBLE
                        modelReadOnlyViewGONEViewVISIBLE = ((androidxDatabindingViewDataBindingSafeUnboxModelReadOnly) ? (8) : (0));
                    }
        }
        // batch finished
        if ((dirtyFlags & 0x8L) != 0) {

            // Set only on a full refresh, because the listener reads the model at click time and
            // never needs replacing.
            this.eventDetailStartEditFloatingActionButton.setOnClickListener(mCallback20);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            // The flag was negated after the visibility was computed, so the button is enabled
            // only while no edit is opening; for example, editOpening true gives progress VISIBLE
            // (0) and a disabled button.
            this.eventDetailStartEditFloatingActionButton.setEnabled(androidxDatabindingViewDataBindingSafeUnboxModelEditOpening);
            this.eventDetailStartEditProgress.setVisibility(modelEditOpeningViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // readOnly true gives GONE (8) and hides the button; false gives VISIBLE (0).
            this.eventDetailStartEditFloatingActionButton.setVisibility(modelReadOnlyViewGONEViewVISIBLE);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // model != null
        boolean modelJavaLangObjectNull = false;
        // model
        com.fenlaren.fenlaren.ui.eventdetail.view.VMEventDetail model = mModel;



        // mModel is read once into a local so the null check and the call use the same object;
        // with no model the click does nothing.
        modelJavaLangObjectNull = (model) != (null);
        if (modelJavaLangObjectNull) {


            model.editDetails();
        }
    }
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): model.editOpening
        flag 2 (0x4L): model.readOnly
    flag mapping end*/
}

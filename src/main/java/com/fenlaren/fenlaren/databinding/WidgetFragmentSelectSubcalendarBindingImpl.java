/*
 * Keeps the subcalendar selection views in step with a VMSelectSubcalendar and an adapter. Setting
 * either variable, or a change reported by the observed view model, ORs a bit into mDirtyFlags
 * under the object's lock and asks for a rebind. executeBindings later takes and clears those
 * bits, asks the view model whether there are subcalendars for the adapter, and shows either the
 * recycler view or the empty-state icon and text. Two click callbacks on the toolbar icons come
 * back through _internalCallbackOnClick to the view model's back and done handlers.
 */
package com.fenlaren.fenlaren.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenlaren.fenlaren.R;
import com.fenlaren.fenlaren.generated.callback.OnClickListener;

public class WidgetFragmentSelectSubcalendarBindingImpl extends WidgetFragmentSelectSubcalendarBinding implements com.fenlaren.fenlaren.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The two toolbar views carry ids but no bindings, so they get slots 6 and 7 of the
        // bindings array, after slots 0 to 5 for the root and the bound views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.configure_activity_toolbar, 6);
        sViewsWithIds.put(R.id.configure_activity_toolbar_title, 7);
    }
    // views
    @NonNull
    private final ch.melvelia.uinavigation.animation.LinearLayoutSlideAnimateable mboundView0;
    // listeners
    private OnClickListener mCallback2;
    private OnClickListener mCallback1;

    public WidgetFragmentSelectSubcalendarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an eight-slot array by walking the inflated hierarchy; the slot
        // indexes must match the casts in the private constructor below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private WidgetFragmentSelectSubcalendarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 tells the base class that one observable object, the view model registered in
        // setViewModel, may be watched.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            );
        // Clears the tags mapBindings used to find each bound view.
        this.configureActivityToolbarBack.setTag(null);
        this.configureActivityToolbarDoneIcon.setTag(null);
        this.mboundView0 = (ch.melvelia.uinavigation.animation.LinearLayoutSlideAnimateable) bindings[0];
        this.mboundView0.setTag(null);
        this.noSubcalendarInfoIcon.setTag(null);
        this.noSubcalendarInfoText.setTag(null);
        this.widgetFragmentSelectSubcalendarRecyclerView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new com.fenlaren.fenlaren.generated.callback.OnClickListener(this, 2);
        mCallback1 = new com.fenlaren.fenlaren.generated.callback.OnClickListener(this, 1);
        // Requests the first full rebind so listeners are attached and visibility computed; this
        // also replaces the all-ones starting value of mDirtyFlags.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 alone is enough for a full refresh: executeBindings tests it for the
                // listeners and, inside the 0x7 mask, for the visibility of all three views.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a change has not yet reached the views.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Ids 1 and 58 route to setAdapter and setViewModel; any other id returns false and changes
     * nothing, while a wrong type for a matched id fails the cast with ClassCastException.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setAdapter((com.fenlaren.fenlaren.widget.configure_activity.fragment_select_subcalendar.WidgetSelectSubcalendarAdapter) variable);
        }
        else if (58 == variableId) {
            setViewModel((com.fenlaren.fenlaren.widget.configure_activity.fragment_select_subcalendar.VMSelectSubcalendar) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setAdapter(@Nullable com.fenlaren.fenlaren.widget.configure_activity.fragment_select_subcalendar.WidgetSelectSubcalendarAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        // The adapter is not observed, so a change inside it that alters hasSubcalendars shows
        // only after some other cause triggers a rebind.
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.fenlaren.fenlaren.widget.configure_activity.fragment_select_subcalendar.VMSelectSubcalendar ViewModel) {
        // Moves the change listener to this view model in slot 0, so its later notifications
        // arrive through onFieldChange with localFieldId 0.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(58);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.fenlaren.fenlaren.widget.configure_activity.fragment_select_subcalendar.VMSelectSubcalendar) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.fenlaren.fenlaren.widget.configure_activity.fragment_select_subcalendar.VMSelectSubcalendar ViewModel, int fieldId) {
        // Only field id 0 sets bit 0x1 and returns true to request a rebind; a notification for
        // any other field id is ignored.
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
        // Copying and clearing the flags under the lock means a change that arrives while views
        // are being updated sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.fenlaren.fenlaren.widget.configure_activity.fragment_select_subcalendar.WidgetSelectSubcalendarAdapter adapter = mAdapter;
        com.fenlaren.fenlaren.widget.configure_activity.fragment_select_subcalendar.VMSelectSubcalendar viewModel = mViewModel;
        int viewModelVmInfoViewVISIBLEVmRvViewGONE = 0;
        boolean viewModelHasSubcalendarsAdapter = false;
        int viewModelVmInfoViewGONEVmRvViewVISIBLE = 0;

        if ((dirtyFlags & 0x7L) != 0) {



                // With no view model the result stays false, so the empty-state icon and text show
                // and the list is hidden.
                if (viewModel != null) {
                    // read viewModel.hasSubcalendars(adapter)
                    viewModelHasSubcalendarsAdapter = viewModel.hasSubcalendars(adapter);
                }
            if((dirtyFlags & 0x7L) != 0) {
                if(viewModelHasSubcalendarsAdapter) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
            }


                // read !viewModel.hasSubcalendars(adapter) ? VISIBLE : GONE
                viewModelVmInfoViewVISIBLEVmRvViewGONE = ((viewModelHasSubcalendarsAdapter == false) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read viewModel.hasSubcalendars(adapter) ? VISIBLE : GONE
                viewModelVmInfoViewGONEVmRvViewVISIBLE = ((viewModelHasSubcalendarsAdapter) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Listeners are attached only when bit 0x4 is set, which only invalidateAll does; the
        // callbacks read the current view model at click time, so a later setViewModel needs no
        // reattachment.
        if ((dirtyFlags & 0x4L) != 0) {

            this.configureActivityToolbarBack.setOnClickListener(mCallback1);
            this.configureActivityToolbarDoneIcon.setOnClickListener(mCallback2);
        }
        // Example: hasSubcalendars returns true, so the icon and text become GONE and the recycler
        // VISIBLE; false gives the reverse, and the list and the info views never share a state.
        if ((dirtyFlags & 0x7L) != 0) {

            this.noSubcalendarInfoIcon.setVisibility(viewModelVmInfoViewVISIBLEVmRvViewGONE);
            this.noSubcalendarInfoText.setVisibility(viewModelVmInfoViewVISIBLEVmRvViewGONE);
            this.widgetFragmentSelectSubcalendarRecyclerView.setVisibility(viewModelVmInfoViewGONEVmRvViewVISIBLE);
        }
    }
    /**
     * Both fields are read once into locals so the null check and the call see the same objects; a
     * click with no view model does nothing.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.fenlaren.fenlaren.widget.configure_activity.fragment_select_subcalendar.VMSelectSubcalendar viewModel = mViewModel;
        // adapter
        com.fenlaren.fenlaren.widget.configure_activity.fragment_select_subcalendar.WidgetSelectSubcalendarAdapter adapter = mAdapter;



        switch(sourceId) {
            case 2: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    // Passes the adapter as it stands at click time, which may be null.
                    viewModel.onDoneClicked(adapter);
                }
                break;
            }
            case 1: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onBackClicked();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): adapter
        flag 2 (0x4L): null
        flags 3-6 (0x8L-0x40L): viewModel.hasSubcalendars(adapter) branches
    flag mapping end*/
}

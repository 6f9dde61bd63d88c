/*
 * Keeps the event list screen's add button and today button wired to their models, and hides the
 * add button when the calendar is read-only. Setting either model ORs a bit into mDirtyFlags and
 * requests a rebind. Only the list model is also registered for change events, and its
 * calendarReadOnly changes set bit 0x4. executeBindings takes and clears the bits and recomputes
 * the add button's visibility when model, calendarReadOnly or the full-refresh bit 0x8 is set. It
 * attaches both click listeners only on a full refresh, and each click goes to whichever model is
 * set at that moment.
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
 * Receives clicks as callback 1 for the add button and callback 2 for the today button.
 */
public class FragmentEventListBindingImpl extends FragmentEventListBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Id-only views placed in slots 4 to 7, after the root, the inner layout and the two buttons.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.filter_header, 4);
        sViewsWithIds.put(R.id.resolution_warnings_view, 5);
        sViewsWithIds.put(R.id.recycler_view_eventlist, 6);
        sViewsWithIds.put(R.id.event_list_sticky_header, 7);
    }
    // views
    @NonNull
    private final ch.melvelia.uinavigation.animation.CoordinatorLayoutSlideAnimatable mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    // variables
    private long mDirtyFlags = -1L;
    // OnClickListener
    @SuppressWarnings("unused")
    private final android.view.View.OnClickListener mCallback34;
    @SuppressWarnings("unused")
    private final android.view.View.OnClickListener mCallback33;

    public FragmentEventListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Slots: 0 root, 1 inner layout, 2 add button, 3 today button, 4 to 7 the id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentEventListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field, used for the list model; the today model is never registered.
        super(bindingComponent, root, 1
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[2]
            , (com.fenlaren.fenlaren.ui.eventlist.stickyheader.EventListStickyHeader) bindings[7]
            , (android.view.View) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (com.fenlaren.fenlaren.ui.resolutioncenter.ResolutionWaringView) bindings[5]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[3]
            );
        this.eventListFloatingActionButtonAddEvent.setTag(null);
        this.mboundView0 = (ch.melvelia.uinavigation.animation.CoordinatorLayoutSlideAnimatable) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.todayFab.setTag(null);
        setRootTag(root);
        // listeners
        mCallback34 = new OnClickListener(this, 2);
        mCallback33 = new OnClickListener(this, 1);
        // Starts with a full refresh so the first pass attaches both listeners and sets the
        // visibility.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // The 0xd mask includes 0x8, so a full refresh also recomputes the add button's
            // visibility.
            mDirtyFlags = 0x8L;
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
        // 35 maps to the list model and 54 to the today model; any other id returns false.
        if (35 == variableId) {
            setModel((com.fenlaren.fenlaren.ui.eventlist.VMEventList) variable);
        }
        else if (54 == variableId) {
            setTodayFabModel((com.fenlaren.fenlaren.ui.todayfab.TodayFabModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.fenlaren.fenlaren.ui.eventlist.VMEventList Model) {
        // Observes the list model as local field 0 so that its property events reach
        // onFieldChange.
        updateRegistration(0, Model);
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }
    @Override
    public void setTodayFabModel(@Nullable com.fenlaren.fenlaren.ui.todayfab.TodayFabModel TodayFabModel) {
        // Not registered, so later changes inside the today model trigger no rebind; the today
        // click handler reads this field fresh on every click.
        this.mTodayFabModel = TodayFabModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(54);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModel((com.fenlaren.fenlaren.ui.eventlist.VMEventList) object, fieldId);
        }
        return false;
    }
    /**
     * Field id 0 (every property) sets 0x1 and field id 6 sets 0x4 for calendarReadOnly; other ids
     * return false and cause no rebind.
     */
    private boolean onChangeModel(com.fenlaren.fenlaren.ui.eventlist.VMEventList Model, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 6) {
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
        // Takes and clears the flags together, so changes made during this pass are kept for the
        // next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean modelCalendarReadOnly = false;
        int modelCalendarReadOnlyViewGONEViewVISIBLE = 0;
        com.fenlaren.fenlaren.ui.eventlist.VMEventList model = mModel;

        // 0xd is model (0x1), calendarReadOnly (0x4) or full refresh (0x8); a change to the today
        // model (0x2) alone skips this block.
        if ((dirtyFlags & 0xdL) != 0) {
                // A null model leaves calendarReadOnly false, so the add button stays visible.
                if (model != null) {
                    // read model.calendarReadOnly
                    modelCalendarReadOnly = model.isCalendarReadOnly();
                }
                if((dirtyFlags & 0xdL) != 0) {
                    if(modelCalendarReadOnly) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }


                    // read model.calendarReadOnly ? View.GONE : View.VISIBLE
                    modelCalendarReadOnlyViewGONEViewVISIBLE = ((modelCalendarReadOnly) ? (8) : (0));
                }
        // batch finished
        if ((dirtyFlags & 0x8L) != 0) {

            // Attached only on a full refresh; both listeners look up the current model on each
            // click, so swapping models needs no reattachment.
            this.eventListFloatingActionButtonAddEvent.setOnClickListener(mCallback33);
            this.todayFab.setOnClickListener(mCallback34);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // A read-only calendar gives GONE (8) and hides the add button; otherwise the button
            // is VISIBLE (0).
            this.eventListFloatingActionButtonAddEvent.setVisibility(modelCalendarReadOnlyViewGONEViewVISIBLE);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the number each OnClickListener got in the constructor: 1 for the add
        // button, 2 for the today button.
        switch(sourceId) {
            case 2: {
                // localize variables for thread safety
                // todayFabModel != null
                boolean todayFabModelJavaLangObjectNull = false;
                // todayFabModel
                com.fenlaren.fenlaren.ui.todayfab.TodayFabModel todayFabModel = mTodayFabModel;



                // The field is copied to a local first so the null check and the call see the same
                // object; with no today model the click is ignored.
                todayFabModelJavaLangObjectNull = (todayFabModel) != (null);
                if (todayFabModelJavaLangObjectNull) {


                    todayFabModel.onTodayClicked();
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // model != null
                boolean modelJavaLangObjectNull = false;
                // model
                com.fenlaren.fenlaren.ui.eventlist.VMEventList model = mModel;



                // The add button works the same way: nothing happens while no list model is set.
                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {


                    model.onAddEvent();
                }
                break;
            }
        }
    }
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): todayFabModel
        flag 2 (0x4L): model.calendarReadOnly
    flag mapping end*/
}

/*
 * Binds the calendar-list layout to a VMCalendarList, which decides whether the empty-list message
 * is shown and handles taps on the add-calendar floating button. setModel, or setVariable with id
 * 35, registers the model as observable slot 0, sets dirty bit 0x1 and requests a rebind. A change
 * notification with field id 0 sets the same bit. executeBindings takes and clears mDirtyFlags
 * under the object lock, then pushes visibility and the click listener to the views when bit 0x1
 * or 0x2 is set. mDirtyFlags is the state shared between callers, and every later read or write of
 * it synchronizes on this.
 */
package com.fenlaren.fenlaren.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fenlaren.fenlaren.R;

public class FragmentAddCalendarListBindingImpl extends FragmentAddCalendarListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The bindings array has six slots, with the root in slot 0; slots 3, 4 and 5 are located
        // by these view ids.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recycler_view_calendarlist, 3);
        sViewsWithIds.put(R.id.fragment_add_calendar_no_calendar_message, 4);
        sViewsWithIds.put(R.id.no_calendar_icon, 5);
    }
    // views
    @NonNull
    private final ch.melvelia.uinavigation.animation.CoordinatorLayoutSlideAnimatable rootLayout;
    // listeners
    @Nullable
    private OnClickListenerImpl addCalendarClickListener;

    public FragmentAddCalendarListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentAddCalendarListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves the single observable slot, index 0, that setModel
        // uses; the casts fix which array slot holds which view.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            );
        this.calendarListEmptyMessage.setTag(null);
        this.floatingButtonAddCalendar.setTag(null);
        this.rootLayout = (ch.melvelia.uinavigation.animation.CoordinatorLayoutSlideAnimatable) bindings[0];
        this.rootLayout.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Sets bit 0x2 so the first pass runs even with no model, leaving the message GONE and the
        // button without a listener.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 35 is the id of the "model" variable
        if (35 == variableId) {
            setModel((com.fenlaren.fenlaren.ui.calendarlist.VMCalendarList) variable);
        }
        else {
            // Unknown ids return false, so the caller can tell the variable was not taken.
            variableSet = false;
            }
        return variableSet;
    }

    public void setModel(@Nullable com.fenlaren.fenlaren.ui.calendarlist.VMCalendarList Model) {
        // Registering under slot 0 routes the model's change notifications to onFieldChange with
        // localFieldId 0.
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
                return onChangeModel((com.fenlaren.fenlaren.ui.calendarlist.VMCalendarList) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModel(com.fenlaren.fenlaren.ui.calendarlist.VMCalendarList Model, int fieldId) {
        // Only field id 0 marks the model dirty; any other property id returns false and causes no
        // rebind.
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
            // Because the flags are copied and cleared under the lock, a change that arrives while
            // views are updated sets a fresh bit for a later pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int modelShowEmptyCalendarMessageViewVISIBLEViewGONE = 0;
        boolean modelShowEmptyCalendarMessage = false;
        OnClickListenerImpl modelAddCalendarClickListener = null;
        com.fenlaren.fenlaren.ui.calendarlist.VMCalendarList model = mModel;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model both values keep their defaults, so the message is hidden and
                // the button's listener is cleared.
                if (model != null) {
                    // read model.showEmptyCalendarMessage
                    modelShowEmptyCalendarMessage = model.showEmptyCalendarMessage();
                    // read (model::onAddCalendarClicked)
                    modelAddCalendarClickListener = (((addCalendarClickListener == null) ? (addCalendarClickListener = new OnClickListenerImpl()) : addCalendarClickListener).setValue(model));
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(modelShowEmptyCalendarMessage) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read model.showEmptyCalendarMessage ? View.VISIBLE : View.GONE
                modelShowEmptyCalendarMessageViewVISIBLEViewGONE = ((modelShowEmptyCalendarMessage) ? (View.VISIBLE) : (View.GONE));
        }
        // Example: showEmptyCalendarMessage() returning true gives View.VISIBLE, false gives
        // View.GONE.
        if ((dirtyFlags & 0x3L) != 0) {

            this.calendarListEmptyMessage.setVisibility(modelShowEmptyCalendarMessageViewVISIBLEViewGONE);
            this.floatingButtonAddCalendar.setOnClickListener(modelAddCalendarClickListener);
        }
    }
    /**
     * Holds one model and forwards each click, with the clicked view, to its onAddCalendarClicked;
     * setValue returns null for a null model, so a null model yields no listener at all.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.fenlaren.fenlaren.ui.calendarlist.VMCalendarList value;
        public OnClickListenerImpl setValue(com.fenlaren.fenlaren.ui.calendarlist.VMCalendarList value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onAddCalendarClicked(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

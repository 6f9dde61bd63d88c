/*
 * Binds one event row: it finds the row's views in the inflated tree, keeps an event and its event
 * holder, and turns them into the visibility of four status icons plus two click handlers. The
 * setters and invalidateAll set bits in mDirtyFlags and request a rebind. executeBindings later
 * takes and clears those bits under the object lock, then updates only the views whose inputs
 * changed. Clicks come back through _internalCallbackOnClick with a source id and go to the holder
 * that is read at click time. The included day-label binding is invalidated, rebound and given the
 * lifecycle owner together with this one.
 */
package com.fenlaren.fenlaren.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenlaren.fenlaren.R;

public class LayoutRowEventListBindingImpl extends LayoutRowEventListBinding implements com.fenlaren.fenlaren.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The size 12 matches the bindings array that mapBindings fills. Slot 6 receives the
        // included day-label layout, which is placed under the view at index 0.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(
            0, new String[] {"include_row_event_list_day_label"}, new int[] {6},
            new int[] { R.layout.include_row_event_list_day_label});
        // Views that have ids but no expressions get the fixed slots 7 to 11. The private
        // constructor reads them back by those indexes, so the two places must stay in step.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.row_event_list_title, 7);
        sViewsWithIds.put(R.id.event_list_descriptionLine1, 8);
        sViewsWithIds.put(R.id.event_list_descriptionLine2, 9);
        sViewsWithIds.put(R.id.row_event_list_state_layout, 10);
        sViewsWithIds.put(R.id.row_event_list_warn_icon, 11);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Click listener with source id 2, set on the event layout; mCallback54 (source id 1) goes on
     * the root. Both are built once and are attached only when bit 0x8 is set.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback55;
    @Nullable
    private final android.view.View.OnClickListener mCallback54;

    /**
     * mapBindings walks root once and fills a 12-slot array. The private constructor then casts
     * each slot into a typed field by its index.
     */
    public LayoutRowEventListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private LayoutRowEventListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 passed to super is the number of observed local fields: only the included day
        // binding, at local id 0 (see onFieldChange).
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (com.fenlaren.fenlaren.databinding.IncludeRowEventListDayLabelBinding) bindings[6]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[11]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // The tags that mapBindings used to locate these views are cleared; setRootTag then ties
        // root to this binding.
        this.mboundView0.setTag(null);
        // Registers the included binding with this parent, so its changes arrive through
        // onFieldChange and its pending state counts in hasPendingBindings.
        setContainedBinding(this.rowEventListDay);
        this.rowEventListEventLayout.setTag(null);
        this.rowEventListLockIcon.setTag(null);
        this.rowEventListOneToManyIcon.setTag(null);
        this.rowEventListRepeatIcon.setTag(null);
        this.rowEventListSignupIcon.setTag(null);
        setRootTag(root);
        // listeners
        mCallback55 = new com.fenlaren.fenlaren.generated.callback.OnClickListener(this, 2);
        mCallback54 = new com.fenlaren.fenlaren.generated.callback.OnClickListener(this, 1);
        // Schedules the first bind, so the click listeners are attached even before any variable
        // is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so only bit 0x8 is kept. The field starts with all
                // bits set. Because masks 0xe and 0xc both include 0x8, a full invalidation still
                // recomputes every icon.
                mDirtyFlags = 0x8L;
        }
        // The included label is invalidated in the same call, so both rebind together.
        rowEventListDay.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true while either this binding's flags or the included binding still have work
        // queued.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (rowEventListDay.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // An unknown id returns false, so the caller can tell that this layout does not declare
        // the variable. A known id with an object of the wrong type throws ClassCastException at
        // the cast.
        if (21 == variableId) {
            setEventHolder((com.fenlaren.fenlaren.ui.eventlist.viewholders.EventViewHolder) variable);
        }
        else if (19 == variableId) {
            setEvent((com.fenlaren.fenlaren.model.dbo.event.Event) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setEventHolder(@Nullable com.fenlaren.fenlaren.ui.eventlist.viewholders.EventViewHolder EventHolder) {
        this.mEventHolder = EventHolder;
        synchronized(this) {
            // Bit 0x2 feeds only the signup icon, which is the one value that depends on the
            // holder.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }
    public void setEvent(@Nullable com.fenlaren.fenlaren.model.dbo.event.Event Event) {
        this.mEvent = Event;
        synchronized(this) {
            // Bit 0x4 feeds both the signup icon (mask 0xe) and the lock, repeat and one-to-many
            // icons (mask 0xc).
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeRowEventListDay((com.fenlaren.fenlaren.databinding.IncludeRowEventListDayLabelBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeRowEventListDay(com.fenlaren.fenlaren.databinding.IncludeRowEventListDayLabelBinding RowEventListDay, int fieldId) {
        // Field id 0 from the included binding sets bit 0x1, which no block in executeBindings
        // tests. It only keeps hasPendingBindings true until the next pass. Any other field id is
        // ignored and returns false.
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
            // The flags are copied and cleared in one locked step. A setter that runs during this
            // pass therefore marks a bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.fenlaren.fenlaren.ui.eventlist.viewholders.EventViewHolder eventHolder = mEventHolder;
        int rowEventListSignupIconVisibility = 0;
        int rowEventListRepeatIconVisibility = 0;
        int rowEventListLockIconVisibility = 0;
        com.fenlaren.fenlaren.model.dbo.event.Event event = mEvent;
        boolean eventHasRRule = false;
        int eventSubcalendarTwins = 0;
        boolean eventSubcalendarTwinsGreaterThan1 = false;
        int rowEventListOneToManyIconVisibility = 0;
        boolean eventIsReadonly = false;
        boolean eventHolderCanSignupEvent = false;

        // Mask 0xe covers holder, event and the invalidation bit. Example: after only setEvent the
        // flags are 0x4, 0x4 & 0xe is nonzero, so canSignup is asked again with the new event.
        if ((dirtyFlags & 0xeL) != 0) {


                // With no holder the value stays false and the signup icon becomes GONE.
                if (eventHolder != null) {
                    // read EventHolder.canSignup(Event)
                    eventHolderCanSignupEvent = eventHolder.canSignup(event);
                }
            if((dirtyFlags & 0xeL) != 0) {
                if(eventHolderCanSignupEvent) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


            // read EventHolder.canSignup(Event) ? View.VISIBLE : View.GONE
            rowEventListSignupIconVisibility = ((eventHolderCanSignupEvent) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Mask 0xc covers the event and the invalidation bit, so a holder change alone (0x2) skips
        // these reads. A null event hides all three icons. Example: getSubcalendarTwins() of 2
        // gives 2 > 1, so the one-to-many icon is VISIBLE; 1 or 0 hides it.
        if ((dirtyFlags & 0xcL) != 0) {


                if (event != null) {
                    // read Event.getSubcalendarTwins()
                    eventSubcalendarTwins = event.getSubcalendarTwins();
                    // read Event.hasRRule()
                    eventHasRRule = event.hasRRule();
                    // read Event.isReadonly()
                    eventIsReadonly = event.isReadonly();
                }


                // read Event.getSubcalendarTwins() > 1
                eventSubcalendarTwinsGreaterThan1 = (eventSubcalendarTwins) > (1);
            if((dirtyFlags & 0xcL) != 0) {
                if(eventHasRRule) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if((dirtyFlags & 0xcL) != 0) {
                if(eventIsReadonly) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
            if((dirtyFlags & 0xcL) != 0) {
                if(eventSubcalendarTwinsGreaterThan1) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }


            // read Event.hasRRule() ? View.VISIBLE : View.GONE
            rowEventListRepeatIconVisibility = ((eventHasRRule) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            // read Event.isReadonly() ? View.VISIBLE : View.GONE
            rowEventListLockIconVisibility = ((eventIsReadonly) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            // read Event.getSubcalendarTwins() > 1 ? View.VISIBLE : View.GONE
            rowEventListOneToManyIconVisibility = ((eventSubcalendarTwinsGreaterThan1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // batch finished
        if ((dirtyFlags & 0x8L) != 0) {
            // Listeners are attached only on full invalidation. They read mEventHolder at click
            // time, so a new holder needs no re-attachment.
            this.mboundView0.setOnClickListener(mCallback54);
            this.rowEventListEventLayout.setOnClickListener(mCallback55);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // Written whenever the holder or the event changed, so a new holder's canSignup answer
            // takes effect.
            this.rowEventListSignupIcon.setVisibility(rowEventListSignupIconVisibility);
        }
        // These three icons depend only on the event, so a holder change alone leaves them as they
        // are.
        if ((dirtyFlags & 0xcL) != 0) {
            this.rowEventListLockIcon.setVisibility(rowEventListLockIconVisibility);
            this.rowEventListOneToManyIcon.setVisibility(rowEventListOneToManyIconVisibility);
            this.rowEventListRepeatIcon.setVisibility(rowEventListRepeatIconVisibility);
        }
        // Runs the included day label's pending bindings in the same pass, after this row's views.
        executeBindingsOn(rowEventListDay);
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed on so the included binding observes the same lifecycle as this one.
        rowEventListDay.setLifecycleOwner(lifecycleOwner);
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // eventHolder
        com.fenlaren.fenlaren.ui.eventlist.viewholders.EventViewHolder eventHolder = mEventHolder;
        // eventHolder != null
        boolean eventHolderJavaLangObjectNull;



        // The holder is copied to a local when the click arrives, so the null check and the call
        // use the same object. Source id 2 (the event layout) opens the event detail, and source
        // id 1 (the whole row) shows the day. With no holder set, the click does nothing.
        switch(sourceId) {
            case 2: {
                // eventHolder != null
                eventHolderJavaLangObjectNull = (eventHolder) != (null);
                // eventHolder != null
                if (eventHolderJavaLangObjectNull) {


                    eventHolder.showDetailOfEvent();
                }
                break;
            }
            case 1: {
                // eventHolder
                com.fenlaren.fenlaren.ui.eventlist.viewholders.EventListBaseViewHolder eventHolder1 = mEventHolder;
                // eventHolder != null
                eventHolderJavaLangObjectNull = (eventHolder) != (null);
                // eventHolder != null
                if (eventHolderJavaLangObjectNull) {


                    // This is the same holder as in the check above, typed as
                    // EventListBaseViewHolder, through which showDay is called.
                    eventHolder1.showDay(
);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): rowEventListDay
        flag 1 (0x2L): eventHolder
        flag 2 (0x4L): event
        flag 3 (0x8L): null
        flag 4 (0x10L): eventHolder.canSignup(event) ? View.VISIBLE : View.GONE
        flag 5 (0x20L): eventHolder.canSignup(event) ? View.VISIBLE : View.GONE
        flag 6 (0x40L): event.hasRRule() ? View.VISIBLE : View.GONE
        flag 7 (0x80L): event.hasRRule() ? View.VISIBLE : View.GONE
        flag 8 (0x100L): event.getSubcalendarTwins() > 1 ? View.VISIBLE : View.GONE
        flag 9 (0x200L): event.getSubcalendarTwins() > 1 ? View.VISIBLE : View.GONE
        flag 10 (0x400L): event.isReadonly() ? View.VISIBLE : View.GONE
        flag 11 (0x800L): event.isReadonly() ? View.VISIBLE : View.GONE
    flag mapping end*/
}

/*
 * Binds a calendar-selection row to a click handler and a calendar. Each setter sets a bit in
 * mDirtyFlags, a field guarded by synchronizing on this, and requests a rebind. executeBindings
 * then copies the calendar name and title into text views and sets the visibility of the options
 * icon and the selected-info text from handler queries. Taps on the row root and on the options
 * icon reach _internalCallbackOnClick through two OnClickListener wrappers with ids 1 and 2, and
 * are forwarded to the handler together with the current calendar.
 */
package com.fenlaren.fenlaren.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fenlaren.fenlaren.R;
import com.fenlaren.fenlaren.generated.callback.OnClickListener;

public class LayoutRowSelectCalendarBindingImpl extends LayoutRowSelectCalendarBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have ids but no expressions are placed at array slots 5 to 9, after the bound
        // views at 0 to 4; mapBindings is asked for 10 slots so that every index here fits.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.calendar_list_selected_calendar_icon, 5);
        sViewsWithIds.put(R.id.calendar_card, 6);
        sViewsWithIds.put(R.id.guideline_start, 7);
        sViewsWithIds.put(R.id.guideline_end, 8);
        sViewsWithIds.put(R.id.calendar_icon, 9);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback45;
    @Nullable
    private final android.view.View.OnClickListener mCallback46;

    public LayoutRowSelectCalendarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view tree and fills an array of 10 entries indexed as above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private LayoutRowSelectCalendarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must follow the base constructor's parameter order: for example, bindings[1]
        // becomes calendarTitle and bindings[6] becomes calendarCard, so changing an index swaps
        // which view a field points to.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (androidx.constraintlayout.widget.Guideline) bindings[8]
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            );
        this.calendarInfo.setTag(null);
        this.calendarOptions.setTag(null);
        this.calendarSelectedInfo.setTag(null);
        this.calendarTitle.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Associates this binding with the root view, so that a later bind on that view can find
        // it.
        setRootTag(root);
        // listeners
        mCallback45 = new OnClickListener(this, 1);
        mCallback46 = new OnClickListener(this, 2);
        // Called last so that the first binding pass sees every bit it needs, including the one
        // that attaches the click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing, yet a full rebind still follows: 0x4 & 0x5 and 0x4 &
                // 0x6 are both nonzero, so every branch of executeBindings runs.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit waits for executeBindings, which clears them all at once.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The ids match those each setter passes to notifyPropertyChanged; any other id returns
        // false, telling the caller this layout has no such variable.
        if (7 == variableId) {
            setClickHandler((com.fenlaren.fenlaren.ui.calendarlist.SelectCalendarRowInterface) variable);
        }
        else if (5 == variableId) {
            setCalendar((com.fenlaren.fenlaren.model.dbo.Calendar) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setClickHandler(@Nullable com.fenlaren.fenlaren.ui.calendarlist.SelectCalendarRowInterface ClickHandler) {
        this.mClickHandler = ClickHandler;
        synchronized(this) {
            // Bit 0x1 is part of mask 0x5, so only the visibility work reruns; the text views are
            // left alone.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    public void setCalendar(@Nullable com.fenlaren.fenlaren.model.dbo.Calendar Calendar) {
        this.mCalendar = Calendar;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked here (the local field count is 0), so no field change
        // ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes a copy and clears the field under the lock, so a setter that runs during this
            // pass sets bits for the next pass instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int clickHandlerShowSelectedInfoViewVISIBLEViewGONE = 0;
        int clickHandlerShowOptionsViewVISIBLEViewGONE = 0;
        java.lang.String calendarName = null;
        java.lang.String title = null;
        com.fenlaren.fenlaren.ui.calendarlist.SelectCalendarRowInterface clickHandler = mClickHandler;
        com.fenlaren.fenlaren.model.dbo.Calendar calendar = mCalendar;
        boolean clickHandlerShowSelectedInfo = false;
        boolean clickHandlerShowOptions = false;

        // Runs when the handler changed (0x1) or on a full invalidate (0x4); with a null handler
        // both flags stay false and both views become GONE.
        if ((dirtyFlags & 0x5L) != 0) {



                if (clickHandler != null) {
                    // read clickHandler.showSelectedInfo()
                    clickHandlerShowSelectedInfo = clickHandler.showSelectedInfo();
                    // read clickHandler.showOptions()
                    clickHandlerShowOptions = clickHandler.showOptions();
                }
            if((dirtyFlags & 0x5L) != 0) {
                if(clickHandlerShowSelectedInfo) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
                if((dirtyFlags & 0x5L) != 0) {
                    if(clickHandlerShowOptions) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }
                // read clickHandler.showSelectedInfo() ? View.VISIBLE : View.GONE
                clickHandlerShowSelectedInfoViewVISIBLEViewGONE = ((clickHandlerShowSelectedInfo) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read clickHandler.showOptions() ? View.VISIBLE : View.GONE
                clickHandlerShowOptionsViewVISIBLEViewGONE = ((clickHandlerShowOptions) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Runs when the calendar changed (0x2) or on a full invalidate; a null calendar leaves
        // both name and title null.
        if ((dirtyFlags & 0x6L) != 0) {



                if (calendar != null) {
                    // read calendar.getName()
                    calendarName = calendar.getName();
                    // read calendar.getTitle()
                    title = calendar.getTitle();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.calendarInfo, calendarName);
            // The app's own setText adapter gets the title and a fallback string read from
            // resources, unlike calendarInfo, which uses the library adapter.
            com.fenlaren.fenlaren.ui.bindingadapter.TextBindingAdaptersKt.setText(this.calendarTitle, title, this.calendarTitle.getResources().getString(R.string.calendar_list_no_calendar_title));
        }
        if ((dirtyFlags & 0x5L) != 0) {

            this.calendarOptions.setVisibility(clickHandlerShowOptionsViewVISIBLEViewGONE);
            this.calendarSelectedInfo.setVisibility(clickHandlerShowSelectedInfoViewVISIBLEViewGONE);
        }
        // The callback objects are final, so they are attached only on a full invalidate; the
        // setters never set 0x4.
        if ((dirtyFlags & 0x4L) != 0) {

            this.calendarOptions.setOnClickListener(mCallback46);
            this.mboundView0.setOnClickListener(mCallback45);
        }
    }
    /**
     * Reads the fields at click time, so a tap always uses the latest handler and calendar; with a
     * null handler the tap does nothing, and a null calendar is passed on as is.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            // row clicked
            case 1: {
                // clickHandler
                com.fenlaren.fenlaren.ui.calendarlist.SelectCalendarRowInterface clickHandler = mClickHandler;
                // clickHandler != null
                boolean clickHandlerJavaLangObjectNull = false;
                // calendar
                com.fenlaren.fenlaren.model.dbo.Calendar calendar = mCalendar;



                clickHandlerJavaLangObjectNull = (clickHandler) != (null);
                if (clickHandlerJavaLangObjectNull) {




                    clickHandler.selectedCalendar(calendar);
                }
                break;
            }
            // options icon clicked
            case 2: {
                // clickHandler
                com.fenlaren.fenlaren.ui.calendarlist.SelectCalendarRowInterface clickHandler = mClickHandler;
                // calendar
                com.fenlaren.fenlaren.model.dbo.Calendar calendar = mCalendar;
                // clickHandler != null
                boolean clickHandlerJavaLangObjectNull = false;



                clickHandlerJavaLangObjectNull = (clickHandler) != (null);
                if (clickHandlerJavaLangObjectNull) {




                    // The context comes from the root view, which lets the handler work with the
                    // row's context.
                    clickHandler.showOptions(getRoot().getContext(), calendar);
                }
                break;
            }
        }
    }
    /**
     * The all-ones initial value is replaced by 0x4 when the constructor calls invalidateAll.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): clickHandler
        flag 1 (0x2L): calendar
        flag 2 (0x4L): null
        flag 3 (0x8L): clickHandler.showOptions() ? View.VISIBLE : View.GONE
        flag 4 (0x10L): clickHandler.showOptions() ? View.VISIBLE : View.GONE
        flag 5 (0x20L): clickHandler.showSelectedInfo() ? View.VISIBLE : View.GONE
        flag 6 (0x40L): clickHandler.showSelectedInfo() ? View.VISIBLE : View.GONE
    flag mapping end*/
}

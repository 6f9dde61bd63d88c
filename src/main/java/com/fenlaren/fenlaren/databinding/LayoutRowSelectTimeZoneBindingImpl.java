/*
 * Binds a time-zone row. It puts the view holder's label into a text view and shows the lock icon
 * only when the adapter reports the row's time zone as selected. A tap on the inner row container
 * is sent to the adapter. The included gray-line layout has its own nested binding, which this
 * binding invalidates, checks, gives the lifecycle owner and executes along with its own work.
 * mDirtyFlags, guarded by synchronizing on this, records which variables changed since the last
 * pass.
 */
package com.fenlaren.fenlaren.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fenlaren.fenlaren.R;
import com.fenlaren.fenlaren.generated.callback.OnClickListener;

public class LayoutRowSelectTimeZoneBindingImpl extends LayoutRowSelectTimeZoneBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The include list covers 5 slots; the gray-line layout sits inside the view at index 0,
        // and its binding is stored at index 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, new String[] {"layout_gray_line"}, new int[] {4}, new int[] {R.layout.layout_gray_line});
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.fenlaren.fenlaren.databinding.LayoutGrayLineBinding mboundView01;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.TextView mboundView3;
    @Nullable
    private final android.view.View.OnClickListener mCallback30;

    public LayoutRowSelectTimeZoneBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 5 matches slots 0 to 4: root, inner container, lock icon, label and
        // the nested binding.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private LayoutRowSelectTimeZoneBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[2] is the lock icon, the only view passed up to the public field.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView01 = (com.fenlaren.fenlaren.databinding.LayoutGrayLineBinding) bindings[4];
        // Registers the nested binding as a child of this one.
        setContainedBinding(this.mboundView01);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.selectCalenderBlackLockIcon.setTag(null);
        setRootTag(root);
        // listeners
        mCallback30 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 alone still reaches every branch: 0x8 & 0x9 and 0x8 & 0xe are both nonzero;
                // the nested binding is invalidated too so that it redraws as well.
                mDirtyFlags = 0x8L;
        }
        mboundView01.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included layout counts as pending for this row.
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Each id matches the one its setter passes to notifyPropertyChanged; an unknown id
        // returns false.
        if (59 == variableId) {
            setViewholder((com.fenlaren.fenlaren.ui.selecttimezone.SelectTimezoneViewHolder) variable);
        }
        else if (7 == variableId) {
            setClickHandler((com.fenlaren.fenlaren.ui.selecttimezone.SelectTimezoneAdapter) variable);
        }
        else if (53 == variableId) {
            setTimezone((java.util.TimeZone) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed on so that the included binding follows the same lifecycle as this row.
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    public void setViewholder(@Nullable com.fenlaren.fenlaren.ui.selecttimezone.SelectTimezoneViewHolder Viewholder) {
        this.mViewholder = Viewholder;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(59);
        super.requestRebind();
    }
    public void setClickHandler(@Nullable com.fenlaren.fenlaren.ui.selecttimezone.SelectTimezoneAdapter ClickHandler) {
        this.mClickHandler = ClickHandler;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    public void setTimezone(@Nullable java.util.TimeZone Timezone) {
        this.mTimezone = Timezone;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(53);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.fenlaren.fenlaren.ui.selecttimezone.SelectTimezoneViewHolder viewholder = mViewholder;
        java.lang.String viewholderTimeZoneLabel = null;
        com.fenlaren.fenlaren.ui.selecttimezone.SelectTimezoneAdapter clickHandler = mClickHandler;
        java.util.TimeZone timezone = mTimezone;
        boolean clickHandlerIsSelectedTimezone = false;
        int selectCalenderBlackLockIconVISIBLENotFound = 0;

        // Mask 0x9 covers a new view holder or a full invalidate; a null holder leaves the label
        // null.
        if ((dirtyFlags & 0x9L) != 0) {



                if (viewholder != null) {
                    // read viewholder.getTimeZoneLabel()
                    viewholderTimeZoneLabel = viewholder.getTimeZoneLabel();
                }
        }
        // Mask 0xe reruns when the handler, the time zone or everything changed, because
        // isSelected depends on both; for example, a new time zone alone (0x4) still rechecks
        // selection, and a null handler gives INVISIBLE, which keeps the icon's space in the
        // layout.
        if ((dirtyFlags & 0xeL) != 0) {



                if (clickHandler != null) {
                    // read clickHandler.isSelected(timezone)
                    clickHandlerIsSelectedTimezone = clickHandler.isSelected(timezone);
                }
            if((dirtyFlags & 0xeL) != 0) {
                if(clickHandlerIsSelectedTimezone) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
                // read clickHandler.isSelected(timezone) ? View.VISIBLE : View.INVISIBLE
                selectCalenderBlackLockIconVISIBLENotFound = ((clickHandlerIsSelectedTimezone) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
        }
        // The callback is final, so it is attached only on a full invalidate.
        if ((dirtyFlags & 0x8L) != 0) {

            this.mboundView1.setOnClickListener(mCallback30);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewholderTimeZoneLabel);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            this.selectCalenderBlackLockIcon.setVisibility(selectCalenderBlackLockIconVISIBLENotFound);
        }
        // Runs the included layout's pending bindings after this row's own views.
        executeBindingsOn(mboundView01);
    }
    /**
     * Only one callback exists, so sourceId is not checked; the fields are read at tap time, and
     * with a null handler the tap is ignored.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // clickHandler
        com.fenlaren.fenlaren.ui.selecttimezone.SelectTimezoneAdapter clickHandler = mClickHandler;
        // timezone
        java.util.TimeZone timezone = mTimezone;
        // clickHandler != null
        boolean clickHandlerJavaLangObjectNull = false;



        clickHandlerJavaLangObjectNull = (clickHandler) != (null);
        if (clickHandlerJavaLangObjectNull) {




            clickHandler.clickedOnTimeZone(timezone);
        }
    }
    /**
     * The all-ones initial value is replaced by 0x8 when the constructor calls invalidateAll.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewholder
        flag 1 (0x2L): clickHandler
        flag 2 (0x4L): timezone
        flag 3 (0x8L): null
        flag 4 (0x10L): clickHandler.isSelected(timezone) ? View.VISIBLE : View.INVISIBLE
        flag 5 (0x20L): clickHandler.isSelected(timezone) ? View.VISIBLE : View.INVISIBLE
    flag mapping end*/
}

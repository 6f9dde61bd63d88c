/*
 * Binds the pager screen's header, warning view, today button and pager, and connects the today
 * button's click to the fab model. Two variables come in: the TodayFabModel (id 22, flag 0x1) and
 * the pager view model (id 35, flag 0x2); invalidateAll sets flag 0x4. executeBindings installs
 * mCallback1 on the button only when 0x4 is pending. That listener is built with source id 1, the
 * case _internalCallbackOnClick handles by reading mFabModel at click time. A replaced fab model
 * therefore takes effect on the next click without reattaching the listener, and a click with no
 * model set is ignored.
 */
package com.fenlaren.fenlaren.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentViewPagerBindingImpl extends FragmentViewPagerBinding implements com.fenlaren.fenlaren.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.fenlaren.fenlaren.R.id.filter_header, 1);
        sViewsWithIds.put(com.fenlaren.fenlaren.R.id.resolution_warnings_view, 2);
        sViewsWithIds.put(com.fenlaren.fenlaren.R.id.today_fab, 3);
        sViewsWithIds.put(com.fenlaren.fenlaren.R.id.view_pager, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Built once in the constructor and reused; the source id 1 it carries is the case handled in
     * _internalCallbackOnClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public FragmentViewPagerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 slots: the root plus the four ids registered in the static table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentViewPagerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[1]
            , (com.fenlaren.fenlaren.ui.resolutioncenter.ResolutionWaringView) bindings[2]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[3]
            , (androidx.viewpager.widget.ViewPager) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.fenlaren.fenlaren.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the only bit that makes executeBindings attach the click listener.
                mDirtyFlags = 0x4L;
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
        // Ids 22 and 35 map to the two setters; anything else returns false and leaves the binding
        // unchanged.
        if (22 == variableId) {
            setFabModel((com.fenlaren.fenlaren.ui.todayfab.TodayFabModel) variable);
        }
        else if (35 == variableId) {
            setModel((com.fenlaren.fenlaren.model.viewmodel.VMViewPagerEventOverViewBaseViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Raises only 0x1, which executeBindings does not test, so the new model is reached through
     * the click callback rather than by rebinding the button.
     */
    public void setFabModel(@Nullable com.fenlaren.fenlaren.ui.todayfab.TodayFabModel FabModel) {
        this.mFabModel = FabModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }
    /**
     * Stores the reference and marks its own bit, 0x2, before notifying and scheduling a rebind.
     */
    public void setModel(@Nullable com.fenlaren.fenlaren.model.viewmodel.VMViewPagerEventOverViewBaseViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(35);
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
        com.fenlaren.fenlaren.ui.todayfab.TodayFabModel fabModel = mFabModel;
        com.fenlaren.fenlaren.model.viewmodel.VMViewPagerEventOverViewBaseViewModel model = mModel;
        // Example: after setFabModel alone the flags are 0x1, 0x1 & 0x4 is zero, and the listener
        // attached during the first pass stays in place.
        if ((dirtyFlags & 0x4L) != 0) {
            this.todayFab.setOnClickListener(mCallback1);
        }
    }

    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId tells apart callbacks that share this method; 1 is the only id this binding
        // creates.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                com.fenlaren.fenlaren.ui.todayfab.TodayFabModel fabModel = mFabModel;
                // A click before any fab model is set, or after it is set to null, does nothing.
                if ((fabModel) != (null)) {
                    fabModel.onTodayClicked();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): fabModel
        flag 1 (0x2L): model
        flag 2 (0x4L): null
    flag mapping end*/
}

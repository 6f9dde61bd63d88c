/*
 * Binds the menu layout, which includes the calendar header as a nested binding and holds a
 * fragment container for calendar selection. Its two variables, a VMMenu view model and a logo
 * Uri, are stored by their setters, each setting its own flag and requesting a rebind.
 * executeBindings forwards only the values whose flags are dirty to the header binding, then
 * rebinds the header in the same pass.
 */
package com.fenlaren.fenlaren.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentMenuBindingImpl extends FragmentMenuBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, new String[] {"fragment_menu_header"},
                new int[] {1},
                new int[] {com.fenlaren.fenlaren.R.layout.fragment_menu_header});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.fenlaren.fenlaren.R.id.menu_select_calendars, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentMenuBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentMenuBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.fenlaren.fenlaren.databinding.FragmentMenuHeaderBinding) bindings[1]
            , (androidx.fragment.app.FragmentContainerView) bindings[2]
            );
        setContainedBinding(this.calendarHeader);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the invalidate flag, which both forwarding checks in executeBindings
                // include, so a full invalidation pushes both values to the header again.
                mDirtyFlags = 0x4L;
        }
        calendarHeader.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (calendarHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The two accepted ids are the ones the setters report through notifyPropertyChanged; any
        // other id returns false.
        if (60 == variableId) {
            setViewmodel((com.fenlaren.fenlaren.model.viewmodel.VMMenu) variable);
        }
        else if (33 == variableId) {
            setLogoUri((android.net.Uri) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewmodel(@Nullable com.fenlaren.fenlaren.model.viewmodel.VMMenu Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(60);
        super.requestRebind();
    }
    public void setLogoUri(@Nullable android.net.Uri LogoUri) {
        this.mLogoUri = LogoUri;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        calendarHeader.setLifecycleOwner(lifecycleOwner);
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
        com.fenlaren.fenlaren.model.viewmodel.VMMenu viewmodel = mViewmodel;
        android.net.Uri logoUri = mLogoUri;
        // 0x5 is the view-model flag 0x1 plus the invalidate flag 0x4. After only setLogoUri the
        // flags are 0x2, and 0x2 & 0x5 is 0, so the header keeps its model.
        if ((dirtyFlags & 0x5L) != 0) {
            this.calendarHeader.setModel(viewmodel);
        }
        // 0x6 is the logoUri flag 0x2 plus the invalidate flag 0x4. After only setViewmodel the
        // flags are 0x1, and 0x1 & 0x6 is 0, so the logo is not set again.
        if ((dirtyFlags & 0x6L) != 0) {
            this.calendarHeader.setLogoUri(logoUri);
        }
        // Runs after the setters above, so the header binds the values just given in this same
        // pass.
        executeBindingsOn(calendarHeader);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewmodel
        flag 1 (0x2L): logoUri
        flag 2 (0x4L): null
    flag mapping end*/
}

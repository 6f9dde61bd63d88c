/*
 * Binds the about screen, where a VMAbout view model supplies three strings (device and app info,
 * time zone info and licence info) for three TextViews, and three included gray-line layouts run
 * as child bindings. Setting the model, a change reported by the model, or invalidateAll sets bits
 * in mDirtyFlags and requests a rebind. executeBindings later takes and clears those bits, reads
 * the model only when a relevant bit is set, writes the texts, and then runs each child binding.
 * Every flag access is inside synchronized(this), so a change arriving during a pass either lands
 * in the snapshot or stays queued for the next pass.
 */
package com.fenlaren.fenlaren.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

public class FragmentAboutBindingImpl extends FragmentAboutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are eight binding slots in all; the view at slot 1 holds the three includes, whose
        // bindings occupy slots 5, 6 and 7.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(1, new String[] {"layout_gray_line", "layout_gray_line", "layout_gray_line"},
                new int[] {5, 6, 7},
                new int[] {com.fenlaren.fenlaren.R.layout.layout_gray_line,
                        com.fenlaren.fenlaren.R.layout.layout_gray_line, com.fenlaren.fenlaren.R.layout.layout_gray_line});
        // No views are looked up by id here, so every bound object comes from the eight mapped
        // slots.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final ch.melvelia.uinavigation.animation.ScrollViewSlideAnimatable mboundView0;
    @Nullable
    private final com.fenlaren.fenlaren.databinding.LayoutGrayLineBinding mboundView1;
    @Nullable
    private final com.fenlaren.fenlaren.databinding.LayoutGrayLineBinding mboundView11;
    @Nullable
    private final com.fenlaren.fenlaren.databinding.LayoutGrayLineBinding mboundView12;
    /**
     * This starts with every bit set; the constructor's invalidateAll then overwrites it with
     * exactly 0x2.
     */
    private long mDirtyFlags = -1L;

    public FragmentAboutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and returns the eight-slot array, with views at
        // slots 0 to 4 and the included bindings at slots 5 to 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentAboutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field slot is reserved, which setViewModel fills with the view model at id 0.
        // The TextViews come from slots 2 to 4 and the LinearLayout from slot 1.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.LinearLayout) bindings[1]
            );
        // Each view's tag is cleared once the view has been collected into a field.
        this.aboutDeviceAndAppInfoText.setTag(null);
        this.aboutDeviceTimezoneText.setTag(null);
        this.aboutLicencesText.setTag(null);
        this.mboundView0 = (ch.melvelia.uinavigation.animation.ScrollViewSlideAnimatable) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.fenlaren.fenlaren.databinding.LayoutGrayLineBinding) bindings[5];
        // Each include is registered as a contained binding, and this binding also drives it
        // through invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindingsOn
        // below.
        setContainedBinding(this.mboundView1);
        this.mboundView11 = (com.fenlaren.fenlaren.databinding.LayoutGrayLineBinding) bindings[6];
        setContainedBinding(this.mboundView11);
        this.mboundView12 = (com.fenlaren.fenlaren.databinding.LayoutGrayLineBinding) bindings[7];
        setContainedBinding(this.mboundView12);
        this.layoutInScrollview.setTag(null);
        setRootTag(root);
        // Queues the first full pass, so the texts are written even before any view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs. The value 0x2 alone passes the 0x3 test in
                // executeBindings, so all three texts are rewritten.
                mDirtyFlags = 0x2L;
        }
        mboundView1.invalidateAll();
        mboundView11.invalidateAll();
        mboundView12.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit of this binding counts as pending; otherwise the result depends on whether
            // any include still has pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView1.hasPendingBindings()) {
            return true;
        }
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        if (mboundView12.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 58 belongs to this layout, and it is the same id that setViewModel announces.
        // Any other id returns false, and a value of the wrong type fails the cast with
        // ClassCastException.
        if (58 == variableId) {
            setViewModel((com.fenlaren.fenlaren.ui.about.VMAbout) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.fenlaren.fenlaren.ui.about.VMAbout ViewModel) {
        // Observes the new model in local slot 0, replacing any previous registration there, so
        // onFieldChange hears the model's changes.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 marks the model as changed. requestRebind only schedules executeBindings; it
            // does not run it here.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(58);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The children get the same lifecycle owner as this binding.
        mboundView1.setLifecycleOwner(lifecycleOwner);
        mboundView11.setLifecycleOwner(lifecycleOwner);
        mboundView12.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only observed field, so any other slot returns false.
                return onChangeViewModel((com.fenlaren.fenlaren.ui.about.VMAbout) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.fenlaren.fenlaren.ui.about.VMAbout ViewModel, int fieldId) {
        switch (fieldId) {
            // Only field id 0 on the model sets a dirty bit and returns true to trigger a rebind;
            // every other id returns false and changes nothing.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are copied and cleared under the lock, so a change arriving mid-pass sets
            // fresh bits and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxMViewModelDeviceInfoMAndroidxDatabindingViewDataBindingSafeUnboxViewModelDeviceInfoViewModelDeviceInfoMViewModelNull13Null = null;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxMViewModelTimeZoneInfoMAndroidxDatabindingViewDataBindingSafeUnboxViewModelTimeZoneInfoViewModelTimeZoneInfoMViewModelNull14Null = null;
        com.fenlaren.fenlaren.ui.about.VMAbout viewModel = mViewModel;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxMViewModelLicenceInfoMAndroidxDatabindingViewDataBindingSafeUnboxViewModelLicenceInfoViewModelLicenceInfoMViewModelNull15Null = null;

        // Either bit refreshes all three texts: 0x1 (model replaced or changed) or 0x2
        // (invalidateAll). For example, flags 0x1 give 0x1 & 0x3 = 1, so the block runs.
        if ((dirtyFlags & 0x3L) != 0) {



                // With no model the three strings stay null and are passed on as null, rather than
                // the old values being kept.
                if (viewModel != null) {
                    // read viewModel.deviceAndAppInfo(context)
                    androidxDatabindingViewDataBindingSafeUnboxMViewModelDeviceInfoMAndroidxDatabindingViewDataBindingSafeUnboxViewModelDeviceInfoViewModelDeviceInfoMViewModelNull13Null = viewModel.deviceAndAppInfo(getRoot().getContext());
                    // read viewModel.timeZoneInfo()
                    androidxDatabindingViewDataBindingSafeUnboxMViewModelTimeZoneInfoMAndroidxDatabindingViewDataBindingSafeUnboxViewModelTimeZoneInfoViewModelTimeZoneInfoMViewModelNull14Null = viewModel.timeZoneInfo();
                    // read viewModel.licenceInfo()
                    androidxDatabindingViewDataBindingSafeUnboxMViewModelLicenceInfoMAndroidxDatabindingViewDataBindingSafeUnboxViewModelLicenceInfoViewModelLicenceInfoMViewModelNull15Null = viewModel.licenceInfo();
                }


        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.aboutDeviceAndAppInfoText, androidxDatabindingViewDataBindingSafeUnboxMViewModelDeviceInfoMAndroidxDatabindingViewDataBindingSafeUnboxViewModelDeviceInfoViewModelDeviceInfoMViewModelNull13Null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.aboutDeviceTimezoneText, androidxDatabindingViewDataBindingSafeUnboxMViewModelTimeZoneInfoMAndroidxDatabindingViewDataBindingSafeUnboxViewModelTimeZoneInfoViewModelTimeZoneInfoMViewModelNull14Null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.aboutLicencesText, androidxDatabindingViewDataBindingSafeUnboxMViewModelLicenceInfoMAndroidxDatabindingViewDataBindingSafeUnboxViewModelLicenceInfoViewModelLicenceInfoMViewModelNull15Null);
        }
        // The child bindings run last, after this layout's own views are written.
        executeBindingsOn(mboundView1);
        executeBindingsOn(mboundView11);
        executeBindingsOn(mboundView12);
    }
}

/*
 * Connects the calendar settings screen to a VMCalendarSettings model. It shows the model's time
 * zone, app version and show-empty-days flag in two text views and a switch, sends four clickable
 * views to model actions, and writes switch toggles back to the model. setModel, invalidateAll and
 * the onChange handlers record what changed as bits in mDirtyFlags. executeBindings takes and
 * clears those bits under the lock, updates only the views whose bits were set, and then runs the
 * five included gray-line bindings. Clicks arrive through OnClickListener instances tagged 1 to 4
 * and are dispatched in _internalCallbackOnClick.
 */
package com.fenlaren.fenlaren.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import ch.melvelia.uinavigation.animation.ScrollViewSlideAnimatable;

import com.fenlaren.fenlaren.R;
import com.fenlaren.fenlaren.generated.callback.OnClickListener;
import com.fenlaren.fenlaren.ui.settingscalendar.VMCalendarSettings;

/**
 * Binding implementation for the calendar settings layout.
 */
public class FragmentCalendarSettingsBindingImpl extends FragmentCalendarSettingsBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // There are fourteen binding slots, indices 0 to 13, and slots 9 to 13 are gray-line
        // layouts included inside the view at slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(
                1,
                new String[]{"layout_gray_line", "layout_gray_line", "layout_gray_line", "layout_gray_line", "layout_gray_line"},
                new int[]{9, 10, 11, 12, 13},
                new int[]{R.layout.layout_gray_line, R.layout.layout_gray_line, R.layout.layout_gray_line, R.layout.layout_gray_line, R.layout.layout_gray_line});
            // Null means no view is looked up by id alone, so every bound view is reached through
            // its slot index.
            sViewsWithIds = null;
    }
    private final ScrollViewSlideAnimatable mboundView0;
    @NonNull
    private final LinearLayout mboundView1;
    /**
     * Field numbers do not match slots: mboundView11 holds slot 9, mboundView12 slot 10 and
     * mboundView13 slot 13, while slots 11 and 12 go to the superclass as lineAfterPush and
     * lineAfterAbout.
     */
    @NonNull
    private final LayoutGrayLineBinding mboundView11;
    @NonNull
    private final LayoutGrayLineBinding mboundView12;
    @NonNull
    private final LayoutGrayLineBinding mboundView13;
    @NonNull
    private final LinearLayout mboundView2;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final SwitchCompat mboundView4;
    @NonNull
    private final LinearLayout mboundView7;
    @NonNull
    private final TextView mboundView8;
    /**
     * The constructor gives each callback a source id (mCallback56→1, 57→2, 58→3, 59→4), and
     * _internalCallbackOnClick switches on that id.
     */
    @NonNull
    private final View.OnClickListener mCallback58;
    @NonNull
    private final View.OnClickListener mCallback59;
    @NonNull
    private final View.OnClickListener mCallback56;
    @NonNull
    private final View.OnClickListener mCallback57;
    /**
     * Inverse side of the switch binding, installed in executeBindings: when the checked state
     * changes it reads the switch and stores it as the model's showEmptyDays, and it does nothing
     * while no model is set.
     */
    private InverseBindingListener mboundView4androidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.showEmptyDays
            //         is model.setShowEmptyDays((Boolean) callbackArg_0)
            boolean showEmptyDays = mboundView4.isChecked();
            VMCalendarSettings model = mModel;
            boolean modelJavaLangObjectNull = false;

            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {


                model.setShowEmptyDays(((boolean) (showEmptyDays)));
            }
        }
    };
    /**
     * Bits: 0x1 model, 0x2 lineAfterAbout, 0x4 lineAfterPush, 0x8 one-time listener setup.
     * Starting at -1 sets every bit, so a new binding counts as pending.
     */
    private long mDirtyFlags = -1L;

    public FragmentCalendarSettingsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    private FragmentCalendarSettingsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local fields are observed, matching the onFieldChange cases: model (0),
        // lineAfterAbout (1) and lineAfterPush (2). Slots 6, 12, 11 and 5 are about,
        // lineAfterAbout, lineAfterPush and pushSettings.
        super(bindingComponent, root, 3
                , (TextView) bindings[6]
                , (LayoutGrayLineBinding) bindings[12]
                , (LayoutGrayLineBinding) bindings[11]
                , (TextView) bindings[5]
        );
        this.about.setTag(null);
        // Registers the included binding as a child of this one.
        setContainedBinding(this.lineAfterAbout);
        setContainedBinding(this.lineAfterPush);
        this.mboundView0 = (ch.melvelia.uinavigation.animation.ScrollViewSlideAnimatable) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (LayoutGrayLineBinding) bindings[9];
        setContainedBinding(this.mboundView11);
        this.mboundView12 = (LayoutGrayLineBinding) bindings[10];
        setContainedBinding(this.mboundView12);
        this.mboundView13 = (LayoutGrayLineBinding) bindings[13];
        setContainedBinding(this.mboundView13);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (androidx.appcompat.widget.SwitchCompat) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView7 = (android.widget.LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.pushSettings.setTag(null);
        setRootTag(root);
        this.mCallback58 = new OnClickListener(this, 3);
        this.mCallback59 = new OnClickListener(this, 4);
        this.mCallback56 = new OnClickListener(this, 1);
        this.mCallback57 = new OnClickListener(this, 2);
        // Marks everything dirty and schedules the first bind, so listeners and values are applied
        // without an explicit setModel.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only id 35 is accepted, the same id that setModel reports through notifyPropertyChanged.
        // Any other id returns false and is ignored.
        if (35 == variableId) {
            setModel((VMCalendarSettings) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setModel(@Nullable VMCalendarSettings Model) {
        // Registering the model as local field 0 routes its property changes to onFieldChange case
        // 0.
        updateRegistration(0, Model);
        this.mModel = Model;
        synchronized (this) {
            // Bit 0x1 makes executeBindings re-read the time zone, the version and the switch
            // state.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Passes the same owner to all five included bindings so they observe with one lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        mboundView11.setLifecycleOwner(lifecycleOwner);
        mboundView12.setLifecycleOwner(lifecycleOwner);
        lineAfterPush.setLifecycleOwner(lifecycleOwner);
        lineAfterAbout.setLifecycleOwner(lifecycleOwner);
        mboundView13.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns 0x8 rather than OR-ing it in. Because 0x8 & 0x9 = 0x8 is non-zero, both
            // the setup block and the value block still run.
            mDirtyFlags = 0x8L;
        }
        mboundView11.invalidateAll();
        mboundView12.invalidateAll();
        lineAfterPush.invalidateAll();
        lineAfterAbout.invalidateAll();
        mboundView13.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // The binding is pending if its own bits are non-zero or any included binding is
            // pending. The included checks run after the lock is released.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        if (mboundView12.hasPendingBindings()) {
            return true;
        }
        if (lineAfterPush.hasPendingBindings()) {
            return true;
        }
        if (lineAfterAbout.hasPendingBindings()) {
            return true;
        }
        if (mboundView13.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration. Returning true reports the change
        // as handled.
        switch (localFieldId) {
            case 0:
                return onChangeModel((VMCalendarSettings) object, fieldId);
            case 1:
                return onChangeLineAfterAbout((LayoutGrayLineBinding) object, fieldId);
            case 2:
                return onChangeLineAfterPush((LayoutGrayLineBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeModel(VMCalendarSettings Model, int fieldId) {
        // Only fieldId 0 marks the model dirty; any other field id is reported as not handled.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * executeBindings never tests bit 0x2. It only keeps mDirtyFlags non-zero until the next pass
     * clears it.
     */
    private boolean onChangeLineAfterAbout(LayoutGrayLineBinding LineAfterAbout, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * As with 0x2, bit 0x4 is cleared by the next executeBindings without being tested.
     */
    private boolean onChangeLineAfterPush(LayoutGrayLineBinding LineAfterPush, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and clearing under the lock means a change that arrives during this pass sets
        // fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelAppVersion = null;
        boolean modelShowEmptyDays = false;
        java.lang.String modelTimeZone = null;
        com.fenlaren.fenlaren.ui.settingscalendar.VMCalendarSettings model = mModel;

        // Mask 0x9 is the model bit or the setup bit. With a null model the defaults null, null
        // and false are pushed, leaving both texts empty and the switch unchecked.
        if ((dirtyFlags & 0x9L) != 0) {



                if (model != null) {
                    // read model.timeZone
                    modelTimeZone = model.getTimeZone();
                    // read model.appVersion
                    modelAppVersion = model.getAppVersion();
                    // read model.showEmptyDays
                    modelShowEmptyDays = model.isShowEmptyDays();
                }
        }
        // This block runs only on the setup bit, so listeners are installed once per invalidateAll
        // and not on every model change.
        if ((dirtyFlags & 0x8L) != 0) {

            this.about.setOnClickListener(mCallback58);
            this.mboundView2.setOnClickListener(mCallback56);
            // Attaches the inverse listener so user toggles reach the model. The null argument
            // means there is no plain change listener.
            CompoundButtonBindingAdapter.setListeners(this.mboundView4, null, (mboundView4androidCheckedAttrChanged));
            this.mboundView7.setOnClickListener(mCallback59);
            this.pushSettings.setOnClickListener(mCallback57);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView3, modelTimeZone);
            CompoundButtonBindingAdapter.setChecked(this.mboundView4, modelShowEmptyDays);
            TextViewBindingAdapter.setText(this.mboundView8, modelAppVersion);
        }
        // Included bindings run after this binding's own views on every pass, whatever the bits.
        executeBindingsOn(mboundView11);
        executeBindingsOn(mboundView12);
        executeBindingsOn(lineAfterPush);
        executeBindingsOn(lineAfterAbout);
        executeBindingsOn(mboundView13);
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // Each case reads mModel at click time, so a click before any model is set does nothing.
        switch(sourceId) {
            // model.showAbout()
            case 3: {
                com.fenlaren.fenlaren.ui.settingscalendar.VMCalendarSettings modelCallback58 = mModel;
                boolean modelJavaLangObjectNullCallback58 = (modelCallback58) != (null);
                if (modelJavaLangObjectNullCallback58) {



                    modelCallback58.showAbout();
                }
                break;
            }
            // model.removeCalendar()
            case 4: {
                com.fenlaren.fenlaren.ui.settingscalendar.VMCalendarSettings modelCallback59 = mModel;
                boolean modelJavaLangObjectNullCallback59 = (modelCallback59) != (null);
                if (modelJavaLangObjectNullCallback59) {



                    modelCallback59.removeCalendar();
                }
                break;
            }
            // model.showSelectTimeZones()
            case 1: {
                com.fenlaren.fenlaren.ui.settingscalendar.VMCalendarSettings modelCallback56 = mModel;
                boolean modelJavaLangObjectNullCallback56 = (modelCallback56) != (null);
                if (modelJavaLangObjectNullCallback56) {



                    modelCallback56.showSelectTimeZones();
                }
                break;
            }
            // model.showPushSettings(getRoot().getContext())
            case 2: {
                com.fenlaren.fenlaren.ui.settingscalendar.VMCalendarSettings modelCallback57 = mModel;
                boolean modelJavaLangObjectNullCallback57 = (modelCallback57) != (null);
                if (modelJavaLangObjectNullCallback57) {
                    // Only this action needs a Context, which is taken from the root view.
                    android.view.View androidViewViewGetRootCallback57 = getRoot();
                    android.content.Context androidViewViewGetRootGetContextCallback57 = androidViewViewGetRootCallback57.getContext();



                    modelCallback57.showPushSettings(androidViewViewGetRootGetContextCallback57);
                }
                break;
            }
        }
    }
}

/*
 * Shows VMSignUpSettings' signupDeadlineDate and signupDeadlineTime strings in two text views and
 * routes taps on them to the model's date and time pickers. A dirty mask tracks pending work,
 * using the bits in the flag mapping at the end. setModel and onChangeModel set bits and request a
 * rebind, and executeBindings refreshes only the parts whose bits are set. Two click callbacks
 * carry source ids 1 and 2. Both call _internalCallbackOnClick, which switches on that id to pick
 * the date or the time picker.
 */
package com.fenlaren.fenlaren.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenlaren.fenlaren.ui.signupsettings.VMSignUpSettings;

public class MergeSignUpSettingsDeadlineBindingImpl extends MergeSignUpSettingsDeadlineBinding implements com.fenlaren.fenlaren.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.ImageView mboundView0;
    @NonNull
    private final android.view.View mboundView4;
    // listeners
    private final View.OnClickListener mCallback16;
    /**
     * Callback for the date view. It carries source id 1 into _internalCallbackOnClick.
     */
    private final View.OnClickListener mCallback15;

    public MergeSignUpSettingsDeadlineBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // Maps 5 views from the root: index 0 is an image, 1 the title, 2 the date, 3 the time,
        // and 4 a plain view.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 5, sIncludes, sViewsWithIds));
    }
    private MergeSignUpSettingsDeadlineBindingImpl(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // Slot 0 of the single local field holds the model. The casts pick bindings[2] for the
        // date, [1] for the title and [3] for the time.
        super(bindingComponent, roots[0]
            , 1
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        this.eventDetailSignupRowDatetimeDate.setTag(null);
        this.eventDetailSignupRowDatetimeTitle.setTag(null);
        this.eventDetailSignupRowTimeTime.setTag(null);
        this.mboundView0 = (android.widget.ImageView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.view.View) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(roots);
        // listeners
        mCallback16 = new com.fenlaren.fenlaren.generated.callback.OnClickListener(this, 2);
        mCallback15 = new com.fenlaren.fenlaren.generated.callback.OnClickListener(this, 1);
        // The callbacks must exist before this first rebind, because a full invalidation installs
        // them as click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 alone triggers every update in executeBindings, including attaching the
                // click listeners.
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
        // variable id of "model"
        if (35 == variableId) {
            setModel((com.fenlaren.fenlaren.ui.signupsettings.VMSignUpSettings) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.fenlaren.fenlaren.ui.signupsettings.VMSignUpSettings Model) {
        // Moves observation in slot 0 to the new model, so its property changes reach
        // onFieldChange. Null stops observing.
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
                return onChangeModel((com.fenlaren.fenlaren.ui.signupsettings.VMSignUpSettings) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModel(com.fenlaren.fenlaren.ui.signupsettings.VMSignUpSettings Model, int fieldId) {
        // 0 means all properties changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // signupDeadlineDate
        else if (fieldId == 46) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // signupDeadlineTime
        else if (fieldId == 47) {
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // model
        VMSignUpSettings model = mModel;
        // model.getSignupDeadlineDate()
        String modelSignupDeadlineDate = null;
        // model.getSignupDeadlineTime()
        String modelSignupDeadlineTime = null;

        // Mask 0xf covers every bit, so the reads below run only when some work is pending.
        if ((dirtyFlags & 0xfL) != 0) {
            // 0xb is 0x1 | 0x2 | 0x8, so the date is re-read on a model swap, a date change or a
            // full invalidation. A time-only change gives 0x4 & 0xb = 0, so the date is left
            // alone.
            if ((dirtyFlags & 0xbL) != 0) {



                    // read model.getSignupDeadlineDate()
                    modelSignupDeadlineDate = ((model != null) ? model.getSignupDeadlineDate() : null);
            }
            // 0xd is 0x1 | 0x4 | 0x8, the same rule for the time. A date-only change gives 0x2 &
            // 0xd = 0.
            if ((dirtyFlags & 0xdL) != 0) {



                    // read model.getSignupDeadlineTime()
                    modelSignupDeadlineTime = ((model != null) ? model.getSignupDeadlineTime() : null);
            }
        }
        // Click listeners never change, so they are attached only on full invalidation (0x8).
        if ((dirtyFlags & 0x8L) != 0) {

            this.eventDetailSignupRowDatetimeDate.setOnClickListener(mCallback15);
            this.eventDetailSignupRowTimeTime.setOnClickListener(mCallback16);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            // A null model leaves the local null, so the text view is given null text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.eventDetailSignupRowDatetimeDate, modelSignupDeadlineDate);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.eventDetailSignupRowTimeTime, modelSignupDeadlineTime);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId 1 is the date callback and 2 the time callback, as assigned in the constructor.
        // Any other id does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // model
                VMSignUpSettings model = mModel;
                // model != null
                boolean modelJavaLangObjectNull = false;
                // context@root
                android.content.Context contextRoot = null;
                // model.showDatePicker(context@root)


                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {


                    // The context comes from the root view at click time and is passed to the
                    // picker only when a model is set.
                    contextRoot = getRoot().getContext();

                    model.showDatePicker(contextRoot);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // model
                VMSignUpSettings model = mModel;
                // model != null
                boolean modelJavaLangObjectNull = false;
                // context@root
                android.content.Context contextRoot = null;
                // model.showTimePicker(context@root)


                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {


                    // Same rule as the date case: without a model the tap is ignored.
                    contextRoot = getRoot().getContext();

                    model.showTimePicker(contextRoot);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): model.signupDeadlineDate
        flag 2 (0x4L): model.signupDeadlineTime
        flag 3 (0x8L): null
    flag mapping end*/
}

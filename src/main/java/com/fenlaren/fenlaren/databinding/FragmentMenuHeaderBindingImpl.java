/*
 * Keeps the menu header views in step with a VMMenu model and a logo Uri. Setters and observable
 * callbacks only OR bits into mDirtyFlags: 0x1 for the model, 0x2 for the model's calendar field,
 * 0x4 for logoUri and 0x8 for a full invalidate. executeBindings then takes and clears those bits
 * and runs only the blocks whose masks they hit. Those blocks read the calendar for the name and
 * owner texts, the model for its initials and refresh timestamp, and the Uri for the image and the
 * visibility of the initials. Clicks on the card, the settings icon and the refresh icon reach the
 * model through numbered listeners.
 */
package com.fenlaren.fenlaren.databinding;

import android.net.Uri;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fenlaren.fenlaren.model.viewmodel.VMMenu;

public class FragmentMenuHeaderBindingImpl extends FragmentMenuHeaderBinding implements com.fenlaren.fenlaren.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Every view in this layout carries a binding tag, so no id lookup table is needed.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback25;
    @Nullable
    private final android.view.View.OnClickListener mCallback23;
    @Nullable
    private final android.view.View.OnClickListener mCallback24;

    public FragmentMenuHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the size of the bindings array: the root at 0 and the eight tagged views at 1 to 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentMenuHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 observed slots: 0 for the model and 1 for its calendar ObservableField. The index
        // order differs from the parameter order in one place: iconRefresh comes from bindings[8]
        // and iconSettings from bindings[7].
        super(bindingComponent, root, 2
            , (androidx.cardview.widget.CardView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            );
        this.calendarBackground.setTag(null);
        this.calendarImage.setTag(null);
        this.calendarInitial.setTag(null);
        this.calendarName.setTag(null);
        this.calendarOwner.setTag(null);
        this.calendarRefresh.setTag(null);
        this.iconRefresh.setTag(null);
        this.iconSettings.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback25 = new com.fenlaren.fenlaren.generated.callback.OnClickListener(this, 3);
        mCallback23 = new com.fenlaren.fenlaren.generated.callback.OnClickListener(this, 1);
        mCallback24 = new com.fenlaren.fenlaren.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 alone reaches every block, because each mask (0xb, 0xc, 0x9 and 0x8)
                // includes it. This is how the first pass fills every view.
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
        // Any other id returns false and changes no state.
        boolean variableSet = true;
        // 35: id of the "model" variable, 33: id of the "logoUri" variable
        if (35 == variableId) {
            setModel((VMMenu) variable);
        }
        else if (33 == variableId) {
            setLogoUri((android.net.Uri) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setLogoUri(@Nullable Uri LogoUri) {
        // The Uri is not observed. Only a new setLogoUri call sets 0x4, which reruns just the 0xc
        // block: the image and the visibility of the initials.
        this.mLogoUri = LogoUri;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }
    public void setModel(@Nullable VMMenu Model) {
        // Registers the new model in slot 0 so its notifications reach onChangeModel. The calendar
        // field gets its own registration later, during executeBindings.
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
        // Slot 1 exists only after a pass has registered model.calendar, so its changes arrive
        // here as local field 1.
        switch (localFieldId) {
            case 0 :
                return onChangeModel((VMMenu) object, fieldId);
            case 1 :
                return onChangeModelCalendar((androidx.databinding.ObservableField<com.fenlaren.fenlaren.model.dbo.Calendar>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModel(VMMenu Model, int fieldId) {
        // 0: any property of the model changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelCalendar(androidx.databinding.ObservableField<com.fenlaren.fenlaren.model.dbo.Calendar> ModelCalendar, int fieldId) {
        // An ObservableField reports fieldId 0 when its value is set. This sets only 0x2, so the
        // initials and the refresh timestamp are not read again for it.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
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
        androidx.databinding.ObservableField<com.fenlaren.fenlaren.model.dbo.Calendar> modelCalendar = null;
        com.fenlaren.fenlaren.model.viewmodel.VMMenu model = mModel;
        com.fenlaren.fenlaren.model.dbo.Calendar modelCalendarGet = null;
        java.lang.String modelCalendarGetName = null;
        int androidxDatabindingViewDataBindingSafeUnboxModelCalendarUrlNullVIEWGONEVISIBLE = 0;
        java.lang.String modelCalendarInitials = null;
        java.lang.String modelRefreshTimestamp = null;
        java.lang.String modelCalendarGetTitle = null;
        // urlNullValue holds the Uri, read once, so the null check and the image update below see
        // the same value.
        android.net.Uri urlNullValue = mLogoUri;
        boolean androidxDatabindingViewDataBindingSafeUnboxModelCalendarUrlNull = false;

        // 0xb is the model (0x1), the calendar (0x2) or an invalidate (0x8). For example, setting
        // a new calendar on model.calendar sets only 0x2, so this block and the name and owner
        // update run while the 0xc and 0x9 blocks are skipped.
        if ((dirtyFlags & 0xbL) != 0) {


                if (model != null) {
                    // read model.calendar
                    modelCalendar = model.calendar;
                }
                // Registration repeats on each pass, which moves the slot 1 listener to the
                // current model's calendar field. A null field clears the slot, so an old model's
                // calendar stops causing rebinds.
                updateRegistration(1, modelCalendar);


                if (modelCalendar != null) {
                    // read model.calendar.get()
                    modelCalendarGet = modelCalendar.get();
                }


                // A missing model, field or calendar leaves both strings null, and the texts are
                // then set to null.
                if (modelCalendarGet != null) {
                    // read model.calendar.get().name
                    modelCalendarGetName = modelCalendarGet.getName();
                    // read model.calendar.get().title
                    modelCalendarGetTitle = modelCalendarGet.getTitle();
                }
        }
        // 0xc is logoUri (0x4) or an invalidate (0x8).
        if ((dirtyFlags & 0xcL) != 0) {



                // read logoUri == null
                androidxDatabindingViewDataBindingSafeUnboxModelCalendarUrlNull = (urlNullValue) == (null);

            if((dirtyFlags & 0xcL) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxModelCalendarUrlNull) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read logoUri == null ? View.VISIBLE : View.GONE
                androidxDatabindingViewDataBindingSafeUnboxModelCalendarUrlNullVIEWGONEVISIBLE = ((androidxDatabindingViewDataBindingSafeUnboxModelCalendarUrlNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // 0x9 is the model (0x1) or an invalidate. Both getters are read once per pass, and a null
        // model leaves both values null.
        if ((dirtyFlags & 0x9L) != 0) {



                if (model != null) {
                    // read model.lastRefreshTimestamp
                    modelRefreshTimestamp = model.getLastRefreshTimestamp();
                    // read model.calendarInitials
                    modelCalendarInitials = model.getCalendarInitials();
                }
        }
        // Listeners are attached only on the invalidate bit. Since each click reads mModel,
        // swapping the model needs no reattachment.
        if ((dirtyFlags & 0x8L) != 0) {

            this.calendarBackground.setOnClickListener(mCallback23);
            this.iconRefresh.setOnClickListener(mCallback25);
            this.iconSettings.setOnClickListener(mCallback24);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // The Uri, null included, goes straight to SrcDataBindingAdapter.setImageUri.
            com.fenlaren.fenlaren.ui.bindingadapter.SrcDataBindingAdapter.setImageUri(this.calendarImage, urlNullValue);
            this.calendarInitial.setVisibility(androidxDatabindingViewDataBindingSafeUnboxModelCalendarUrlNullVIEWGONEVISIBLE);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            // A null from a missing model clears the text, because TextView shows a null text as
            // empty.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.calendarInitial, modelCalendarInitials);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.calendarRefresh, modelRefreshTimestamp);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            // The calendar title goes to calendarName, and the calendar's name goes to
            // calendarOwner.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.calendarName, modelCalendarGetTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.calendarOwner, modelCalendarGetName);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // For example, tapping iconRefresh (source 3) while a model is set calls
        // reloadCalendarData. With no model, the tap is ignored.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // model
                com.fenlaren.fenlaren.model.viewmodel.VMMenu model = mModel;
                // model != null
                boolean modelJavaLangObjectNull = false;



                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {




                    model.showDashboard();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // model
                com.fenlaren.fenlaren.model.viewmodel.VMMenu model = mModel;
                // model != null
                boolean modelJavaLangObjectNull = false;



                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {




                    model.showSettings();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // model
                com.fenlaren.fenlaren.model.viewmodel.VMMenu model = mModel;
                // model != null
                boolean modelJavaLangObjectNull = false;



                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {




                    model.reloadCalendarData();
                }
                break;
            }
        }
    }
    // dirty flag: all bits set until the first binding pass
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

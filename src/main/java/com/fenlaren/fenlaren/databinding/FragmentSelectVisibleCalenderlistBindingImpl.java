/*
 * Binds a calendar-list screen to a VMSelectVisibleCalendarList model and a
 * SelectVisibleCalendarAdapter. The model decides the root's visibility and the search-bar icon,
 * and the adapter holds the search text. Text flows both ways: executeBindings writes the
 * adapter's search value into the EditText, and an inverse listener installed on the text watcher
 * writes typed text back through setSearchValue. One click listener on the icon forwards the
 * search field and adapter to the model. Three dirty bits (model, adapter, full invalidation)
 * decide which parts each executeBindings pass refreshes, under a lock on this.
 */
package com.fenlaren.fenlaren.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import ch.melvelia.uinavigation.animation.LinearLayoutSlideAnimateable;

import com.fenlaren.fenlaren.R;
import com.fenlaren.fenlaren.generated.callback.OnClickListener;
import com.fenlaren.fenlaren.model.viewmodel.VMSelectVisibleCalendarList;
import com.fenlaren.fenlaren.ui.bindingadapter.SrcDataBindingAdapter;
import com.fenlaren.fenlaren.ui.selectvisiblecalendar.SelectVisibleCalendarAdapter;

public class FragmentSelectVisibleCalenderlistBindingImpl extends FragmentSelectVisibleCalenderlistBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The RecyclerView has no binding expression, so it is located by its id and placed in
        // slot 3 of the bindings array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recycler_view_selectcalendarlist, 3);
    }
    // views
    @NonNull
    private final LinearLayoutSlideAnimateable mboundView0;
    /**
     * Slot 2 is the search-bar option icon; it gets both the click listener and the model-chosen
     * image.
     */
    @NonNull
    private final ImageView mboundView2;
    // listeners
    @NonNull
    private final View.OnClickListener mCallback64;
    // Inverse Binding Event Handlers
    private InverseBindingListener editTextSubcalendarSearchViewandroidTextAttrChanged = new InverseBindingListener() {
        // The EditText's current text is pushed into the adapter. If no adapter is set, the typed
        // text is dropped and nothing is stored.
        @Override
        public void onChange() {
            // Inverse of adapter.getSearchValue()
            //         is adapter.setSearchValue((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(editTextSubcalendarSearchView);
            // localize variables for thread safety
            SelectVisibleCalendarAdapter adapter = mAdapter;
            // adapter != null
            boolean adapterJavaLangObjectNull = false;
            adapterJavaLangObjectNull = (adapter) != (null);
            if (adapterJavaLangObjectNull) {
                adapter.setSearchValue(((String) (callbackArg_0)));
            }
        }
    };

    public FragmentSelectVisibleCalenderlistBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: 0 is the root, 1 the search EditText, 2 the icon and 3 the RecyclerView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentSelectVisibleCalenderlistBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observable local fields; only the model is registered. The adapter
        // is a plain variable and is not observed.
        super(bindingComponent, root, 1
            , (EditText) bindings[1]
            , (RecyclerView) bindings[3]
            );
        this.editTextSubcalendarSearchView.setTag(null);
        this.mboundView0 = (LinearLayoutSlideAnimateable) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (ImageView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback64 = new OnClickListener(this, 1);
        // Starts with 0x4, so the first pass installs the text watcher and click listener and
        // computes every value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is tested by every mask in executeBindings (0x5, 0x6 and 0x7), so this one
                // bit forces a complete refresh.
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
        // Id 35 routes to the model and id 1 to the adapter. Anything else returns false.
        if (35 == variableId) {
            setModel((VMSelectVisibleCalendarList) variable);
        }
        else if (1 == variableId) {
            setAdapter((SelectVisibleCalendarAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable VMSelectVisibleCalendarList Model) {
        updateRegistration(0, Model);
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }
    @Override
    public void setAdapter(@Nullable SelectVisibleCalendarAdapter Adapter) {
        // Unlike setModel, no updateRegistration is made, so changes inside the adapter are seen
        // only when setAdapter is called again or a rebind happens for another reason.
        this.mAdapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Only local field 0, the model, is observed.
                return onChangeModel((VMSelectVisibleCalendarList) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModel(VMSelectVisibleCalendarList Model, int fieldId) {
        // Only field id 0 marks the model dirty; other property ids do not trigger a rebind.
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
            // Copying and clearing the flags under the lock lets changes made during the pass
            // queue a new pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // model.isCalendarSet() ? View.VISIBLE : View.GONE
        int modelIsCalendarSetViewVISIBLEViewGONE = 0;
        // adapter != null ? adapter.getSearchValue() : null
        String adapterSearchValue = null;
        // localize variables for thread safety
        SelectVisibleCalendarAdapter adapter = mAdapter;
        VMSelectVisibleCalendarList model = mModel;
        // model != null ? model.searchBarOptionIcon(adapter) : 0
        int modelSearchBarOptionIcon = 0;

        // 0x5 means the model or everything changed, 0x6 means the adapter or everything, and 0x7
        // means any of them. For example, after only setAdapter the flags are 0x2: visibility is
        // skipped, while the search text and icon are recomputed.
        if ((dirtyFlags & 0x7L) != 0) {
            if ((dirtyFlags & 0x5L) != 0) {
                // model != null ? model.isCalendarSet() : false
                boolean modelIsCalendarSet = ((model) != (null)) ? model.isCalendarSet() : false;
                if((dirtyFlags & 0x5L) != 0) {
                    if(modelIsCalendarSet) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }
                modelIsCalendarSetViewVISIBLEViewGONE = ((modelIsCalendarSet) ? (View.VISIBLE) : (View.GONE));
            }
                // The icon depends on both the model and the adapter, so it is recomputed on any
                // change; with no model it falls back to 0.
                modelSearchBarOptionIcon = ((model) != (null)) ? (model.searchBarOptionIcon(adapter)) : (0);
            // With a null adapter the search value stays null and is written to the EditText as
            // such.
            if ((dirtyFlags & 0x6L) != 0 && adapter != null) {
                adapterSearchValue = adapter.getSearchValue();
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setText(this.editTextSubcalendarSearchView, adapterSearchValue);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // The watcher is installed only on full invalidation; it feeds the inverse listener
            // that updates the adapter's search value.
            TextViewBindingAdapter.setTextWatcher(this.editTextSubcalendarSearchView, null, null, null, editTextSubcalendarSearchViewandroidTextAttrChanged);
            this.mboundView2.setOnClickListener(mCallback64);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            this.mboundView0.setVisibility(modelIsCalendarSetViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // The icon is applied through the project's own binding adapter, even when the value
            // is the 0 fallback.
            SrcDataBindingAdapter.setImageResource(this.mboundView2, modelSearchBarOptionIcon);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        // model != null
        boolean modelJavaLangObjectNull = false;
        SelectVisibleCalendarAdapter adapter = mAdapter;
        VMSelectVisibleCalendarList model = mModel;

        // With only one listener, sourceId is not checked; a tap does nothing while the model is
        // null, but a null adapter is still passed through.
        modelJavaLangObjectNull = (model) != (null);
        if (modelJavaLangObjectNull) {
            model.onSearchBarOptionClicked(editTextSubcalendarSearchView, adapter);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): adapter
        flag 2 (0x4L): null
        flag 3 (0x8L): model.isCalendarSet() ? View.VISIBLE : View.GONE
        flag 4 (0x10L): model.isCalendarSet() ? View.VISIBLE : View.GONE
    flag mapping end*/
}

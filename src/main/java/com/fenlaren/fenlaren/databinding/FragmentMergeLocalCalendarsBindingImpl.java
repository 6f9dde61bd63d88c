/*
 * Binds the merge-local-calendars layout to a MergeAdapter and a VMMergeLocalCalendar, so that
 * tapping the merge button passes the adapter's selected calendars to the view model's merge
 * together with the root context. The constructor maps the views under the root into a bindings
 * array, clears their tags, creates one click callback and marks the binding dirty. Each setter
 * records its variable, sets a dirty bit and requests a rebind, and executeBindings later consumes
 * the bits under the instance lock. The only view work executeBindings does is attaching the click
 * listener. The click handler reads the current adapter and view model when the tap happens, so
 * setting them after the first bind still takes effect.
 */
package com.fenlaren.fenlaren.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenlaren.fenlaren.R;

public class FragmentMergeLocalCalendarsBindingImpl extends FragmentMergeLocalCalendarsBinding implements com.fenlaren.fenlaren.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The text and the recycler view have ids but no expressions, so they get fixed slots 2
        // and 3. Slot 0 is the root and slot 1 the button, matching the casts in the private
        // constructor.
        sViewsWithIds.put(R.id.info_text, 2);
        sViewsWithIds.put(R.id.merge_recycler_view, 3);
    }
    // views
    @NonNull
    private final ch.melvelia.uinavigation.animation.NestedScrollViewSlideAnimatable mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback4;

    public FragmentMergeLocalCalendarsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the size of the bindings array: one entry for each slot from 0 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentMergeLocalCalendarsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count, a single observable slot (slot 0) that setViewmodel
        // registers the view model in.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            );
        this.buttonMerge.setTag(null);
        this.mboundView0 = (ch.melvelia.uinavigation.animation.NestedScrollViewSlideAnimatable) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback4 = new com.fenlaren.fenlaren.generated.callback.OnClickListener(this, 1);
        // The first executeBindings pass needs bit 0x4 set, because that bit alone makes it attach
        // the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs. It sets 0x4, the only bit executeBindings tests,
                // so the next pass reattaches the listener.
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
        // Variable id 1 is the adapter and id 60 the view model. Any other id returns false,
        // telling the caller this binding does not hold that variable. A value of the wrong type
        // for a known id fails the cast.
        if (1 == variableId) {
            setAdapter((com.fenlaren.fenlaren.ui.user_login.merge.MergeAdapter) variable);
        }
        else if (60 == variableId) {
            setViewmodel((com.fenlaren.fenlaren.ui.user_login.merge.VMMergeLocalCalendar) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setAdapter(@Nullable com.fenlaren.fenlaren.ui.user_login.merge.MergeAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            // Bit 0x2 is recorded, but executeBindings never tests it, because the adapter is read
            // only inside the click handler.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    public void setViewmodel(@Nullable com.fenlaren.fenlaren.ui.user_login.merge.VMMergeLocalCalendar Viewmodel) {
        // Registers the new view model in observable slot 0 before storing it, so that its change
        // notifications reach onFieldChange.
        updateRegistration(0, Viewmodel);
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(60);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodel((com.fenlaren.fenlaren.ui.user_login.merge.VMMergeLocalCalendar) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodel(com.fenlaren.fenlaren.ui.user_login.merge.VMMergeLocalCalendar Viewmodel, int fieldId) {
        // Only field id 0 marks the view model dirty and returns true, which triggers a rebind.
        // Any other field id returns false.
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
        // Copying and clearing under the lock keeps any bits a setter sets during this pass for
        // the next pass instead of losing them.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x4L) != 0) {

            this.buttonMerge.setOnClickListener(mCallback4);
        }
    }

    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // adapter
        com.fenlaren.fenlaren.ui.user_login.merge.MergeAdapter adapter = mAdapter;
        // viewmodel != null
        boolean viewmodelJavaLangObjectNull = false;
        // viewmodel
        com.fenlaren.fenlaren.ui.user_login.merge.VMMergeLocalCalendar viewmodel = mViewmodel;



        viewmodelJavaLangObjectNull = (viewmodel) != (null);
        // The adapter and view model were copied into locals above. If either one is null, the tap
        // does nothing.
        if (viewmodelJavaLangObjectNull && adapter != null) {




            java.util.Set<java.lang.String> javaUtilSetJavaLangStringViewmodelGetSelectedCalendar = null;
            android.content.Context rootContext = null;

            javaUtilSetJavaLangStringViewmodelGetSelectedCalendar = adapter.getSelectedCalendar();

            rootContext = getRoot().getContext();

            // The set comes from adapter.getSelectedCalendar() at tap time, and the context is the
            // root view's.
            viewmodel.merge(rootContext, javaUtilSetJavaLangStringViewmodelGetSelectedCalendar);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewmodel
        flag 1 (0x2L): adapter
        flag 2 (0x4L): null
    flag mapping end*/
}

/*
 * Binds the new-feature layout to a VMNewFeature. It sets the next button's text and the page
 * indicator's visibility from the model and the pager, and routes taps on the next button and the
 * close image to the model. Setters and model change notifications set dirty bits and request a
 * rebind, and executeBindings consumes them under the instance lock. Bit 0x1 stands for the model
 * and bit 0x2 for a full invalidate; either one recomputes text and visibility, and only 0x2
 * attaches the listeners. Both click handlers read mModel at tap time and do nothing while it is
 * null.
 */
package com.fenlaren.fenlaren.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenlaren.fenlaren.R;

public class FragmentNewFeatureBindingImpl extends FragmentNewFeatureBinding implements com.fenlaren.fenlaren.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The pager takes slot 4. Slots 0 to 3 are the root, next button, page indicator and close
        // image, matching the casts in the private constructor.
        sViewsWithIds.put(R.id.new_feature_pager, 4);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback5;
    private final android.view.View.OnClickListener mCallback6;

    public FragmentNewFeatureBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the size of the bindings array, one entry for each slot from 0 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentNewFeatureBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The single local field is observable slot 0, which setModel uses for the model.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (com.fenlaren.fenlaren.ui.newfeature.genericfeature.PageIndicatorLayout) bindings[2]
            , (androidx.viewpager.widget.ViewPager) bindings[4]
            );
        this.buttonNextFeature.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.newFeatureClose.setTag(null);
        this.newFeaturePageIndicator.setTag(null);
        setRootTag(root);
        // listeners
        mCallback5 = new com.fenlaren.fenlaren.generated.callback.OnClickListener(this, 1);
        // Source ids 1 and 2 select the next-button and close-image branches of
        // _internalCallbackOnClick.
        mCallback6 = new com.fenlaren.fenlaren.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This replaces all bits with 0x2. Because 0x2 lies inside the 0x3 mask, a full
                // invalidate also recomputes the text and the visibility.
                mDirtyFlags = 0x2L;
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
        // 35 is the model's variable id. Every other id returns false.
        if (35 == variableId) {
            setModel((com.fenlaren.fenlaren.ui.newfeature.genericfeature.VMNewFeature) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.fenlaren.fenlaren.ui.newfeature.genericfeature.VMNewFeature Model) {
        // Registers the model in slot 0 before storing it, so that its notifications reach
        // onFieldChange and onChangeModel.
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
                return onChangeModel((com.fenlaren.fenlaren.ui.newfeature.genericfeature.VMNewFeature) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModel(com.fenlaren.fenlaren.ui.newfeature.genericfeature.VMNewFeature Model, int fieldId) {
        // Only field id 0 sets the model bit and returns true to trigger a rebind.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults stay in place when the model is null, and a false multipage flag there
        // gives GONE.
        int modelNextButtonText = 0;
        int modelNextButtonTextInversePageCountJavaLangObjectVisibleInt0Int8 = 0;
        com.fenlaren.fenlaren.ui.newfeature.genericfeature.VMNewFeature model = mModel;
        boolean modelInversePageCountJavaLangObjectVisible = false;

        // Mask 0x3 covers both the model bit and the full-invalidate bit.
        if ((dirtyFlags & 0x3L) != 0) {



                // Both values depend on the pager's state as well as the model. This binding sets
                // no dirty bit when the pager changes, so they refresh only on setModel, a model
                // field-0 notification or invalidateAll.
                if (model != null) {
                    // read model.getNextButtonTextForPager(newFeaturePager)
                    modelNextButtonText = model.getNextButtonTextForPager(newFeaturePager);
                    // read model.isMultipage(newFeaturePager)
                    modelInversePageCountJavaLangObjectVisible = model.isMultipage(newFeaturePager);
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(modelInversePageCountJavaLangObjectVisible) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read model.isMultipage(newFeaturePager) ? View.VISIBLE : View.GONE
                modelNextButtonTextInversePageCountJavaLangObjectVisibleInt0Int8 = ((modelInversePageCountJavaLangObjectVisible) ? ((int) View.VISIBLE) : ((int) View.GONE));
        }
        // The listeners are attached only on a full invalidate. They need no reattaching when the
        // model changes, because they read mModel at tap time.
        if ((dirtyFlags & 0x2L) != 0) {

            this.buttonNextFeature.setOnClickListener(mCallback5);
            this.newFeatureClose.setOnClickListener(mCallback6);
        }
        // For example, a multipage model gives VISIBLE, and a single-page or null model gives
        // GONE. setText receives an int, which TextView treats as a string resource id.
        if ((dirtyFlags & 0x3L) != 0) {

            this.buttonNextFeature.setText(modelNextButtonText);
            this.newFeaturePageIndicator.setVisibility(modelNextButtonTextInversePageCountJavaLangObjectVisibleInt0Int8);
        }
    }

    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // Source id 1 is the next button (mCallback5) and 2 is the close image (mCallback6). Any
        // other id does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // model
                com.fenlaren.fenlaren.ui.newfeature.genericfeature.VMNewFeature model = mModel;
                // model != null
                boolean modelJavaLangObjectNull = false;



                modelJavaLangObjectNull = (model) != (null);
                // mModel was copied once into a local above, so the null check and the call below
                // use the same instance.
                if (modelJavaLangObjectNull) {


                    androidx.viewpager.widget.ViewPager modelNewFeaturePager = null;
                    android.content.Context rootContext = null;

                    modelNewFeaturePager = newFeaturePager;

                    rootContext = getRoot().getContext();

                    // The model receives this binding's pager and the root view's context.
                    model.onNextClicked(modelNewFeaturePager, rootContext);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // model != null
                boolean modelJavaLangObjectNull = false;
                // model
                com.fenlaren.fenlaren.ui.newfeature.genericfeature.VMNewFeature model = mModel;



                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {




                    android.content.Context rootContext = null;

                    rootContext = getRoot().getContext();

                    // The close tap passes only the root context, and only when a model is set.
                    model.closeNewFeature(rootContext);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
        flag 2 (0x4L): model.isMultipage(newFeaturePager) ? View.VISIBLE : View.GONE
        flag 3 (0x8L): model.isMultipage(newFeaturePager) ? View.VISIBLE : View.GONE
    flag mapping end*/
}

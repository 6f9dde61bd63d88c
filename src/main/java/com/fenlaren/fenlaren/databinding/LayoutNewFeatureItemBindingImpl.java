/*
 * Pushes the string, image and link resource ids of one Feature model into the new-feature item
 * views and forwards clicks on the link view to the model. setModel sets bit 0x1 and invalidateAll
 * sets bit 0x2. executeBindings reads the model's four ints when either bit is set, but wires the
 * click listener only on the full refresh. The click callback reads mModel at click time, so a
 * later setModel needs no new listener.
 */
package com.fenlaren.fenlaren.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class LayoutNewFeatureItemBindingImpl extends LayoutNewFeatureItemBinding implements com.fenlaren.fenlaren.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback28;

    public LayoutNewFeatureItemBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: 0 is the root ConstraintLayout, 1 the title, 2 the text, 3 the link and 4
        // the image, passed to the superclass in reverse of that order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private LayoutNewFeatureItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.newFeatureImage.setTag(null);
        this.newFeatureLink.setTag(null);
        this.newFeatureText.setTag(null);
        this.newFeatureTitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback28 = new com.fenlaren.fenlaren.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the full-refresh bit, so the next pass both updates the views and sets the
                // click listener.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 35 is the only variable id this layout accepts; every other id returns false.
        if (35 == variableId) {
            setModel((com.fenlaren.fenlaren.ui.newfeature.genericfeature.NewFeaturePageAdapter.Feature) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.fenlaren.fenlaren.ui.newfeature.genericfeature.NewFeaturePageAdapter.Feature Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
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
        // Snapshot and clear under the lock, so a setModel during the pass sets a bit for the next
        // one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These locals start at 0 and keep that value when the model is null.
        int titleInt = 0;
        int textInt = 0;
        int imageInt = 0;
        int linkTextInt = 0;
        com.fenlaren.fenlaren.ui.newfeature.genericfeature.NewFeaturePageAdapter.Feature model = mModel;

        // 0x3 covers a new model (0x1) and a full refresh (0x2). After setModel only, dirtyFlags
        // is 0x1, so the texts and image update, but the click listener, masked by 0x2, is left as
        // it was.
        if ((dirtyFlags & 0x3L) != 0) {



                if (model != null) {
                    // read model.title
                    titleInt = model.getTitle();
                    // read model.text
                    textInt = model.getText();
                    // read model.image
                    imageInt = model.getImage();
                    // read model.linkText
                    linkTextInt = model.getLinkText();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The image goes through the app's binding adapter with the resource id rather than
            // straight to the ImageView.
            com.fenlaren.fenlaren.ui.bindingadapter.SrcDataBindingAdapter.setImageResource(this.newFeatureImage, imageInt);
            // These use the int overload of setText, so the values are read as string resource
            // ids.
            this.newFeatureLink.setText(linkTextInt);
            this.newFeatureText.setText(textInt);
            this.newFeatureTitle.setText(titleInt);
        }
        // Only a full refresh sets the listener, since mCallback28 never changes after
        // construction.
        if ((dirtyFlags & 0x2L) != 0) {

            this.newFeatureLink.setOnClickListener(mCallback28);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // If the model is null at click time, the click does nothing.
        com.fenlaren.fenlaren.ui.newfeature.genericfeature.NewFeaturePageAdapter.Feature model = mModel;
        // model != null
        boolean modelJavaLangObjectNull = false;



        modelJavaLangObjectNull = (model) != (null);
        if (modelJavaLangObjectNull) {


            // Uses the context of the root view.
            model.onUrlClicked(getRoot().getContext());
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
}

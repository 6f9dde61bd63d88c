/*
 * Concrete binding for filestack_image_row that turns an ImageViewHolder's three flags into view
 * visibilities and routes clicks on removeImage back to the model. setModel sets dirty bit 1 and
 * invalidateAll sets bit 2; executeBindings takes and clears the bits under the object lock and
 * then updates the views. Only bit 2 installs the click listener, so the listener is attached by
 * the pass after construction, and model changes only refresh visibilities.
 */
package com.fenlaren.fenlaren.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenlaren.fenlaren.R;

public class FilestackImageRowBindingImpl extends FilestackImageRowBinding implements com.fenlaren.fenlaren.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the thumbnail and the text are found by id, in slots 4 and 5; mapBindings fills
        // slots 1 to 3 from the layout's tags, and slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.image_row_thumbnail, 4);
        sViewsWithIds.put(R.id.image_row_text, 5);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final android.widget.ProgressBar mboundView3;
    /**
     * Created once in the constructor with source id 1 and reused afterwards; each click calls
     * _internalCallbackOnClick on this binding.
     */
    private final View.OnClickListener mCallback32;

    /**
     * Bit 1 means the model changed and bit 2 means a full invalidate; -1 marks everything dirty
     * until the constructor sets the value to 2.
     */
    private long mDirtyFlags = -1L;

    public FilestackImageRowBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FilestackImageRowBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.ProgressBar) bindings[3];
        this.mboundView3.setTag(null);
        this.removeImage.setTag(null);

        setRootTag(root);
        // Built before invalidateAll, so the listener already exists when the bit-2 pass installs
        // it.
        mCallback32 = new com.fenlaren.fenlaren.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 2L;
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
        // 35 is the same id that setModel passes to notifyPropertyChanged; any other id is
        // reported as not set.
        if (35 == variableId) {
            setModel((com.fenlaren.fenlaren.ui.filestack.fenlaren_picker.ImageViewHolder) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setModel(@Nullable com.fenlaren.fenlaren.ui.filestack.fenlaren_picker.ImageViewHolder Model) {
        this.mModel = Model;
        synchronized(this) {
            // OR-ing keeps a pending bit 2 from an earlier invalidateAll, so a full pass is not
            // reduced to a model-only one.
            mDirtyFlags |= 1L;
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
            // Copying and zeroing under the lock means a setModel that arrives during this pass
            // sets a fresh bit and requests another rebind, so the change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.fenlaren.fenlaren.ui.filestack.fenlaren_picker.ImageViewHolder model = mModel;
        boolean modelUploading = false;
        boolean modelCanRemove = false;
        boolean modelIsUploaded = false;
        int viewVISIBLEViewGONE = 0;
        int modelCanRemoveViewVISIBLEViewINVISIBLE = 0;
        int modelIsUploadedViewVISIBLEViewGONE = 0;

        long dirtyFlagsMasked0 = dirtyFlags & 3;
        if (dirtyFlagsMasked0 != 0) {
            if (model != null) {
                // read model.isUploading()
                modelUploading = model.isUploading();
                // read model.canRemove()
                modelCanRemove = model.canRemove();
                // read model.isUploaded()
                modelIsUploaded = model.isUploaded();
            }
            if (dirtyFlagsMasked0 != 0) {
                // Bits 4 to 128 record which branch of each condition was taken; only bits 1 and 2
                // are read afterwards.
                dirtyFlags |= modelUploading ? 8L : 4L;
            }
            if ((dirtyFlags & 3L) != 0) {
                dirtyFlags |= modelCanRemove ? 32L : 16L;
            }
            if ((dirtyFlags & 3L) != 0) {
                dirtyFlags |= modelIsUploaded ? 128L : 64L;
            }

            // Example: uploading true, canRemove false and isUploaded false give the ProgressBar
            // VISIBLE, the other ImageView GONE and removeImage INVISIBLE. A null model leaves all
            // three flags false, which gives GONE, GONE and INVISIBLE.
            viewVISIBLEViewGONE = ((modelUploading) ? (View.VISIBLE) : (View.GONE));
            // INVISIBLE rather than GONE keeps the remove button's space in the layout while it is
            // hidden.
            modelCanRemoveViewVISIBLEViewINVISIBLE = ((modelCanRemove) ? (View.VISIBLE) : (View.INVISIBLE));
            modelIsUploadedViewVISIBLEViewGONE = ((modelIsUploaded) ? (View.VISIBLE) : (View.GONE));
        }
        if ((dirtyFlags & 3) != 0) {
            this.mboundView2.setVisibility(modelIsUploadedViewVISIBLEViewGONE);
            this.mboundView3.setVisibility(viewVISIBLEViewGONE);
            this.removeImage.setVisibility(modelCanRemoveViewVISIBLEViewINVISIBLE);
        }
        // Bit 2 comes only from invalidateAll, so setModel alone never reattaches the listener.
        if ((dirtyFlags & 2) != 0) {
            this.removeImage.setOnClickListener(mCallback32);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.fenlaren.fenlaren.ui.filestack.fenlaren_picker.ImageViewHolder model = mModel;
        boolean modelJavaLangObjectNull = false;

        // The model is read when the click happens, so a click always reaches the current model;
        // with a null model the click does nothing.
        modelJavaLangObjectNull = (model) != (null);
        if (modelJavaLangObjectNull) {
            model.onRemoveClicked();
        }
    }
}

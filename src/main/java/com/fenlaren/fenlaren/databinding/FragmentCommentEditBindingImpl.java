/*
 * Binds a VMCommentsEdit model to a comment-editing screen with name and email inputs from two
 * included text-input layouts, a markdown comment EditText, an upload view and a sync-warning
 * view. setModel and the change callbacks record what changed as bits in mDirtyFlags.
 * executeBindings takes and clears those bits under the lock, reads the model and updates only the
 * views whose bits are set. Text the user types flows back through three inverse listeners that
 * call the model's setters. The three child bindings are invalidated, given the lifecycle owner
 * and rebound together with this one.
 */
package com.fenlaren.fenlaren.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import ch.melvelia.uinavigation.animation.ScrollViewSlideAnimatable;

import com.fenlaren.fenlaren.R;
import com.fenlaren.fenlaren.ui.commentsedit.VMCommentsEdit;

public class FragmentCommentEditBindingImpl extends FragmentCommentEditBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The binding array has 9 slots, 0 to 8, matching the count passed to mapBindings. The
        // includes hang under slot 1 (the ConstraintLayout) and fill slots 5 and 6 with the text
        // inputs and slot 7 with the gray line.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(1, 
            new String[] {"include_fenlaren_text_input", "include_fenlaren_text_input", "layout_gray_line"},
            new int[] {5, 6, 7},
            new int[] {com.fenlaren.fenlaren.R.layout.include_fenlaren_text_input, com.fenlaren.fenlaren.R.layout.include_fenlaren_text_input,
                com.fenlaren.fenlaren.R.layout.layout_gray_line});
        sViewsWithIds = new SparseIntArray();
        // The label has an id but no expression, so it is only mapped to slot 8 so the superclass
        // can expose it as a view.
        sViewsWithIds.put(com.fenlaren.fenlaren.R.id.comment_comment_label, 8);
    }
    // views
    @NonNull
    private final ScrollViewSlideAnimatable mboundView0;
    @NonNull
    private final ConstraintLayout mboundView1;
    /**
     * Hold the inverse listener last installed on each included input, so
     * setBindingInverseListener can swap the old one for the new one. Both are null until the
     * first full rebind stores them.
     */
    private InverseBindingListener mOldEventValue345604221;
    private InverseBindingListener mOldEventValue444125615;
    // Inverse Binding Event Handlers
    private InverseBindingListener commentCommentValueandroidTextAttrChanged = new InverseBindingListener() {
        // Copies the EditText's current text into the model's comment markdown. It is called from
        // the text watcher installed in executeBindings.
        @Override
        public void onChange() {
            // Inverse of model.getCommentMarkdown()
            //         is model.setCommentMarkdown((java.lang.String) callbackArg_0)
            java.lang.String modelCommentMarkdown = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(commentCommentValue);
            // model != null
            boolean modelJavaLangObjectNull = false;



            // With no model set, the edit is not written anywhere and stays only in the view.
            modelJavaLangObjectNull = (((mModel) != (null)));
            if (modelJavaLangObjectNull) {




                mModel.setCommentMarkdown(((java.lang.String) modelCommentMarkdown));
            }
        }
    };
    /**
     * Fires when the included email binding reports property id 56. It then copies that binding's
     * getValue() into model.setEmail, and does nothing if no model is set.
     */
    private ViewDataBinding.PropertyChangedInverseListener commentEmailValuevalue = new ViewDataBinding.PropertyChangedInverseListener(56) {
        @Override
        public void onChange() {
            // Inverse of model.getEmail()
            //         is model.setEmail((java.lang.String) callbackArg_0)
            java.lang.String modelEmail = commentEmailValue.getValue();
            // model != null
            boolean modelJavaLangObjectNull = false;



            modelJavaLangObjectNull = (((mModel) != (null)));
            if (modelJavaLangObjectNull) {




                mModel.setEmail(((java.lang.String) modelEmail));
            }
        }
    };
    /**
     * Same as the email listener, for the name input: a property-56 change on the child is written
     * back through model.setName.
     */
    private ViewDataBinding.PropertyChangedInverseListener commentNameValuevalue = new ViewDataBinding.PropertyChangedInverseListener(56) {
        @Override
        public void onChange() {
            // Inverse of model.getName()
            //         is model.setName((java.lang.String) callbackArg_0)
            java.lang.String modelName = commentNameValue.getValue();
            // model != null
            boolean modelJavaLangObjectNull = false;



            modelJavaLangObjectNull = (((mModel) != (null)));
            if (modelJavaLangObjectNull) {




                mModel.setName(((java.lang.String) modelName));
            }
        }
    };

    /**
     * mapBindings walks the inflated root using the include and id tables and fills the 9-slot
     * array that the private constructor unpacks.
     */
    public FragmentCommentEditBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentCommentEditBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of observed local slots: model (0), name input (1), gray line (2) and
        // email input (3), the same ids that onFieldChange switches on.
        super(bindingComponent, root, 4
            , (com.fenlaren.fenlaren.databinding.LayoutGrayLineBinding) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.EditText) bindings[3]
            , (com.fenlaren.fenlaren.databinding.IncludeFenlarenTextInputBinding) bindings[6]
            , (com.fenlaren.fenlaren.databinding.IncludeFenlarenTextInputBinding) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        // Each setContainedBinding links a child binding to this one as its parent.
        setContainedBinding(this.commentCommentGrayLine);
        // Clearing the tags that the layout used to mark bound views means they are not matched
        // again on a later bind.
        this.commentCommentValue.setTag(null);
        setContainedBinding(this.commentEmailValue);
        setContainedBinding(this.commentNameValue);
        this.commentSyncWarning.setTag(null);
        this.commentUpload.setTag(null);
        this.mboundView0 = (ScrollViewSlideAnimatable) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Stores this binding on the root view so that the static bind lookup can find it later.
        setRootTag(root);
        // Forces the first full bind, so listeners and hints get installed.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is the full-rebind bit. Assigning it replaces every earlier bit, including
                // the all-ones start value.
                mDirtyFlags = 0x20L;
        }
        // The children are invalidated too, so their own views are redrawn in the next pass.
        commentNameValue.invalidateAll();
        commentEmailValue.invalidateAll();
        commentCommentGrayLine.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if this binding has any dirty bit, or if any of the three children
     * reports pending bindings.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (commentNameValue.hasPendingBindings()) {
            return true;
        }
        if (commentEmailValue.hasPendingBindings()) {
            return true;
        }
        if (commentCommentGrayLine.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 35 is the model variable id. Any other id leaves the binding unchanged and returns
        // false, so the caller knows the variable was not taken.
        if (35 == variableId) {
            setModel((com.fenlaren.fenlaren.ui.commentsedit.VMCommentsEdit) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * updateRegistration(0, ...) moves observation from the old model to the new one in slot 0, so
     * the new model's notifications reach onFieldChange case 0. Then bit 0x1 is set, listeners of
     * this binding are told about property 35, and a rebind is scheduled.
     */
    public void setModel(@Nullable com.fenlaren.fenlaren.ui.commentsedit.VMCommentsEdit Model) {
        updateRegistration(0, Model);
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        commentNameValue.setLifecycleOwner(lifecycleOwner);
        commentEmailValue.setLifecycleOwner(lifecycleOwner);
        commentCommentGrayLine.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModel((com.fenlaren.fenlaren.ui.commentsedit.VMCommentsEdit) object, fieldId);
            case 1 :
                return onChangeCommentNameValue((com.fenlaren.fenlaren.databinding.IncludeFenlarenTextInputBinding) object, fieldId);
            case 2 :
                return onChangeCommentCommentGrayLine((com.fenlaren.fenlaren.databinding.LayoutGrayLineBinding) object, fieldId);
            case 3 :
                return onChangeCommentEmailValue((com.fenlaren.fenlaren.databinding.IncludeFenlarenTextInputBinding) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 sets the model bit 0x1, which makes every model value be read again. fieldId 13
     * sets only 0x10, the commentUploading bit. Any other property id returns false and schedules
     * nothing.
     */
    private boolean onChangeModel(com.fenlaren.fenlaren.ui.commentsedit.VMCommentsEdit Model, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 13) {
                synchronized(this) {
                    mDirtyFlags |= 0x10L;
                }
                return true;
        }
        return false;
    }
    /**
     * A change anywhere in the name input child sets bit 0x2. The email and gray-line handlers
     * below do the same with bits 0x8 and 0x4.
     */
    private boolean onChangeCommentNameValue(com.fenlaren.fenlaren.databinding.IncludeFenlarenTextInputBinding CommentNameValue, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCommentCommentGrayLine(com.fenlaren.fenlaren.databinding.LayoutGrayLineBinding CommentCommentGrayLine, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCommentEmailValue(com.fenlaren.fenlaren.databinding.IncludeFenlarenTextInputBinding CommentEmailValue, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * The bits are copied and cleared under the lock. A change that arrives while this method runs
     * sets fresh bits and leads to another pass instead of being lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelCommentMarkdown = null;
        java.lang.String modelEmail = null;
        boolean modelFileUploadEnabled = false;
        boolean modelIsCommentUploading = false;
        java.lang.String modelName = null;
        VMCommentsEdit model = mModel;
        int modelIsCommentUploadingIntegerValueof = 0;
        int modelFileUploadEnabledIntegerValueof = 0;

        // 0x31 is model (0x1), commentUploading (0x10) and full rebind (0x20). For example, a
        // notification with fieldId 13 sets only 0x10: this test passes but the 0x21 test fails,
        // so only isCommentUploading is read and only the sync warning changes.
        if ((dirtyFlags & 0x31L) != 0) {

            // 0x21 means the model was replaced or a full rebind is due, so all four text and flag
            // values are read again.
            if ((dirtyFlags & 0x21L) != 0) {

                if (model != null) {
                    // read model.fileUploadEnabled
                    modelFileUploadEnabled = model.isFileUploadEnabled();
                    // read model.commentMarkdown
                    modelCommentMarkdown = model.getCommentMarkdown();
                    // read model.name
                    modelName = model.getName();
                    // read model.email
                    modelEmail = model.getEmail();
                }
                if ((dirtyFlags & 0x21L) != 0) {
                    if(modelFileUploadEnabled) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
                // read model.fileUploadEnabled ? View.VISIBLE : View.GONE
                modelFileUploadEnabledIntegerValueof = ((modelFileUploadEnabled) ? (View.VISIBLE) : (View.GONE));
            }
            // With a null model, uploading stays false and the sync warning ends up GONE.
            if (model != null) {
                // read model.commentUploading
                modelIsCommentUploading = model.isCommentUploading();
            }
            if ((dirtyFlags & 0x31L) != 0) {
                if(modelIsCommentUploading) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            // read model.commentUploading ? View.VISIBLE : View.GONE
            modelIsCommentUploadingIntegerValueof = ((modelIsCommentUploading) ? (View.VISIBLE) : (View.GONE));
        }
        // With a null model, all three text values are set to null and the upload view is hidden.
        if ((dirtyFlags & 0x21L) != 0) {

                TextViewBindingAdapter.setText(this.commentCommentValue, modelCommentMarkdown);
                commentEmailValue.setValue(modelEmail);
                commentNameValue.setValue(modelName);
                this.commentUpload.setVisibility(modelFileUploadEnabledIntegerValueof);
        }
        // Watchers, inverse listeners and hints are set up only on a full rebind (the first bind
        // or invalidateAll), not each time the model is swapped.
        if ((dirtyFlags & 0x20L) != 0) {

                // Only the after-text-changed slot is filled, so every edit runs the comment
                // inverse listener, which writes back to the model.
                TextViewBindingAdapter.setTextWatcher(this.commentCommentValue, null, null, null, commentCommentValueandroidTextAttrChanged);
                commentEmailValue.setHint(getRoot().getResources().getString(R.string.comment_edit_email));
                // The stored old listener is passed so the child can replace it with the current
                // one instead of adding a second one.
                setBindingInverseListener(commentEmailValue, mOldEventValue444125615, commentEmailValuevalue);
                commentNameValue.setHint(getRoot().getResources().getString(R.string.comment_edit_name));
                setBindingInverseListener(commentNameValue, mOldEventValue345604221, commentNameValuevalue);
        }
        if ((dirtyFlags & 0x31L) != 0) {

                this.commentSyncWarning.setVisibility(modelIsCommentUploadingIntegerValueof);
        }
        // Stored after the setBindingInverseListener calls, so the next full rebind passes these
        // as the old values.
        if ((dirtyFlags & 0x20L) != 0) {
                this.mOldEventValue444125615 = commentEmailValuevalue;
                this.mOldEventValue345604221 = commentNameValuevalue;
        }
        // The children run last, so the values, hints and listeners set on them above take effect
        // in this same pass.
        executeBindingsOn(commentNameValue);
        executeBindingsOn(commentEmailValue);
        executeBindingsOn(commentCommentGrayLine);
    }
    // dirty flag
    private  long mDirtyFlags = 0xFFFFFFFFFFFFFFFFL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): commentNameValue
        flag 2 (0x4L): commentCommentGrayLine
        flag 3 (0x8L): commentEmailValue
        flag 4 (0x10L): model.commentUploading
        flag 5 (0x20L): null
        flag 6 (0x40L): !model.fileUploadEnabled
        flag 7 (0x80L): model.fileUploadEnabled
        flag 8 (0x100L): !model.commentUploading
        flag 9 (0x200L): model.commentUploading
    flag mapping end*/

}

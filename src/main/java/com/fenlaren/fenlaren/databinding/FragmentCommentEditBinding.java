/*
 * An abstract binding for the comment edit layout. It holds seven named views, among them two
 * included text-input bindings and one included gray-line binding, plus the VMCommentsEdit model.
 * setModel is abstract, so storing a model and any rebind are left to a subclass; getModel only
 * returns the stored field. Static inflate and bind methods use DataBindingUtil's default
 * component and call ViewDataBinding.inflateInternal or bind with R.layout.fragment_comment_edit,
 * then cast the result to this type.
 */
package com.fenlaren.fenlaren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenlaren.fenlaren.R;
import com.fenlaren.fenlaren.ui.commentsedit.VMCommentsEdit;

public abstract class FragmentCommentEditBinding extends ViewDataBinding {
    /**
     * Included layouts appear as their own bindings, not as views, so their views are reached
     * through those bindings.
     */
    @NonNull
    public final LayoutGrayLineBinding commentCommentGrayLine;
    @NonNull
    public final TextView commentCommentLabel;
    @NonNull
    public final EditText commentCommentValue;
    @NonNull
    public final IncludeFenlarenTextInputBinding commentEmailValue;
    @NonNull
    public final IncludeFenlarenTextInputBinding commentNameValue;
    @NonNull
    public final TextView commentSyncWarning;
    @NonNull
    public final TextView commentUpload;
    /**
     * Null until a model is set; getModel returns it as is, so callers must handle null.
     */
    @Bindable
    protected VMCommentsEdit mModel;

    /**
     * Stores the views in parameter order, exactly as the subclass passes them.
     */
    protected FragmentCommentEditBinding(
            Object _bindingComponent,
            View _root,
            int _localFieldCount,
            LayoutGrayLineBinding commentCommentGrayLine,
            TextView commentCommentLabel,
            EditText commentCommentValue,
            IncludeFenlarenTextInputBinding commentEmailValue,
            IncludeFenlarenTextInputBinding commentNameValue,
            TextView commentSyncWarning,
            TextView commentUpload) {
        super(_bindingComponent, _root, _localFieldCount);
        this.commentCommentGrayLine = commentCommentGrayLine;
        this.commentCommentLabel = commentCommentLabel;
        this.commentCommentValue = commentCommentValue;
        this.commentEmailValue = commentEmailValue;
        this.commentNameValue = commentNameValue;
        this.commentSyncWarning = commentSyncWarning;
        this.commentUpload = commentUpload;
    }

    /**
     * Declared abstract, so storing the model and scheduling a rebind are up to the subclass.
     */
    public abstract void setModel(@Nullable VMCommentsEdit model);

    @Nullable
    public VMCommentsEdit getModel() {
        return mModel;
    }

    @NonNull
    public static FragmentCommentEditBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup root,
            boolean attachToRoot) {
        // The default component may be null, and the deprecated overload accepts that.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentCommentEditBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup root,
            boolean attachToRoot,
            @Nullable Object component) {
        return (FragmentCommentEditBinding)
                ViewDataBinding.inflateInternal(inflater, R.layout.fragment_comment_edit, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentCommentEditBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentCommentEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent and without attaching, so no parent layout params are applied.
        return (FragmentCommentEditBinding)
                ViewDataBinding.inflateInternal(inflater, R.layout.fragment_comment_edit, null, false, component);
    }

    public static FragmentCommentEditBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentCommentEditBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds an already inflated view, which must come from fragment_comment_edit.
        return (FragmentCommentEditBinding) ViewDataBinding.bind(component, view, R.layout.fragment_comment_edit);
    }
}

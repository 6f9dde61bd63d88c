package com.fenlaren.fenlaren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenlaren.fenlaren.R;
import com.fenlaren.fenlaren.model.viewmodel.FenlarenTextViewText;

/**
 * Abstract binding for layout_fenlaren_edit_view. The setters are abstract so the implementation can
 * mark its dirty flags and schedule a rebind; the getters only return the last value set, not what
 * the view shows.
 */
public abstract class LayoutFenlarenEditViewBinding extends ViewDataBinding {
    @NonNull
    public final EditText textViewFenlarenInput;
    @Bindable
    protected String mHint;
    @Bindable
    protected FenlarenTextViewText mTextInputHolder;

    protected LayoutFenlarenEditViewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , EditText textViewFenlarenInput
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.textViewFenlarenInput = textViewFenlarenInput;
    }

    public abstract void setHint(@Nullable String Hint);

    @Nullable
    public String getHint() {
        return mHint;
    }

    public abstract void setTextInputHolder(@Nullable FenlarenTextViewText TextInputHolder);

    @Nullable
    public FenlarenTextViewText getTextInputHolder() {
        return mTextInputHolder;
    }

    @NonNull
    public static LayoutFenlarenEditViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutFenlarenEditViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast holds only while this layout resource is bound to a LayoutFenlarenEditViewBinding
        // subclass.
        return (LayoutFenlarenEditViewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_fenlaren_edit_view, root, attachToRoot, component);
    }
    @NonNull
    public static LayoutFenlarenEditViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutFenlarenEditViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Never attaches to a parent, so the caller must add the returned root view itself.
        return (LayoutFenlarenEditViewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_fenlaren_edit_view, null, false, component);
    }
    public static LayoutFenlarenEditViewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static LayoutFenlarenEditViewBinding bind(@NonNull View view, @Nullable Object component) {
        // For a view already inflated from layout_fenlaren_edit_view; any other layout makes the
        // cast fail.
        return (LayoutFenlarenEditViewBinding)ViewDataBinding.bind(component, view, R.layout.layout_fenlaren_edit_view);
    }
}

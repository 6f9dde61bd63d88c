/*
 * Implements the description binding: it maps the inflated views, nests the gray-line binding that
 * is included inside a linear layout, and sets the title text from the model. setModel and
 * invalidateAll set bits in mDirtyFlags and request a rebind. executeBindings takes those bits
 * under a lock, calls model.getName with the root view's context, and passes the result to the
 * title. The nested binding is invalidated, given the lifecycle owner and executed along with this
 * one.
 */
package com.fenlaren.fenlaren.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.fenlaren.fenlaren.ui.eventdetail.data.appfields.textmapper.DescriptionRowData;

public class LayoutEventDetailDescriptionBindingImpl extends LayoutEventDetailDescriptionBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The gray line is included inside the linear layout at slot 2, and its binding lands in
        // slot 3.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(2, 
            new String[] {"layout_gray_line"},
            new int[] {3},
            new int[] {com.fenlaren.fenlaren.R.layout.layout_gray_line});
        // The web view is found by its id and stored in slot 4.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.fenlaren.fenlaren.R.id.event_detail_description_web_view, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @NonNull
    private final com.fenlaren.fenlaren.databinding.LayoutGrayLineBinding mboundView21;

    /**
     * Bit 0x1 marks a model change and bit 0x2 a full rebind; the constructor's invalidateAll
     * replaces the initial all-bits value with 0x2.
     */
    private long mDirtyFlags = -1L;

    public LayoutEventDetailDescriptionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Uses five slots: 0 the root, 1 the title, 2 the linear layout, 3 the gray-line binding,
        // 4 the web view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private LayoutEventDetailDescriptionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.webkit.WebView) bindings[4]
            );
        this.eventDescriptionTitle.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView21 = (com.fenlaren.fenlaren.databinding.LayoutGrayLineBinding) bindings[3];
        // Makes the nested gray-line binding a child of this one so that it follows its rebinds.
        setContainedBinding(this.mboundView21);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 alone passes executeBindings' test against 0x3, so a full invalidation
                // refreshes the title.
                mDirtyFlags = 0x2L;
        }
        // The child keeps its own flags, so it has to be invalidated separately.
        mboundView21.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending rebind in the child counts as pending for this binding too.
        if (mboundView21.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 35 is the id that setModel also notifies; other ids change nothing and return false.
        if (35 == variableId) {
            setModel((DescriptionRowData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable DescriptionRowData Model) {
        this.mModel = Model;
        synchronized(this) {
            // ORs in 0x1, so an outstanding 0x2 is kept.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView21.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing happen under one lock, so a change made during binding is kept for
        // the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // model
        DescriptionRowData model = mModel;
        // model != null
        boolean modelJavaLangObjectNull = false;
        // model.getName(getRoot().getContext())
        java.lang.String modelGetNameGetRootGetContext = null;

        // Example: the flags are 0x1 after setModel, and 0x1 & 0x3 = 1, so the name is read; with
        // a null model the title is set from null.
        if ((dirtyFlags & 0x3L) != 0) {
            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {


                modelGetNameGetRootGetContext = model.getName(getRoot().getContext());
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.eventDescriptionTitle, modelGetNameGetRootGetContext);
        }
        // Runs the child's pending bindings after the title is set.
        executeBindingsOn(mboundView21);
    }
}

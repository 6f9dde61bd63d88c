/*
 * Concrete binding for a subcalendar row. It wires three ImageViews, a RelativeLayout, a title
 * TextView and an included gray-line binding, and it holds two variables: a SubcalendarViewHolder
 * and a Subcalendar model. Only the model reaches the views. When bit 1 (model) or bit 2
 * (invalidate) is dirty, executeBindings copies the model's name into the title, or null when
 * there is no model. invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each
 * also forward to the included binding.
 */
package com.fenlaren.fenlaren.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class LayoutRowSubcalendarsBindingImpl extends LayoutRowSubcalendarsBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized to the seven binding slots; the root at slot 0 contains the layout_gray_line
        // include, whose binding is placed at slot 1.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, new String[] {"layout_gray_line"},
                new int[] {1},
                new int[] {com.fenlaren.fenlaren.R.layout.layout_gray_line});
        // The five id views take slots 2 to 6, after the root at 0 and the include at 1.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.fenlaren.fenlaren.R.id.check_green_icon, 2);
        sViewsWithIds.put(com.fenlaren.fenlaren.R.id.lock_black_icon, 3);
        sViewsWithIds.put(com.fenlaren.fenlaren.R.id.rounded_corners_image_view, 4);
        sViewsWithIds.put(com.fenlaren.fenlaren.R.id.row_subcalendars, 5);
        sViewsWithIds.put(com.fenlaren.fenlaren.R.id.title_text_view, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public LayoutRowSubcalendarsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root, the included binding and five id views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private LayoutRowSubcalendarsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (com.fenlaren.fenlaren.databinding.LayoutGrayLineBinding) bindings[1]
            );
        // Registers the included binding as a child of this one.
        setContainedBinding(this.view1);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 2 is set, and the 0x6 mask in executeBindings includes it, so a full
                // invalidate re-applies the title before cascading to view1.
                mDirtyFlags = 0x4L;
        }
        view1.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending if either this binding or the included one still has work.
        if (view1.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Accepts ids 27 (holder) and 35 (model); any other id returns false.
        if (27 == variableId) {
            setHolder((com.fenlaren.fenlaren.ui.subcalendarlist.SubcalendarViewHolder) variable);
        }
        else if (35 == variableId) {
            setModel((com.fenlaren.fenlaren.model.dbo.Subcalendar) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setHolder(@Nullable com.fenlaren.fenlaren.ui.subcalendarlist.SubcalendarViewHolder Holder) {
        this.mHolder = Holder;
        synchronized(this) {
            // Bit 0 is outside the 0x6 mask in executeBindings, so setting only the holder
            // triggers a rebind that leaves the title untouched.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }
    public void setModel(@Nullable com.fenlaren.fenlaren.model.dbo.Subcalendar Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding is given the same lifecycle owner as this one.
        view1.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.fenlaren.fenlaren.ui.subcalendarlist.SubcalendarViewHolder holder = mHolder;
        com.fenlaren.fenlaren.model.dbo.Subcalendar model = mModel;
        java.lang.String modelName = null;
        // Mask 0x6 covers bit 1 (model) and bit 2 (invalidate). After setModel alone, 0x2 & 0x6 =
        // 0x2, so the title is written; after setHolder alone, 0x1 & 0x6 = 0, so it is skipped.
        if ((dirtyFlags & 0x6L) != 0) {
                // A null model leaves modelName null, so the title is set to null instead of
                // keeping the previous row's name.
                if (model != null) {
                    // read model.getName()
                    modelName = model.getName();
                }
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleTextView, modelName);
        }
        // Runs the included binding's pending work after this binding's own updates.
        executeBindingsOn(view1);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): holder
        flag 1 (0x2L): model
        flag 2 (0x4L): null
    flag mapping end*/
}

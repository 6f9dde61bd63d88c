/*
 * Binds the button row that loads more events: the button label follows the button kind, and a
 * click reports that kind to the click listener. The setters set dirty bits and request a rebind.
 * executeBindings takes and clears the bits under the lock, rebuilds the label only when the kind
 * or the invalidation bit is set, and attaches the single listener only on full invalidation.
 * There are no included layouts and no id-only views, so both lookup tables are null.
 */
package com.fenlaren.fenlaren.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenlaren.fenlaren.R;

public class LayoutRowEventListMoreButtonBindingImpl extends LayoutRowEventListMoreButtonBinding implements com.fenlaren.fenlaren.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback13;

    public LayoutRowEventListMoreButtonBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Only two slots exist: the root LinearLayout at 0 and the button at 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private LayoutRowEventListMoreButtonBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 passed to super means no local fields are observed, which is why onFieldChange
        // always returns false.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[1]
            );
        this.layoutRowEventListButton.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback13 = new com.fenlaren.fenlaren.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x4 is kept. It attaches the listener and, through mask 0x5, also
                // recomputes the label.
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
        // Id 4 selects the button kind and id 8 the click listener; any other id returns false.
        if (4 == variableId) {
            setButtonKind((com.fenlaren.fenlaren.ui.eventlist.EventListAdapter.LIST_BUTTONS) variable);
        }
        else if (8 == variableId) {
            setClickListener((com.fenlaren.fenlaren.ui.eventlist.viewholders.MoreButtonViewHolder) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setButtonKind(@Nullable com.fenlaren.fenlaren.ui.eventlist.EventListAdapter.LIST_BUTTONS ButtonKind) {
        this.mButtonKind = ButtonKind;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    public void setClickListener(@Nullable com.fenlaren.fenlaren.ui.eventlist.viewholders.MoreButtonViewHolder ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            // executeBindings does not test bit 0x2, because the click handler reads
            // mClickListener at the moment of the click.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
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
        com.fenlaren.fenlaren.ui.eventlist.EventListAdapter.LIST_BUTTONS buttonKind = mButtonKind;
        boolean buttonKindNEXTYEAR = false;
        java.lang.String layoutRowEventListButtonLabel = null;

        // Mask 0x5 is a kind change or the invalidation bit. Example: NEXT_YEAR gives
        // label_load_later_events; any other kind, including null, gives
        // label_load_previous_events.
        if ((dirtyFlags & 0x5L) != 0) {


                // read ButtonKind == ButtonKind.NEXT_YEAR
                buttonKindNEXTYEAR = (buttonKind) == (com.fenlaren.fenlaren.ui.eventlist.EventListAdapter.LIST_BUTTONS.NEXT_YEAR);
            if((dirtyFlags & 0x5L) != 0) {
                if(buttonKindNEXTYEAR) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read ButtonKind == ButtonKind.NEXT_YEAR ? @string/label_load_later_events : @string/label_load_previous_events
                layoutRowEventListButtonLabel = ((buttonKindNEXTYEAR) ? (layoutRowEventListButton.getResources().getString(R.string.label_load_later_events)) : (layoutRowEventListButton.getResources().getString(R.string.label_load_previous_events)));
        }
        // batch finished
        if ((dirtyFlags & 0x4L) != 0) {
            // The listener is attached once per full invalidation. It reads the current kind and
            // listener on each click.
            this.layoutRowEventListButton.setOnClickListener(mCallback13);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // Goes through TextViewBindingAdapter, which leaves the view alone when the text has
            // not changed.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.layoutRowEventListButton, layoutRowEventListButtonLabel);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // ButtonKind
        com.fenlaren.fenlaren.ui.eventlist.EventListAdapter.LIST_BUTTONS buttonKind = mButtonKind;
        // clickListener != null
        boolean clickListenerJavaLangObjectNull = false;
        // clickListener
        com.fenlaren.fenlaren.ui.eventlist.viewholders.MoreButtonViewHolder clickListener = mClickListener;



        // clickListener != null
        clickListenerJavaLangObjectNull = (clickListener) != (null);
        // clickListener != null
        if (clickListenerJavaLangObjectNull) {


            // The kind and the listener are copied to locals when the click arrives. A null
            // listener makes the click do nothing, while a null kind is still passed on.
            clickListener.onMoreClicked(buttonKind);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): buttonKind
        flag 1 (0x2L): clickListener
        flag 2 (0x4L): null
        flag 3 (0x8L): ButtonKind == ButtonKind.NEXT_YEAR ? @string/label_load_later_events : @string/label_load_previous_events
        flag 4 (0x10L): ButtonKind == ButtonKind.NEXT_YEAR ? @string/label_load_later_events : @string/label_load_previous_events
    flag mapping end*/
}

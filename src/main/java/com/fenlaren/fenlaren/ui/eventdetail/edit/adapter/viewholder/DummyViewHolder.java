package com.fenlaren.fenlaren.ui.eventdetail.edit.adapter.viewholder;

import android.widget.Toast;

import com.fenlaren.fenlaren.R;
import com.fenlaren.fenlaren.databinding.LayoutDummyBinding;
import com.fenlaren.fenlaren.ui.BaseDataBindingViewHolder;

/**
 * A row the app cannot show or edit. In the editor it says so (and again on a tap); in the detail
 * it stays empty.
 */
public class DummyViewHolder extends BaseDataBindingViewHolder<Object, LayoutDummyBinding> {
    private final boolean isEdit;

    public DummyViewHolder(LayoutDummyBinding binding, boolean isEdit) {
        super(binding);
        this.isEdit = isEdit;
    }

    @Override
    public void onBind(Object data) {
        getBinding().setModel(this);
        getBinding().executePendingBindings();
    }

    public String getWarning() {
        return isEdit ? itemView.getContext().getString(R.string.event_edit_unknown_row) : "";
    }

    public void onClicked() {
        if (isEdit) {
            Toast.makeText(itemView.getContext(), getWarning(), Toast.LENGTH_SHORT).show();
        }
    }
}

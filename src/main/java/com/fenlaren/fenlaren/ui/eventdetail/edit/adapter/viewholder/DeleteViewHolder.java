/*
 * Binds the delete row. onBind sets a click listener that shows a confirmation dialog, and only
 * its positive button passes the row's event to VMEventEdit.requestDelete; cancel just closes the
 * dialog.
 */
package com.fenlaren.fenlaren.ui.eventdetail.edit.adapter.viewholder;

import androidx.appcompat.app.AlertDialog;

import com.fenlaren.fenlaren.R;
import com.fenlaren.fenlaren.databinding.LayoutEventDetailDeleteRowBinding;
import com.fenlaren.fenlaren.ui.BaseDataBindingViewHolder;
import com.fenlaren.fenlaren.ui.eventdetail.data.customfields.DeleteRow;
import com.fenlaren.fenlaren.ui.eventdetail.edit.VMEventEdit;

/**
 * The delete button at the end of the editor: asks, then deletes the event (a repeating one asks
 * which occurrences first).
 */
public class DeleteViewHolder extends BaseDataBindingViewHolder<DeleteRow, LayoutEventDetailDeleteRowBinding> {

    public DeleteViewHolder(LayoutEventDetailDeleteRowBinding binding) {
        super(binding);
    }

    @Override
    public void onBind(final DeleteRow data) {
        // The listener is set again on each bind, so a recycled holder deletes the event of its
        // current row; requestDelete then either opens the repeating event dialog or deletes and
        // slides to the root.
        getBinding().deleteRow.setOnClickListener(v -> new AlertDialog.Builder(v.getContext())
                .setTitle(R.string.label_delete_event)
                .setMessage(R.string.event_delete_confirm)
                .setPositiveButton(R.string.label_delete_event, (dialog, which) -> VMEventEdit.requestDelete(data.getEvent()))
                .setNegativeButton(R.string.label_cancel, null)
                .show());
    }
}

/*
 * Binds a number field row: the row data and the holder go to the layout's bindings, then the
 * helper sets the title with its required hint and the error view. A tap anywhere on the row moves
 * focus to the value field through EventEditTextViewHolder.focus.
 */
package com.fenlaren.fenlaren.ui.eventdetail.edit.adapter.viewholder;

import com.fenlaren.fenlaren.databinding.LayoutEventEditNumberBinding;
import com.fenlaren.fenlaren.ui.BaseDataBindingViewHolder;
import com.fenlaren.fenlaren.ui.eventdetail.data.customfields.NumberRowData;
import com.fenlaren.fenlaren.ui.eventdetail.requiered_helper.TextRequiredHelper;

/**
 * A number custom field of the editor, with the prefix and postfix of its definition.
 */
public class EventEditNumberViewHolder extends BaseDataBindingViewHolder<NumberRowData, LayoutEventEditNumberBinding> {

    public EventEditNumberViewHolder(LayoutEventEditNumberBinding binding) {
        super(binding);
    }

    @Override
    public void onBind(NumberRowData data) {
        getBinding().setRowData(data);
        getBinding().setHolder(this);
        getBinding().executePendingBindings();
        // Runs after executePendingBindings, so the helper's label text replaces any bound title.
        getBinding().textLabel.setText(TextRequiredHelper.getRequiredHintForTitle(getBinding(), data));
        TextRequiredHelper.showRequirements(getBinding().textError, data);
    }

    public void onRowClicked() {
        // Focuses the value field, so tapping the label or the padding of the row also starts
        // editing.
        EventEditTextViewHolder.focus(getBinding().textValue);
    }
}

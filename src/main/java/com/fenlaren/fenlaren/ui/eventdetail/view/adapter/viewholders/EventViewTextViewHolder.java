/*
 * Fills a read-only text row with a label built by TextRequiredHelper and the row data's text.
 */
package com.fenlaren.fenlaren.ui.eventdetail.view.adapter.viewholders;

import com.fenlaren.fenlaren.databinding.LayoutEventViewTextBinding;
import com.fenlaren.fenlaren.ui.BaseDataBindingViewHolder;
import com.fenlaren.fenlaren.ui.eventdetail.data.TextRowData;
import com.fenlaren.fenlaren.ui.eventdetail.requiered_helper.TextRequiredHelper;

/**
 * A read-only text field: title and value.
 */
public class EventViewTextViewHolder extends BaseDataBindingViewHolder<TextRowData, LayoutEventViewTextBinding> {

    public EventViewTextViewHolder(LayoutEventViewTextBinding binding) {
        super(binding);
    }

    @Override
    public void onBind(TextRowData data) {
        // Same label helper as the number row, given the binding and the data.
        getBinding().textLabel.setText(TextRequiredHelper.getRequiredHintForTitle(getBinding(), data));
        getBinding().textValue.setText(data.getText());
    }
}

/*
 * Fills a read-only number row: a label built by TextRequiredHelper from the binding and the row
 * data, then the prefix, value and postfix, each taken from the row data's matching getter.
 */
package com.fenlaren.fenlaren.ui.eventdetail.view.adapter.viewholders;

import com.fenlaren.fenlaren.databinding.LayoutEventViewNumberBinding;
import com.fenlaren.fenlaren.ui.BaseDataBindingViewHolder;
import com.fenlaren.fenlaren.ui.eventdetail.data.customfields.NumberRowData;
import com.fenlaren.fenlaren.ui.eventdetail.requiered_helper.TextRequiredHelper;

/**
 * A read-only number field with its prefix and postfix.
 */
public class EventViewNumberHolder extends BaseDataBindingViewHolder<NumberRowData, LayoutEventViewNumberBinding> {

    public EventViewNumberHolder(LayoutEventViewNumberBinding binding) {
        super(binding);
    }

    @Override
    public void onBind(NumberRowData data) {
        // The label comes from the helper, which is given both the binding and the data, not from
        // a plain title getter.
        getBinding().textLabel.setText(TextRequiredHelper.getRequiredHintForTitle(getBinding(), data));
        getBinding().numberPrefix.setText(data.getPrefix());
        getBinding().textValue.setText(data.getText());
        getBinding().numberPostfix.setText(data.getPostfix());
    }
}

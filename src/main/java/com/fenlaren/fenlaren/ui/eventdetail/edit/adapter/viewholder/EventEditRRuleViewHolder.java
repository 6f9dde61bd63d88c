/*
 * Binds the repeat rule row: onBind keeps the row and hands it and the holder to the layout, whose
 * click calls showRRuleEditor. That opens the recurrence editor by the unique id of the row's
 * event, which in the editor is the draft.
 */
package com.fenlaren.fenlaren.ui.eventdetail.edit.adapter.viewholder;

import com.fenlaren.fenlaren.databinding.LayoutEventEditRruleRowBinding;
import com.fenlaren.fenlaren.ui.BaseDataBindingViewHolder;
import com.fenlaren.fenlaren.ui.FenlarenNavigationHelper;
import com.fenlaren.fenlaren.ui.eventdetail.data.appfields.EventRRuleRow;
import com.fenlaren.fenlaren.ui.eventdetail.edit.EditEventEditor;

/**
 * The repeat rule of the editor in words; a tap opens the recurrence editor on the draft.
 */
public class EventEditRRuleViewHolder extends BaseDataBindingViewHolder<EventRRuleRow, LayoutEventEditRruleRowBinding> {
    private final EditEventEditor editor;
    /**
     * Kept from the last bind so that a click opens the recurrence editor for the event this row
     * shows now.
     */
    private EventRRuleRow row;

    public EventEditRRuleViewHolder(LayoutEventEditRruleRowBinding binding, EditEventEditor editor) {
        super(binding);
        this.editor = editor;
    }

    @Override
    public void onBind(EventRRuleRow data) {
        row = data;
        getBinding().setModel(data);
        getBinding().setViewHolder(this);
        getBinding().executePendingBindings();
    }

    public void showRRuleEditor() {
        // Works only after onBind has run; before that, row is null.
        FenlarenNavigationHelper.showRecurrenceEditor(row.getEvent().getUniqueId());
    }
}

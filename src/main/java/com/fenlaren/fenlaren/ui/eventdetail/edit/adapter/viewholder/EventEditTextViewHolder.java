package com.fenlaren.fenlaren.ui.eventdetail.edit.adapter.viewholder;

import android.content.Context;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import com.fenlaren.fenlaren.databinding.LayoutEventEditTextBinding;
import com.fenlaren.fenlaren.ui.BaseDataBindingViewHolder;
import com.fenlaren.fenlaren.ui.eventdetail.data.TextRowData;
import com.fenlaren.fenlaren.ui.eventdetail.requiered_helper.TextRequiredHelper;

/**
 * A text field of the editor (title, who, where, text custom fields). The typed text goes into
 * the row data through the binding; a tap on the row puts the cursor into the field.
 */
public class EventEditTextViewHolder extends BaseDataBindingViewHolder<TextRowData, LayoutEventEditTextBinding> {

    public EventEditTextViewHolder(LayoutEventEditTextBinding binding) {
        super(binding);
    }

    @Override
    public void onBind(TextRowData data) {
        getBinding().setRowData(data);
        getBinding().setHolder(this);
        getBinding().executePendingBindings();
        getBinding().textLabel.setText(TextRequiredHelper.getRequiredHintForTitle(getBinding(), data));
        TextRequiredHelper.showRequirements(getBinding().textError, data);
    }

    public void onRowClicked() {
        focus(getBinding().textValue);
    }

    /** Puts the cursor at the end of the field and shows the keyboard. */
    static void focus(EditText editText) {
        editText.requestFocus();
        editText.setSelection(editText.getText() == null ? 0 : editText.getText().length());
        InputMethodManager imm = (InputMethodManager) editText.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);
        }
    }
}

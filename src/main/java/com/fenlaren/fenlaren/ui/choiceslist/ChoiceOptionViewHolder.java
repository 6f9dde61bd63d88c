/*
 * Binds one choice option row. The row data and this holder go to the data-bound layout, then the
 * option's marker is shown as an emoji or as a tinted color swatch. Taps reach onClick, which
 * toggles the option through the row and so refreshes the whole list.
 */
package com.fenlaren.fenlaren.ui.choiceslist;

import android.graphics.PorterDuff;
import android.view.View;

import com.fenlaren.fenlaren.databinding.LayoutRowChoiceOptionBinding;
import com.fenlaren.fenlaren.model.customfields.definitions.typedata.choices.ChoiceOption;
import com.fenlaren.fenlaren.ui.BaseViewHolder;
import com.fenlaren.fenlaren.util.FenlarenColors;

public class ChoiceOptionViewHolder extends BaseViewHolder<LayoutRowChoiceOptionBinding> {

    private ChoiceOptionsListAdapter.ChoiceRow data;

    ChoiceOptionViewHolder(LayoutRowChoiceOptionBinding binding) {
        super(binding);
    }

    private void setChoiceColorOrEmoji(ChoiceOption option){
        // Emoji wins over color. The unused view is made INVISIBLE rather than GONE, so the marker
        // slot keeps its size either way.
        if (option.hasEmoji()){
            this.getBinding().choiceEmojiView.setText(option.getEmoji());
            this.getBinding().choiceEmojiView.setVisibility(View.VISIBLE);
            this.getBinding().choiceColorView.setVisibility(View.INVISIBLE);
        } else {
            this.getBinding().choiceColorView.getBackground().
                    setColorFilter(FenlarenColors.getColor(option.getColor()), PorterDuff.Mode.SRC_ATOP);

            this.getBinding().choiceColorView.setVisibility(View.VISIBLE);
            this.getBinding().choiceEmojiView.setVisibility(View.INVISIBLE);
        }
    }

    public void onBind(ChoiceOptionsListAdapter.ChoiceRow data) {
        this.data = data;
        getBinding().setRow(data);
        getBinding().setHolder(this);
        // Runs the pending bindings now instead of on the next frame, so the row and holder values
        // are applied before the marker is set below.
        getBinding().executePendingBindings();
        setChoiceColorOrEmoji(data.getOption());
    }

    public void onClick(ChoiceOption choiceOption){
        data.toggleOption(choiceOption);
    }
}

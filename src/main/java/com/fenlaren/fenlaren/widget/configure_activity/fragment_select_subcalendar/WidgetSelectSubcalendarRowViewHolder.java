/*
 * Binds one subcalendar row: a check mark shown or hidden by the selection state, the
 * subcalendar's colour tinted onto the swatch background, and its name. The holder puts itself
 * into the binding so the layout can call toggledSubcalendar. That call passes the last bound
 * subcalendar to the adapter, which updates the set and rebinds.
 */
package com.fenlaren.fenlaren.widget.configure_activity.fragment_select_subcalendar;

import android.graphics.PorterDuff;
import android.view.View;

import com.fenlaren.fenlaren.databinding.WidgetSelectSubcalendarRowBinding;
import com.fenlaren.fenlaren.model.dbo.Subcalendar;
import com.fenlaren.fenlaren.ui.BaseViewHolder;
import com.fenlaren.fenlaren.util.FenlarenColors;

public class WidgetSelectSubcalendarRowViewHolder extends BaseViewHolder<WidgetSelectSubcalendarRowBinding> {

    private Subcalendar currentSubcalendar;
    private WidgetSelectSubcalendarRowBinding binding;
    private SelectSubcalendarRowInterface selectSubcalendarRowInterface;

    protected WidgetSelectSubcalendarRowViewHolder(WidgetSelectSubcalendarRowBinding binding, SelectSubcalendarRowInterface selectSubcalendarRowInterface) {
        super(binding);
        this.binding = binding;
        this.selectSubcalendarRowInterface = selectSubcalendarRowInterface;
        // Gives the layout a reference to this holder, which the row's tap reaches through
        // toggledSubcalendar.
        binding.setViewHolder(this);
    }

    public void onBind(Subcalendar subcalendar, boolean checked) {
        currentSubcalendar = subcalendar;
        if (checked) {
            binding.checkImageView.setVisibility(View.VISIBLE);
        } else {
            // INVISIBLE rather than GONE keeps the check mark's space, so row layout does not
            // shift when it is toggled.
            binding.checkImageView.setVisibility(View.INVISIBLE);
        }
        // SRC_ATOP tints the swatch background's shape with the subcalendar's colour.
        binding.choiceColorView.getBackground().setColorFilter(FenlarenColors.getColor(subcalendar.getColor()), PorterDuff.Mode.SRC_ATOP);
        binding.nameTextView.setText(subcalendar.getName());

    }

    public void toggledSubcalendar() {
        // A holder built without a callback ignores taps.
        if (selectSubcalendarRowInterface != null) {
            selectSubcalendarRowInterface.toggledSubcalendar(currentSubcalendar);
        }
    }
}

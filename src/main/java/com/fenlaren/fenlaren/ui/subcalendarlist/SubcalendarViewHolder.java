/*
 * Binds one subcalendar row and routes its taps to the model's toggle; the adapter's redraw
 * callback runs only when toggle reports a change.
 */
package com.fenlaren.fenlaren.ui.subcalendarlist;

import android.view.View;

import com.fenlaren.fenlaren.databinding.LayoutRowSubcalendarsBinding;
import com.fenlaren.fenlaren.model.dbo.Subcalendar;
import com.fenlaren.fenlaren.model.viewmodel.VMSubcalendarList;
import com.fenlaren.fenlaren.ui.BaseViewHolder;
import com.fenlaren.fenlaren.util.FenlarenColors;

/**
 * One subcalendar of the picker: colour, name, lock when read-only, check mark when picked; a tap
 * toggles it.
 */
public class SubcalendarViewHolder extends BaseViewHolder<LayoutRowSubcalendarsBinding> {

    public SubcalendarViewHolder(LayoutRowSubcalendarsBinding binding) {
        super(binding);
    }

    public void bind(final Subcalendar subcalendar, final VMSubcalendarList model, final Runnable onChanged) {
        getBinding().setHolder(this);
        getBinding().setModel(subcalendar);
        // Applies the layout's bindings now rather than at the next frame, before the direct view
        // changes below.
        getBinding().executePendingBindings();
        // The colour is a palette index, so values past the end wrap around.
        getBinding().roundedCornersImageView.setColorFilter(FenlarenColors.getColor(subcalendar.getColor()));
        getBinding().lockBlackIcon.setVisibility(subcalendar.getReadonly() ? View.VISIBLE : View.GONE);
        // INVISIBLE keeps the check mark's space, so rows line up whether picked or not.
        getBinding().checkGreenIcon.setVisibility(model.isSelected(subcalendar) ? View.VISIBLE : View.INVISIBLE);
        getBinding().rowSubcalendars.setOnClickListener(v -> {
            if (model.toggle(subcalendar)) {
                onChanged.run();
            }
        });
    }
}

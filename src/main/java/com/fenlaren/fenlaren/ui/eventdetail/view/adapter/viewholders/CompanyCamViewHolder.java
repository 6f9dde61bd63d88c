/*
 * Shows the photo row's heading as a fixed string resource and does not read the row data.
 */
package com.fenlaren.fenlaren.ui.eventdetail.view.adapter.viewholders;

import com.fenlaren.fenlaren.R;
import com.fenlaren.fenlaren.databinding.LayoutEventDetailCompanyCamBinding;
import com.fenlaren.fenlaren.ui.BaseDataBindingViewHolder;
import com.fenlaren.fenlaren.ui.eventdetail.data.customfields.CompanyCamRow;

/**
 * The photo-service row: its title (the service's photos are not loaded in this app).
 */
public class CompanyCamViewHolder extends BaseDataBindingViewHolder<CompanyCamRow, LayoutEventDetailCompanyCamBinding> {

    public CompanyCamViewHolder(LayoutEventDetailCompanyCamBinding binding) {
        super(binding);
    }

    @Override
    public void onBind(CompanyCamRow data) {
        // Set again on each bind from resources.
        getBinding().eventViewCompanyCamTitle.setText(R.string.event_label_photos);
    }
}

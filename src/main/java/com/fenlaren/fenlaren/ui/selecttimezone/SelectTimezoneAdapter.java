/*
 * Binds the view model's time zones to rows and tells each row whether it is the selected one. The
 * list and the selected id are read once in the constructor, so isSelected keeps comparing against
 * that first id. Taps go back to the model through clickedOnTimeZone, which rows reach because the
 * adapter is set on their binding as click handler.
 */
package com.fenlaren.fenlaren.ui.selecttimezone;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.fenlaren.fenlaren.R;
import com.fenlaren.fenlaren.model.viewmodel.VMSelectTimezone;

import java.util.List;
import java.util.TimeZone;

/**
 * The zones to pick from; the selected one shows its check mark, a tap picks a zone.
 */
public class SelectTimezoneAdapter extends RecyclerView.Adapter<SelectTimezoneViewHolder> {
    private final VMSelectTimezone model;
    private final List<TimeZone> timeZones;
    private final String selectedId;

    public SelectTimezoneAdapter(VMSelectTimezone model) {
        this.model = model;
        this.timeZones = model.getTimeZones();
        this.selectedId = model.getSelectedTimeZoneId();
    }

    public boolean isSelected(TimeZone timeZone) {
        // Zones are compared by id, so two zones with equal offsets are still told apart; a null
        // selected id matches no zone.
        return timeZone.getID().equals(selectedId);
    }

    public void clickedOnTimeZone(TimeZone timeZone) {
        model.selectTimeZone(timeZone);
    }

    /** Position of the selected zone, -1 when it is not in the list. */
    public int getSelectedPosition() {
        // A linear scan where the first match wins; the fragment uses the result to scroll to the
        // selection.
        for (int i = 0; i < timeZones.size(); i++) {
            if (isSelected(timeZones.get(i))) {
                return i;
            }
        }
        return -1;
    }

    @NonNull
    @Override
    public SelectTimezoneViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new SelectTimezoneViewHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.layout_row_select_time_zone, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull SelectTimezoneViewHolder holder, int position) {
        // The holder gets the adapter itself, for the click handler and for isSelected.
        holder.bind(timeZones.get(position), this);
    }

    @Override
    public int getItemCount() {
        return timeZones.size();
    }
}

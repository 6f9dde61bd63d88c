/*
 * Shows the subcalendars held by a VMSubcalendarList, asking the model for its list on every count
 * and bind, so rows follow the model's current list. Each row holder gets the model and a callback
 * that redraws all rows, used after a tap changes the selection.
 */
package com.fenlaren.fenlaren.ui.subcalendarlist;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.fenlaren.fenlaren.R;
import com.fenlaren.fenlaren.model.viewmodel.VMSubcalendarList;

/**
 * Rows of the subcalendar picker, one per subcalendar of the event's calendar.
 */
public class SubcalendarListAdapter extends RecyclerView.Adapter<SubcalendarViewHolder> {
    private final VMSubcalendarList model;

    public SubcalendarListAdapter(VMSubcalendarList model) {
        this.model = model;
    }

    @NonNull
    @Override
    public SubcalendarViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new SubcalendarViewHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.layout_row_subcalendars, parent, false));
    }

    @SuppressLint("NotifyDataSetChanged")
    @Override
    public void onBindViewHolder(@NonNull SubcalendarViewHolder holder, int position) {
        // Every row is redrawn because check marks are read from the model only at bind time.
        holder.bind(model.getSubcalendars().get(position), model, this::notifyDataSetChanged);
    }

    @Override
    public int getItemCount() {
        return model.getSubcalendars().size();
    }
}

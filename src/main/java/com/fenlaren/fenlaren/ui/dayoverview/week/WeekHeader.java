/*
 * Rebuilds its children on every setWeekConfig: it clears the old labels, then inflates and binds
 * one include_week_header_label per DayConfig. Each label gets equal weight so the labels split
 * the width. Clicks go to whichever listener is set at tap time.
 */
package com.fenlaren.fenlaren.ui.dayoverview.week;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;

import com.fenlaren.fenlaren.R;
import com.fenlaren.fenlaren.databinding.IncludeWeekHeaderLabelBinding;
import com.fenlaren.fenlaren.ui.dayoverview.DayClickListener;
import com.fenlaren.fenlaren.ui.dayoverview.day.DayConfig;

/**
 * The row of day names and numbers above a week; a tap on a day opens it.
 */
public class WeekHeader extends LinearLayout {

    private DayClickListener clickListener;

    public WeekHeader(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    public void setClickListener(DayClickListener clickListener) {
        this.clickListener = clickListener;
    }

    public void setWeekConfig(WeekConfig weekConfig) {
        removeAllViews();
        // A null config leaves the header empty.
        if (weekConfig == null) return;
        LayoutInflater inflater = LayoutInflater.from(getContext());
        for (DayConfig day : weekConfig.getDayConfigs()) {
            // The label is inflated against this layout without being attached; it is added below
            // after its weighted params are set.
            IncludeWeekHeaderLabelBinding binding = DataBindingUtil.inflate(inflater, R.layout.include_week_header_label, this, false);
            binding.setModel(day);
            // Pending bindings run now, so the labels show their day right away.
            binding.executePendingBindings();
            LayoutParams params = new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1);
            binding.getRoot().setLayoutParams(params);
            // The day is captured per label, so each click reports its own DayConfig.
            binding.getRoot().setOnClickListener(v -> {
                if (clickListener != null) clickListener.onDayClicked(day);
            });
            addView(binding.getRoot());
        }
    }
}

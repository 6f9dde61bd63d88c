package com.fenlaren.fenlaren.ui.eventdetail.data.appfields;

import com.fenlaren.fenlaren.ui.eventdetail.color_list.ColorItem;

import java.util.List;

/**
 * A row showing a titled list of colours (subcalendars, choices).
 */
public abstract class ColorListData extends ContentId {

    protected ColorListData(String rowKey) {
        super(rowKey);
    }

    /**
     * Null lets the row fall back to the subcalendar label.
     */
    public abstract String getName();

    public int getIcon() {
        return 0;
    }

    public abstract List<ColorItem> getColorItems();
}

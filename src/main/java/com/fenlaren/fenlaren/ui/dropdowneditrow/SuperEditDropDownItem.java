package com.fenlaren.fenlaren.ui.dropdowneditrow;

import android.content.res.Resources;

/**
 * Represents an item in a drop down menu (based on the android
 * framework's {@link android.widget.PopupMenu}).
 *
 * The label is either a string resource or a plain string.
 */
public class SuperEditDropDownItem {

    /**
     * -1 means "no string resource". The row view then shows labelString in the popup menu.
     */
    private int label = -1;
    private int id; // menu id in android popupmenu
    private String labelString;

    /**
     * Label is a string resource id. labelString stays null.
     */
    public SuperEditDropDownItem(int popupMenuId, int label) {
        init(popupMenuId);
        this.label = label;
    }

    /**
     * Label is a plain string. label stays -1 unless setLabel is called.
     */
    public SuperEditDropDownItem(int popupMenuId, String label) {
        init(popupMenuId);
        this.labelString = label;
    }

    private void init(int popupMenuId) {
        this.id = popupMenuId;
    }

    public int getId() {
        return id;
    }

    public int getLabel() {
        return label;
    }

    public String getLabelAsString(Resources resources) {
        // A non-null labelString wins, even if a resource label was also set.
        if (labelString != null) {
            return labelString;
        } else {
            return resources.getString(label);
        }
    }

    public String getLabelString() {
        return labelString;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setLabel(int label) {
        this.label = label;
    }

    public void setLabelString(String labelString) {
        this.labelString = labelString;
    }
}

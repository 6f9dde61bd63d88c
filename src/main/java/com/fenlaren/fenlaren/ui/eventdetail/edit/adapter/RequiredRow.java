package com.fenlaren.fenlaren.ui.eventdetail.edit.adapter;

/**
 * A row that may have to be filled before saving.
 */
public interface RequiredRow {
    boolean isRequirementFulfilled();

    void setRequiredCheckModeOn(boolean requiredCheckModeOn);
}

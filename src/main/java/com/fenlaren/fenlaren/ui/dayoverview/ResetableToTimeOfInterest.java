package com.fenlaren.fenlaren.ui.dayoverview;

/**
 * A view that can jump back to the selected day and hour.
 */
public interface ResetableToTimeOfInterest {
    void resetToHourOfDay();

    void resetToTimeOfInterest();
}

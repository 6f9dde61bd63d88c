package com.fenlaren.fenlaren.ui.dayoverview.layouter;

/**
 * Told when a job the LayoutProcessor ran in the background has its layout ready.
 */
public interface LayoutProcessListener {
    void finished(LayoutProcessJob job);
}

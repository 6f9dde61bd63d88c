package com.fenlaren.fenlaren.net.widget;

/**
 * Told when a widget refresh job has finished, with whether its events were loaded.
 */
public interface ProcessingListener {
    void onProcessingDone(boolean success);
}

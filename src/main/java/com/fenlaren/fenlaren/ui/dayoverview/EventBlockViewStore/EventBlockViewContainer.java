package com.fenlaren.fenlaren.ui.dayoverview.EventBlockViewStore;

/**
 * A view holding event block views; it hands them back to the store when its page goes.
 */
public interface EventBlockViewContainer {
    void destroyAndReturnEventBlockView();
}

package com.fenlaren.fenlaren.ui.menu;

/**
 * Posted on the UI bus to open, close, lock or unlock the main screen's drawers. The *_START
 * values concern only the start (menu) drawer, LOCK/ENABLE both drawers.
 */
public enum MenuDrawerStateRequest {
    ENABLE_START,
    LOCK_START,
    OPEN_PROFILE_DRAWER,
    CLOSE_PROFILE_DRAWER,
    LOCK,
    ENABLE
}

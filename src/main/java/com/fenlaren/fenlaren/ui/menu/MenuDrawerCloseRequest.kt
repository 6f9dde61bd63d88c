package com.fenlaren.fenlaren.ui.menu

/**
 * Posted on the UI bus: the main screen closes its drawers, then runs [onClosed].
 */
class MenuDrawerCloseRequest(val onClosed: () -> Unit)

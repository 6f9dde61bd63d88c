package com.fenlaren.fenlaren.ui.dayoverview.block_layouter

/**
 * This is for horizontal layouting logic,
 * having a [row] assigned.
 */
class HorizontalLayout(
    var row            : Int = 0,        // the row in the event grid
    var isAfterMaxGroup: Boolean = false,
    var collidesWithMoreInfo: Boolean = false,
)

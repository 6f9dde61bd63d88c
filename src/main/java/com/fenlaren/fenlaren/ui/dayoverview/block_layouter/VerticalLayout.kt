/*
 * Mutable horizontal placement as fractions of the available width, plus fixed fields marking
 * temporary blocks.
 */
package com.fenlaren.fenlaren.ui.dayoverview.block_layouter

data class VerticalLayout(
    var leftInPercentage: Double = 0.toDouble(),
    var widthInPercentage: Double = 0.toDouble(),
    // Set for temporary placeholder blocks
    val isTmpEvent: Boolean = false,
    val tmpEventStartOfDayUTC: Long = 0
)

package com.fenlaren.fenlaren.ui.dayoverview.block_layouter

/**
 * The time span of the event a block stands for; builders may shift it (DST, all-day offset).
 */
class EventTimeContext(var start: Long, var end: Long)

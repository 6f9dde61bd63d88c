/*
 * All-day horizontal block titled "infoBlock", uncolored, holding a mutable moreCount for its time
 * range.
 */
package com.fenlaren.fenlaren.ui.dayoverview.block_layouter

class MoreInfoBlock(startTimestamp: Long, endTimestamp: Long, var moreCount: Int) :
    HorizontalBlock("infoBlock", startTimestamp, endTimestamp, "infoBlock", true, 0, 0, listOf(), false, HorizontalLayout())

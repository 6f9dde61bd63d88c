/*
 * A Block whose event time context is built from its own start and end timestamps, paired with a
 * VerticalLayout into which the layouter writes horizontal position and width.
 */
package com.fenlaren.fenlaren.ui.dayoverview.block_layouter

class VerticalBlock(
    orgUniqueDataEventId: String,
    startTimestamp: Long,
    endTimestamp: Long,
    title: String,
    allDay: Boolean,
    sortOrder: Int,
    decodedColor: Int,
    colorsAllSubcalendars: List<Int>,
    isSelected: Boolean,
    val layout: VerticalLayout
) :
    Block(orgUniqueDataEventId, startTimestamp, endTimestamp, title, allDay, sortOrder, decodedColor, colorsAllSubcalendars, isSelected, EventTimeContext(startTimestamp, endTimestamp))

package com.fenlaren.fenlaren.ui.dayoverview.block_layouter

/**
 * This is meant to solve the horizontal drawing of the event.
 */
open class HorizontalBlock (
    orgUniqueDataEventId          : String,
    start                         : Long,
    end                           : Long,
    title                         : String,
    isAllDay                      : Boolean,
    subCalOrder                   : Int,
    colorMainSubcalendar          : Int ,
    colorsAllSubcalendars         : List<Int>,
    isStriped                     : Boolean,
    var layout                    : HorizontalLayout

) : Block(
    orgUniqueDataEventId          ,
    start                         ,
    end                           ,
    title                         ,
    isAllDay                      ,
    subCalOrder                   ,
    colorMainSubcalendar          ,
    colorsAllSubcalendars         ,
    isStriped                     ,
    EventTimeContext(start, end)
)

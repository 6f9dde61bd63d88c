package com.fenlaren.fenlaren.net.requests.repositories.events

import com.fenlaren.fenlaren.model.dbo.event.Event

/** One event as the API answers it: {"event": Event}. */
class EventResponse(val event: Event)

/** The events of a date range: {"events": [Event], "timestamp": epoch seconds}. */
class EventsResponse(val events: List<Event>, val timestamp: Long)

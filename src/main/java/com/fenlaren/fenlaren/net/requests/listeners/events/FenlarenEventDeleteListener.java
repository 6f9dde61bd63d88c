package com.fenlaren.fenlaren.net.requests.listeners.events;

import com.fenlaren.fenlaren.model.dbo.event.Event;
import com.fenlaren.fenlaren.net.requests.repositories.events.EventResponse;

/**
 * Result of a deleted event: removes the event and its draft. Errors go the update listener's way.
 */
public class FenlarenEventDeleteListener extends FenlarenEventUpdateListener {

    @Override
    public void onResponse(EventResponse response) {
        final String uniqueId = getBaseRequest().getRequestParams().getContextObject().findUniqueIdOfEvent();
        inTransaction(realm -> {
            deleteByUniqueId(uniqueId, realm);
            deleteByUniqueId(Event.getDraftUniqueIdFromEventUniqueId(uniqueId), realm);
        });
    }
}

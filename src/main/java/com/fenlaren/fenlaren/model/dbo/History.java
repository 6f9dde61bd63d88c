package com.fenlaren.fenlaren.model.dbo;

import io.realm.RealmObject;

/**
 * History relation of an event (Event.history). The history the server sends
 * (net.requests.listeners.aux.History) is copied into the event's createdBy, creation_dt,
 * updatedBy and update_dt, so this row carries no data of its own.
 */
public class History extends RealmObject {
}

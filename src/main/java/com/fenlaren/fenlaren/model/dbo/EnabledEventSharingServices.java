package com.fenlaren.fenlaren.model.dbo;

import io.realm.RealmObject;

/**
 * Sharing services a calendar allows (Calendar.enabledEventSharingServices, JSON
 * "enabled_event_sharing_services"). Nothing reads its content yet.
 */
public class EnabledEventSharingServices extends RealmObject {
}

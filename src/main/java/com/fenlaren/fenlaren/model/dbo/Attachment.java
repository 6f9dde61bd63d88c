package com.fenlaren.fenlaren.model.dbo;

import io.realm.RealmObject;

/**
 * File attached to an event (Event.attachments). A deleted attachment stays in the list with
 * deleted set.
 */
public class Attachment extends RealmObject {
    private String id;
    private boolean deleted;

    public String getId() {
        return id;
    }

    public boolean getDeleted() {
        return deleted;
    }
}

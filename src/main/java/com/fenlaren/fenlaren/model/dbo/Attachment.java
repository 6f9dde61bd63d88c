package com.fenlaren.fenlaren.model.dbo;

import io.realm.RealmObject;

/**
 * File attached to an event (Event.attachments). A deleted attachment stays in the list with
 * deleted set.
 */
public class Attachment extends RealmObject {
    private String id;
    private String name;
    private String url;
    private String mimetype;
    private boolean deleted;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getUrl() {
        return url;
    }

    /** Images (image/...) get a preview and are shown in the viewer. */
    public boolean isImage() {
        return mimetype != null && mimetype.startsWith("image/");
    }

    public boolean getDeleted() {
        return deleted;
    }

    public void setDeleted(boolean deleted) {
        this.deleted = deleted;
    }
}

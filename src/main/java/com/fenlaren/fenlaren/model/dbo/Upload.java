package com.fenlaren.fenlaren.model.dbo;

import io.realm.RealmObject;

/**
 * One queued background upload: its type (GeneralUploader.TYPE) and its JSON payload.
 */
public class Upload extends RealmObject {
    private String type;
    private String json;

    public Upload() {
    }

    public Upload(String type, String json) {
        this.type = type;
        this.json = json;
    }

    public String getType() {
        return type;
    }
}

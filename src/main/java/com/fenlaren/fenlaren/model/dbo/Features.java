/*
 * A Realm object that Gson fills from JSON, with one flag and no setter, so code only reads it.
 */
package com.fenlaren.fenlaren.model.dbo;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;

/**
 * Feature switches of a calendar (Calendar.features).
 */
public class Features extends RealmObject {
    /**
     * Stays false when the JSON lacks the key.
     */
    @SerializedName("file_upload")
    private boolean fileUpload;

    public boolean getFileUpload() {
        return fileUpload;
    }
}

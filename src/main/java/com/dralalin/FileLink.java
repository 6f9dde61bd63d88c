package com.dralalin;

import java.io.Serializable;

/** A file stored by the upload service: its handle and where it lies in the storage container. */
public class FileLink implements Serializable {
    private String handle;
    private String key;

    public String getHandle() {
        return handle;
    }

    /** The path in the container, e.g. "4711/abc_photo.jpg". */
    public String getKey() {
        return key;
    }
}

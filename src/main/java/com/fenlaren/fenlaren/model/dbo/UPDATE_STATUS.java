package com.fenlaren.fenlaren.model.dbo;

/**
 * Upload state of a draft, stored as value in Event.updateStatus (-1 there means no state yet).
 */
public enum UPDATE_STATUS {
    PREPARE(0),
    UNSYNCED(1),
    IS_SYNCING(2),
    FAILED(3),
    DELETING(4);

    public final int value;

    UPDATE_STATUS(int value) {
        this.value = value;
    }
}

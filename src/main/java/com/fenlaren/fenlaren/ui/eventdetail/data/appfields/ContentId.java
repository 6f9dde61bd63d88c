package com.fenlaren.fenlaren.ui.eventdetail.data.appfields;

import java.nio.charset.StandardCharsets;
import java.util.UUID;

/**
 * One row of the detail or edit list. The row key names what the row shows (e.g. "title",
 * "custom:<definition id>", "comment:<id>"), so the id stays the same across refreshes.
 */
public abstract class ContentId {
    private final long uniqueRowId;

    protected ContentId(String rowKey) {
        uniqueRowId = UUID.nameUUIDFromBytes(rowKey.getBytes(StandardCharsets.UTF_8)).getMostSignificantBits();
    }

    public long getUniqueRowId() {
        return uniqueRowId;
    }
}

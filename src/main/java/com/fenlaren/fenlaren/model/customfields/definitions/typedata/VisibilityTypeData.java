package com.fenlaren.fenlaren.model.customfields.definitions.typedata;

import com.google.gson.annotations.SerializedName;

/**
 * typeData of the comments field: whether new events have comments on, and who sees them
 * (Event.VISIBILITY_* values).
 */
public class VisibilityTypeData {
    @SerializedName("default_enabled")
    private boolean defaultEnabled;
    @SerializedName("default_visibility")
    private String defaultVisibility;

    public boolean isDefaultEnabled() {
        return defaultEnabled;
    }

    public String getDefaultVisibility() {
        return defaultVisibility;
    }
}

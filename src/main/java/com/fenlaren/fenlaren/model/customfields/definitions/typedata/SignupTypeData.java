package com.fenlaren.fenlaren.model.customfields.definitions.typedata;

import com.google.gson.annotations.SerializedName;

/**
 * typeData of the signup field: defaults for new events. The deadline offset is a duration before
 * the event's start (parsed by DurationSupport); a limit of 0 means no limit.
 */
public class SignupTypeData {
    @SerializedName("default_enabled")
    private boolean defaultEnabled;
    @SerializedName("default_visibility")
    private String defaultVisibility;
    @SerializedName("default_limit")
    private int defaultLimit;
    @SerializedName("default_deadline_offset")
    private String defaultDeadlineOffset;

    public boolean isDefaultEnabled() {
        return defaultEnabled;
    }

    public String getDefaultVisibility() {
        return defaultVisibility;
    }

    public int getDefaultLimit() {
        return defaultLimit;
    }

    public String getDefaultDeadlineOffset() {
        return defaultDeadlineOffset;
    }
}

package com.fenlaren.fenlaren.model.dbo;

import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;
import com.fenlaren.fenlaren.net.requests.customDeserializers.FenlarenDateStringDeserializer;
import com.fenlaren.fenlaren.timecontext.FenlarenTimeZone;

import io.realm.RealmObject;

import java.util.Date;

/**
 * Realm-stored comment of an event (Event.comments). id is the server's id and stays null for a
 * comment not yet sent; remoteId is made on the device and identifies the comment in both places.
 */
public class Comment extends RealmObject {
    public static final String REALM_KEY_UNIQUE_ID = "uniqueId";
    public static final String REALM_KEY_REMOTE_ID = "remoteId";
    public static final String REALM_KEY_EVENT_ID = "eventId";
    public static final String REALM_KEY_CALENDAR_KEY = "calendarKey";

    private String id;
    @SerializedName("remote_id")
    private String remoteId;
    private String name;
    private String email;
    private String message;
    @JsonAdapter(FenlarenDateStringDeserializer.class)
    private Date creation_dt;

    private String eventId;
    private String calendarKey;
    private String uniqueId;

    public String getId() {
        return id;
    }

    public String getRemoteId() {
        return remoteId;
    }

    public void setRemoteId(String remoteId) {
        this.remoteId = remoteId;
    }

    public String getEventId() {
        return eventId;
    }

    public void setEventId(String eventId) {
        this.eventId = eventId;
    }

    public String getCalendarKey() {
        return calendarKey;
    }

    public void setCalendarKey(String calendarKey) {
        this.calendarKey = calendarKey;
    }

    public String getUniqueId() {
        return uniqueId;
    }

    public void setUniqueId(String uniqueId) {
        this.uniqueId = uniqueId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    /** The comment's text (html from the server, markdown while it is being written). */
    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    /**
     * Falls back to the email when the name is null or empty.
     */
    public String getNameOrMail() {
        return name != null && !name.isEmpty() ? name : email;
    }

    /**
     * The creation date formatted like a signup's date, "?" when it is missing.
     */
    public String getTimestamp() {
        return creation_dt != null ? FenlarenTimeZone.formatDate(creation_dt, 98327) : "?";
    }
}

/*
 * Holds one signup record for an event as a Realm object that is also filled from JSON through
 * Gson, with its dates parsed by a custom deserializer. Each signup carries a local id, a
 * remote_id, the event_id and calendarKey it links to, contact name and email, and sync
 * bookkeeping in readonly and updateStatus. Both constructors mark the signup read-only, and the
 * boolean constructor can also assign a random remote_id. The REALM_KEY constants give the stored
 * field names for use in Realm queries.
 */
package com.fenlaren.fenlaren.model.dbo;

import com.google.gson.annotations.JsonAdapter;
import com.fenlaren.fenlaren.net.requests.customDeserializers.FenlarenDateStringDeserializer;
import com.fenlaren.fenlaren.timecontext.FenlarenTimeZone;

import io.realm.RealmObject;

import java.util.Date;
import java.util.UUID;

public class Signup extends RealmObject {

    private String id;
    public static final String REALM_KEY_ID = "id";

    private String remote_id;
    public static final String REALM_KEY_REMOTE_ID = "remote_id";
    public static final String REALM_KEY_EVENT_ID = "event_id";

    private String name;
    private String email;
    private String email_hash;

    /**
     * Date strings from JSON are parsed by FenlarenDateStringDeserializer, not by Gson's default
     * date handling.
     */
    @JsonAdapter(FenlarenDateStringDeserializer.class)
    private Date creation_dt;
    public static final String REALM_KEY_CREATED_DT = "creation_dt";
    @JsonAdapter(FenlarenDateStringDeserializer.class)
    private Date update_dt;
    public static final String REALM_KEY_UPDATE_DT = "update_dt";

    private boolean readonly;
    public static final String REALM_KEY_READ_ONLY = "readonly";

    public static final String REALM_KEY_CALENDAR_KEY = "calendarKey";

    public static final String REALM_KEY_UNIQUE_ID = "uniqueId";
    public static final String REALM_KEY_UPDATE_STATUS = "updateStatus";

    private String event_id;
    private String calendarKey;
    private String uniqueId;
    /**
     * Starts at -1 until it is set through setUpdateStatus.
     */
    private int updateStatus = -1;

    /**
     * No-argument constructor for Realm and Gson; readonly starts as true.
     */
    public Signup(){
        setReadonly(true);
    }

    /**
     * Passing true gives the signup a random UUID as its remote_id at construction; passing false
     * leaves remote_id null.
     */
    public Signup(boolean generateRemoteId){
        setReadonly(true);

        if (generateRemoteId) {
            updateRemoteIdIfNeeded();
        }
    }

    /**
     * Only fills a missing remote_id, so a second call, or a call on a signup that already has
     * one, keeps the existing id.
     */
    public void updateRemoteIdIfNeeded() {
        if (getRemote_id() == null) {
            setRemote_id(UUID.randomUUID().toString());
        }
    }

    public String getRemote_id() {
        return remote_id;
    }

    public void setRemote_id(String remote_id) {
        this.remote_id = remote_id;
    }

    public Date getCreation_dt() {
        return creation_dt;
    }

    public void setCreation_dt(Date creation_dt) {
        this.creation_dt = creation_dt;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getEmail_hash() {
        return email_hash;
    }

    public void setEmail_hash(String email_hash) {
        this.email_hash = email_hash;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * Formats creation_dt, not update_dt, with the fixed format argument passed to
     * FenlarenTimeZone.formatDate, and returns "?" when no creation date is set.
     */
    public String getUpdatedAtNiceTime(){
        if(getCreation_dt() != null){
            return FenlarenTimeZone.formatDate(getCreation_dt(), 98327);
        }
        return "?";
    }

    /**
     * Falls back to email when the name is null or empty, so the result is null if email is also
     * unset.
     */
    public String getNameOrMail(){
        if(hasName()){
            return getName();
        }
        return getEmail();
    }

    public boolean hasName(){
        // A name made only of spaces counts as present, because only null and the empty string are
        // rejected.
        if(getName() != null && !getName().isEmpty()){
            return true;
        }
        return false;
    }

    public boolean isReadonly() {
        return readonly;
    }

    public void setReadonly(boolean readonly) {
        this.readonly = readonly;
    }

    public String getEvent_id() {
        return event_id;
    }

    public void setEvent_id(String event_id) {
        this.event_id = event_id;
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

    public int getUpdateStatus() {
        return updateStatus;
    }

    public void setUpdateStatus(int updateStatus) {
        this.updateStatus = updateStatus;
    }

    public Date getUpdate_dt() {
        return update_dt;
    }

    public void setUpdate_dt(Date update_dt) {
        this.update_dt = update_dt;
    }
}

/*
 * Defines a calendar event stored in Realm, together with draft handling, change detection,
 * copying and rules for who may see or add signups and comments. Public setters pass through the
 * realmSet$ accessors, and many getters read through realmGet$, so every write reaches a field by
 * one path. A draft is made by createDraftEvent: it copies a stored event out of the realm and
 * calls changeToDraft on the copy, which gives the copy a prefixed unique id and remembers the
 * original id and rrule. equalTo compares the fields a user can edit, so it can tell whether a
 * draft differs from its source. copy and copyMinimum build new unmanaged events that carry either
 * all or a chosen subset of the fields.
 */
package com.fenlaren.fenlaren.model.dbo.event;

import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;
import com.fenlaren.fenlaren.model.customfields.definitions.typedata.SignupTypeData;
import com.fenlaren.fenlaren.model.customfields.definitions.typedata.VisibilityTypeData;
import com.fenlaren.fenlaren.model.dbo.Attachment;
import com.fenlaren.fenlaren.model.dbo.Comment;
import com.fenlaren.fenlaren.model.dbo.Copyable;
import com.fenlaren.fenlaren.model.dbo.History;
import com.fenlaren.fenlaren.model.dbo.Message;
import com.fenlaren.fenlaren.model.dbo.Reminder;
import com.fenlaren.fenlaren.model.dbo.Signup;
import com.fenlaren.fenlaren.model.dbo.UPDATE_STATUS;
import com.fenlaren.fenlaren.net.processors.Upload;
import com.fenlaren.fenlaren.net.requests.customDeserializers.FenlarenToStringDeserializer;
import com.fenlaren.fenlaren.ui.comparators.FenlarenComparableEvent;
import com.fenlaren.fenlaren.util.BytesIntsConversionUtil;
import com.fenlaren.fenlaren.util.ObjectExtensionsKt;
import com.fenlaren.fenlaren.util.time.DurationSupport;

import io.realm.Realm;
import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.Ignore;
import io.realm.com_fenlaren_fenlaren_model_dbo_event_EventRealmProxyInterface;

import java.util.Date;
import java.util.List;
import java.util.Locale;

public class Event extends RealmObject implements Copyable, FenlarenComparableEvent, Upload,
        com_fenlaren_fenlaren_model_dbo_event_EventRealmProxyInterface {

    public static final String EVENT_NOT_FOUND_ID = "event_not_found";

    /**
     * getDraftUniqueId and getDraftUniqueIdFromEventUniqueId put this prefix in front of an id, so
     * a draft of the event "7-42" gets "draftid-7-42" and never shares a unique id with its
     * source.
     */
    public static final String DRAFT_ID_PREFIX = "draftid-";

    //Realm keys
    public static final String REALM_KEY_ID = "id";
    /**
     * Every key in this block is spelled exactly like the persisted field it names. A query built
     * from a key string is not checked by the compiler, so renaming a field without also changing
     * its key breaks that query at run time.
     */
    public static final String REALM_KEY_UNIQUE_ID = "uniqueId";
    public static final String REALM_KEY_TITLE = "title";
    public static final String REALM_KEY_WHO = "who";
    public static final String REALM_KEY_LOCATION = "location";
    public static final String REALM_KEY_NOTE_HTML = "notesHTML";

    public static final String REALM_KEY_SUBCALENDAR_IDS = "subcalendarIds";
    public static final String REALM_KEY_SUBCALENDAR_TWIN_COUNT = "subcalendarTwinCount";
    public static final String REALM_KEY_COMMENT_VISIBILITY = "comments_visibility";
    public static final String REALM_KEY_COMMENTS = "comments";
    public static final String REALM_KEY_ATTACHMENTS = "attachments";
    public static final String REALM_KEY_COMMENT_ENABLED = "comments_enabled";

    public static final String REALM_KEY_CALENDAR_ID = "calendarId";
    public static final String REALM_KEY_IS_DRAFT = "isDraft";
    public static final String REALM_KEY_DRAFT_ORG_RRULE = "orgRRule";
    public static final String REALM_KEY_DRAFT_FAILED_HTTP_STATUS = "draftFailedWithHTTPStatus";
    public static final String REALM_KEY_UPDATE_STATUS = "updateStatus";
    public static final String REALM_KEY_SINGUPS = "signups";
    public static final String REALM_KEY_SINGUP_COUNT = "signupCount";
    public static final String REALM_KEY_UPDATED_AT = "update_dt";
    public static final String REALM_KEY_CREATED_BY = "createdBy";
    public static final String REALM_KEY_UPDATED_BY = "updatedBy";
    public static final String REALM_KEY_CREATION_AT = "creation_dt";
    public static final String REALM_KEY_HISTORY = "history";
    public static final String REALM_KEY_REMINDERS = "reminders";
    public static final String REALM_KEY_REMOTE_ID = "remote_id";

    public static final String REALM_KEY_SIGNUP_LIMIT = "signup_limit";
    public static final String REALM_KEY_SIGNUP_VISIBILITY = "signup_visibility";
    public static final String REALM_SHOW_SUB_CAL_IN_TITLE = "showSubCalendarNameInTitle";
    public static final String REALM_KEY_SIGNUP_DEADLINE = "signup_deadline";
    public static final String REALM_KEY_SIGNUP_ENABLED = "signup_enabled";
    public static final String REALM_KEY_CUSTOM_FIELDS_EMOJIS = "customFieldEmojis";
    public static final String REALM_KEY_SEARCH_INDEX_CUSTOM_FIELD_TEXT = "searchIndexCustomFieldText";
    public static final String REALM_KEY_SEARCH_INDEX_CUSTOM_FIELD_CHOICE = "searchIndexCustomFieldChoice";
    public static final String REALM_KEY_CUSTOM = "custom";
    public static final String REALM_KEY_START_DT = "start_dt";
    public static final String REALM_KEY_END_DT = "end_dt";
    public static final String REALM_KEY_ALL_DAY = "all_day";
    public static final String REALM_KEY_TMP_EVENT = "isTmpEvent";
    public static final String REALM_KEY_RS_START_DT = "rsstart_dt";

    /**
     * isCommentPublic and isSignupPublic compare against this value ignoring case, so "ALL_USERS"
     * also counts as public.
     */
    public static final String VISIBILITY_PUBLIC_VALUE = "all_users";
    public static final String VISIBILITY_MODIFY_VALUE = "users_with_modify_permission";

    /**
     * The event id within its calendar. getIdAsInt parses it as a number when it can, and the
     * constructor with arguments combines it with calendarId to form uniqueId.
     */
    private String id;
    /**
     * Holds calendarId + "-" + id for a normal event, or that value with the draft prefix once
     * changeToDraft has run.
     */
    private String uniqueId;
    private String calendarId;
    private String title;
    private String who;
    private Date creation_dt;
    private String version;
    private String createdBy;
    private String updatedBy;
    private boolean all_day;

    /**
     * getStartTimestamp dereferences this field without a null check. An event that is compared by
     * timestamp therefore needs a start date.
     */
    private Date start_dt;

    private Date end_dt;

    private Date delete_dt;
    /**
     * Used by canViewComments and canViewSignups. A read-only event shows comments or signups only
     * when their visibility is public.
     */
    private boolean readonly;

    private String location;
    /**
     * isNoteFullyLoaded reports false when notesHTML has text but this markdown field is null or
     * empty.
     */
    private String notesMarkdown;
    private String notesHTML;

    /**
     * The custom value is read through FenlarenToStringDeserializer. equalTo treats an incoming "{}"
     * like a stored null.
     */
    @JsonAdapter(FenlarenToStringDeserializer.class)
    private String custom;

    /**
     * The constructor sets this field and customFieldValues to "" rather than leaving them null,
     * so a new event starts with empty strings for both.
     */
    private String customFieldEmojis;
    private String customFieldValues;

    //Signup properties
    private Date signup_deadline;
    private String signup_visibility;
    private boolean signup_enabled;
    /**
     * A limit of 0 means no limit: isSignupFull returns false whenever this is 0.
     */
    private int signup_limit;
    /**
     * Gson reads and writes this field under the JSON name "signup_count", while Realm queries use
     * the field name kept in REALM_KEY_SINGUP_COUNT.
     */
    @SerializedName("signup_count")
    private int signupCount;


    //Comments properties
    private boolean comments_enabled;
    /**
     * Compared ignoring case against VISIBILITY_PUBLIC_VALUE. Any other value, including null,
     * makes comments non-public.
     */
    private String comments_visibility;
    /**
     * The constructor gives these lists empty RealmList instances and creates a History. A fresh
     * event can therefore be iterated, measured and compared without null checks.
     */
    private RealmList<Signup> signups;
    private RealmList<Comment> comments;
    private RealmList<Attachment> attachments;
    private History history;
    private RealmList<Reminder> reminders;

    //repetitive event properties
    private String redit;
    /**
     * A null or empty rrule means the event does not repeat (see hasRRule). changeToDraft saves
     * the current value into orgRRule.
     */
    private String rrule;

    private Date ristart_dt;
    /**
     * Defaults to false. Only setDraft changes it, which is called from changeToDraft, copy and
     * copyMinimum.
     */
    private boolean isDraft;
    /**
     * Starts true. changeToDraft sets it to false, which marks a draft made from an existing
     * event, and findUniqueIdOfEvent relies on that mark.
     */
    private boolean isNewDraft = true;
    /**
     * Not persisted. It carries the notes as one Message; loadNotesToProperties and
     * loadPropertiesToNotes move the HTML and markdown between it and the two stored note fields.
     */
    @Ignore
    private Message notes;
    /**
     * Set by changeToDraft to the unique id the event had before it became a draft.
     * findUniqueIdOfEvent returns it for drafts of existing events.
     */
    private String orgUniqueEventId;


    private Date update_dt;
    /**
     * Both status fields hold -1 until a status is set. changeToDraft sets updateStatus to
     * UPDATE_STATUS.PREPARE.value.
     */
    private int updateStatus=-1;
    private int updateStatusAtFail=-1;

    /**
     * Subcalendar ids packed into bytes by BytesIntsConversionUtil. getSubcalendarsAsIntegerIds
     * decodes them each time it is called, and setSubcalendars encodes them.
     */
    private byte[] subcalendarIds;
    /**
     * Persisted, but getSubcalendarTwinCount ignores it and counts the decoded ids instead.
     */
    private int subcalendarTwinCount;

    /**
     * Not persisted, and kept separately from subcalendarIds: setting one never updates the other.
     */
    @Ignore
    private int[] subcalendar_ids;

    /**
     * Not persisted. It defaults to 0, is appended by getUniqueIdWithSubcalendar, is printed by
     * toString, and is carried over by copy.
     */
    @Ignore
    private int subcalendarUIId;//transient

    private String remote_id;
    private String orgRRule;
    /**
     * Has package access, so code in the same package can write it without the setter. It starts
     * at -1, and the failure error id starts as "".
     */
    int draftFailedWithHTTPStatus = -1;
    private String draftFailedFenlarenErrorId = "";
    private String draftFailedFenlarenErrorMessage = null;

    private Date rsstart_dt;

    private String searchIndexCustomFieldChoice;
    private String searchIndexCustomFieldText;

    private boolean isTmpEvent = false;
    private boolean showSubCalendarNameInTitle = false;

    /**
     * Repeats the field initializers and then adds fresh lists and a History. An event built here
     * has a null id, calendarId and uniqueId until they are set.
     */
    public Event() {
        this.isNewDraft = true;
        this.updateStatus = -1;
        this.updateStatusAtFail = -1;
        this.draftFailedWithHTTPStatus = -1;
        this.draftFailedFenlarenErrorId = "";
        this.draftFailedFenlarenErrorMessage = null;
        this.customFieldEmojis = "";
        this.customFieldValues = "";
        this.isTmpEvent = false;
        this.showSubCalendarNameInTitle = false;
        this.attachments = new RealmList<>();
        this.comments = new RealmList<>();
        this.signups = new RealmList<>();
        this.reminders = new RealmList<>();
        this.history = new History();
        this.signupCount=0;

    }

    /**
     * Derives uniqueId from the two arguments: ("7", "42") gives "7-42". Callers that need a draft
     * id overwrite it afterwards.
     */
    public Event(String calendarId, String id) {
        this();
        this.calendarId = calendarId;
        this.id = id;
        this.uniqueId=createUniqueId(calendarId, id);
    }

    /**
     * Compares the lists position by position, by attachment id and deleted flag only. The same
     * attachments in a different order count as different, and other attachment fields are
     * ignored. A null list or a null attachment id throws a NullPointerException.
     */
    private boolean attachmentsEqualTo(List<Attachment> attachments) {
        boolean result;
        if (this.attachments.size() != attachments.size()) {
            result = false;
        } else {
            result = true;
            for (int i = 0; i < this.attachments.size(); i++) {
                Attachment oldAttachment = this.attachments.get(i);
                Attachment newAttachment = attachments.get(i);
                if (!oldAttachment.getId().equals(newAttachment.getId())
                        || oldAttachment.getDeleted() != newAttachment.getDeleted()) {
                    result = false;
                    break;
                }
            }
        }

        return result;
    }

    /**
     * Joins the two ids with a hyphen, e.g. ("7", "42") gives "7-42". Java string concatenation
     * turns a null argument into the text "null".
     */
    public static String createUniqueId(final String calendarId, final String eventRemoteId) {
        return calendarId + "-" + eventRemoteId;
    }

    /**
     * Takes the event id first and the calendar id second, the reverse of createUniqueId. ("42",
     * "7") gives "draftid-7-42".
     */
    public static String getDraftUniqueId(final String eventId, final String calendarId) {
        return DRAFT_ID_PREFIX + createUniqueId(calendarId, eventId);
    }

    /**
     * Gives the same result as getDraftUniqueId when the unique id was built by createUniqueId:
     * "7-42" becomes "draftid-7-42".
     */
    public static String getDraftUniqueIdFromEventUniqueId(String eventUniqueId) {
        return DRAFT_ID_PREFIX + eventUniqueId;
    }

    /**
     * Builds an unmanaged placeholder event in which every string field gets fixed text or "" and
     * every date is the epoch. Its start and end timestamps are therefore both 0, and code reading
     * its fields meets no nulls in the fields set here.
     */
    public static Event getDummyEvent() {
        Event event = new Event();
        event.setUniqueId("Dummy Event Unique ID");
        event.setId("Dummy Event ID");
        event.setOrgUniqueEventId("Dummy Event Org Unique ID");
        event.setCalendarId("Dummy Event Calendar ID");
        event.setStart_dt(new Date(0));
        event.setEnd_dt(new Date(0));
        event.setDelete_dt(new Date(0));
        event.setRrule("");
        event.setTitle("");
        event.setWho("");
        event.setLocation("");
        event.setNotesMarkdown("");
        event.setNotesHTML("");
        event.setVersion("");
        event.setRistart_dt(new Date(0));
        event.setRsstart_dt(new Date(0));
        event.setRedit("");
        event.setRemote_id("Dummy Remote Id");
        event.setSubcalendarIds(new byte[0]);
        event.setSignup_visibility("");
        event.setSignup_deadline(new Date(0));
        event.setOrgRRule("");
        event.setComments_visibility("");
        event.setCustom("");
        event.setSubcalendar_ids(new int[0]);
        Message eventMessage = new Message();
        eventMessage.setHtml("");
        eventMessage.setMarkdown("");
        // Set directly on the field, since there is no setter for the notes Message.
        event.notes = eventMessage;

        // The two search-index strings are written through the proxy accessors, which assign the
        // fields just as the public setters do.
        event.realmSet$searchIndexCustomFieldText("");
        event.realmSet$searchIndexCustomFieldChoice("");

        event.setDraftFailedFenlarenErrorMessage("");
        return event;
    }

    /**
     * Computes start time minus the parsed default offset. The offset is subtracted from
     * Date.getTime(), so it is used as milliseconds. For example, a start of 1,000,000 ms and an
     * offset of 60,000 give a deadline of 940,000. With no offset the start date itself is
     * returned, which is null if no start is set. With an offset and no start, getTime throws a
     * NullPointerException.
     */
    private Date getSignupDeadlineFrom(SignupTypeData signupTypeData) {

        Date originalEventStartDate = this.getStart_dt();
        if (signupTypeData.getDefaultDeadlineOffset() != null) {
            long offset = new DurationSupport().parse(signupTypeData.getDefaultDeadlineOffset());
            long deadlineDateAsMillis = originalEventStartDate.getTime() - offset;
            originalEventStartDate = new Date(deadlineDateAsMillis);
        }
        return originalEventStartDate;
    }

    /**
     * Returns false if the signup limit is reached or the deadline lies before the given date.
     * Because isDeadlinePassed treats a null deadline as passed, an event with no deadline never
     * allows signup here.
     */
    public Boolean canSignup(Date date) {

        if (isSignupFull() || this.isDeadlinePassed(date)) {
            return false;
        } else {
            return true;
        }
    }

    /**
     * Needs comments to be enabled, plus either public visibility or an event that is not
     * read-only. For example, an enabled, read-only event whose visibility is
     * "users_with_modify_permission" returns false.
     */
    public boolean canViewComments() {

        return this.isComments_enabled()
                && (this.isCommentPublic() || !this.isReadonly());
    }

    /**
     * Applies the same rule as canViewComments to the signup flag and signup visibility.
     */
    public boolean canViewSignups() {
        return this.isSignup_enabled()
                && (this.isSignupPublic() || !this.isReadonly());
    }

    /*
    turns this event into a draft: the unique id gets the draft prefix,
    the original unique id and rrule are kept for later reference
     */
    public void changeToDraft() {
        // Without this guard a second call would store the draft id itself in orgUniqueEventId and
        // lose the original.
        if (!this.isDraft()) {
            // Captured before setUniqueId replaces it, because this is the only copy of the
            // original id.
            final String eventUniqueId = this.getUniqueId();
            // The draft id is rebuilt from id and calendarId, not from the old uniqueId. The two
            // match only when the old uniqueId came from createUniqueId.
            this.setUniqueId(getDraftUniqueId(this.getId(), this.getCalendarId()));
            this.setOrgUniqueEventId(eventUniqueId);
            // Marks this as a draft of an existing event, so findUniqueIdOfEvent returns
            // orgUniqueEventId from now on.
            this.setNewDraft(false);
            this.setDraft(true);
            this.setRedit(REDIT_STATUS.NOT_SET.value);
            // Keeping the rrule that was in force lets hasEventOfDraftRrule still report a
            // repeating source after the draft's own rrule is edited.
            this.setOrgRRule(this.getRrule());
            this.setUpdateStatus(UPDATE_STATUS.PREPARE.value);
        }
    }

    /**
     * Copies the event into a new unmanaged object, breaking the link to the realm instance.
     * Only the fields required by the given policy are copied; FULL delegates to {@link #copy()}.
     */
    public Event copyMinimum(EVENT_COPY_POLICY param) {

        // FULL returns the whole field-by-field copy. Every other policy starts from the minimum
        // set below.
        if (EVENT_COPY_POLICY.FULL == param) {
            return copy();
        }

        // The constructor derives "calendarId-id", and the next line overwrites it with the stored
        // uniqueId. This keeps a draft's "draftid-..." id in the copy.
        Event modelCopy = new Event(this.realmGet$calendarId(), this.realmGet$id());
        modelCopy.setUniqueId(this.realmGet$uniqueId());
        modelCopy.setStart_dt(this.getStart_dt());
        modelCopy.setEnd_dt(this.getEnd_dt());
        modelCopy.setAll_day(this.isAll_day());
        modelCopy.setEmojis(this.getEmojis());
        modelCopy.setCustomFieldValues(this.getCustomFieldValues());
        modelCopy.setDraftFailedFenlarenErrorId(this.getDraftFailedFenlarenErrorId());
        modelCopy.setUpdateStatus(this.getUpdateStatus());

        if (param == EVENT_COPY_POLICY.MINIMUM_PLUS_TITLE || param == EVENT_COPY_POLICY.MINIMUM_PLUS_TITLE_PLUS_SIGNUPS) {
            // getTitle maps null to "", so the copy's title is never null.
            modelCopy.setTitle(this.getTitle());
            modelCopy.setShowSubCalendarNameInTitle(this.isShowSubCalendarNameInTitle());
        }

        // Only this policy copies the draft flag. Every other minimum copy reports isDraft as
        // false.
        if (param == EVENT_COPY_POLICY.MINIMUM_PLUS_IS_DRAFT) {
            modelCopy.setDraft(this.realmGet$isDraft());
        }

        if (param == EVENT_COPY_POLICY.MINIMUM_PLUS_TITLE_PLUS_SIGNUPS) {
            // Assigns the same RealmList reference. The elements are not copied here.
            modelCopy.setSignups(this.getSignups());
        }

        return modelCopy;
    }

    /**
     * Requires an event that is valid and not already a draft, and throws IllegalStateException
     * otherwise. realm.copyFromRealm returns a detached copy, and changeToDraft changes only that
     * copy, so the stored event keeps its id. The returned draft is not written to the realm here.
     */
    public Event createDraftEvent(final Realm realm) {
        if (!this.isValid() || this.isDraft()) {
            throw new IllegalStateException("EVENT CANT BE COPIED TO DRAFT, BECAUSE IT IS NOT IN THIS REALM: " + realm.toString()
                    + " OR YOU CREATE A DRAFT FROM A DRAFT");
        }
        Event draftEvent = realm.copyFromRealm(this);
        draftEvent.changeToDraft();

        return draftEvent;
    }

    /**
     * Returns true when the user-editable fields match. id, uniqueId, version, readonly,
     * signupCount and the signups, comments and reminders lists are not compared. A null and an
     * empty title compare equal because getTitle turns null into "". The subcalendar id lists are
     * compared in order.
     */
    public boolean equalTo(Event event) {

        if (event == null) {
            return false;
        }

        if (!ObjectExtensionsKt.nullSafeEqual(event.getTitle(), getTitle())
                ||
                !ObjectExtensionsKt.nullSafeEqual(event.getStart_dt(), getStart_dt())
                ||
                !ObjectExtensionsKt.nullSafeEqual(event.getEnd_dt(), getEnd_dt())
                ||
                !ObjectExtensionsKt.nullSafeEqual(event.getRrule(), getRrule())
                ||
                !(event.isAllDay() == isAllDay())
                ||
                !ObjectExtensionsKt.nullSafeEqual(event.getWho(), getWho())
                ||
                !ObjectExtensionsKt.nullSafeEqual(event.getLocation(), getLocation())
                ||
                !ObjectExtensionsKt.nullSafeEqual(event.getNotesMarkdown(), getNotesMarkdown())
                ||
                !ObjectExtensionsKt.nullSafeEqual(event.getSubcalendarsAsIntegerIds(), getSubcalendarsAsIntegerIds())
                ||
                !ObjectExtensionsKt.nullSafeEqual(event.getSignup_deadline(), getSignup_deadline())
                ||
                !ObjectExtensionsKt.nullSafeEqual(event.getSignup_limit(), getSignup_limit())
                ||
                !ObjectExtensionsKt.nullSafeEqual(event.getSignup_visibility(), getSignup_visibility())
                ||
                !(event.isSignup_enabled() == isSignup_enabled())
                ||
                !(ObjectExtensionsKt.nullSafeEqual(event.getCustom(), getCustom())
                        || "{}".equalsIgnoreCase(event.getCustom()) && getCustom() == null
                )
                ||
                !ObjectExtensionsKt.nullSafeEqual(event.getComments_visibility(), getComments_visibility())
                ||
                !attachmentsEqualTo(event.realmGet$attachments())
                ||
                !(event.isComments_enabled() == isComments_enabled())

                ) {
            return false;
        }

        return true;
    }

    /**
     * For example, a draft made by changeToDraft from "7-42" returns "7-42", while a new draft or
     * a non-draft returns its own uniqueId.
     */
    public String findUniqueIdOfEvent() {
        return isDraft() && !isNewDraft() ? getOrgUniqueEventId() : this.getUniqueId();
    }

    /**
     * Scans in list order and returns the first match, or null if none matches. An attachment with
     * a null id throws a NullPointerException, because equals is called on that id. getComment and
     * getSignup follow the same rule.
     */
    public Attachment getAttachment(String attachmentId) {
        for (Attachment attachment : getAttachments()) {
            if (attachment.getId().equals(attachmentId)) {
                return attachment;
            }
        }

        return null;
    }


    public RealmList<Attachment> getAttachments() {
        return this.realmGet$attachments();
    }

    public String getCalendarId() {
        return calendarId;
    }

    public Comment getComment(String commentId) {
        for (Comment comment : getComments()) {
            if (comment.getId().equals(commentId)) {
                return comment;
            }
        }

        return null;
    }

    public RealmList<Comment> getComments() {
        return this.realmGet$comments();
    }

    public String getComments_visibility() {
        return comments_visibility;
    }

    public String getCreatedBy() {
        return createdBy;
    }

    public Date getCreationDt() {
        return creation_dt;
    }

    public String getCustom() {
        return this.realmGet$custom();
    }

    public String getCustomFieldValues() {
        return this.realmGet$customFieldValues();
    }

    public Date getDelete_dt() {
        return delete_dt;
    }

    public String getDraftFailedFenlarenErrorId() {
        return this.realmGet$draftFailedFenlarenErrorId();
    }

    public String getDraftFailedFenlarenErrorMessage() {
        return this.realmGet$draftFailedFenlarenErrorMessage();
    }

    public int getDraftFailedWithHTTPStatus() {
        return realmGet$draftFailedWithHTTPStatus();
    }

    public String getEmojis() {
        return realmGet$customFieldEmojis();
    }

    @Override
    public long getEndTimestamp() {
        // Throws a NullPointerException when end_dt is null.
        return getEnd_dt().getTime();
    }

    public Date getEnd_dt() {
        return end_dt;
    }

    /**
     * When no History is stored, a new one is returned but not saved, so changes made to it are
     * lost. copy relies on this to avoid a null history.
     */
    public History getHistory() {
        return realmGet$history() == null ? new History() : realmGet$history();
    }

    public String getId() {
        return id;
    }

    /**
     * "42" gives 42. Text that is not a number, or a number past the int range such as
     * "99999999999", falls back to String.hashCode. A null id makes parseInt throw and the
     * fallback then throws a NullPointerException.
     */
    public int getIdAsInt() {
        try {
            return Integer.parseInt(realmGet$id());
        } catch (NumberFormatException nfe) {
            return realmGet$id().hashCode();
        }
    }

    public String getLocation() {
        return this.location;
    }

    /**
     * A location "Room 1" and who "Team A" give "Room 1 (Team A)". A null location with who "Team
     * A" gives " (Team A)" with a leading space, and when both are missing the result is "".
     */
    public String getLocationAndWhoDescription() {

        StringBuilder locationAndWho = new StringBuilder("");

        if (getLocation() != null) {
            locationAndWho.append(getLocation());
        }

        if (getWho() != null && getWho().length() > 0) {
            locationAndWho.append(" ");
            locationAndWho.append("(");
            locationAndWho.append(getWho());
            locationAndWho.append(")");
        }

        return locationAndWho.toString();
    }

    public String getNotesHTML() {
        return notesHTML;
    }

    public String getNotesMarkdown() {
        return notesMarkdown;
    }

    public String getOrgRRule() {
        return orgRRule;
    }

    public String getOrgUniqueEventId() {
        return orgUniqueEventId;
    }

    public String getRedit() {
        return redit;
    }

    public RealmList<Reminder> getReminders() {
        return this.realmGet$reminders();
    }

    public Message getRemoteNotes() {
        return notes;
    }

    public String getRemote_id() {
        return remote_id;
    }

    public Date getRistart_dt() {
        return ristart_dt;
    }

    public String getRrule() {
        return this.rrule;
    }

    public Date getRsstart_dt() {
        return rsstart_dt;
    }

    public String getSearchIndexCustomFieldChoice() {
        return this.realmGet$searchIndexCustomFieldChoice();
    }

    public String getSearchIndexCustomFieldText() {
        return this.realmGet$searchIndexCustomFieldText();
    }

    public Signup getSignup(String signupId) {
        for (Signup signup : getSignups()) {
            if (signup.getId().equals(signupId)) {
                return signup;
            }
        }

        return null;
    }

    public int getSignupCount() {
        return this.realmGet$signupCount();
    }

    /**
     * A null deadline counts as already passed in isDeadlinePassed.
     */
    public Date getSignup_deadline() {
        return signup_deadline;
    }

    public int getSignup_limit() {
        return signup_limit;
    }

    public String getSignup_visibility() {
        return signup_visibility;
    }

    public RealmList<Signup> getSignups() {
        return this.realmGet$signups();
    }

    public Date getStart_dt() {
        return start_dt;
    }

    @Override
    public long getStartTimestamp() {
        return getStart_dt().getTime();
    }

    @Override
    public int getSubCalOrder() {
        // Always throws. The sort order is not known to the event itself.
        throw new UnsupportedOperationException("SubCalOrder unknown. This method must only be called from a comparator");
    }

    public byte[] getSubcalendarIds() {
        return subcalendarIds;
    }

    /**
     * Counts the decoded subcalendar ids rather than reading the stored subcalendarTwinCount.
     */
    @Deprecated
    public int getSubcalendarTwinCount() {
        return getSubcalendarsAsIntegerIds().size();
    }

    @Deprecated
    public int getSubcalendarTwins() {
        return getSubcalendarTwinCount();
    }

    @Override
    public int getSubcalendarUIId() {
        return subcalendarUIId;
    }

    public int[] getSubcalendar_ids() {
        return subcalendar_ids;
    }

    /**
     * Decodes the byte array again on every call. equalTo and getSubcalendarTwinCount both use
     * this result.
     */
    public List<Integer> getSubcalendarsAsIntegerIds() {
        return BytesIntsConversionUtil.getIntsFromBytes(getSubcalendarIds());
    }

    @Override
    public String getTitle() {
        // Never returns null, which also keeps toString and equalTo from handling a null title.
        return this.title == null ? "" : this.title;
    }

    @Override
    public String getUniqueId() {
        return this.uniqueId;
    }

    /**
     * The unique id "7-42" with UI id 3 gives "7-42-3". If the UI id was never set, the suffix is
     * "-0".
     */
    public String getUniqueIdWithSubcalendar() {
        return this.uniqueId + "-" + getSubcalendarUIId();
    }

    public Date getUpdateDt() {
        return update_dt;
    }

    @Override
    public int getUpdateStatus() {
        return realmGet$updateStatus();
    }

    public int getUpdateStatusAtFail() {
        return realmGet$updateStatusAtFail();
    }

    public String getUpdatedBy() {
        return this.updatedBy;
    }

    public String getVersion() {
        return version;
    }

    public String getWho() {
        return who;
    }

    /**
     * True only for a draft whose saved orgRRule is non-empty.
     */
    public boolean hasEventOfDraftRrule() {
        return isDraft() && getOrgRRule() != null && getOrgRRule().length() > 0;
    }

    public boolean hasRRule() {
        return getRrule() != null && getRrule().length() > 0;
    }

    /**
     * Null, or any casing of "not set", gives false. "single", "future" and "all" give true.
     */
    public boolean hasRedit() {
        return this.getRedit() != null && !REDIT_STATUS.NOT_SET.value.equalsIgnoreCase(this.getRedit());
    }

    @Override
    public boolean isAllDay() {
        return this.isAll_day();
    }

    public boolean isAll_day() {
        return all_day;
    }

    public boolean isCommentPublic() {
        return Event.VISIBILITY_PUBLIC_VALUE.equalsIgnoreCase(this.realmGet$comments_visibility());
    }

    public boolean isComments_enabled() {
        return comments_enabled;
    }

    /**
     * The deadline must be strictly earlier than the given date: a deadline equal to it is not
     * passed. A null deadline counts as passed. A null date throws a NullPointerException when a
     * deadline is set.
     */
    public boolean isDeadlinePassed(Date date) {

        return getSignup_deadline() == null || getSignup_deadline().getTime() < date.getTime();
    }

    public boolean isDraft() {
        return realmGet$isDraft();
    }

    public boolean isNewDraft() {
        return isNewDraft;
    }

    /**
     * With no HTML the notes count as loaded. With both HTML and markdown they count as loaded.
     * Only HTML without markdown gives false.
     */
    public Boolean isNoteFullyLoaded() {
        Boolean fullyLoaded = true;
        if ((this.getNotesHTML() == null) || this.getNotesHTML().isEmpty()) {
            fullyLoaded = true;
        } else {
            if ((this.getNotesMarkdown() == null) || this.getNotesMarkdown().isEmpty()) {
                fullyLoaded = false;
            } else {
                fullyLoaded = true;
            }
        }
        return fullyLoaded;
    }

    public boolean isReadonly() {
        return readonly;
    }

    public boolean isShowSubCalendarNameInTitle() {
        return realmGet$showSubCalendarNameInTitle();
    }
    /**
     * A limit of 10 with 10 signups is full. A limit of 0 is never full, whatever the count.
     */
    public boolean isSignupFull() {
        return this.realmGet$signup_limit() != 0
                && this.realmGet$signupCount() >= this.realmGet$signup_limit();
    }

    public boolean isSignupPublic() {
        return Event.VISIBILITY_PUBLIC_VALUE.equalsIgnoreCase(this.realmGet$signup_visibility());
    }

    public boolean isSignup_enabled() {
        return signup_enabled;
    }

    @Deprecated
    public boolean isTmpEvent() {
        return this.realmGet$isTmpEvent();
    }

    /**
     * Does nothing when no Message is attached. When one is attached, null values in it overwrite
     * the stored notes.
     */
    public void loadNotesToProperties() {
        if (this.notes != null) {
            this.setNotesHTML(notes.getHtml());
            this.setNotesMarkdown(notes.getMarkdown());
        }
    }

    /**
     * Replaces the Message each time, so an earlier Message returned by getRemoteNotes no longer
     * reflects this event.
     */
    public void loadPropertiesToNotes() {
        notes = new Message();
        notes.setHtml(this.getNotesHTML());
        notes.setMarkdown(this.getNotesMarkdown());
    }

    /**
     * The proxy accessors read and write the fields directly, and the public getters and setters
     * are built on them.
     */
    @Override
    public boolean realmGet$all_day() {
        return this.all_day;
    }

    @Override
    public RealmList realmGet$attachments() {
        return this.attachments;
    }

    @Override
    public String realmGet$calendarId() {
        return this.calendarId;
    }

    @Override
    public RealmList realmGet$comments() {
        return this.comments;
    }

    @Override
    public boolean realmGet$comments_enabled() {
        return this.comments_enabled;
    }

    @Override
    public String realmGet$comments_visibility() {
        return this.comments_visibility;
    }

    @Override
    public String realmGet$createdBy() {
        return this.createdBy;
    }

    @Override
    public Date realmGet$creation_dt() {
        return this.creation_dt;
    }

    @Override
    public String realmGet$custom() {
        return custom;
    }

    @Override
    public String realmGet$customFieldEmojis() {
        return this.customFieldEmojis;
    }

    @Override
    public String realmGet$customFieldValues() {
        return customFieldValues;
    }

    @Override
    public Date realmGet$delete_dt() {
        return this.delete_dt;
    }

    @Override
    public String realmGet$draftFailedFenlarenErrorId() {
        return this.draftFailedFenlarenErrorId;
    }

    @Override
    public String realmGet$draftFailedFenlarenErrorMessage() {
        return draftFailedFenlarenErrorMessage;
    }

    @Override
    public int realmGet$draftFailedWithHTTPStatus() {
        return this.draftFailedWithHTTPStatus;
    }

    @Override
    public Date realmGet$end_dt() {
        return this.end_dt;
    }

    @Override
    public History realmGet$history() {
        return this.history;
    }

    @Override
    public String realmGet$id() {
        return this.id;
    }

    @Override
    public boolean realmGet$isDraft() {
        return this.isDraft;
    }

    @Override
    public boolean realmGet$isNewDraft() {
        return this.isNewDraft;
    }

    @Override
    public boolean realmGet$isTmpEvent() {
        return this.isTmpEvent;
    }

    @Override
    public String realmGet$location() {
        return this.location;
    }

    @Override
    public String realmGet$notesHTML() {
        return this.notesHTML;
    }

    @Override
    public String realmGet$notesMarkdown() {
        return this.notesMarkdown;
    }

    @Override
    public String realmGet$orgRRule() {
        return this.orgRRule;
    }

    @Override
    public String realmGet$orgUniqueEventId() {
        return this.orgUniqueEventId;
    }

    @Override
    public boolean realmGet$readonly() {
        return this.readonly;
    }

    @Override
    public String realmGet$redit() {
        return this.redit;
    }

    @Override
    public RealmList realmGet$reminders() {
        return this.reminders;
    }

    @Override
    public String realmGet$remote_id() {
        return this.remote_id;
    }

    @Override
    public Date realmGet$ristart_dt() {
        return this.ristart_dt;
    }

    @Override
    public String realmGet$rrule() {
        return this.rrule;
    }

    @Override
    public Date realmGet$rsstart_dt() {
        return this.rsstart_dt;
    }

    @Override
    public String realmGet$searchIndexCustomFieldChoice() {
        return searchIndexCustomFieldChoice;
    }

    @Override
    public String realmGet$searchIndexCustomFieldText() {
        return searchIndexCustomFieldText;
    }

    @Override
    public boolean realmGet$showSubCalendarNameInTitle() {
        return showSubCalendarNameInTitle;
    }

    @Override
    public int realmGet$signupCount() {
        return this.signupCount;
    }

    @Override
    public Date realmGet$signup_deadline() {
        return this.signup_deadline;
    }

    @Override
    public boolean realmGet$signup_enabled() {
        return this.signup_enabled;
    }

    @Override
    public int realmGet$signup_limit() {
        return this.signup_limit;
    }

    @Override
    public String realmGet$signup_visibility() {
        return this.signup_visibility;
    }

    @Override
    public RealmList realmGet$signups() {
        return this.signups;
    }

    @Override
    public Date realmGet$start_dt() {
        return this.start_dt;
    }

    @Override
    public byte[] realmGet$subcalendarIds() {
        return this.subcalendarIds;
    }

    @Override
    public int realmGet$subcalendarTwinCount() {
        return this.subcalendarTwinCount;
    }

    @Override
    public String realmGet$title() {
        return this.title;
    }

    @Override
    public String realmGet$uniqueId() {
        return this.uniqueId;
    }

    @Override
    public int realmGet$updateStatus() {
        return this.updateStatus;
    }

    @Override
    public int realmGet$updateStatusAtFail() {
        return this.updateStatusAtFail;
    }

    @Override
    public Date realmGet$update_dt() {
        return this.update_dt;
    }

    @Override
    public String realmGet$updatedBy() {
        return this.updatedBy;
    }

    @Override
    public String realmGet$version() {
        return this.version;
    }

    @Override
    public String realmGet$who() {
        return this.who;
    }

    /**
     * The realmSet$ methods assign the argument as given, without checks or copies.
     */
    @Override
    public void realmSet$all_day(boolean all_day) {
        this.all_day = all_day;
    }

    @Override
    public void realmSet$attachments(RealmList attachments) {
        this.attachments = attachments;
    }

    @Override
    public void realmSet$calendarId(String calendarId) {
        this.calendarId = calendarId;
    }

    @Override
    public void realmSet$comments(RealmList comments) {
        this.comments = comments;
    }

    @Override
    public void realmSet$comments_enabled(boolean comments_enabled) {
        this.comments_enabled = comments_enabled;
    }

    @Override
    public void realmSet$comments_visibility(String comments_visibility) {
        this.comments_visibility = comments_visibility;
    }

    @Override
    public void realmSet$createdBy(String createdBy) {
        this.createdBy = createdBy;
    }

    @Override
    public void realmSet$creation_dt(Date creation_dt) {
        this.creation_dt = creation_dt;
    }

    @Override
    public void realmSet$custom(String custom) {
        this.custom = custom;
    }

    @Override
    public void realmSet$customFieldEmojis(String customFieldEmojis) {
        this.customFieldEmojis = customFieldEmojis;
    }

    @Override
    public void realmSet$customFieldValues(String customFieldValues) {
        this.customFieldValues = customFieldValues;
    }

    @Override
    public void realmSet$delete_dt(Date delete_dt) {
        this.delete_dt = delete_dt;
    }

    @Override
    public void realmSet$draftFailedFenlarenErrorId(String draftFailedFenlarenErrorId) {
        this.draftFailedFenlarenErrorId = draftFailedFenlarenErrorId;
    }

    @Override
    public void realmSet$draftFailedFenlarenErrorMessage(String draftFailedFenlarenErrorMessage) {
        this.draftFailedFenlarenErrorMessage = draftFailedFenlarenErrorMessage;
    }

    @Override
    public void realmSet$draftFailedWithHTTPStatus(int draftFailedWithHTTPStatus) {
        this.draftFailedWithHTTPStatus = draftFailedWithHTTPStatus;
    }

    @Override
    public void realmSet$end_dt(Date end_dt) {
        this.end_dt = end_dt;
    }

    @Override
    public void realmSet$history(History history) {
        this.history = history;
    }

    @Override
    public void realmSet$id(String id) {
        this.id = id;
    }

    @Override
    public void realmSet$isDraft(boolean isDraft) {
        this.isDraft = isDraft;
    }

    @Override
    public void realmSet$isNewDraft(boolean isNewDraft) {
        this.isNewDraft = isNewDraft;
    }

    @Override
    public void realmSet$isTmpEvent(boolean isTmpEvent) {
        this.isTmpEvent = isTmpEvent;
    }

    @Override
    public void realmSet$location(String location) {
        this.location = location;
    }

    @Override
    public void realmSet$notesHTML(String notesHTML) {
        this.notesHTML = notesHTML;
    }

    @Override
    public void realmSet$notesMarkdown(String notesMarkdown) {
        this.notesMarkdown = notesMarkdown;
    }

    @Override
    public void realmSet$orgRRule(String orgRRule) {
        this.orgRRule = orgRRule;
    }

    @Override
    public void realmSet$orgUniqueEventId(String orgUniqueEventId) {
        this.orgUniqueEventId = orgUniqueEventId;
    }

    @Override
    public void realmSet$readonly(boolean readonly) {
        this.readonly = readonly;
    }

    @Override
    public void realmSet$redit(String redit) {
        this.redit = redit;
    }

    @Override
    public void realmSet$reminders(RealmList reminders) {
        this.reminders = reminders;
    }

    @Override
    public void realmSet$remote_id(String remote_id) {
        this.remote_id = remote_id;
    }

    @Override
    public void realmSet$ristart_dt(Date ristart_dt) {
        this.ristart_dt = ristart_dt;
    }

    @Override
    public void realmSet$rrule(String rrule) {
        this.rrule = rrule;
    }

    @Override
    public void realmSet$rsstart_dt(Date rsstart_dt) {
        this.rsstart_dt = rsstart_dt;
    }

    @Override
    public void realmSet$searchIndexCustomFieldChoice(String searchIndexCustomFieldChoice) {
        this.searchIndexCustomFieldChoice = searchIndexCustomFieldChoice;
    }

    @Override
    public void realmSet$searchIndexCustomFieldText(String searchIndexCustomFieldText) {
        this.searchIndexCustomFieldText = searchIndexCustomFieldText;
    }

    @Override
    public void realmSet$showSubCalendarNameInTitle(boolean showSubCalendarNameInTitle) {
        this.showSubCalendarNameInTitle = showSubCalendarNameInTitle;
    }

    @Override
    public void realmSet$signupCount(int signupCount) {
        this.signupCount = signupCount;
    }

    @Override
    public void realmSet$signup_deadline(Date signup_deadline) {
        this.signup_deadline = signup_deadline;
    }

    @Override
    public void realmSet$signup_enabled(boolean signup_enabled) {
        this.signup_enabled = signup_enabled;
    }

    @Override
    public void realmSet$signup_limit(int signup_limit) {
        this.signup_limit = signup_limit;
    }

    @Override
    public void realmSet$signup_visibility(String signup_visibility) {
        this.signup_visibility = signup_visibility;
    }

    @Override
    public void realmSet$signups(RealmList signups) {
        this.signups = signups;
    }

    @Override
    public void realmSet$start_dt(Date start_dt) {
        this.start_dt = start_dt;
    }

    @Override
    public void realmSet$subcalendarIds(byte[] subcalendarIds) {
        this.subcalendarIds = subcalendarIds;
    }

    @Override
    public void realmSet$subcalendarTwinCount(int subcalendarTwinCount) {
        this.subcalendarTwinCount = subcalendarTwinCount;
    }

    @Override
    public void realmSet$title(String title) {
        this.title = title;
    }

    @Override
    public void realmSet$uniqueId(String uniqueId) {
        this.uniqueId = uniqueId;
    }

    @Override
    public void realmSet$updateStatus(int updateStatus) {
        this.updateStatus = updateStatus;
    }

    @Override
    public void realmSet$updateStatusAtFail(int updateStatusAtFail) {
        this.updateStatusAtFail = updateStatusAtFail;
    }

    @Override
    public void realmSet$update_dt(Date update_dt) {
        this.update_dt = update_dt;
    }

    @Override
    public void realmSet$updatedBy(String updatedBy) {
        this.updatedBy = updatedBy;
    }

    @Override
    public void realmSet$version(String version) {
        this.version = version;
    }

    @Override
    public void realmSet$who(String who) {
        this.who = who;
    }

    /**
     * The public setters below pass each value to the matching realmSet$ accessor rather than
     * assigning the field themselves.
     */
    public void setAll_day(boolean allDay) {
        this.realmSet$all_day(allDay);
    }

    public void setAttachments(RealmList<Attachment> attachments) {
        this.realmSet$attachments(attachments);
    }

    public void setCalendarId(String calendarId) {
        this.realmSet$calendarId(calendarId);
    }

    public void setComments(RealmList<Comment> comments) {
        this.realmSet$comments(comments);
    }

    public void setComments_enabled(boolean comments_enabled) {
        this.realmSet$comments_enabled(comments_enabled);
    }

    public void setComments_visibility(String comments_visibility) {
        this.realmSet$comments_visibility(comments_visibility);
    }

    public void setCreatedBy(String createdBy) {
        this.realmSet$createdBy(createdBy);
    }

    public void setCreationDt(Date creationDt) {
        this.realmSet$creation_dt(creationDt);
    }

    public void setCustom(String customFields) {
        this.realmSet$custom(customFields);
    }

    public void setCustomFieldValues(String customFieldValues) {
        this.realmSet$customFieldValues(customFieldValues);
    }

    public void setDelete_dt(Date delete_dt) {
        this.realmSet$delete_dt(delete_dt);
    }

    /**
     * Protected, so only this class, subclasses and the same package can set the draft flag.
     * Elsewhere a draft is made through changeToDraft.
     */
    protected void setDraft(boolean draft) {
        this.realmSet$isDraft(draft);
    }

    public void setDraftFailedFenlarenErrorId(String fenlarenErrorId) {
        this.realmSet$draftFailedFenlarenErrorId(fenlarenErrorId);
    }

    public void setDraftFailedFenlarenErrorMessage(String errorMessage) {
        this.realmSet$draftFailedFenlarenErrorMessage(errorMessage);
    }

    public void setDraftFailedWithHTTPStatus(int draftFailedWithHTTPStatus) {
        this.realmSet$draftFailedWithHTTPStatus(draftFailedWithHTTPStatus);
    }

    public void setEmojis(String emojis) {
        this.realmSet$customFieldEmojis(emojis);
    }

    public void setEnd_dt(Date end_dt) {
        this.realmSet$end_dt(end_dt);
    }

    public void setHistory(History history) {
        this.realmSet$history(history);
    }

    public void setId(String id) {
        this.realmSet$id(id);
    }

    public void setLocation(String location) {
        this.realmSet$location(location);
    }

    public void setNewDraft(boolean newDraft) {
        this.realmSet$isNewDraft(newDraft);
    }

    public void setNotesHTML(String notes) {
        this.realmSet$notesHTML(notes);
    }

    public void setNotesMarkdown(String notesMarkdown) {
        this.realmSet$notesMarkdown(notesMarkdown);
    }

    public void setOrgRRule(String orgRRule) {
        this.realmSet$orgRRule(orgRRule);
    }

    public void setOrgUniqueEventId(String orgUniqueEventId) {
        this.realmSet$orgUniqueEventId(orgUniqueEventId);
    }

    public void setReadonly(boolean readonly) {
        this.realmSet$readonly(readonly);
    }

    public void setRedit(String redit) {
        this.realmSet$redit(redit);
    }

    public void setReminders(RealmList<Reminder> reminders) {
        this.realmSet$reminders(reminders);
    }

    public void setRemote_id(String remoteId) {
        this.realmSet$remote_id(remoteId);
    }

    public void setRistart_dt(Date ristart_dt) {
        this.realmSet$ristart_dt(ristart_dt);
    }

    public void setRrule(String rrule) {
        this.realmSet$rrule(rrule);
    }

    public void setRsstart_dt(Date rsstart_dt) {
        this.realmSet$rsstart_dt(rsstart_dt);
    }

    public void setSearchIndexCustomFieldChoice(String searchIndexCustomFieldChoice) {
        this.realmSet$searchIndexCustomFieldChoice(searchIndexCustomFieldChoice);
    }

    public void setSearchIndexCustomFieldText(String searchIndexCustomFieldText) {
        this.realmSet$searchIndexCustomFieldText(searchIndexCustomFieldText);
    }

    public void setShowSubCalendarNameInTitle(boolean showSubCalendarNameInTitle) {
        this.realmSet$showSubCalendarNameInTitle(showSubCalendarNameInTitle);
    }

    public void setSignupCount(int signupCount) {
        this.realmSet$signupCount(signupCount);
    }

    public void setSignup_deadline(Date signup_deadline) {
        this.realmSet$signup_deadline(signup_deadline);
    }

    public void setSignup_enabled(boolean signup_enabled) {
        this.realmSet$signup_enabled(signup_enabled);
    }

    public void setSignup_limit(int signup_limit) {
        this.realmSet$signup_limit(signup_limit);
    }

    public void setSignup_visibility(String signup_visibility) {
        this.realmSet$signup_visibility(signup_visibility);
    }

    public void setSignups(RealmList<Signup> signups) {
        this.realmSet$signups(signups);
    }

    public void setStart_dt(Date start_dt) {
        this.realmSet$start_dt(start_dt);
    }

    public void setSubcalendarIds(byte[] subcalendarIds) {
        this.realmSet$subcalendarIds(subcalendarIds);
    }

    /**
     * Only changes the transient UI id, which is never persisted.
     */
    public void setSubcalendarUIId(int subCalendarUiId) {
        this.subcalendarUIId = subCalendarUiId;
    }

    /**
     * Only sets the transient array. The persisted byte ids stay unchanged.
     */
    public void setSubcalendar_ids(int[] subcalendar_ids) {
        this.subcalendar_ids = subcalendar_ids;
    }

    /**
     * An empty argument leaves the existing ids in place, so this cannot clear them.
     * setSubcalendars() keeps the old ids, while setSubcalendars(3, 5) replaces them with the
     * encoding of [3, 5].
     */
    public void setSubcalendars(int... subCalendarIds) {
        if (subCalendarIds.length > 0) {
            this.setSubcalendarIds(BytesIntsConversionUtil.getBytesFromInts(subCalendarIds));
        }
    }

    /**
     * A null list is ignored, and an empty list also leaves the ids unchanged through the varargs
     * overload. A null element throws a NullPointerException when it is unboxed.
     */
    public void setSubcalendars(List<Integer> subCalendarIds) {
        if (subCalendarIds != null) {
            int[] ids = new int[subCalendarIds.size()];
            for (int i = 0; i < subCalendarIds.size(); i++) {
                ids[i] = subCalendarIds.get(i);
            }
            this.setSubcalendars(ids);
        }
    }

    public void setTitle(String title) {
        this.realmSet$title(title);
    }

    @Deprecated
    public void setTmpEvent(boolean tmpEvent) {
        this.realmSet$isTmpEvent(tmpEvent);
    }

    public void setUniqueId(String uniqueId) {
        this.realmSet$uniqueId(uniqueId);
    }

    public void setUpdateDt(Date updateDt) {
        this.realmSet$update_dt(updateDt);
    }

    @Override
    public void setUpdateStatus(int updateStatus) {
        this.realmSet$updateStatus(updateStatus);
    }

    public void setUpdateStatusAtFail(int updateStatusAtFail) {
        this.realmSet$updateStatusAtFail(updateStatusAtFail);
    }

    public void setUpdatedBy(String updatedBy) {
        this.realmSet$updatedBy(updatedBy);
    }

    public void setVersion(String version) {
        this.realmSet$version(version);
    }

    public void setWho(String who) {
        this.realmSet$who(who);
    }

    @Override
    public String toString() {
        // For example: "Party-7-42-false--1-0 selected from <start> <end> calendarId: 7". The
        // dates print through Date.toString, and the numbers use the default locale.
        return String.format(Locale.getDefault(), "%s-%s-%b-%d-%d selected from %s %s calendarId: %s",
                this.getTitle(), this.getUniqueId(), this.realmGet$isDraft(), this.getUpdateStatus(),
                getSubcalendarUIId(),
                getStart_dt(), getEnd_dt(), getCalendarId());
    }

    /**
     * A null argument leaves both comment settings as they were.
     */
    public void updateCommentDefaultFromTypeData(VisibilityTypeData visibilityTypeData) {
        if (visibilityTypeData != null) {
            setComments_enabled(visibilityTypeData.isDefaultEnabled());
            setComments_visibility(visibilityTypeData.getDefaultVisibility());
        }
    }

    /**
     * Call this after start_dt is set, because the deadline is derived from the current start.
     * With a default offset and no start, the call throws. A null argument changes nothing.
     */
    public void updateSignupDefaultsFromTypeData(SignupTypeData signupTypeData) {
        if (signupTypeData != null) {
            setSignup_enabled(signupTypeData.isDefaultEnabled());
            setSignup_limit(signupTypeData.getDefaultLimit());
            setSignup_visibility(signupTypeData.getDefaultVisibility());
            setSignup_deadline(getSignupDeadlineFrom(signupTypeData));
        }
    }

    /**
     * Builds a new unmanaged event from nearly every field. Attachments, delete_dt, the
     * search-index strings, isTmpEvent and updateStatusAtFail are not carried over, so the copy
     * keeps the constructor defaults for them.
     */
    @Override
    public Event copy() {
        Event modelCopy = new Event(this.realmGet$calendarId(), this.realmGet$id());
        modelCopy.setUniqueId(this.realmGet$uniqueId());
        modelCopy.setStart_dt(this.getStart_dt());
        modelCopy.setEnd_dt(this.getEnd_dt());
        modelCopy.setRrule(this.getRrule());
        modelCopy.setAll_day(this.isAll_day());
        modelCopy.setTitle(this.getTitle());
        modelCopy.setWho(this.getWho());
        modelCopy.setLocation(this.getLocation());
        modelCopy.setNotesHTML(this.getNotesHTML());
        modelCopy.setNotesMarkdown(this.getNotesMarkdown());
        modelCopy.setReadonly(this.isReadonly());
        // Both the int array and the byte array are assigned by reference, so changing an array's
        // contents affects both events.
        modelCopy.setSubcalendar_ids(this.getSubcalendar_ids());
        modelCopy.setOrgUniqueEventId(this.getOrgUniqueEventId());
        modelCopy.setRemote_id(this.getRemote_id());
        modelCopy.setVersion(this.getVersion());
        modelCopy.setSubcalendarIds(this.getSubcalendarIds());
        modelCopy.subcalendarUIId = this.getSubcalendarUIId();
        modelCopy.setRedit(this.getRedit());
        modelCopy.setDraft(this.isDraft());
        modelCopy.setNewDraft(this.isNewDraft());
        modelCopy.setRistart_dt(this.getRistart_dt());
        modelCopy.setRsstart_dt(this.getRsstart_dt());
        modelCopy.setOrgRRule(this.getOrgRRule());
        modelCopy.setSignup_deadline(this.getSignup_deadline());
        modelCopy.setSignup_enabled(this.isSignup_enabled());
        modelCopy.setSignup_visibility(this.getSignup_visibility());
        modelCopy.setSignup_limit(this.getSignup_limit());
        modelCopy.setSignupCount(this.getSignupCount());
        modelCopy.setComments_enabled(this.isComments_enabled());
        modelCopy.setComments_visibility(this.getComments_visibility());
        modelCopy.setCustom(this.getCustom());
        modelCopy.setEmojis(this.getEmojis());
        modelCopy.setCustomFieldValues(this.getCustomFieldValues());
        modelCopy.setShowSubCalendarNameInTitle(this.isShowSubCalendarNameInTitle());
        modelCopy.setDraftFailedFenlarenErrorId(this.getDraftFailedFenlarenErrorId());
        modelCopy.setDraftFailedFenlarenErrorMessage(this.getDraftFailedFenlarenErrorMessage());
        modelCopy.setDraftFailedWithHTTPStatus(this.getDraftFailedWithHTTPStatus());
        modelCopy.setUpdateStatus(this.getUpdateStatus());
        // The signups, comments and reminders lists are shared by reference, not copied element by
        // element.
        modelCopy.setSignups(this.getSignups());
        modelCopy.setComments(this.getComments());
        modelCopy.setHistory(this.getHistory());
        modelCopy.setReminders(this.getReminders());
        modelCopy.setUpdateDt(this.getUpdateDt());
        modelCopy.setCreationDt(this.getCreationDt());
        modelCopy.setUpdatedBy(this.getUpdatedBy());
        modelCopy.setCreatedBy(this.getCreatedBy());
        return modelCopy;

    }

    /**
     * Choose the fields copyMinimum carries. Every policy except FULL copies ids, unique id,
     * dates, the all-day flag, emojis, custom field values, the draft error id and the update
     * status. The named variants add the title, the signups or the draft flag on top of that.
     */
    public enum EVENT_COPY_POLICY {
        MINIMUM,
        MINIMUM_PLUS_TITLE,
        MINIMUM_PLUS_TITLE_PLUS_SIGNUPS,
        MINIMUM_PLUS_IS_DRAFT,
        FULL
    }

    /**
     * The value strings are what the redit field stores. changeToDraft writes NOT_SET's value, and
     * hasRedit compares against it ignoring case.
     */
    public enum REDIT_STATUS {
        NOT_SET("not set"),
        SINGLE("single"),
        FUTURE("future"),
        ALL("all");

        public final String value;

        REDIT_STATUS(String value) {
            this.value = value;
        }

    }


}

package com.fenlaren.fenlaren.model.realm;

import com.fenlaren.fenlaren.model.dbo.Calendar;
import com.fenlaren.fenlaren.model.dbo.Comment;
import com.fenlaren.fenlaren.model.dbo.History;
import com.fenlaren.fenlaren.model.dbo.LocalCalendarSettings;
import com.fenlaren.fenlaren.model.dbo.Signup;
import com.fenlaren.fenlaren.model.dbo.Subcalendar;
import com.fenlaren.fenlaren.model.dbo.UPDATE_STATUS;
import com.fenlaren.fenlaren.model.dbo.User;
import com.fenlaren.fenlaren.model.dbo.WidgetSettings;
import com.fenlaren.fenlaren.model.dbo.event.Event;
import com.fenlaren.fenlaren.model.realm.reminder.ReminderWriter;
import com.fenlaren.fenlaren.net.requests.repositories.dashboard.CalendarSyncResponse;
import com.fenlaren.fenlaren.timecontext.FenlarenTimeZone;

import io.realm.Realm;
import io.realm.RealmList;

import java.util.Date;
import java.util.List;
import java.util.UUID;

/**
 * Changes to the store. Methods with a realm argument run inside the caller's transaction; the
 * others open their own.
 */
public class FenlarenRealmWriter {
    private static final long ONE_HOUR = 60 * 60 * 1000;

    /**
     * Told the unique id of the event whose draft was written.
     */
    public interface FenlarenRealmSuccess {
        void onSuccess(String uuid);
    }

    private final FenlarenRealmReader reader = new FenlarenRealmReader();

    public void doInTransaction(Realm.Transaction transaction) {
        FenlarenRealmManager.doInTransaction(transaction);
    }

    /**
     * Removes these calendars with their subcalendars and events; a removed current calendar is unset.
     */
    public void deleteAllCalendar(List<CalendarSyncResponse> calendars, Realm realm) {
        User user = reader.findUser(realm);
        for (CalendarSyncResponse calendar : calendars) {
            String key = calendar.getKey();
            if (user != null && user.getCurrentCalendar() != null && key != null && key.equals(user.getCurrentCalendar().getKey())) {
                user.setCurrentCalendar(null);
            }
            realm.where(Event.class).equalTo(Event.REALM_KEY_CALENDAR_ID, key).findAll().deleteAllFromRealm();
            realm.where(Subcalendar.class).equalTo(Subcalendar.REALM_KEY_CALENDAR_KEY, key).findAll().deleteAllFromRealm();
            realm.where(Calendar.class).equalTo(Calendar.REALM_KEY_KEY, key).findAll().deleteAllFromRealm();
        }
    }

    // ---- comments, signups and the rest of an event's extras

    public void deleteCommentByUniqueId(String uniqueId, Realm realm) {
        realm.where(Comment.class).equalTo(Comment.REALM_KEY_UNIQUE_ID, uniqueId).findAll().deleteAllFromRealm();
    }

    public void deleteCommentByRemoteId(String remoteId, Realm realm) {
        realm.where(Comment.class).equalTo(Comment.REALM_KEY_REMOTE_ID, remoteId).findAll().deleteAllFromRealm();
    }

    public void deleteSignUpByUniqueId(String uniqueId, Realm realm) {
        realm.where(Signup.class).equalTo(Signup.REALM_KEY_UNIQUE_ID, uniqueId).findAll().deleteAllFromRealm();
    }

    public void deleteSignUpByRemoteId(String remoteId, Realm realm) {
        realm.where(Signup.class).equalTo(Signup.REALM_KEY_REMOTE_ID, remoteId).findAll().deleteAllFromRealm();
    }

    /**
     * Deletes the signups, comments and reminders stored for the event.
     */
    public void deleteAuxFromEvent(Event event, Realm realm) {
        realm.where(Signup.class).equalTo(Signup.REALM_KEY_CALENDAR_KEY, event.getCalendarId())
                .equalTo(Signup.REALM_KEY_EVENT_ID, event.getId()).findAll().deleteAllFromRealm();
        reader.findCommentOfEvent(event.getCalendarId(), event.getId(), realm).deleteAllFromRealm();
        new ReminderWriter().deleteRemindersOfEvent(event.getCalendarId(), event.getId(), realm);
    }

    // ---- drafts

    public void deleteEventIfDraftFromRealm(Event event, Realm realm) {
        if (event.isDraft()) {
            event.deleteFromRealm();
        }
    }

    public void deleteDraftOfEvent(String eventUniqueId, Realm realm) {
        realm.where(Event.class).equalTo(Event.REALM_KEY_UNIQUE_ID, Event.getDraftUniqueIdFromEventUniqueId(eventUniqueId))
                .findAll().deleteAllFromRealm();
    }

    public void deleteDraftOfEvent(Event event, Realm realm) {
        deleteDraftOfEvent(Event.createUniqueId(event.getCalendarId(), event.getId()), realm);
    }

    /**
     * Stores a new draft from start to end (no end: the calendar's default duration, one hour
     * when that is automatic) in the calendar's first writable subcalendar, then hands its event's
     * unique id to the callback on this thread.
     */
    public void createEmptyDraftAsync(final String calendarKey, final Date start, final Date end, final FenlarenRealmSuccess success) {
        final String id = UUID.randomUUID().toString();
        FenlarenRealmManager.uiRealm().executeTransactionAsync(realm -> {
            Event draft = new Event(calendarKey, id);
            Date draftEnd = end;
            if (draftEnd == null) {
                Calendar calendar = reader.findCalendar(calendarKey, realm);
                boolean automatic = calendar == null || calendar.getDefaultEventDuration() == Calendar.EVENT_DURATION_AUTOMATIC;
                draftEnd = new Date(start.getTime() + (automatic ? ONE_HOUR : calendar.getDefaultEventDurationInMillis()));
            }
            draft.setStart_dt(start);
            draft.setEnd_dt(draftEnd);
            Subcalendar writable = realm.where(Subcalendar.class).equalTo(Subcalendar.REALM_KEY_CALENDAR_KEY, calendarKey)
                    .equalTo("readonly", false).sort(Subcalendar.REALM_KEY_SORT_ORDER).findFirst();
            if (writable != null) {
                draft.setSubcalendars(writable.getId());
            }
            realm.copyToRealm(toNewDraft(draft));
        }, () -> success.onSuccess(Event.createUniqueId(calendarKey, id)));
    }

    /**
     * Stores a new draft with the template's content (without its comments, signups, reminders,
     * history and attachments) and returns its event's unique id.
     */
    public String createDraftFromTemplate(Event template) {
        final Event draft = template.copy();
        draft.setVersion(null);
        draft.setSignupCount(0);
        draft.setSignups(new RealmList<>());
        draft.setComments(new RealmList<>());
        draft.setReminders(new RealmList<>());
        draft.setHistory(new History());
        draft.setId(UUID.randomUUID().toString());
        FenlarenRealmManager.doInTransaction(realm -> realm.copyToRealm(toNewDraft(draft)));
        return draft.getOrgUniqueEventId();
    }

    /**
     * Turns an unmanaged event with a fresh id into a new draft; the remote id is the new id, so
     * the event can be found again once the server has given it its own id.
     */
    private static Event toNewDraft(Event event) {
        String calendarKey = event.getCalendarId();
        String id = event.getId();
        event.setRemote_id(id);
        if (event.isDraft()) {
            // a copy of a draft: it becomes the draft of the new event
            event.setUniqueId(Event.getDraftUniqueId(id, calendarKey));
            event.setOrgUniqueEventId(Event.createUniqueId(calendarKey, id));
            event.setRedit(Event.REDIT_STATUS.NOT_SET.value);
            event.setOrgRRule(event.getRrule());
            event.setUpdateStatus(UPDATE_STATUS.PREPARE.value);
        } else {
            event.setUniqueId(Event.createUniqueId(calendarKey, id));
            event.changeToDraft();
        }
        event.setNewDraft(true);
        return event;
    }

    /**
     * Stores a draft of the event with this unique id unless it has one (or is a new draft
     * itself). The draft shares the event's comments, signups, reminders and history.
     */
    public void createDraftForEvent(final String eventUniqueId) {
        FenlarenRealmManager.doInTransaction(realm -> {
            Event event = reader.findEventByUniqueId(eventUniqueId, realm);
            if (event == null || event.isDraft()
                    || reader.findEventByUniqueId(Event.getDraftUniqueIdFromEventUniqueId(eventUniqueId), realm) != null) {
                return;
            }
            Event draft = event.createDraftEvent(realm);
            draft.setSignups(event.getSignups());
            draft.setComments(event.getComments());
            draft.setReminders(event.getReminders());
            draft.setHistory(event.getHistory());
            realm.copyToRealm(draft);
        });
    }

    // ---- user and calendars

    /**
     * Makes the calendar the user's current one, brings the time zone in line, then calls
     * onSuccess on this thread.
     */
    public void setCurrentCalendarInTransactionAsync(final Calendar calendar, final Realm.Transaction.OnSuccess onSuccess) {
        final String key = calendar.getKey();
        FenlarenRealmManager.uiRealm().executeTransactionAsync(
                realm -> reader.findUser(realm).setCurrentCalendar(reader.findCalendar(key, realm)),
                () -> {
                    FenlarenTimeZone.getInstance().updateCurrentCalendarTransactionSave();
                    onSuccess.onSuccess();
                });
    }

    /**
     * Creates the calendar's settings on this device (in the calendar's time zone) when missing.
     */
    public void updateCalendarDisplayEmptyDays(final String calendarKey, final boolean displayEmptyDays) {
        FenlarenRealmManager.doInTransaction(realm -> {
            LocalCalendarSettings settings = reader.findCalendarSettings(calendarKey, realm);
            if (settings == null) {
                settings = createCalendarSettings(calendarKey, realm);
            }
            settings.setDisplayEmptyDays(displayEmptyDays);
        });
    }

    /**
     * Stores new settings for the calendar, in its time zone and week start (week_start 0 = Sunday); call in a transaction.
     */
    public LocalCalendarSettings createCalendarSettings(final String calendarKey, final Realm realm) {
        LocalCalendarSettings settings = new LocalCalendarSettings(calendarKey);
        Calendar calendar = reader.findCalendar(calendarKey, realm);
        settings.setTimeZoneId(calendar != null ? calendar.getTz() : null);
        if (calendar != null) {
            settings.setStartWeek(java.util.Calendar.SUNDAY + calendar.getWeek_start());
        }
        return realm.copyToRealm(settings);
    }

    public void updateMainViewOfUser(final User.MAIN_VIEW mainView) {
        FenlarenRealmManager.doInTransaction(realm -> reader.findUser(realm).setMainView(mainView));
    }

    // ---- widgets

    public void deleteWidgetSettings(final int appWidgetId) {
        FenlarenRealmManager.doInTransaction(realm -> realm.where(WidgetSettings.class)
                .equalTo(WidgetSettings.APP_WIDGET_ID, appWidgetId).findAll().deleteAllFromRealm());
    }

    /**
     * Stores the widget's calendar and the subcalendars it shows; the settings are created when missing.
     */
    public void updateWidgetSettings(final int appWidgetId, final String calendarKey, final List<Integer> subcalendarIds) {
        FenlarenRealmManager.doInTransaction(realm -> {
            WidgetSettings settings = reader.findOrCreateWidgetSettings(realm, appWidgetId);
            settings.setCalendarKey(calendarKey);
            settings.setSubcalendarIds(subcalendarIds);
        });
    }
}

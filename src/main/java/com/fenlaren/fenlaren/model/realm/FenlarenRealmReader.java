package com.fenlaren.fenlaren.model.realm;

import android.util.SparseArray;

import com.fenlaren.fenlaren.model.customfields.properties.custom.ChoiceEventProperty;
import com.fenlaren.fenlaren.model.dbo.Calendar;
import com.fenlaren.fenlaren.model.dbo.Comment;
import com.fenlaren.fenlaren.model.dbo.Definition;
import com.fenlaren.fenlaren.model.dbo.LocalCalendarSettings;
import com.fenlaren.fenlaren.model.dbo.RefreshRange;
import com.fenlaren.fenlaren.model.dbo.Subcalendar;
import com.fenlaren.fenlaren.model.dbo.User;
import com.fenlaren.fenlaren.model.dbo.WidgetSettings;
import com.fenlaren.fenlaren.model.dbo.event.Event;
import com.fenlaren.fenlaren.model.realm.definition.DefinitionReader;
import com.fenlaren.fenlaren.model.realm.reminder.ReminderReader;
import com.fenlaren.fenlaren.model.realm.upload.UploadReader;
import com.fenlaren.fenlaren.net.requests.repositories.login.LoginSource;

import io.realm.Realm;
import io.realm.RealmResults;
import io.realm.Sort;

import java.util.ArrayList;
import java.util.List;

/**
 * Look-ups in the store. Methods without a realm argument open their own realm and hand back
 * copies or plain values.
 */
public class FenlarenRealmReader {
    private final ReminderReader reminderReader = new ReminderReader();
    private final UploadReader uplloadReader = new UploadReader();
    private final DefinitionReader definitionReader = new DefinitionReader();

    public ReminderReader getReminderReader() {
        return reminderReader;
    }

    public UploadReader getUplloadReader() {
        return uplloadReader;
    }

    public DefinitionReader getDefinitionReader() {
        return definitionReader;
    }

    // ---- user and calendars

    public User findUser(Realm realm) {
        return realm.where(User.class).findFirst();
    }

    public Calendar findCalendar(String key, Realm realm) {
        return realm.where(Calendar.class).equalTo(Calendar.REALM_KEY_KEY, key).findFirst();
    }

    public Calendar findCurrentCalendar(Realm realm) {
        User user = findUser(realm);
        return user != null ? user.getCurrentCalendar() : null;
    }

    /**
     * A copy of the current calendar, or null.
     */
    public Calendar findCurrentCalendar() {
        final Calendar[] calendar = {null};
        FenlarenRealmManager.doReadWithNewRealm(realm -> {
            Calendar found = findCurrentCalendar(realm);
            if (found != null) {
                calendar[0] = realm.copyFromRealm(found);
            }
        });
        return calendar[0];
    }

    public String findCurrentCalendarKey() {
        final String[] key = {null};
        FenlarenRealmManager.doReadWithNewRealm(realm -> {
            Calendar calendar = findCurrentCalendar(realm);
            if (calendar != null) {
                key[0] = calendar.getKey();
            }
        });
        return key[0];
    }

    public long findCalendarCount() {
        final long[] count = {0};
        FenlarenRealmManager.doReadWithNewRealm(realm -> count[0] = realm.where(Calendar.class).count());
        return count[0];
    }

    public Calendar findAndCopyCalendarFromRealm(String key) {
        final Calendar[] calendar = {null};
        FenlarenRealmManager.doReadWithNewRealm(realm -> {
            Calendar found = findCalendar(key, realm);
            if (found != null) {
                calendar[0] = realm.copyFromRealm(found);
            }
        });
        return calendar[0];
    }

    /**
     * The calendars of the list: logged in in the account's order, else by title.
     */
    public RealmResults<Calendar> findCalendarDashboard(LoginSource loginSource, Realm realm) {
        if (loginSource.isUserLoggedIn()) {
            return realm.where(Calendar.class).sort(new String[]{Calendar.REALM_KEY_USER_SORT_ORDER, Calendar.REALM_KEY_TITLE},
                    new Sort[]{Sort.ASCENDING, Sort.ASCENDING}).findAll();
        }
        return realm.where(Calendar.class).sort(Calendar.REALM_KEY_TITLE).findAll();
    }

    // ---- calendar settings on this device

    public LocalCalendarSettings findCalendarSettings(String calendarKey, Realm realm) {
        return realm.where(LocalCalendarSettings.class)
                .equalTo(LocalCalendarSettings.REALM_KEY_CALENDAR_KEY, calendarKey).findFirst();
    }

    public LocalCalendarSettings findCurrentCalendarSettings(Realm realm) {
        Calendar calendar = findCurrentCalendar(realm);
        return calendar != null ? findCalendarSettings(calendar.getKey(), realm) : null;
    }

    /**
     * A copy of the settings of the calendar with this key, or null when it has none.
     */
    public LocalCalendarSettings findCurrentCalendarSettingsAndCopyFromRealm(String calendarKey) {
        final LocalCalendarSettings[] settings = {null};
        FenlarenRealmManager.doReadWithNewRealm(realm -> {
            LocalCalendarSettings found = findCalendarSettings(calendarKey, realm);
            if (found != null) {
                settings[0] = realm.copyFromRealm(found);
            }
        });
        return settings[0];
    }

    /**
     * The zone chosen on this device, else the calendar's own; null for an unknown calendar.
     */
    public String findTimezoneIdOfCalendar(String calendarKey) {
        final String[] zone = {null};
        FenlarenRealmManager.doReadWithNewRealm(realm -> {
            LocalCalendarSettings settings = findCalendarSettings(calendarKey, realm);
            Calendar calendar = findCalendar(calendarKey, realm);
            if (settings != null && settings.getTimeZoneId() != null) {
                zone[0] = settings.getTimeZoneId();
            } else if (calendar != null) {
                zone[0] = calendar.getTz();
            }
        });
        return zone[0];
    }

    // ---- subcalendars

    public RealmResults<Subcalendar> findAllSubcalendars(String calendarKey, Realm realm) {
        return realm.where(Subcalendar.class).equalTo(Subcalendar.REALM_KEY_CALENDAR_KEY, calendarKey)
                .sort(Subcalendar.REALM_KEY_SORT_ORDER).findAll();
    }

    /**
     * The calendar's subcalendars by id.
     */
    public SparseArray<Subcalendar> findSubcalendarLookupFor(String calendarKey, Realm realm) {
        SparseArray<Subcalendar> lookup = new SparseArray<>();
        for (Subcalendar subcalendar : findAllSubcalendars(calendarKey, realm)) {
            lookup.put(subcalendar.getId(), subcalendar);
        }
        return lookup;
    }

    /**
     * Only the subcalendars with the given ids, by id.
     */
    public SparseArray<Subcalendar> findSubcalendarLookupFor(String calendarKey, List<Integer> subcalendarIds, Realm realm) {
        SparseArray<Subcalendar> lookup = new SparseArray<>();
        for (Subcalendar subcalendar : findAllSubcalendars(calendarKey, realm)) {
            if (subcalendarIds.contains(subcalendar.getId())) {
                lookup.put(subcalendar.getId(), subcalendar);
            }
        }
        return lookup;
    }

    /**
     * The event's subcalendars in the order of its ids; ids not stored are skipped.
     */
    public List<Subcalendar> findSubcalendarOfEvent(Event event, Realm realm) {
        SparseArray<Subcalendar> lookup = findSubcalendarLookupFor(event.getCalendarId(), realm);
        List<Subcalendar> subcalendars = new ArrayList<>();
        for (Integer id : event.getSubcalendarsAsIntegerIds()) {
            if (lookup.get(id) != null) {
                subcalendars.add(lookup.get(id));
            }
        }
        return subcalendars;
    }

    /**
     * How many subcalendars of the calendar have this filter value (true: hidden).
     */
    public int findFilteredSubcalendarCount(String calendarKey, boolean filter, Realm realm) {
        return (int) realm.where(Subcalendar.class).equalTo(Subcalendar.REALM_KEY_CALENDAR_KEY, calendarKey)
                .equalTo(Subcalendar.REALM_KEY_FILTER, filter).count();
    }

    /**
     * True when no subcalendar of the calendar can be written to (also when it has none).
     */
    public boolean isAllSubcalendarReadOnly(String calendarKey, Realm realm) {
        return realm.where(Subcalendar.class).equalTo(Subcalendar.REALM_KEY_CALENDAR_KEY, calendarKey)
                .equalTo("readonly", false).count() == 0;
    }

    // ---- events

    /**
     * The event or draft with this unique id (drafts have their own, see Event.getDraftUniqueId).
     */
    public Event findEventByUniqueId(String uniqueId, Realm realm) {
        return realm.where(Event.class).equalTo(Event.REALM_KEY_UNIQUE_ID, uniqueId).findFirst();
    }

    public Event findUniqueEvent(String uniqueId, Realm realm) {
        return findEventByUniqueId(uniqueId, realm);
    }

    /**
     * The event (not its draft, which carries the same remote id) with this remote id.
     */
    public Event findEventByRemoteId(String remoteId, Realm realm) {
        return realm.where(Event.class).equalTo(Event.REALM_KEY_REMOTE_ID, remoteId)
                .equalTo(Event.REALM_KEY_IS_DRAFT, false).findFirst();
    }

    /**
     * The event (not its draft, which carries the same id) with this id in the calendar.
     */
    public Event findEventByCalendarKeyAndEventId(String calendarKey, String eventId, Realm realm) {
        return realm.where(Event.class).equalTo(Event.REALM_KEY_CALENDAR_ID, calendarKey)
                .equalTo(Event.REALM_KEY_ID, eventId).equalTo(Event.REALM_KEY_IS_DRAFT, false).findFirst();
    }

    public RealmResults<Event> findAllDraftOfCalendar(String calendarKey, Realm realm) {
        return realm.where(Event.class).equalTo(Event.REALM_KEY_CALENDAR_ID, calendarKey)
                .equalTo(Event.REALM_KEY_IS_DRAFT, true).findAll();
    }

    public RealmResults<Comment> findCommentOfEvent(String calendarKey, String eventId, Realm realm) {
        return realm.where(Comment.class).equalTo(Comment.REALM_KEY_CALENDAR_KEY, calendarKey)
                .equalTo(Comment.REALM_KEY_EVENT_ID, eventId).findAll();
    }

    /**
     * The choice field of the event (or draft) for the definition, ready to be edited; null when
     * the event or the definition is not stored.
     */
    public ChoiceEventProperty getChoiceEventProperty(String eventUniqueId, String definitionId, Realm realm) {
        Event event = findEventByUniqueId(eventUniqueId, realm);
        Calendar calendar = event != null ? findCalendar(event.getCalendarId(), realm) : null;
        if (calendar != null) {
            for (Definition definition : calendar.getDefinitions()) {
                if (definition.getId().equals(definitionId)) {
                    ChoiceEventProperty property = new ChoiceEventProperty(event, definition);
                    property.setEditable(true);
                    return property;
                }
            }
        }
        return null;
    }

    // ---- sync ranges

    /**
     * The current calendar's sync ranges, the one synced last first.
     */
    public RealmResults<RefreshRange> findLatestRefreshRange(Realm realm) {
        Calendar calendar = findCurrentCalendar(realm);
        return realm.where(RefreshRange.class)
                .equalTo(RefreshRange.REALM_KEY_CALENDAR_ID, calendar != null ? calendar.getKey() : null)
                .sort(RefreshRange.REALM_KEY_LAST_SYNC_TIMESTAMP, Sort.DESCENDING).findAll();
    }

    // ---- widgets

    /**
     * An unmanaged copy of the widget's settings, or null when none are stored.
     */
    public WidgetSettings findWidgetSettingsCopyFromRealm(Realm realm, int appWidgetId) {
        WidgetSettings settings = realm.where(WidgetSettings.class).equalTo(WidgetSettings.APP_WIDGET_ID, appWidgetId).findFirst();
        return settings != null ? realm.copyFromRealm(settings) : null;
    }

    /**
     * The widget's stored settings, created when missing (so it runs inside a transaction).
     */
    public WidgetSettings findOrCreateWidgetSettings(Realm realm, int appWidgetId) {
        WidgetSettings settings = realm.where(WidgetSettings.class).equalTo(WidgetSettings.APP_WIDGET_ID, appWidgetId).findFirst();
        return settings != null ? settings : realm.createObject(WidgetSettings.class, appWidgetId);
    }
}

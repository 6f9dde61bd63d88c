package com.fenlaren.fenlaren.ui.eventlist.model;

import com.fenlaren.fenlaren.model.dbo.event.Event;
import com.fenlaren.fenlaren.model.realm.FenlarenRealmManager;
import com.fenlaren.fenlaren.ui.eventlist.EventListAdapter;

import java.util.Calendar;
import java.util.TimeZone;

import io.realm.Realm;

/**
 * A row of a laid-out list: a day with its events, one event of a day, an empty day, a week
 * header or a load button.
 */
public class ListRow {

    public enum ROW_TYPE {
        DAY,
        EVENT,
        NO_EVENT,
        WEEK,
        BUTTON
    }

    private final ROW_TYPE rowType;
    private final ListDay day;
    private Event event;
    private boolean firstOfDay;
    private EventListAdapter.LIST_BUTTONS button;

    public ListRow(ROW_TYPE rowType, ListDay day) {
        this.rowType = rowType;
        this.day = day;
    }

    public static ListRow eventRow(ListDay day, Event event, boolean firstOfDay) {
        ListRow row = new ListRow(ROW_TYPE.EVENT, day);
        row.event = event;
        row.firstOfDay = firstOfDay;
        return row;
    }

    public static ListRow buttonRow(ListDay day, EventListAdapter.LIST_BUTTONS button) {
        ListRow row = new ListRow(ROW_TYPE.BUTTON, day);
        row.button = button;
        return row;
    }

    public ROW_TYPE getRowType() {
        return rowType;
    }

    public ListDay getDay() {
        return day;
    }

    public ListDay getDayOfEvent() {
        return day;
    }

    /** The event of an event row, else null. */
    public Event tryEvent() {
        return rowType == ROW_TYPE.EVENT ? event : null;
    }

    public boolean isFirstOfDay() {
        return firstOfDay;
    }

    public EventListAdapter.LIST_BUTTONS getButton() {
        return button;
    }

    /** The day of the row in the given zone; calendar may be passed for reuse. */
    public DayOfYearKnowledge getDayOfYearKnowable(Calendar calendar, TimeZone timeZone) {
        if (day == null) {
            return null;
        }
        Calendar c = calendar != null ? calendar : Calendar.getInstance(timeZone);
        c.setTimeZone(timeZone);
        c.setTimeInMillis(day.getStartOfDayInTimeZone());
        return new DayOfYearKnowledge(c.get(Calendar.DAY_OF_YEAR), c.get(Calendar.YEAR));
    }

    /** Replaces the row's event by a full copy of the stored one (if it still exists). */
    public void loadAndCopyEventFromRealm(Realm realm) {
        if (event == null) {
            return;
        }
        Event stored = FenlarenRealmManager.RealmReader().findUniqueEvent(event.getUniqueId(), realm);
        if (stored != null) {
            event = realm.copyFromRealm(stored);
        }
    }
}

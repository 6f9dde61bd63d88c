package com.fenlaren.fenlaren.ui.dayoverview.layouter;

import android.util.SparseArray;

import com.fenlaren.fenlaren.model.dbo.Subcalendar;
import com.fenlaren.fenlaren.model.dbo.event.Event;

import com.fenlaren.fenlaren.model.realm.FenlarenRealmManager;
import com.fenlaren.fenlaren.ui.filter_configurator.FilterProvider;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import ch.melvelia.core.ioc.IOC;
import io.realm.Realm;
import kotlin.jvm.JvmClassMappingKt;

/**
 * The (copied) events of a range plus the subcalendars they are shown with.
 */
public class LayoutData {
    public final List<Event> events;
    public final SparseArray<Subcalendar> subcalendarLookup;

    public LayoutData(List<Event> events, SparseArray<Subcalendar> subcalendarLookup) {
        this.events = events;
        this.subcalendarLookup = subcalendarLookup;
    }

    /** Events of the current calendar that overlap [start, end), read from the given realm. */
    public static LayoutData load(Realm realm, String calendarKey, long start, long end, SparseArray<Subcalendar> lookup) {
        boolean onlyVisible = lookup == null; // a given lookup (the widget's) is shown whatever the drawer hides
        if (lookup == null) {
            lookup = calendarKey == null ? new SparseArray<>()
                    : FenlarenRealmManager.RealmReader().findSubcalendarLookupFor(calendarKey, realm);
        }
        List<Event> events = new ArrayList<>();
        if (calendarKey != null) {
            for (Event event : realm.where(Event.class)
                    .equalTo(Event.REALM_KEY_CALENDAR_ID, calendarKey)
                    .lessThan(Event.REALM_KEY_START_DT, new Date(end))
                    .greaterThanOrEqualTo(Event.REALM_KEY_END_DT, new Date(start))
                    .findAll()) {
                // shown with its first (visible) subcalendar of the lookup
                for (Integer id : event.getSubcalendarsAsIntegerIds()) {
                    if (lookup.get(id) != null && !(onlyVisible && lookup.get(id).getFilter())) {
                        event.setSubcalendarUIId(id);
                        events.add(event);
                        break;
                    }
                }
            }
        }
        return new LayoutData(events, lookup);
    }

    /** The same for the current calendar through the UI realm, less the events the filter hides. */
    public static LayoutData loadCurrent(long start, long end) {
        LayoutData data = load(FenlarenRealmManager.uiRealm(), FenlarenRealmManager.RealmReader().findCurrentCalendarKey(), start, end, null);
        FilterProvider filter = IOC.INSTANCE.resolve(JvmClassMappingKt.getKotlinClass(FilterProvider.class));
        List<Event> shown = new ArrayList<>();
        for (Event event : data.events) {
            if (filter.matches(event)) {
                shown.add(event);
            }
        }
        return new LayoutData(shown, data.subcalendarLookup);
    }

    public List<Event> getEvents() {
        return events;
    }

    public SparseArray<Subcalendar> getSubcalendarLookup() {
        return subcalendarLookup;
    }

    /** The subcalendars of the lookup the event belongs to, in the event's order. */
    public List<Subcalendar> getSubcalendarOfEvent(Event event) {
        List<Subcalendar> result = new ArrayList<>();
        for (Integer id : event.getSubcalendarsAsIntegerIds()) {
            Subcalendar subcalendar = subcalendarLookup.get(id);
            if (subcalendar != null) {
                result.add(subcalendar);
            }
        }
        return result;
    }
}

/*
 * Seeds the Realm store for tests. setUp gives the stored user a current calendar with a time
 * zone, a 30-minute default event duration and two subcalendars. storeEvent writes one event of
 * that calendar and returns the managed copy read back from the UI Realm.
 */
package com.fenlaren.fenlaren.model.realm;

import com.fenlaren.fenlaren.model.dbo.Calendar;
import com.fenlaren.fenlaren.model.dbo.Subcalendar;
import com.fenlaren.fenlaren.model.dbo.event.Event;
import com.fenlaren.fenlaren.util.BytesIntsConversionUtil;
import com.google.gson.Gson;

import io.realm.RealmList;

import java.util.Date;

/**
 * The store the app set up at its start (with its user); the user's current calendar "ks1" gets
 * subcalendars 1 (writable) and 2 (read-only).
 */
public final class StoreFixture {
    public static final String KEY = "ks1";

    public static void setUp() {
        FenlarenRealmManager.doInTransaction(realm -> {
            Calendar calendar = new Calendar(KEY);
            calendar.setTz("Europe/Zurich");
            calendar.setDefaultEventDuration(30);
            calendar.setSubcalendars(new RealmList<>(subcalendar(1, false), subcalendar(2, true)));
            // copyToRealm returns the managed calendar, and that managed object is what the user
            // is set to point to.
            FenlarenRealmManager.RealmReader().findUser(realm).setCurrentCalendar(realm.copyToRealm(calendar));
        });
    }

    private static Subcalendar subcalendar(int id, boolean readonly) {
        // Built from JSON through Gson, each subcalendar is named S plus its id, so id 2 gives S2,
        // marked read-only.
        Subcalendar s = new Gson().fromJson("{\"id\":" + id + ",\"name\":\"S" + id + "\",\"readonly\":" + readonly + "}", Subcalendar.class);
        s.updateUniqueId(KEY);
        return s;
    }

    /** A stored event of "ks1" in the given subcalendars. */
    public static Event storeEvent(String id, String title, int... subcalendarIds) {
        Event event = new Event(KEY, id);
        event.setTitle(title);
        // The remote id is r plus the id, so 42 gives r42, which FenlarenRealmTest looks up.
        event.setRemote_id("r" + id);
        event.setStart_dt(new Date(0));
        // Each event spans the first hour from time 0.
        event.setEnd_dt(new Date(3_600_000));
        event.setSubcalendarIds(BytesIntsConversionUtil.getBytesFromInts(subcalendarIds));
        FenlarenRealmManager.doInTransaction(realm -> realm.copyToRealm(event));
        // The event is copied into Realm and the managed copy is returned, so later changes to it
        // by callers need a transaction.
        return FenlarenRealmManager.RealmReader().findEventByUniqueId(event.getUniqueId(), FenlarenRealmManager.uiRealm());
    }
}

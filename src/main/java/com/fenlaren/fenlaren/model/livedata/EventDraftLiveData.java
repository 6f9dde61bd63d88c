package com.fenlaren.fenlaren.model.livedata;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;

import ch.melvelia.uinavigation.livedata.LifeCycleLiveData;

import com.fenlaren.fenlaren.model.dbo.event.Event;
import com.fenlaren.fenlaren.model.realm.FenlarenRealmManager;
import com.fenlaren.fenlaren.model.realm.FenlarenRealmReader;

import io.realm.Realm;
import io.realm.RealmChangeListener;

/**
 * An event as stored, or its draft while it has one. The event is found by unique id, else by
 * remote id, else (a new event) only its draft; each change of the shown object is pushed to the observer.
 */
public class EventDraftLiveData extends LifeCycleLiveData<Event> {
    private final String uniqueId;
    private final String remoteId;
    private Event watched;
    private final RealmChangeListener<Event> listener = new RealmChangeListener<Event>() {
        @Override
        public void onChange(Event event) {
            if (event.isValid()) {
                setValue(event);
            } else {
                // its row was deleted: the listener moves to the row stored in its place, if one is left
                forceLoad();
            }
        }
    };

    public EventDraftLiveData(String uniqueId, String remoteId, LifecycleOwner owner, Observer<Event> observer) {
        super(owner, observer);
        this.uniqueId = uniqueId;
        this.remoteId = remoteId;
    }

    private Event findDraftOrEvent() {
        FenlarenRealmReader reader = FenlarenRealmManager.RealmReader();
        Realm realm = FenlarenRealmManager.uiRealm();
        Event event = reader.findEventByUniqueId(uniqueId, realm);
        if (event == null && remoteId != null) {
            event = reader.findEventByRemoteId(remoteId, realm);
        }
        if (event == null) {
            // a new event that is not on the server yet: its draft
            return reader.findEventByUniqueId(Event.getDraftUniqueIdFromEventUniqueId(uniqueId), realm);
        }
        if (event.isDraft()) {
            return event;
        }
        Event draft = reader.findEventByUniqueId(Event.getDraftUniqueId(event.getId(), event.getCalendarId()), realm);
        return draft != null ? draft : event;
    }

    /**
     * Looks the event or its draft up again, e.g. after the draft was deleted.
     */
    public void forceLoad() {
        stopLiveData();
        startLiveData();
        setValue(watched);
    }

    /** A row stored anew (a refresh replaces the event's row) takes the place of the replaced one. */
    @Override
    public Event getValue() {
        Event event = super.getValue();
        return event == null || event.isValid() ? event : findDraftOrEvent();
    }

    /**
     * False without a value and once the shown object was deleted.
     */
    public boolean isValueValid() {
        Event event = getValue();
        return event != null && event.isValid();
    }

    @Override
    public void startLiveData() {
        watched = findDraftOrEvent();
        if (watched != null) {
            watched.addChangeListener(listener);
        }
    }

    @Override
    public void stopLiveData() {
        if (watched != null) {
            watched.removeChangeListener(listener);
        }
    }

    @Override
    protected Event getInitialValue() {
        return findDraftOrEvent();
    }
}

package com.fenlaren.fenlaren.model.viewmodel;

import android.os.Bundle;

import ch.melvelia.uinavigation.viewmodel.VMModel;

import com.fenlaren.fenlaren.model.dbo.Subcalendar;
import com.fenlaren.fenlaren.model.dbo.event.Event;
import com.fenlaren.fenlaren.model.realm.FenlarenRealmManager;

import io.realm.Realm;

import java.util.ArrayList;
import java.util.List;

/**
 * The subcalendars of an event's draft: every subcalendar of its calendar, which of them the event
 * is in, and the pick written to the draft on save. Read-only subcalendars cannot be picked, and
 * the last picked one cannot be removed.
 */
public class VMSubcalendarList extends VMModel {
    private final String eventUniqueId;
    private final List<Subcalendar> subcalendars = new ArrayList<>();
    private final List<Integer> selectedIds = new ArrayList<>();

    public VMSubcalendarList(Bundle bundle) {
        super(bundle);
        eventUniqueId = bundle.getString("eventUniqueIdKey");
        Realm realm = FenlarenRealmManager.uiRealm();
        Event event = FenlarenRealmManager.RealmReader().findUniqueEvent(eventUniqueId, realm);
        if (event != null) {
            subcalendars.addAll(realm.copyFromRealm(
                    FenlarenRealmManager.RealmReader().findAllSubcalendars(event.getCalendarId(), realm)));
            selectedIds.addAll(event.getSubcalendarsAsIntegerIds());
        }
    }

    public List<Subcalendar> getSubcalendars() {
        return subcalendars;
    }

    public boolean isSelected(Subcalendar subcalendar) {
        return selectedIds.contains(subcalendar.getId());
    }

    /** @return true when the pick changed */
    public boolean toggle(Subcalendar subcalendar) {
        Integer id = subcalendar.getId();
        if (selectedIds.contains(id)) {
            if (selectedIds.size() == 1) {
                return false;
            }
            selectedIds.remove(id);
        } else {
            if (subcalendar.getReadonly()) {
                return false;
            }
            selectedIds.add(id);
        }
        return true;
    }

    /** Writes the picked subcalendars to the draft. */
    public void save() {
        final List<Integer> ids = new ArrayList<>(selectedIds);
        FenlarenRealmManager.doInTransaction(realm -> {
            Event event = FenlarenRealmManager.RealmReader().findUniqueEvent(eventUniqueId, realm);
            if (event != null) {
                event.setSubcalendars(ids);
            }
        });
    }
}

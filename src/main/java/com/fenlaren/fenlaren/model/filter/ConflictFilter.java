/*
 * Builds, once in the constructor, a map of a calendar's drafts whose status is failed, unsynced,
 * syncing or deleting. It then answers, for each event, whether such a draft exists and whether it
 * counts as an error or a warning. Status changes made after construction do not change the map.
 */
package com.fenlaren.fenlaren.model.filter;

import ch.melvelia.melvelia_realm.RealmManager;

import com.fenlaren.fenlaren.model.dbo.UPDATE_STATUS;
import com.fenlaren.fenlaren.model.dbo.event.Event;
import com.fenlaren.fenlaren.model.realm.FenlarenRealmManager;

import io.realm.Realm;
import io.realm.RealmResults;

import java.util.HashMap;

public class ConflictFilter extends ObjectFilter<Event> {

    public enum CONFLICT_TYPE {
        ERROR,
        WARNING
    }
    private final RealmResults<Event> drafts;
    /**
     * Keyed by draft id; if two drafts share an id, the later one in the results wins.
     */
    private HashMap<String, Event> draftWithConflict = new HashMap<>();

    public ConflictFilter(String calendarId, Realm uiRealm) {
        drafts = FenlarenRealmManager.RealmReader().findAllDraftOfCalendar(calendarId, uiRealm);
        for (Event draft: drafts) {
            //Filtering with draft states that signal to the user that an event has changed remotely
            if (draft.getUpdateStatus() == UPDATE_STATUS.FAILED.value
                    || draft.getUpdateStatus() == UPDATE_STATUS.UNSYNCED.value
                    || draft.getUpdateStatus() == UPDATE_STATUS.IS_SYNCING.value
                    || draft.getUpdateStatus() == UPDATE_STATUS.DELETING.value) {
                draftWithConflict.put(draft.getId(), draft);
            }
        }
    }

    public Event getFilterObject(Event obj) {
        // Returns null when the event has no conflicting draft.
        return draftWithConflict.get(obj.getId());
    }

    public CONFLICT_TYPE getConflictType(Event obj) {
        // ERROR requires both the event and its draft to be valid and the draft to be FAILED; any
        // other case, including a missing draft, falls through to WARNING.
        if(RealmManager.isValidToOperateOn(obj)) {
            Event draft = draftWithConflict.get(obj.getId());
            if(RealmManager.isValidToOperateOn(draft) && draft.getUpdateStatus() == UPDATE_STATUS.FAILED.value) {
                return CONFLICT_TYPE.ERROR;
            }
        }
        return CONFLICT_TYPE.WARNING;
    }

    public boolean isFiltered(Event event) {
        // Null-safe: a null event counts as not filtered.
        return event != null && draftWithConflict.containsKey(event.getId());
    }
}

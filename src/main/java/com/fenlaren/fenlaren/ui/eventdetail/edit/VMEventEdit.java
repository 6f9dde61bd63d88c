package com.fenlaren.fenlaren.ui.eventdetail.edit;

import android.os.Bundle;

import ch.melvelia.uinavigation.viewmodel.VMModel;

import com.fenlaren.fenlaren.model.customfields.CustomPropertyParser;
import com.fenlaren.fenlaren.model.customfields.properties.EventProperty;
import com.fenlaren.fenlaren.model.customfields.properties.custom.EventCustomJSON;
import com.fenlaren.fenlaren.model.dbo.UPDATE_STATUS;
import com.fenlaren.fenlaren.model.dbo.event.Event;
import com.fenlaren.fenlaren.model.realm.FenlarenRealmManager;
import com.fenlaren.fenlaren.net.FenlarenRequestFactory;
import com.fenlaren.fenlaren.ui.FenlarenNavigationHelper;
import com.fenlaren.fenlaren.ui.eventdetail.data.creator.EventPropertyLoader;

import java.util.List;

/**
 * The edit screen of one event. The changes are made on the event's draft (stored beside the
 * event, see Event.getDraftUniqueId); saving sends the draft to the server, leaving without saving
 * drops it. A draft whose upload failed stays until it is discarded or refreshed.
 */
public class VMEventEdit extends VMModel {
    private static final String KEY_EVENT_UNIQUE_ID = "eventUniqueIdKey";
    private static final String KEY_VIEW_TYPE = "viewTypeKey";
    private static final String KEY_IS_MOCK_EVENT = "isMockEventKey";

    private final String eventUniqueId;
    private final String viewType;
    private final boolean isMockEvent;
    private boolean finished;

    public VMEventEdit(Bundle bundle) {
        super(bundle);
        eventUniqueId = bundle.getString(KEY_EVENT_UNIQUE_ID);
        viewType = bundle.getString(KEY_VIEW_TYPE);
        isMockEvent = bundle.getBoolean(KEY_IS_MOCK_EVENT);
    }

    /**
     * @param eventUniqueId unique id of the event (for a new event: of the event its draft will become)
     * @param viewType      where the editor was opened from
     * @param isMockEvent   true for a new event that is not on the server yet
     */
    public static VMEventEdit getVmEventEdit(String eventUniqueId, String viewType, boolean isMockEvent) {
        Bundle bundle = new Bundle();
        bundle.putString(KEY_EVENT_UNIQUE_ID, eventUniqueId);
        bundle.putString(KEY_VIEW_TYPE, viewType);
        bundle.putBoolean(KEY_IS_MOCK_EVENT, isMockEvent);
        return new VMEventEdit(bundle);
    }

    public String getEventUniqueId() {
        return eventUniqueId;
    }

    public String getDraftUniqueId() {
        return Event.getDraftUniqueIdFromEventUniqueId(eventUniqueId);
    }

    public boolean isMockEvent() {
        return isMockEvent;
    }

    /** True once the draft was saved, deleted or discarded: the screen is left without dropping it. */
    public boolean isFinished() {
        return finished;
    }

    /** The stored draft, null when there is none (any more). */
    public Event findDraft() {
        return FenlarenRealmManager.RealmReader().findUniqueEvent(getDraftUniqueId(), FenlarenRealmManager.uiRealm());
    }

    public List<EventProperty> getProperties(Event draft) {
        return EventPropertyLoader.forEdit(draft);
    }

    /** True when the last upload of the draft failed; the screen then offers discard and refresh. */
    public boolean hasIssue(Event draft) {
        return draft.getUpdateStatus() == UPDATE_STATUS.FAILED.value;
    }

    /** Refresh (drop the changes, start again from the event as stored) exists only for events on the server. */
    public boolean canRefresh() {
        return FenlarenRealmManager.RealmReader().findUniqueEvent(eventUniqueId, FenlarenRealmManager.uiRealm()) != null;
    }

    /** Writes the values of the custom field rows into the draft. */
    public void storeCustomFields(final List<EventCustomJSON> properties) {
        if (properties == null || properties.isEmpty()) {
            return;
        }
        FenlarenRealmManager.doInTransaction(realm -> {
            Event draft = FenlarenRealmManager.RealmReader().findUniqueEvent(getDraftUniqueId(), realm);
            if (draft != null) {
                CustomPropertyParser parser = new CustomPropertyParser();
                for (EventCustomJSON property : properties) {
                    parser.updateEventCustomProperty(draft, property);
                }
            }
        });
    }

    /**
     * Saves the draft: a change of a repeating event first asks which occurrences it applies to.
     * A saved new event is shown in its detail, an edited one goes back to where the edit began.
     */
    public void save(List<EventCustomJSON> customFields) {
        storeCustomFields(customFields);
        Event draft = findDraft();
        if (draft == null) {
            return;
        }
        if (draft.hasEventOfDraftRrule()) {
            FenlarenNavigationHelper.showRepeatingEventDialog(eventUniqueId);
            return;
        }
        finished = true;
        sendDraftOfEvent(eventUniqueId, null);
        if (isMockEvent) {
            FenlarenNavigationHelper.showEventDetail(eventUniqueId, draft.getRemote_id(), true);
        } else {
            FenlarenNavigationHelper.goBack();
        }
    }

    /** Drops the draft and leaves the screen. */
    public void discard() {
        finished = true;
        FenlarenRealmManager.doInTransaction(realm ->
                FenlarenRealmManager.RealmWriter().deleteDraftOfEvent(eventUniqueId, realm));
        FenlarenNavigationHelper.goBack();
    }

    /** Drops the changes and starts a new draft from the event as stored. */
    public void refresh() {
        FenlarenRealmManager.doInTransaction(realm ->
                FenlarenRealmManager.RealmWriter().deleteDraftOfEvent(eventUniqueId, realm));
        FenlarenRealmManager.RealmWriter().createDraftForEvent(eventUniqueId);
    }

    /** Leaving without saving drops a draft that was not sent yet. */
    public void onLeave() {
        if (finished) {
            return;
        }
        finished = true;
        FenlarenRealmManager.doInTransaction(realm -> {
            Event draft = FenlarenRealmManager.RealmReader().findUniqueEvent(getDraftUniqueId(), realm);
            if (draft != null && draft.getUpdateStatus() == UPDATE_STATUS.PREPARE.value) {
                draft.deleteFromRealm();
            }
        });
    }

    /**
     * Sends the draft of the event to the server, for a repeating event with the occurrences it
     * applies to (null: not asked). The draft stays marked as syncing until the answer replaces it.
     */
    public static void sendDraftOfEvent(String eventUniqueId, Event.REDIT_STATUS redit) {
        final String draftUniqueId = Event.getDraftUniqueIdFromEventUniqueId(eventUniqueId);
        final Event[] toSend = new Event[1];
        FenlarenRealmManager.doInTransaction(realm -> {
            Event draft = FenlarenRealmManager.RealmReader().findUniqueEvent(draftUniqueId, realm);
            if (draft != null) {
                if (redit != null) {
                    draft.setRedit(redit.value);
                }
                draft.setUpdateStatus(UPDATE_STATUS.IS_SYNCING.value);
                toSend[0] = realm.copyFromRealm(draft);
            }
        });
        if (toSend[0] != null) {
            FenlarenRequestFactory.getInstance().getEventSource().sendEventUpdateRequest(toSend[0]);
        }
    }

    /**
     * Deletes the event (for a repeating one: the occurrences given by redit, null: not asked). A
     * new event that is not on the server only loses its draft.
     */
    public static void deleteEvent(String eventUniqueId, Event.REDIT_STATUS redit) {
        final String draftUniqueId = Event.getDraftUniqueIdFromEventUniqueId(eventUniqueId);
        final Event[] toDelete = new Event[1];
        FenlarenRealmManager.doInTransaction(realm -> {
            Event draft = FenlarenRealmManager.RealmReader().findUniqueEvent(draftUniqueId, realm);
            Event event = FenlarenRealmManager.RealmReader().findUniqueEvent(eventUniqueId, realm);
            if (event == null) {
                if (draft != null) {
                    draft.deleteFromRealm();
                }
                return;
            }
            if (draft != null) {
                draft.setUpdateStatus(UPDATE_STATUS.DELETING.value);
            }
            toDelete[0] = realm.copyFromRealm(event);
            if (redit != null) {
                toDelete[0].setRedit(redit.value);
            }
        });
        if (toDelete[0] != null) {
            FenlarenRequestFactory.getInstance().getEventSource().sendEventDeleteRequest(toDelete[0]);
        }
    }

    /**
     * The delete of the editor: a repeating event first asks which occurrences, any other is
     * deleted right away and the app returns to its main view.
     */
    public static void requestDelete(Event draft) {
        String eventUniqueId = Event.createUniqueId(draft.getCalendarId(), draft.getId());
        if (!draft.isNewDraft() && draft.hasEventOfDraftRrule()) {
            FenlarenNavigationHelper.showAndDeleteRepeatingEventDialog(eventUniqueId);
            return;
        }
        deleteEvent(eventUniqueId, null);
        FenlarenNavigationHelper.slideToRoot();
    }
}

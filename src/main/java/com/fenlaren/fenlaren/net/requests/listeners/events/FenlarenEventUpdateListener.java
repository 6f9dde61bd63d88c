/*
 * Handles the answer to a sent event draft. On success it swaps the draft and the event it came
 * from for the server's event in one Realm transaction and, for a repeating event, syncs again
 * from its start. On failure the base class builds and posts the error; this listener then records
 * the error on the stored draft and hands it to the first conflict handler. deleteByUniqueId and
 * inTransaction are package-level helpers that the delete listener also uses.
 */
package com.fenlaren.fenlaren.net.requests.listeners.events;

import android.text.format.DateUtils;

import ch.melvelia.melvelia_realm.RealmManager;

import com.android.volley.VolleyError;
import com.fenlaren.fenlaren.conflicthandler.handlers.ConflictHandler;
import com.fenlaren.fenlaren.model.dbo.UPDATE_STATUS;
import com.fenlaren.fenlaren.model.dbo.event.Event;
import com.fenlaren.fenlaren.net.requests.base.FenlarenBaseRequestListener;
import com.fenlaren.fenlaren.net.requests.base.FenlarenNetworkError;
import com.fenlaren.fenlaren.net.requests.repositories.events.EventResponse;
import com.fenlaren.fenlaren.net.requests.repositories.events.EventSource;
import com.fenlaren.fenlaren.net.requests.repositories.events.RefreshRangeSync;

import io.realm.Realm;

import java.util.Collections;

/**
 * Result of a saved draft (created or updated event): stores the server's event in place of the draft and the
 * event it came from; a repeating one is expanded by the server, so the range from its start is synced again.
 * A failed draft is marked FAILED and handed to the conflict handlers.
 */
public class FenlarenEventUpdateListener extends FenlarenBaseRequestListener<Event, EventResponse> {

    @Override
    public void onResponse(final EventResponse response) {
        final Event draft = getBaseRequest().getRequestParams().getContextObject();
        final Event saved = response.getEvent();
        inTransaction(realm -> {
            // Both old rows are removed before storing, so the saved event does not sit beside its
            // draft or the event it came from; a null id is skipped.
            deleteByUniqueId(draft.getUniqueId(), realm);
            deleteByUniqueId(draft.getOrgUniqueEventId(), realm);
            EventSource.storeEvents(Collections.singletonList(saved), draft.getCalendarId(), realm);
        });
        if (saved.hasRRule()) {
            // Syncs from the start to 31 days later, e.g. start t gives t to t + 31 × 86 400 000
            // ms.
            RefreshRangeSync.syncQuarters(saved.getStart_dt().getTime(), saved.getStart_dt().getTime() + 31 * DateUtils.DAY_IN_MILLIS, true);
        }
    }

    @Override
    public void onErrorResponse(VolleyError e) {
        super.onErrorResponse(e);
        final FenlarenNetworkError error = getError();
        // Null when the base class could not read the error body; the draft is then left as it was
        // and no handler runs.
        if (error == null) {
            return;
        }
        final String draftId = getBaseRequest().getRequestParams().getContextObject().getUniqueId();
        inTransaction(realm -> {
            // Only the draft row is changed; its status before the failure is kept in
            // updateStatusAtFail before FAILED overwrites it.
            Event draft = realm.where(Event.class).equalTo(Event.REALM_KEY_UNIQUE_ID, draftId).equalTo(Event.REALM_KEY_IS_DRAFT, true).findFirst();
            if (draft != null) {
                draft.setUpdateStatusAtFail(draft.getUpdateStatus());
                draft.setUpdateStatus(UPDATE_STATUS.FAILED.value);
                draft.setDraftFailedWithHTTPStatus(error.getHttpStatusCode());
                draft.setDraftFailedFenlarenErrorId(error.getId());
                draft.setDraftFailedFenlarenErrorMessage(error.getMessagesAsString());
            }
        });
        // Runs after the transaction has committed, so the handlers see the draft marked FAILED.
        ConflictHandler.resolveWithFirstHandler(error);
    }

    static void deleteByUniqueId(String uniqueId, Realm realm) {
        if (uniqueId != null) {
            realm.where(Event.class).equalTo(Event.REALM_KEY_UNIQUE_ID, uniqueId).findAll().deleteAllFromRealm();
        }
    }

    /**
     * Opens its own realm and closes it in finally; executeTransaction commits, or cancels when
     * the transaction throws.
     */
    static void inTransaction(Realm.Transaction transaction) {
        Realm realm = RealmManager.getUnclosedRealm();
        try {
            realm.executeTransaction(transaction);
        } finally {
            RealmManager.closeUnclosedRealm(realm);
        }
    }
}

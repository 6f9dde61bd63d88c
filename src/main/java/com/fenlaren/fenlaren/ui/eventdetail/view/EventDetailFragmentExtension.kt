package com.fenlaren.fenlaren.ui.eventdetail.view

import androidx.lifecycle.lifecycleScope
import ch.melvelia.melvelia_realm.RealmManager
import com.fenlaren.fenlaren.model.dbo.event.Event
import com.fenlaren.fenlaren.model.realm.FenlarenRealmManager
import com.fenlaren.fenlaren.net.FenlarenNetSource.FenlarenNetSourceError
import com.fenlaren.fenlaren.net.FenlarenRequestFactory
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.launch

/**
 * Loads and saves the event data, requests its extras (signups, comments, reminders, history) and
 * invokes the provided callback afterwards.
 *
 * @param event The event to be loaded or updated.
 * @param eventUpdated The callback to be invoked after the event is updated.
 */
private suspend fun fetchEventAndUpdate(event: Event?, eventUpdated: () -> Unit) {
    // no event is left to load once a new event's only row, its draft, was deleted
    if (event == null) return
    // The callback runs only after loading and saving finish; if loading fails (a new event not on
    // the server yet, no connection), it is skipped until the next refresh.
    try {
        FenlarenRequestFactory.getInstance().eventSource.loadAndSave(event.calendarId, event.id)
        FenlarenRequestFactory.getInstance().sendAuxForEventsRequest(event.calendarId, event.id)
    } catch (notLoaded: FenlarenNetSourceError) {
        return
    }
    eventUpdated()
}

/**
 * Refreshes the current event at the provided frequency.
 *
 * @param event The event to refresh.
 * @param intervalInSeconds The frequency in seconds at which the event is refreshed.
 * @param eventUpdated The callback to be invoked after the event is updated.
 */
fun EventDetailFragment.refreshEvent(
    event: Event?,
    intervalInSeconds: Int,
    eventUpdated: () -> Unit
) {
    // The block suspends while the view is below STARTED and is cancelled when the view is
    // destroyed, which ends the refresh loop.
    this.viewLifecycleOwner.lifecycleScope.launchWhenStarted {

        // The event shown now: a refresh stores the event anew and a saved new event replaces its draft.
        val shown = { eventDraftLiveData.value ?: event }
        // Fetch immediately only if no update has been recorded; otherwise the first refresh waits
        // a full interval.
        if (viewModel.lastEventUpdate == null) {
            fetchEventAndUpdate(shown(), eventUpdated)
        }

        if (viewModel.lastEventUpdate == null) {
            fetchEventAndUpdate(shown(), eventUpdated)
        }

        (0..Int.MAX_VALUE).asFlow().collect {
            // Using 1000L keeps the product a Long, so a 30-second interval gives 30000 ms without
            // Int overflow.
            delay(intervalInSeconds * 1000L)
            fetchEventAndUpdate(shown(), eventUpdated)
        }
    }
}

/**
 * Validates if a draft event has been deleted by checking its unique ID.
 *
 * @param uniqueId The unique ID of the parent event.
 * @param calendarId The ID of the calendar.
 * @param block The callback to be invoked with the validation result.
 */
fun validateDeletedDraft(uniqueId: String?, calendarId: String, block: (isValidated: Boolean) -> Unit) {
    // Realm reads run on the IO dispatcher, off the main thread.
    CoroutineScope(Dispatchers.IO).launch {

        val realm = RealmManager.getUnclosedRealm()

        val parentEvent = FenlarenRealmManager.RealmReader().findUniqueEvent(uniqueId, realm)
        // If the parent event is not found, a null id is passed.
        val draftUniqueId = Event.getDraftUniqueId(parentEvent?.id, calendarId)

        val draft = FenlarenRealmManager.RealmReader().findUniqueEvent(draftUniqueId, realm)

        // The Realm is closed before switching threads, so block never touches it.
        RealmManager.closeUnclosedRealm(realm)

        // return to main thread
        CoroutineScope(Dispatchers.Main).launch {
            // true means no draft exists for this parent.
            block(draft == null)
        }
    }
}

/*
 * Drives event, comment and signup changes through the request factory against the local server
 * that StubServerTest starts, then checks both the Realm store and the server's request log. Each
 * test adds the ksdemo1 calendar first and sends a request. It then polls with waitFor until the
 * stored rows show the server's answer, because the requests complete while the main looper runs.
 * Lookups go through read and copy the found object out of Realm, so the copies stay usable after
 * the instance closes. Edits follow the draft path: a draft is created, changed, written back and
 * then sent.
 */
package com.fenlaren.fenlaren.net

import ch.melvelia.core.eventBus.SMNotificationCenter
import com.fenlaren.fenlaren.application.FenlarenApplication
import com.fenlaren.fenlaren.model.dbo.Comment
import com.fenlaren.fenlaren.model.dbo.Signup
import com.fenlaren.fenlaren.model.dbo.UPDATE_STATUS
import com.fenlaren.fenlaren.model.dbo.event.Event
import com.fenlaren.fenlaren.model.realm.FenlarenRealmManager
import com.fenlaren.fenlaren.net.requests.base.FenlarenNetworkError
import com.fenlaren.fenlaren.net.requests.listeners.events.FenlarenEventUpdateListener
import com.google.common.eventbus.Subscribe
import java.util.Date
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = FenlarenApplication::class)
class EventChangesTest : StubServerTest() {

    /**
     * Finds the event by unique id and returns a detached copy, or null when none is stored; the
     * waitFor conditions rely on that null to see a deletion.
     */
    private fun stored(uniqueId: String) = read { it.where(Event::class.java).equalTo(Event.REALM_KEY_UNIQUE_ID, uniqueId).findFirst()?.let { e -> it.copyFromRealm(e) } }

    /**
     * Same lookup by title, used after a create, when the unique id the new event gets is not
     * known in advance.
     */
    private fun storedByTitle(title: String) = read { it.where(Event::class.java).equalTo(Event.REALM_KEY_TITLE, title).findFirst()?.let { e -> it.copyFromRealm(e) } }

    /** The draft the edit screen works on, changed and sent. */
    private fun sendDraftOf(uniqueId: String, change: (Event) -> Unit): Event {
        // The draft is stored under its own unique id, derived by
        // getDraftUniqueIdFromEventUniqueId, so the original event row is left as it was.
        FenlarenRealmManager.RealmWriter().createDraftForEvent(uniqueId)
        val draft = stored(Event.getDraftUniqueIdFromEventUniqueId(uniqueId))!!.also(change)
        // The change was applied to a detached copy, so it must be written back: in one
        // transaction the managed draft is deleted and the changed copy inserted under the same
        // unique id.
        write { it.where(Event::class.java).equalTo(Event.REALM_KEY_UNIQUE_ID, draft.uniqueId).findFirst()!!.deleteFromRealm(); it.insert(draft) }
        // The returned draft lets callers find its stored row later by its uniqueId.
        factory.eventSource.sendEventUpdateRequest(draft)
        return draft
    }

    @Test
    fun savingUpdatingAndDeletingAnEventReachTheServer() {
        addCalendar("ksdemo1")
        // Tomorrow at the current time, cut to whole seconds: for example, 1700000000123 ms
        // becomes 1700000000000 ms, and 86,400,000 ms is then added; the end is one hour
        // (3,600,000 ms) later.
        val start = Date(System.currentTimeMillis() / 1000 * 1000 + 86_400_000)
        val template = Event("ksdemo1", "template").apply {
            setTitle("Board meeting")
            start_dt = start
            end_dt = Date(start.time + 3_600_000)
            setSubcalendars(1)
        }
        // createDraftFromTemplate returns an event unique id; the draft's id is derived from it,
        // and the draft is what gets posted.
        val draftId = Event.getDraftUniqueIdFromEventUniqueId(FenlarenRealmManager.RealmWriter().createDraftFromTemplate(template))
        factory.eventSource.sendEventUpdateRequest(stored(draftId)!!)
        // Creation counts as done only when both hold: an event with the title is stored, and the
        // draft row is gone.
        waitFor { storedByTitle("Board meeting") != null && stored(draftId) == null }
        val created = storedByTitle("Board meeting")!!

        sendDraftOf(created.uniqueId) { it.setTitle("Board meeting (moved)") }
        waitFor { stored(created.uniqueId)?.title == "Board meeting (moved)" }

        factory.eventSource.sendEventDeleteRequest(stored(created.uniqueId)!!)
        waitFor { stored(created.uniqueId) == null }
        // Exactly these three event requests are expected, in order, and the delete is expected to
        // carry version=2 after the create and a single update.
        assertEquals(listOf("POST /ksdemo1/events", "PUT /ksdemo1/events/${created.id}", "DELETE /ksdemo1/events/${created.id}?version=2"),
            server.requestLog().filter { it.contains("/events") })
    }

    @Test
    fun aConflictReachesTheErrorPath() {
        var posted: FenlarenNetworkError? = null
        // The error arrives on the network event bus; this subscriber keeps the last
        // FenlarenNetworkError posted.
        val subscriber = object { @Subscribe fun on(e: FenlarenNetworkError) { posted = e } }
        SMNotificationCenter.getNetworkEventBus().register(subscriber)
        addCalendar("ksdemo1")
        // Event 2004 must be stored before a draft of it can be made.
        call { factory.eventSource.loadAndSave("ksdemo1", "2004") }
        // The draft is sent with version "0", and the test expects the server to answer with a 409
        // conflict.
        val draft = sendDraftOf("ksdemo1-2004") { it.version = "0"; it.setTitle("Workshop (stale)") }
        // The failure is recorded on the draft, together with the server's error id, so the wait
        // watches the draft's update status.
        waitFor { stored(draft.uniqueId)?.updateStatus == UPDATE_STATUS.FAILED.value }
        // The bus outlives the test, so the subscriber is removed before the assertions.
        SMNotificationCenter.getNetworkEventBus().unregister(subscriber)
        assertEquals("event_validation_conflict", stored(draft.uniqueId)!!.draftFailedFenlarenErrorId)
        assertEquals(409, posted!!.httpStatusCode)
        assertEquals(FenlarenEventUpdateListener::class.java, posted!!.listenerType)
    }

    @Test
    fun commentsAndSignupsAreCreatedAndDeleted() {
        addCalendar("ksdemo1")
        // The app's own Gson builds the comment from JSON; eventId and calendarKey are set
        // afterwards so the request targets event 2002.
        val gson = factory.getNewGson(null)
        val comment = gson.fromJson("""{"remote_id":"c-new","name":"Eva","message":"Count me in"}""", Comment::class.java)
            .apply { eventId = "2002"; calendarKey = "ksdemo1" }
        factory.sendCommentRequest(comment, null)
        // Checked right after sending, before the looper has run, while the comment request is
        // still in flight.
        assertTrue(factory.isAuxUpdateRunning)
        // count() returns a Long, hence the comparison with 1L.
        waitFor { read { it.where(Comment::class.java).equalTo(Comment.REALM_KEY_REMOTE_ID, "c-new").count() } == 1L }
        val savedComment = read { it.copyFromRealm(it.where(Comment::class.java).equalTo(Comment.REALM_KEY_REMOTE_ID, "c-new").findFirst()!!) }
        assertNotNull(savedComment.id)
        factory.sendCommentDeleteRequest(savedComment, null)
        waitFor { read { it.where(Comment::class.java).equalTo(Comment.REALM_KEY_REMOTE_ID, "c-new").count() } == 0L }

        val signup = Signup(true).apply { name = "Eva"; email = "eva@example.com"; calendarKey = "ksdemo1"; event_id = "2002" }
        factory.sendSignupRequest(signup, null)
        // The wait needs a stored row whose email_hash is non-null, not just any row under the
        // signup's remote id.
        waitFor { read { it.where(Signup::class.java).equalTo(Signup.REALM_KEY_REMOTE_ID, signup.remote_id).findFirst()?.email_hash } != null }
        val savedSignup = read { it.copyFromRealm(it.where(Signup::class.java).equalTo(Signup.REALM_KEY_REMOTE_ID, signup.remote_id).findFirst()!!) }
        factory.sendSignupDeleteRequest(savedSignup, null)
        waitFor { read { it.where(Signup::class.java).equalTo(Signup.REALM_KEY_REMOTE_ID, signup.remote_id).count() } == 0L }
        // Four requests under /events/2002/ are expected: the comment's create and delete, and the
        // signup's create and delete.
        assertEquals(4, server.requestLog().count { it.contains("/events/2002/") })
    }
}

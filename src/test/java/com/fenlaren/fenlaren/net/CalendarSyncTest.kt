/*
 * Runs the config, event, aux, reminder and file upload sources against a stub server. Results are
 * checked in Realm or in the server's request log. Calendars are added by key and read back
 * through a Realm read, and the config request runs first wherever a test needs the calendar's
 * title or subcalendars.
 */
package com.fenlaren.fenlaren.net

import com.fenlaren.fenlaren.application.FenlarenApplication
import com.fenlaren.fenlaren.model.dbo.Calendar
import com.fenlaren.fenlaren.model.dbo.Comment
import com.fenlaren.fenlaren.model.dbo.Reminder
import com.fenlaren.fenlaren.model.dbo.Signup
import com.fenlaren.fenlaren.model.dbo.event.Event
import android.app.Activity
import com.dralalin.android.Selection
import com.fenlaren.fenlaren.net.requests.repositories.filestack.FileStackInfo
import com.fenlaren.fenlaren.ui.filestack.fenlaren_picker.media.Filestack
import java.io.File
import java.time.LocalDate
import java.time.ZoneId
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = FenlarenApplication::class)
class CalendarSyncTest : StubServerTest() {

    /**
     * Reads the stored calendar with this key; !! makes a missing calendar fail the test at once.
     */
    private fun calendar(key: String) = read { it.where(Calendar::class.java).equalTo("key", key).findFirst()!! }

    @Test
    fun theConfigRequestStoresTheCalendarAndMarksAProtectedOne() {
        // With true the calendar is stored as configured; with false, below, the second calendar
        // ends up marked as needing auth.
        call { factory.configSource.sendConfigRequest(addCalendar("ksdemo1"), true) }
        val team = calendar("ksdemo1")
        assertEquals("Office Demo", team.title)
        assertEquals(listOf("General", "Meeting Room", "Holidays", "Suggestions"), team.subcalendars.map { it.name })
        assertTrue(team.isDidRunConfigRequest && !team.isNeedsAuth)

        call { factory.configSource.sendConfigRequest(addCalendar("ksfamily2"), false) }
        assertTrue(calendar("ksfamily2").isNeedsAuth)
    }

    @Test
    fun aDateRangeSyncStoresItsEvents() {
        call { factory.configSource.sendConfigRequest(addCalendar("ksdemo1"), true) }
        val today = LocalDate.now(ZoneId.of("Europe/Zurich"))
        // Formats dates without zero padding: month 3 and day 9 give year-3-9.
        val day = { d: LocalDate -> "${d.year}-${d.monthValue}-${d.dayOfMonth}" }
        // Syncs from a week before to two weeks after today, taken in the calendar's time zone.
        call { factory.eventSource.syncRange(calendar("ksdemo1"), day(today.minusDays(7)), day(today.plusDays(14))) }
        val events = read { realm -> realm.where(Event::class.java).equalTo(Event.REALM_KEY_CALENDAR_ID, "ksdemo1").findAll().toList() }
        assertTrue(events.map { it.title }.containsAll(listOf("Product review", "Workshop", "Company holiday", "Conference")))
        // At least four of the stored events must carry this unique id prefix.
        assertTrue(events.count { it.uniqueId.startsWith("ksdemo1-2001-rid-") } >= 4)
        assertEquals(listOf(2), events.first { it.title == "Workshop" }.subcalendarsAsIntegerIds)

        // the week before the spring clock change (Sunday, March 28, 2027) leaves Monday's 00:30 event stored
        serverEvent("Early shift", 1806273000000L, 1806276600000L)
        call { factory.eventSource.syncRange(calendar("ksdemo1"), "2027-3-29", "2027-3-29") }
        call { factory.eventSource.syncRange(calendar("ksdemo1"), "2027-3-22", "2027-3-28") }
        // Syncing the single day and then the week before it must leave exactly one copy of the
        // event.
        assertEquals(1L, read { it.where(Event::class.java).equalTo(Event.REALM_KEY_CALENDAR_ID, "ksdemo1").equalTo("title", "Early shift").count() })
    }

    @Test
    fun eventExtrasAreStoredAndRemindersUploaded() {
        addCalendar("ksdemo1")
        factory.sendAuxForEventsRequest("ksdemo1", "2002")
        // The aux request returns nothing to wait on, so the test polls until both comments are
        // stored.
        waitFor { read { it.where(Comment::class.java).equalTo(Comment.REALM_KEY_EVENT_ID, "2002").count() } == 2L }
        assertEquals(2L, read { it.where(Signup::class.java).equalTo(Signup.REALM_KEY_EVENT_ID, "2002").count() })

        // An upload for a known event returns true and shows up as a PUT; an unknown event id
        // returns false.
        assertTrue(call { factory.reminderSource.uploadReminders("ksdemo1", "2004", listOf(Reminder())) })
        assertTrue(server.requestLog().contains("PUT /ksdemo1/events/2004/reminders"))
        assertFalse(call { factory.reminderSource.uploadReminders("ksdemo1", "9999", listOf(Reminder())) })
    }

    @Test
    fun pickedFilesAreUploadedAndRecorded() {
        call { factory.configSource.sendConfigRequest(addCalendar("ksdemo1"), true) }
        // The calendar is made current before uploading, and the request log below shows a POST
        // under its key.
        makeCurrent()
        val photo = File.createTempFile("photo", ".jpg").apply { writeBytes(byteArrayOf(1, 2, 3)) }
        var status: Filestack.UploadStatus? = null
        var links: List<FileStackInfo> = emptyList()
        // The first callback is ignored; the second records the upload status and the resulting
        // links.
        Filestack().uploadImages(Robolectric.setupActivity(Activity::class.java), arrayListOf(Selection("camera", photo.path, "image/jpeg", "photo.jpg")), { _, _ -> }) { s, l ->
            status = s
            links = l
        }
        waitFor { status == Filestack.UploadStatus.SUCCESS }
        // The one link's key has the stub server's folder prefix and ends with the picked file's
        // name.
        assertTrue(links.single().key.startsWith("4711/") && links.single().key.endsWith("_photo.jpg"))
        assertTrue(server.requestLog().contains("POST /ksdemo1/filestack/uploads"))
    }
}

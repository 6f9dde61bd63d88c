package com.fenlaren.fenlaren.net

import com.fenlaren.fenlaren.application.FenlarenApplication
import com.fenlaren.fenlaren.model.dbo.Calendar
import com.fenlaren.fenlaren.model.dbo.Comment
import com.fenlaren.fenlaren.model.dbo.Reminder
import com.fenlaren.fenlaren.model.dbo.Signup
import com.fenlaren.fenlaren.model.dbo.event.Event
import java.time.LocalDate
import java.time.ZoneId
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = FenlarenApplication::class)
class CalendarSyncTest : StubServerTest() {

    private fun calendar(key: String) = read { it.where(Calendar::class.java).equalTo("key", key).findFirst()!! }

    @Test
    fun theConfigRequestStoresTheCalendarAndMarksAProtectedOne() {
        call { factory.configSource.sendConfigRequest(addCalendar("ksteamdemo1"), true) }
        val team = calendar("ksteamdemo1")
        assertEquals("Team Demo", team.title)
        assertEquals(listOf("General", "Meeting Room", "Holidays", "Suggestions"), team.subcalendars.map { it.name })
        assertTrue(team.isDidRunConfigRequest && !team.isNeedsAuth)

        call { factory.configSource.sendConfigRequest(addCalendar("ksfamily2"), false) }
        assertTrue(calendar("ksfamily2").isNeedsAuth)
    }

    @Test
    fun aDateRangeSyncStoresItsEvents() {
        call { factory.configSource.sendConfigRequest(addCalendar("ksteamdemo1"), true) }
        val today = LocalDate.now(ZoneId.of("Europe/Zurich"))
        val day = { d: LocalDate -> "${d.year}-${d.monthValue}-${d.dayOfMonth}" }
        call { factory.eventSource.syncRange(calendar("ksteamdemo1"), day(today.minusDays(7)), day(today.plusDays(14))) }
        val events = read { realm -> realm.where(Event::class.java).equalTo(Event.REALM_KEY_CALENDAR_ID, "ksteamdemo1").findAll().toList() }
        assertTrue(events.map { it.title }.containsAll(listOf("Product review", "Workshop", "Company holiday", "Conference")))
        assertTrue(events.count { it.uniqueId.startsWith("ksteamdemo1-2001-rid-") } >= 4)
        assertEquals(listOf(2), events.first { it.title == "Workshop" }.subcalendarsAsIntegerIds)
    }

    @Test
    fun eventExtrasAreStoredAndRemindersUploaded() {
        addCalendar("ksteamdemo1")
        factory.sendAuxForEventsRequest("ksteamdemo1", "2002")
        assertTrue(factory.isAuxUpdateRunning)
        waitFor { !factory.isAuxUpdateRunning }
        assertEquals(2L, read { it.where(Comment::class.java).equalTo(Comment.REALM_KEY_EVENT_ID, "2002").count() })
        assertEquals(2L, read { it.where(Signup::class.java).equalTo(Signup.REALM_KEY_EVENT_ID, "2002").count() })

        assertTrue(call { factory.reminderSource.uploadReminders("ksteamdemo1", "2004", listOf(Reminder())) })
        assertTrue(server.requestLog().contains("PUT /ksteamdemo1/events/2004/reminders"))
        assertFalse(call { factory.reminderSource.uploadReminders("ksteamdemo1", "9999", listOf(Reminder())) })
    }
}

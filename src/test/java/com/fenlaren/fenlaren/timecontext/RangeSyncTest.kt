/*
 * Runs MainActivity against the local server with ksdemo1 as the current calendar and checks that
 * events are fetched and shown on start, on reload, when paging months ahead and when loading
 * later list events. start loads the config, makes the calendar current in the given main view,
 * opens the activity and waits for a known event title. Requests are counted in the server log as
 * GET calls for ksdemo1's events; the count is taken before an action and compared after it. texts
 * gathers the text of every TextView, and onScreenTexts only that of views shown with a visible
 * area, so pager pages off screen don't count.
 */
package com.fenlaren.fenlaren.timecontext

import android.graphics.Rect
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.fenlaren.fenlaren.R
import com.fenlaren.fenlaren.model.dbo.Calendar
import com.fenlaren.fenlaren.model.dbo.RefreshRange
import com.fenlaren.fenlaren.model.dbo.User
import com.fenlaren.fenlaren.model.realm.FenlarenRealmManager
import com.fenlaren.fenlaren.net.StubServerTest
import com.fenlaren.fenlaren.ui.activity.MainActivity
import com.fenlaren.fenlaren.ui.eventlist.EventListAdapter
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import java.text.SimpleDateFormat
import java.time.Duration
import java.time.LocalDateTime
import java.time.ZoneId
import java.time.ZoneOffset
import java.util.Locale
import java.util.TimeZone
import kotlin.math.abs

/** The start with a current calendar syncs the quarters around the day of interest; reload and paging sync more. */
@RunWith(RobolectricTestRunner::class)
class RangeSyncTest : StubServerTest() {

    private fun texts(v: View): List<String> =
        if (v is ViewGroup) (0 until v.childCount).flatMap { texts(v.getChildAt(it)) } else listOfNotNull((v as? TextView)?.text?.toString())

    private fun onScreenTexts(v: View): List<String> = if (!v.isShown || !v.getGlobalVisibleRect(Rect())) emptyList()
        else if (v is ViewGroup) (0 until v.childCount).flatMap { onScreenTexts(v.getChildAt(it)) } else listOfNotNull((v as? TextView)?.text?.toString())

    private var controller: ActivityController<MainActivity>? = null

    /** The screen is left as the app leaves it: paused, so it hears no later test's events. */
    @After
    fun leave() {
        controller?.pause()
    }

    private fun eventRequests() = server.requestLog().count { it.startsWith("GET /ksdemo1/events?") }

    private fun start(mainView: User.MAIN_VIEW): MainActivity {
        call { factory.configSource.sendConfigRequest(addCalendar("ksdemo1"), true) }
        makeCurrent(mainView)
        // visible() attaches the window so views are laid out and getGlobalVisibleRect can report
        // them.
        controller = Robolectric.buildActivity(MainActivity::class.java).setup().visible()
        val main = controller!!.get()
        // "Product review" appearing marks the start's sync as landed.
        waitFor { texts(main.window.decorView).contains("Product review") }
        return main
    }

    @Test
    fun aCalendarMadeCurrentInAnotherZoneTakesTheTimeOfInterestInThatZone() {
        // before any calendar, "now" is taken in the device's zone (UTC)
        FenlarenTimeZone.getInstance().updateCurrentCalendarTransactionSave()
        // The day of interest is set while no calendar is current yet.
        TimeOfInterest.getInstance().dayOfInterestSelectedInTimeZone(System.currentTimeMillis(), false)
        val calendar = addCalendar("ksdemo1")
        call { factory.configSource.sendConfigRequest(calendar, true) }
        var current = false
        // The callback sets current once the calendar has been made current, and waitFor polls
        // that flag.
        FenlarenRealmManager.RealmWriter().setCurrentCalendarInTransactionAsync(calendar) { current = true }
        waitFor { current }
        // Zurich's wall clock now, written as if it were UTC (14:00 in Zurich becomes 14:00Z); the
        // hourly range is expected to start within a minute of it.
        val zurich = LocalDateTime.now(ZoneId.of("Europe/Zurich")).toInstant(ZoneOffset.UTC).toEpochMilli()
        assertTrue(abs(TimeOfInterest.getInstance().startTimeRangeForHourlyInterest - zurich) < 60_000)
    }

    @Test
    fun theMonthViewShowsTheSyncedEventsAndReloadFetchesAgain() {
        val main = start(User.MAIN_VIEW.MONTH_OVERVIEW)
        waitFor { texts(main.window.decorView).contains("Workshop") }
        val synced = read { it.where(RefreshRange::class.java).equalTo(RefreshRange.REALM_KEY_CALENDAR_ID, "ksdemo1").findAll().toList() }
        // Each stored range of the calendar must have a nonzero sync timestamp.
        assertTrue(synced.isNotEmpty() && synced.all { it.lastSyncTimestampInSeconds > 0 })

        val before = eventRequests()
        main.findViewById<View>(R.id.icon_refresh)!!.performClick()
        // A reload must add at least one events request to the count taken before the click.
        waitFor { eventRequests() > before }
    }

    @Test
    fun aSwipeFourMonthsAheadSyncsAndShowsThatMonthWithItsTitle() {
        val main = start(User.MAIN_VIEW.MONTH_OVERVIEW)
        // Taken after the start's sync, so only the paging's requests raise it.
        val before = eventRequests()
        val pager = main.findViewById<ViewPager>(R.id.view_pager)!!
        pager.currentItem = pager.currentItem + 4
        // Moves the looper's clock on by a second so the page change completes before polling.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        // the weekly series is on the server only for that month's quarter
        waitFor { eventRequests() > before && onScreenTexts(pager).contains("Weekly planning") }
        // The expected title is the month four months from now in Zurich: the month name alone in
        // the current year, with the year added otherwise.
        val month = java.util.Calendar.getInstance(TimeZone.getTimeZone("Europe/Zurich")).apply { add(java.util.Calendar.MONTH, 4) }
        val thisYear = month.get(java.util.Calendar.YEAR) == java.util.Calendar.getInstance().get(java.util.Calendar.YEAR)
        val format = SimpleDateFormat(if (thisYear) "MMMM" else "MMMM yyyy", Locale.getDefault())
        assertEquals(format.format(month.time), main.title.toString())
    }

    @Test
    fun loadLaterEventsFetchesTheWidenedRange() {
        val main = start(User.MAIN_VIEW.EVENT_LIST)
        val list = main.findViewById<RecyclerView>(R.id.recycler_view_eventlist)!!
        val adapter = list.adapter as EventListAdapter
        // The start of the last row's day before loading; a newly loaded event must start after
        // it.
        val end = adapter.rows.last().day.startOfDayInTimeZone
        val before = eventRequests()
        val later = main.getString(R.string.label_load_later_events)
        // the start's sync may still add rows: the list scrolls to its end until the button shows
        waitFor { list.scrollToPosition(adapter.itemCount - 1); onScreenTexts(list).contains(later) }
        ArrayList<View>().also { list.findViewsWithText(it, later, View.FIND_VIEWS_WITH_TEXT) }.first().performClick()
        // The load is done when more event requests have run and some row holds an event starting
        // after the old end; rows without an event count as 0.
        waitFor { eventRequests() > before && adapter.rows.any { (it.tryEvent()?.startTimestamp ?: 0) > end } }
    }
}

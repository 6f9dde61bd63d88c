/*
 * Robolectric tests of taps and gestures on the day, week, month and list overviews of
 * MainActivity, on a 2000dp-tall screen. start() stores the config, sets the main view and stores
 * event 2002 before building the activity, optionally with an intent, and keeps the controller so
 * that leave() can pause it after each test. Views are found with find, a pre-order search by
 * class and predicate. On-screen checks use the visible rect, so views on pages out of view are
 * skipped. Taps go either through tap, which clicks the nearest clickable ancestor of a text, or
 * through MotionEvents dispatched by hand.
 */
package com.fenlaren.fenlaren.ui.overview

import android.content.Intent
import android.graphics.Rect
import android.os.SystemClock
import android.view.InputDevice
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.fenlaren.fenlaren.R
import com.fenlaren.fenlaren.application.FenlarenApplication
import com.fenlaren.fenlaren.model.dbo.User
import com.fenlaren.fenlaren.net.StubServerTest
import com.fenlaren.fenlaren.ui.activity.MainActivity
import com.fenlaren.fenlaren.ui.dayoverview.day.DayEventPagerFragment
import com.fenlaren.fenlaren.ui.dayoverview.day.DayLayout
import com.fenlaren.fenlaren.ui.dayoverview.day.DayTimeHighlighterLayout
import com.fenlaren.fenlaren.ui.dayoverview.dayscollview.DayScrollView
import com.fenlaren.fenlaren.ui.dayoverview.month.MonthEventPagerFragment
import com.fenlaren.fenlaren.ui.dayoverview.month.MonthWeekLayout
import com.fenlaren.fenlaren.ui.dayoverview.week.DayLineLayout
import com.fenlaren.fenlaren.ui.dayoverview.week.WeekPageAdapter
import com.fenlaren.fenlaren.ui.dayoverview.week.WeekPagerFragment
import com.fenlaren.fenlaren.ui.eventdetail.edit.EventEditFragment
import com.fenlaren.fenlaren.ui.eventdetail.view.EventDetailFragment
import com.fenlaren.fenlaren.ui.eventlist.EventListAdapter
import com.fenlaren.fenlaren.ui.eventlist.EventListFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import java.time.LocalDate
import java.time.ZoneId
import java.time.ZoneOffset
import java.time.ZonedDateTime

/**
 * From the main screen a tapped event opens its detail and back returns; an empty week slot makes a
 * draft; back shows the page left; the week's all-day line and its overlay, pinch zoom (kept) and now line; the month's
 * week numbers and the order of its cells.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = FenlarenApplication::class, qualifiers = "h2000dp")
class OverviewTapTest : StubServerTest() {
    private lateinit var main: MainActivity
    /**
     * Null until start() runs, so leave() does nothing for a test that never built the screen.
     */
    private var controller: ActivityController<MainActivity>? = null

    /** The screen is left as the app leaves it: paused, so it hears no later test's events. */
    @After
    fun leave() {
        controller?.pause()
    }

    /** The main screen in the given main view, with today's seeded event 2002 ("Product review") stored. */
    private fun start(mainView: User.MAIN_VIEW, intent: Intent? = null) {
        // The config is sent first, so the calendar's zone is stored before the main view and the
        // event.
        call { factory.configSource.sendConfigRequest(addCalendar("ksdemo1"), true) }
        makeCurrent(mainView)
        call { factory.eventSource.loadAndSave("ksdemo1", "2002") }
        controller = Robolectric.buildActivity(MainActivity::class.java, intent).setup().visible()
        main = controller!!.get()
    }

    private fun top() = main.supportFragmentManager.findFragmentById(R.id.fragmentContainer)

    /**
     * Searches depth first in child order, checking the root before its children, and returns the
     * first view of the type that matches.
     */
    private fun <T : View> find(root: View, type: Class<T>, match: (T) -> Boolean): T? {
        if (type.isInstance(root) && match(type.cast(root)!!)) return type.cast(root)
        if (root is ViewGroup) for (i in 0 until root.childCount) find(root.getChildAt(i), type, match)?.let { return it }
        return null
    }

    /**
     * getGlobalVisibleRect is false for a view clipped away entirely, such as one on a page
     * scrolled out of the pager.
     */
    private fun onScreen(v: View) = v.isShown && v.getGlobalVisibleRect(Rect())

    /**
     * Collects the texts of leaf TextViews in tree order.
     */
    private fun texts(v: View): List<String> =
        if (v is ViewGroup) (0 until v.childCount).flatMap { texts(v.getChildAt(it)) } else listOfNotNull((v as? TextView)?.text?.toString())

    private val zurich = ZoneId.of("Europe/Zurich")

    /**
     * Epoch millis of today at the given hour in Zurich; todayAt(7) is 07:00 local time, which is
     * 06:00 UTC in winter.
     */
    private fun todayAt(hour: Int) = LocalDate.now(zurich).atTime(hour, 0).atZone(zurich).toInstant().toEpochMilli()

    /** A touch with one pointer per y, all at the view's middle. */
    private fun touch(v: View, action: Int, vararg ys: Float) {
        // Pointer ids run from 0, one per y, all with the finger tool type.
        val properties = Array(ys.size) { MotionEvent.PointerProperties().apply { id = it; toolType = MotionEvent.TOOL_TYPE_FINGER } }
        val coords = Array(ys.size) { MotionEvent.PointerCoords().apply { x = v.width / 2f; y = ys[it] } }
        val t = SystemClock.uptimeMillis()
        // All pointers go in one event at the current uptime, with no meta state or buttons, from
        // the touchscreen source.
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, action, ys.size, properties, coords, 0, 0, 1f, 1f, 0, 0, InputDevice.SOURCE_TOUCHSCREEN, 0))
    }

    /** Clicks the view showing the text (or its nearest clickable parent) once it is on screen. */
    private fun tap(text: String) {
        var view: View? = null
        // Matches only an on-screen TextView whose text is exactly equal, and waits until one
        // appears.
        waitFor { view = find(top()!!.requireView(), TextView::class.java) { it.text == text && onScreen(it) }; view != null }
        // Climbs to the first ancestor with a click listener; the cast to View assumes such an
        // ancestor exists below the window's root.
        while (!view!!.hasOnClickListeners()) view = view!!.parent as View
        view!!.performClick()
    }

    /** Taps the event, expects its detail, then back returns to the overview of the given class. */
    private fun tapOpensDetailAndBackReturns(overview: Class<*>, title: String = "Product review") {
        waitFor { overview.isInstance(top()) }
        tap(title)
        waitFor { top() is EventDetailFragment && top()!!.isResumed }
        main.onBackPressed()
        waitFor { overview.isInstance(top()) && top()!!.isResumed }
        // A back stack count of 0 means back left no fragment entry behind the overview.
        assertEquals(0, main.supportFragmentManager.backStackEntryCount)
    }

    /**
     * A month cell opens its day, whose event opens the detail, and back returns to the day.
     */
    @Test
    fun monthDayLeadsToTheDayWhoseEventOpensTheDetail() {
        start(User.MAIN_VIEW.MONTH_OVERVIEW)
        waitFor { top() is MonthEventPagerFragment }
        tap("Product review") // a month cell opens its day
        waitFor { top() is DayEventPagerFragment }
        tap("Product review")
        waitFor { top() is EventDetailFragment && top()!!.isResumed }
        main.onBackPressed()
        waitFor { top() is DayEventPagerFragment && top()!!.isResumed }
    }

    @Test
    fun weekEventOpensTheDetailAndAnEmptySlotMakesADraftToEdit() {
        start(User.MAIN_VIEW.WEEK_OVERVIEW)
        tapOpensDetailAndBackReturns(WeekPagerFragment::class.java)
        // The first on-screen day column of the week gets a down and an up at its middle, 10 px
        // from its top, away from the event.
        val day = find(top()!!.requireView(), DayLayout::class.java) { onScreen(it) }!!
        val t = SystemClock.uptimeMillis()
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
            day.dispatchTouchEvent(MotionEvent.obtain(t, t, action, day.width / 2f, 10f, 0))
        }
        // The tap leaves a + view, which opens the editor for a draft.
        tap("+")
        waitFor { top() is EventEditFragment }
    }

    @Test
    fun dayEventOpensTheDetail() {
        start(User.MAIN_VIEW.DAY_OVERVIEW)
        tapOpensDetailAndBackReturns(DayEventPagerFragment::class.java)
    }

    /**
     * After the list is scrolled to a later day, back from that day's event shows the same day.
     */
    @Test
    fun listEventOpensTheDetailAndBackShowsTheListWhereItWasLeft() {
        start(User.MAIN_VIEW.EVENT_LIST)
        tapOpensDetailAndBackReturns(EventListFragment::class.java)
        // scrolled by hand to a later day: back from its event shows that day, not the day of interest
        val list = { top()!!.requireView().findViewById<RecyclerView>(R.id.recycler_view_eventlist)!! }
        // The index of the first row whose event is Company holiday, or -1 until the rows hold it.
        val later = { (list().adapter as EventListAdapter).rows.indexOfFirst { it.tryEvent()?.title == "Company holiday" } }
        waitFor { later() >= 0 }
        (list().layoutManager as LinearLayoutManager).scrollToPositionWithOffset(later(), 0)
        // The first visible day must have left today before that day is recorded.
        waitFor { (top() as EventListFragment).firstVisibleItem?.dayOfYear != LocalDate.now(zurich).dayOfYear }
        val day = (top() as EventListFragment).firstVisibleItem!!.dayOfYear
        tapOpensDetailAndBackReturns(EventListFragment::class.java, "Company holiday")
        waitFor { (top() as EventListFragment).firstVisibleItem != null }
        assertEquals(day, (top() as EventListFragment).firstVisibleItem!!.dayOfYear)
    }

    @Test
    fun theWidgetsOpenAnEventIntentShowsTheDetail() {
        // The widget intent names the calendar and the event, the event by its key and id joined
        // with a hyphen; the detail opens on top of the month overview.
        start(User.MAIN_VIEW.MONTH_OVERVIEW, Intent(RuntimeEnvironment.getApplication(), MainActivity::class.java)
            .putExtra("widgetIntent", true).putExtra("calendarKey", "ksdemo1").putExtra("eventUniqueIdKey", "ksdemo1-2002"))
        waitFor { top() is EventDetailFragment && top()!!.isResumed }
        main.onBackPressed()
        waitFor { top() is MonthEventPagerFragment && top()!!.isResumed }
    }

    @Test
    fun allDayEventsShowInTheWeeksAllDayLineAndTheHiddenOnesAsMoreOnTheirDay() {
        // Midnight of today's Zurich date taken as UTC, with a length of 86,400,000 ms, one day;
        // the last argument marks the events as all-day.
        val today = LocalDate.now(zurich).atStartOfDay(ZoneOffset.UTC).toInstant().toEpochMilli()
        for (title in listOf("Holiday A", "Holiday B", "Holiday C", "Holiday D")) serverEvent(title, today, today + 86_400_000, true)
        start(User.MAIN_VIEW.WEEK_OVERVIEW)
        var line: View? = null
        waitFor {
            // The all-day header of the week on screen; its texts are read until Holiday A
            // appears.
            line = (top() as? WeekPagerFragment)?.view?.let { root -> find(root, DayLineLayout::class.java) { it.id == R.id.week_overview_all_day_header && onScreen(it) } }
            line != null && texts(line!!).contains("Holiday A")
        }
        // With four all-day events today, two lines show and the other two become +2; Company
        // holiday, on another day, is removed before the comparison.
        assertEquals(listOf("Holiday A", "Holiday B", "+2"), texts(line!!).filter { it != "Company holiday" }) // that one is in 3 days
        waitFor { // "More" opens the overlay with all lines (again when a sync's answer rebuilt the pages, collapsed)
            // Ends this try with false while the expand icon is not yet on screen.
            val more = find(top()!!.requireView(), View::class.java) { it.id == R.id.week_view_expand_all_day_icon && onScreen(it) } ?: return@waitFor false
            val overlay = (more.parent as View).findViewById<DayLineLayout>(R.id.week_view_all_day_overlay)!!
            // Clicks only while the overlay is hidden, so a later try does not close it again.
            if (!overlay.isShown) more.performClick()
            overlay.isShown && texts(overlay).containsAll(listOf("Holiday C", "Holiday D"))
        }
        // every event line of the pages keeps the lines' text size: a "+2" view is no event line
        val sizes = mutableSetOf<Float>()
        // The predicate always returns false, so find visits every DayLineLayout and gathers the
        // text sizes of its lines, leaving out +N views.
        find(top()!!.requireView(), DayLineLayout::class.java) { line ->
            (0 until line.childCount).map { line.getChildAt(it) }.filter { !(it as TextView).text.startsWith("+") }.forEach { sizes.add((it as TextView).textSize) }
            false
        }
        // One size in the set means all event lines share the same text size.
        assertEquals(1, sizes.size)
    }

    @Test
    fun theDayPagedToShowsItsAllDayLineAndBackFromItsEventShowsItAgain() {
        start(User.MAIN_VIEW.DAY_OVERVIEW)
        waitFor { top() is DayEventPagerFragment && top()!!.isResumed }
        val pager = top()!!.requireView().findViewById<ViewPager>(R.id.view_pager)!!
        pager.setCurrentItem(pager.currentItem + 3, false) // the seeded "Company holiday"
        // A height above 0 means the all-day line is laid out, not only created.
        waitFor { find(pager, DayLineLayout::class.java) { it.height > 0 && texts(it).contains("Company holiday") } != null }
        // The day shown before opening the event, compared again after back.
        val day = (top() as DayEventPagerFragment).firstVisibleItem!!.dayOfYear
        tapOpensDetailAndBackReturns(DayEventPagerFragment::class.java, "Company holiday")
        assertEquals(day, (top() as DayEventPagerFragment).firstVisibleItem!!.dayOfYear)
    }

    /**
     * A two-finger spread makes the hours taller, and a new page keeps the zoom.
     */
    @Test
    fun aPinchChangesTheHourHeight() {
        start(User.MAIN_VIEW.WEEK_OVERVIEW)
        waitFor { top() is WeekPagerFragment && top()!!.isResumed }
        val scroll = find(top()!!.requireView(), DayScrollView::class.java) { onScreen(it) }!!
        val week = scroll.findViewById<View>(R.id.day_events_container)!!
        val before = week.layoutParams.height
        touch(scroll, MotionEvent.ACTION_DOWN, 100f)
        // The second pointer, at index 1, goes down at 200 while the first stays at 100.
        touch(scroll, MotionEvent.ACTION_POINTER_DOWN or (1 shl MotionEvent.ACTION_POINTER_INDEX_SHIFT), 100f, 200f)
        // Moving it to 300 doubles the distance between the fingers, from 100 to 200 px. The check
        // asks for more than 1.5 times the old height: more than 2160 for 1440.
        touch(scroll, MotionEvent.ACTION_MOVE, 100f, 300f)
        touch(scroll, MotionEvent.ACTION_POINTER_UP or (1 shl MotionEvent.ACTION_POINTER_INDEX_SHIFT), 100f, 300f)
        touch(scroll, MotionEvent.ACTION_UP, 100f)
        waitFor { week.layoutParams.height > before * 3 / 2 }
        // Back builds a new page, whose events container must read the same height.
        tapOpensDetailAndBackReturns(WeekPagerFragment::class.java) // a new page reads the zoom kept
        waitFor { find(top()!!.requireView(), DayScrollView::class.java) { onScreen(it) }?.findViewById<View>(R.id.day_events_container)?.layoutParams?.height == week.layoutParams.height }
    }

    @Test
    fun theNowLineShowsAtTheTimeOfTheCalendarsZone() {
        start(User.MAIN_VIEW.WEEK_OVERVIEW)
        var line: View? = null
        waitFor {
            // The first child of the on-screen highlighter is the now line; it must be laid out
            // with a height.
            line = (top() as? WeekPagerFragment)?.view?.let { root -> find(root, DayTimeHighlighterLayout::class.java) { onScreen(it) } }?.getChildAt(0)
            line != null && onScreen(line!!) && line!!.height > 0
        }
        val pxPerMinute = (top()!!.requireView().findViewById<ViewPager>(R.id.view_pager)!!.adapter as WeekPageAdapter).scale.pxPerMinute
        val now = ZonedDateTime.now(zurich)
        // The line's top margin is the minutes since midnight in Zurich plus the layout's top
        // margin minutes, times pxPerMinute; at 09:30 that is 570 plus the margin minutes, times
        // pxPerMinute.
        val expected = (now.hour * 60 + now.minute + DayLayout.TOP_MARGIN_MINUTES) * pxPerMinute
        // Two minutes' worth of pixels as slack cover a minute passing between the layout and the
        // check.
        assertEquals(expected, (line!!.layoutParams as ViewGroup.MarginLayoutParams).topMargin.toFloat(), 2 * pxPerMinute)
    }

    @Test
    fun aWeekNumberInTheMonthOpensThatWeek() {
        start(User.MAIN_VIEW.MONTH_OVERVIEW)
        waitFor { top() is MonthEventPagerFragment && top()!!.isResumed }
        val weeks = find(top()!!.requireView(), MonthWeekLayout::class.java) { onScreen(it) }!!
        // The first text of the first cell in the second week row, that day's day of month.
        val firstDay = texts((weeks.getChildAt(1) as ViewGroup).getChildAt(0)).first() // the second week's first day
        val t = SystemClock.uptimeMillis()
        // The touch at x 5, near the left edge where the week label sits, goes to the weeks'
        // parent, the page, at a y just above a third of the weeks' height.
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) { // on its label "W..", through the page
            (weeks.parent as View).dispatchTouchEvent(MotionEvent.obtain(t, t, action, 5f, weeks.height / 3f - 5, 0))
        }
        waitFor { top() is WeekPagerFragment && top()!!.isResumed }
        val shown = (top() as WeekPagerFragment).firstVisibleItem!!
        // The week shown must begin on that day of month.
        assertEquals(firstDay, LocalDate.ofYearDay(shown.year, shown.dayOfYear).dayOfMonth.toString())
    }

    @Test
    fun aMonthCellListsItsEventsByStart() {
        // An event from 07:00 to 08:00 today in Zurich, earlier than Product review.
        serverEvent("Early start", todayAt(7), todayAt(8))
        start(User.MAIN_VIEW.MONTH_OVERVIEW)
        var cell: View? = null
        waitFor {
            // The cell is the parent of the Early start text on the month page on screen.
            cell = (top() as? MonthEventPagerFragment)?.view?.let { root -> find(root, TextView::class.java) { it.text == "Early start" && onScreen(it) } }?.parent as View?
            cell != null
        }
        // Keeping only the two titles, tree order must put the earlier start first.
        assertEquals(listOf("Early start", "Product review"), texts(cell!!).filter { it == "Early start" || it == "Product review" })
    }
}

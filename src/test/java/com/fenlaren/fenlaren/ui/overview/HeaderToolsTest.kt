/*
 * Robolectric tests of the tools above and beside the overviews: the compact month picker, the
 * filter header and its configurator, the subcalendar drawer and the today button. Most tests call
 * start(), which stores the calendar's config and the given events before setting the main view
 * and building MainActivity. One test builds the screen before the config is stored, to cover a
 * zone that arrives late. The configurator is answered by calling FilterFragment.onCloseRequest
 * directly with a JSON filter. Checks read the shown texts of the top fragment, and compare the
 * day of the first visible page with the day of interest.
 */
package com.fenlaren.fenlaren.ui.overview

import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.fenlaren.fenlaren.R
import com.fenlaren.fenlaren.application.FenlarenApplication
import com.fenlaren.fenlaren.model.dbo.Calendar
import com.fenlaren.fenlaren.model.dbo.User
import com.fenlaren.fenlaren.net.StubServerTest
import com.fenlaren.fenlaren.timecontext.FenlarenTimeZone
import com.fenlaren.fenlaren.timecontext.TimeOfInterest
import com.fenlaren.fenlaren.ui.FenlarenNavigationHelper
import com.fenlaren.fenlaren.ui.activity.MainActivity
import com.fenlaren.fenlaren.ui.dayoverview.EventPagerFragment
import com.fenlaren.fenlaren.ui.eventlist.EventListFragment
import com.fenlaren.fenlaren.ui.eventlist.model.DayOfYearKnowledge
import com.fenlaren.fenlaren.ui.filter_configurator.FilterFragment
import com.github.sundeepk.compactcalendarview.CompactCalendarView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration
import java.util.Date

/** The compact month picker, the filter header with its configurator (from the toolbar), the visible-subcalendars drawer, the today button. */
@RunWith(RobolectricTestRunner::class)
@Config(application = FenlarenApplication::class, qualifiers = "h2000dp")
class HeaderToolsTest : StubServerTest() {
    /**
     * Set by start(), or by the test that builds the screen itself.
     */
    private lateinit var main: MainActivity

    /**
     * Events are stored before makeCurrent and before the activity is built, so the first page
     * already shows them.
     */
    private fun start(mainView: User.MAIN_VIEW, vararg events: String) {
        call { factory.configSource.sendConfigRequest(addCalendar("ksdemo1"), true) }
        for (id in events) call { factory.eventSource.loadAndSave("ksdemo1", id) }
        makeCurrent(mainView)
        main = Robolectric.buildActivity(MainActivity::class.java).setup().visible().get()
    }

    private fun top() = main.supportFragmentManager.findFragmentById(R.id.fragmentContainer)

    private fun views(v: View): List<View> =
        listOf(v) + if (v is ViewGroup) (0 until v.childCount).flatMap { views(v.getChildAt(it)) } else emptyList()

    /**
     * Texts of every shown TextView in the top fragment, in tree order; throws through !! if no
     * fragment is attached.
     */
    private fun texts() = views(top()!!.requireView()).filterIsInstance<TextView>().filter { it.isShown }.map { it.text.toString() }

    /**
     * The current day of interest is held in UTC. It is translated into the app's zone before its
     * day of year and year are read, so it compares with the pages' days.
     */
    private fun interest(): DayOfYearKnowledge {
        val c = FenlarenTimeZone.getInstance().getCalendarInTimeZone()
        c.time = FenlarenTimeZone.translateFromUTC0ToTimeZone(Date(TimeOfInterest.getInstance().currentDayInterestUTC))
        return DayOfYearKnowledge(c.get(java.util.Calendar.DAY_OF_YEAR), c.get(java.util.Calendar.YEAR))
    }

    private fun shown() = (top() as EventPagerFragment<*>).firstVisibleItem!!

    /**
     * A down and an up at one point, 50 ms apart, form a short tap on the view.
     */
    private fun tapAt(v: View, x: Float, y: Float) {
        val t = SystemClock.uptimeMillis()
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0))
        v.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0))
    }

    /**
     * Picks the day in the same column of two grid rows two apart and expects the picked days to
     * be 14 days apart.
     */
    @Test
    fun aDayPickedInTheMonthPickerIsShownInTheOverview() {
        start(User.MAIN_VIEW.DAY_OVERVIEW)
        waitFor { top() is EventPagerFragment<*> && top()!!.isResumed }
        val picker = main.findViewById<CompactCalendarView>(R.id.compact_calendar_view)!!
        val picked = IntArray(2)
        for ((i, row) in listOf(2, 4).withIndex()) {
            main.findViewById<View>(R.id.date_picker_button)!!.performClick()
            waitFor { picker.isShown }
            // The tap treats the picker as 7 equal columns and 7 equal rows. x at 3.4/7 of the
            // width lands in column 3, counting from 0, and y at (row + 0.1)/7 of the height lands
            // near the top of that row. For a picker 700 px wide, x is 340, inside column 3's span
            // from 300 to 400.
            tapAt(picker, picker.width * 3.4f / 7, picker.height * (row + 0.1f) / 7)
            // The shown page and the day of interest must agree before the picked day is recorded.
            waitFor { shown().onSameDay(interest()) }
            picked[i] = interest().dayOfYear
        }
        // Rows 2 and 4 are two weeks apart in the same column, so their days differ by 14.
        assertEquals(14, picked[1] - picked[0])
    }

    /**
     * Builds the screen before the config is stored, then loads event 2002 and checks that its
     * picker mark lands on its day in the calendar's zone.
     */
    @Test
    fun theMonthPickerMarksAnEventOnItsDayInTheZoneThatCameAfterTheStart() {
        // as after adding a calendar: the main screen starts before the calendar's config (and zone) is stored
        val calendar = addCalendar("ksdemo1")
        makeCurrent()
        main = Robolectric.buildActivity(MainActivity::class.java).setup().visible().get()
        // The config, and with it the zone, is stored only after the activity has started.
        call { factory.configSource.sendConfigRequest(calendar, true) }
        call { factory.eventSource.loadAndSave("ksdemo1", "2002") }
        main.findViewById<View>(R.id.date_picker_button)!!.performClick()
        val picker = main.findViewById<CompactCalendarView>(R.id.compact_calendar_view)!!
        // Product review, today at 14:00 in Europe/Zurich: marked with today's events only (those start at its midnight)
        val today = java.util.Calendar.getInstance(java.util.TimeZone.getTimeZone("Europe/Zurich"))
        // today is reset to midnight in Europe/Zurich; review is 14 hours, or 50,400,000 ms,
        // later.
        FenlarenTimeZone.resetCalendarToStartOfDay(today)
        val review = today.timeInMillis + 14 * 3600_000L
        // getEvents gives the marks of the day holding review. Each mark must sit at that day's
        // midnight, so a mark computed in another zone fails the check.
        waitFor { picker.isShown && picker.getEvents(review).let { it.isNotEmpty() && it.all { e -> e.timeInMillis == today.timeInMillis } } }
    }

    /**
     * A keyword filter hides events that do not match, the header shows the keyword, and the
     * header's close button clears the filter.
     */
    @Test
    fun aFilterFromTheConfiguratorShowsInTheHeaderAndCloseClearsIt() {
        start(User.MAIN_VIEW.EVENT_LIST, "2002", "2004")
        waitFor { top() is EventListFragment && texts().containsAll(listOf("Product review", "Workshop")) }
        val header = { top()!!.requireView().findViewById<View>(R.id.filter_header)!! }
        // The header stays hidden while no filter is set.
        assertFalse(header().isShown)

        FenlarenNavigationHelper.showFilterConfiguration()
        waitFor { top() is FilterFragment && top()!!.isResumed }
        (top() as FilterFragment).onCloseRequest("""{"definitions":[],"keywords":["review"]}""")
        // The keyword review keeps Product review and hides Workshop.
        waitFor { top() is EventListFragment && texts().contains("Product review") && !texts().contains("Workshop") }
        assertTrue(header().isShown && texts().contains("review"))

        top()!!.requireView().findViewById<View>(R.id.filter_close_button)!!.performClick()
        waitFor { texts().contains("Workshop") }
        assertFalse(header().isShown)
    }

    /**
     * Loads the coming week of events, then filters once by a choice field and once by a keyword
     * of a custom text.
     */
    @Test
    fun aChoiceOrAKeywordOfACustomTextFindsItsEventsInTheList() {
        start(User.MAIN_VIEW.EVENT_LIST)
        val today = java.time.LocalDate.now()
        // Syncs the first stored calendar from today to seven days later, passing both dates as
        // ISO year-month-day text.
        call { factory.eventSource.syncRange(read { it.where(Calendar::class.java).findFirst()!! }, "$today", "${today.plusDays(7)}") }
        // Each pair holds a filter payload and the one title it must leave: the priority choice
        // high finds Product review, and the keyword blockers finds Weekly planning.
        for ((payload, found) in listOf("""{"definitions":[{"id":"field_priority","type_data":{"selected":[{"id":"high","name":"High","color":3,"emoji":""}]}}]}""" to "Product review",
                """{"definitions":[],"keywords":["blockers"]}""" to "Weekly planning")) {
            FenlarenNavigationHelper.showFilterConfiguration()
            waitFor { top() is FilterFragment && top()!!.isResumed }
            (top() as FilterFragment).onCloseRequest(payload)
            // The three titles minus the found one name the events that must be hidden; for the
            // first pair, Workshop and Weekly planning must not show.
            waitFor { top() is EventListFragment && texts().contains(found) && texts().none { it in listOf("Product review", "Workshop", "Weekly planning") - found } }
        }
        top()!!.requireView().findViewById<View>(R.id.filter_close_button)!!.performClick()
    }

    /**
     * Opens the configurator through the toolbar's search action in the month overview.
     */
    @Test
    fun aFilterFromTheToolbarsSearchItemHidesOtherEventsInTheMonth() {
        start(User.MAIN_VIEW.MONTH_OVERVIEW, "2002", "2004")
        waitFor { top() is EventPagerFragment<*> && texts().containsAll(listOf("Product review", "Workshop")) }
        main.findViewById<Toolbar>(R.id.toolbar)!!.menu.performIdentifierAction(FenlarenNavigationHelper.MENU_ACTION_ID_SEARCH, 0)
        waitFor { top() is FilterFragment && top()!!.isResumed }
        (top() as FilterFragment).onCloseRequest("""{"definitions":[],"keywords":["review"]}""")
        waitFor { top() is EventPagerFragment<*> && texts().contains("Product review") && !texts().contains("Workshop") }
        // Back leaves the configurator (no JS answers it) and keeps the filter
        main.findViewById<Toolbar>(R.id.toolbar)!!.menu.performIdentifierAction(FenlarenNavigationHelper.MENU_ACTION_ID_SEARCH, 0)
        waitFor { top() is FilterFragment && top()!!.isResumed }
        // Back closes the configurator without a new filter payload, so the earlier keyword still
        // hides Workshop.
        main.onBackPressed()
        waitFor { top() is EventPagerFragment<*> && top()!!.isResumed && texts().contains("Product review") && !texts().contains("Workshop") }
        top()!!.requireView().findViewById<View>(R.id.filter_close_button)!!.performClick()
        waitFor { texts().contains("Workshop") }
    }

    /**
     * Hiding the Holidays subcalendar in the drawer hides Company holiday until the subcalendar is
     * shown again.
     */
    @Test
    fun aSubcalendarHiddenInTheDrawerLeavesTheOverviewsUntilShownAgain() {
        start(User.MAIN_VIEW.MONTH_OVERVIEW, "2002", "2003")
        waitFor { top() is EventPagerFragment<*> && texts().containsAll(listOf("Product review", "Company holiday")) }
        main.findViewById<DrawerLayout>(R.id.drawer_layout)!!.openDrawer(GravityCompat.START)
        val holidays = { views(main.findViewById(R.id.menu_drawer)!!).first { it.id == R.id.subcalendar_container && it.findViewById<TextView>(R.id.subcalendar_name)?.text == "Holidays" } }
        // The lambda throws while the Holidays row is not yet in the drawer, so the wait catches
        // that until the row exists; each click on the row toggles it.
        waitFor { runCatching { holidays() }.isSuccess }
        holidays().performClick()
        // The first click hides the Holidays subcalendar, and with it Company holiday.
        waitFor { texts().contains("Product review") && !texts().contains("Company holiday") }
        holidays().performClick()
        waitFor { texts().contains("Company holiday") }
    }

    /**
     * The today button floats over the pager, shows when the overview is away from today, and
     * returns both the overview and the day of interest to today.
     */
    @Test
    fun theTodayButtonReturnsTheOverviewToToday() {
        start(User.MAIN_VIEW.DAY_OVERVIEW)
        waitFor { top() is EventPagerFragment<*> && top()!!.isResumed }
        val today = FenlarenTimeZone.getInstance().currentDayOfYearInCurrentTimeZone
        val fab = top()!!.requireView().findViewById<View>(R.id.today_fab)!!
        // the button and its word scale together and float over the pages
        val fabWithWord = fab.parent as View
        val pager = top()!!.requireView().findViewById<ViewPager>(R.id.view_pager)!!
        // The button's parent, which also holds its word, is a sibling of the pager and lies
        // within the pager's bounds.
        assertTrue(fabWithWord.parent === pager.parent && pager.height > fabWithWord.height &&
                fabWithWord.top >= pager.top && fabWithWord.bottom <= pager.bottom)
        // Moving five pages leaves today; idling the main looper for a second lets the scroll and
        // the button's scale animation finish.
        pager.currentItem = pager.currentItem + 5
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        // Away from today, the button group is shown at full scale, 1.
        waitFor { !shown().onSameDay(today) && fabWithWord.scaleX == 1f }
        fab.performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        // Back on today, the group scales to 0 and the day of interest is today again.
        waitFor { shown().onSameDay(today) && interest().onSameDay(today) && fabWithWord.scaleX == 0f }
    }
}

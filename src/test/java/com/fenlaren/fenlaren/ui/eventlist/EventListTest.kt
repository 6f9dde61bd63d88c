/*
 * Robolectric tests of the event list screen on a 2000dp-tall screen, so many rows are laid out at
 * once. Each test begins with start(). It stores the calendar's config before making the event
 * list the main view, then stores event 2002 and a second event after it, and only then builds
 * MainActivity and waits for the list to have rows. The tests check the adapter's rows and the
 * views on screen together, mapping a view back to its row through getChildAdapterPosition. The
 * helpers views, texts and clickText walk the view tree in pre-order and look only at shown views.
 */
package com.fenlaren.fenlaren.ui.eventlist

import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import androidx.recyclerview.widget.RecyclerView
import com.fenlaren.fenlaren.R
import com.fenlaren.fenlaren.application.FenlarenApplication
import com.fenlaren.fenlaren.model.dbo.User
import com.fenlaren.fenlaren.model.dbo.event.Event
import com.fenlaren.fenlaren.net.StubServerTest
import com.fenlaren.fenlaren.timecontext.FenlarenTimeZone
import com.fenlaren.fenlaren.ui.FenlarenNavigationHelper
import com.fenlaren.fenlaren.ui.activity.MainActivity
import com.fenlaren.fenlaren.ui.dayoverview.day.DayEventPagerFragment
import com.fenlaren.fenlaren.ui.eventdetail.edit.EventEditFragment
import com.fenlaren.fenlaren.ui.eventlist.model.DayOfYearKnowledge
import com.fenlaren.fenlaren.ui.eventlist.model.ListRow.ROW_TYPE
import com.fenlaren.fenlaren.ui.eventlist.viewholders.NoEventViewHolder
import com.fenlaren.fenlaren.ui.settingscalendar.CalendarSettingsFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.util.Calendar

/** The event list shows week headers, empty days and today's event; "earlier" widens it a year; + adds an event; the "show empty days" setting. */
@RunWith(RobolectricTestRunner::class)
@Config(application = FenlarenApplication::class, qualifiers = "h2000dp")
class EventListTest : StubServerTest() {

    /**
     * Set by start(). Every test calls start() before touching it, since reading a lateinit before
     * it is set throws.
     */
    private lateinit var main: MainActivity

    /**
     * The fragment now in the main container, or null while none is attached; tests compare its
     * type to see which screen is showing.
     */
    private fun top() = main.supportFragmentManager.findFragmentById(R.id.fragmentContainer)

    /**
     * Throws through the !! calls when no fragment or no event list view is present, so it is only
     * used after start() has waited for the list.
     */
    private fun list() = top()!!.requireView().findViewById<RecyclerView>(R.id.recycler_view_eventlist)!!

    /** The list of ksdemo1 (Europe/Zurich, weeks from Monday) with today's "Product review" and "Second review". */
    private fun start() {
        call { factory.configSource.sendConfigRequest(addCalendar("ksdemo1"), true) }
        makeCurrent(User.MAIN_VIEW.EVENT_LIST)
        call { factory.eventSource.loadAndSave("ksdemo1", "2002") }
        // Reads the stored end of event 2002 so the added event starts exactly where it ends; with
        // an end of T the new event spans T to T + 3,600,000 ms, one hour.
        val review = read { it.where(Event::class.java).equalTo("id", "2002").findFirst()!!.endTimestamp }
        serverEvent("Second review", review, review + 3_600_000) // a second event today
        // The activity is built after all data is stored, so its first list already holds both
        // events.
        main = Robolectric.buildActivity(MainActivity::class.java).setup().visible().get()
        // The safe calls keep the condition false, rather than throwing, while the fragment, its
        // view or its adapter does not exist yet.
        waitFor { top() is EventListFragment && (top()!!.view?.findViewById<RecyclerView>(R.id.recycler_view_eventlist)?.adapter?.itemCount ?: 0) > 0 }
    }

    /**
     * Checks the row kinds, the year buttons at both ends, one label per day, loading a year
     * earlier, and the add button.
     */
    @Test
    fun weeksEmptyDaysLoadButtonsAndAdd() {
        start()
        val list = list()
        val adapter = list.adapter as EventListAdapter
        val types = adapter.rows.map { it.rowType }
        assertTrue(types.containsAll(listOf(ROW_TYPE.WEEK, ROW_TYPE.NO_EVENT, ROW_TYPE.EVENT)))
        // The first row carries the button that loads the previous year, and the last row the one
        // for the next year.
        assertEquals(EventListAdapter.LIST_BUTTONS.PREVIOUS_YEAR, adapter.rows.first().button)
        assertEquals(EventListAdapter.LIST_BUTTONS.NEXT_YEAR, adapter.rows.last().button)
        waitFor { texts(list).containsAll(listOf("Product review", "Second review")) }
        // each day shows its label once (today too, with its second event): on its empty-day row or its first event
        val labelled = views(list).filter { it.id == R.id.row_event_list_day_in_month_label && it.isShown }
            .map { label -> adapter.rows[list.getChildAdapterPosition(list.findContainingItemView(label)!!)].day.startOfDayInTimeZone }
        // Each shown day label is mapped to the item view holding it, then to that item's row and
        // that row's start of day; findContainingItemView throws through !! if a label sits
        // outside any item. Equal sizes before and after distinct() mean no day is labelled twice:
        // labels for days A, B, B would give 3 against 2.
        assertTrue(labelled.isNotEmpty())
        assertEquals(labelled.size, labelled.distinct().size)

        val before = adapter.itemCount
        // Scrolling to the top lets the first row, which holds the load button, be laid out before
        // its text is searched for.
        list.scrollToPosition(0)
        waitFor { texts(list).contains(main.getString(R.string.label_load_previous_events)) }
        clickText(list, main.getString(R.string.label_load_previous_events))
        // More than 300 new rows must appear; a year has 365 days, and in this test the list shows
        // empty days as rows too.
        waitFor { adapter.itemCount > before + 300 }

        top()!!.requireView().findViewById<View>(R.id.event_list_floating_action_button_add_event)!!.performClick()
        waitFor { top() is EventEditFragment }
    }

    /**
     * The week headers run from Monday to Sunday, and turning off the empty-day setting removes
     * every empty-day row.
     */
    @Test
    fun weeksRunMondayToSundayAndTheSettingHidesEmptyDays() {
        start()
        val headers = views(list()).filter { it.id == R.id.week_header && it.isShown }.map { (it as TextView).text.toString() }
        // The header texts serve as the failure message, so a failing run shows the headers that
        // were found.
        assertTrue(headers.toString(), headers.isNotEmpty() && headers.all { it.startsWith("Mon ") && it.contains("Sun ") })

        FenlarenNavigationHelper.showSettings()
        waitFor { top() is CalendarSettingsFragment && top()!!.isResumed }
        // Relies on the empty-days switch being the first SwitchCompat, in tree order, of the
        // settings view.
        views(top()!!.requireView()).first { it is SwitchCompat }.performClick() // show empty days: off
        main.onBackPressed()
        // back in the list: no empty day, and at the day of interest rather than at "Load earlier events"
        val today = FenlarenTimeZone.getInstance().currentDayOfYearInCurrentTimeZone
        // Waits for a non-empty list with no NO_EVENT row, since an empty list would pass the none
        // check on its own.
        waitFor { top() is EventListFragment && (list().adapter as EventListAdapter).rows.run { isNotEmpty() && none { it.rowType == ROW_TYPE.NO_EVENT } } }
        // The first visible row must be today's day, not the top of the list.
        waitFor { (top() as EventListFragment).firstVisibleItem?.onSameDay(today) == true }
    }

    @Test
    fun aDayLabelOpensThatDayInTheDayView() {
        start()
        // Only direct children of the list are items; the first whose holder is a
        // NoEventViewHolder is an empty day, and first throws if none is laid out.
        val row = views(list()).first { it.parent == list() && list().getChildViewHolder(it) is NoEventViewHolder }
        val day = FenlarenTimeZone.getInstance().calendarInTimeZone
        // The row's start of day is put into a calendar of the app's time zone, so that its day of
        // year and year are read in that zone.
        day.timeInMillis = (list().adapter as EventListAdapter).rows[list().getChildAdapterPosition(row)].day.startOfDayInTimeZone
        row.performClick()
        // The safe cast keeps the condition false while another fragment is on top.
        waitFor { (top() as? DayEventPagerFragment)?.firstVisibleItem?.onSameDay(DayOfYearKnowledge(day.get(Calendar.DAY_OF_YEAR), day.get(Calendar.YEAR))) == true }
    }

    /**
     * Returns the view followed by all its descendants, depth first, in child order.
     */
    private fun views(v: View): List<View> =
        listOf(v) + if (v is android.view.ViewGroup) (0 until v.childCount).flatMap { views(v.getChildAt(it)) } else emptyList()

    /**
     * Takes the texts of shown TextViews only, so views in hidden parts of the tree do not count.
     */
    private fun texts(v: View) = views(v).filterIsInstance<TextView>().filter { it.isShown }.map { it.text.toString() }

    /**
     * Clicks the first shown TextView whose text matches exactly; first throws if there is none.
     */
    private fun clickText(root: View, text: String) =
        views(root).filterIsInstance<TextView>().first { it.text.toString() == text && it.isShown }.performClick()
}

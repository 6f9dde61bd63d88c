/*
 * Exercises the event-list home-screen widget under Robolectric against the server set up by
 * StubServerTest: configuring a widget through its configure activity, leaving that activity with
 * one back press, and refreshing two weeks of events across the autumn clock change. The first two
 * tests create the widget with the shadow AppWidgetManager and start
 * FenlarenWidgetConfigureActivity with its id in EXTRA_APPWIDGET_ID. The third writes
 * WidgetSettings straight to the database and runs WeekRefreshJob itself. Outcomes are read from
 * the widget's WidgetSettings row, from FenlarenRemoteViewsFactory's rows and from the server's
 * request log.
 */
package com.fenlaren.fenlaren.widget

import android.app.Activity
import android.appwidget.AppWidgetManager
import android.content.Intent
import android.os.Looper
import android.widget.FrameLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.fenlaren.fenlaren.R
import com.fenlaren.fenlaren.application.FenlarenApplication
import com.fenlaren.fenlaren.model.dbo.Calendar
import com.fenlaren.fenlaren.model.dbo.WidgetSettings
import com.fenlaren.fenlaren.net.widget.WeekRefreshJob
import com.fenlaren.fenlaren.net.StubServerTest
import com.fenlaren.fenlaren.widget.configure_activity.FenlarenWidgetConfigureActivity
import java.time.Duration
import java.util.Date
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = FenlarenApplication::class, qualifiers = "h1200dp")
class WidgetTest : StubServerTest() {

    /**
     * Idles the main looper for one second of virtual time so pending layout and bind passes run,
     * then returns the item view of every adapter position; it throws if any position has no
     * laid-out view holder.
     */
    private fun rows(activity: Activity, list: Int) = activity.findViewById<RecyclerView>(list)!!.let { recycler ->
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)) // frames: layout and bindings
        (0 until recycler.adapter!!.itemCount).map { recycler.findViewHolderForAdapterPosition(it)!!.itemView }
    }

    @Test
    fun theConfiguredWidgetListsTheChosenSubcalendarsTwoWeeksAfterItsRefresh() {
        // Adds calendar ksdemo1 to the configuration first, so the configure activity has a
        // calendar to list.
        call { factory.configSource.sendConfigRequest(addCalendar("ksdemo1"), true) }
        val app = RuntimeEnvironment.getApplication()
        // the host binds the widget (its first update), then starts the configure activity
        val widgetId = shadowOf(AppWidgetManager.getInstance(app)).createWidget(FenlarenWidgetProvider::class.java, R.layout.widget_event_list)
        val activity = Robolectric.buildActivity(FenlarenWidgetConfigureActivity::class.java,
            Intent(app, FenlarenWidgetConfigureActivity::class.java).putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, widgetId)).setup().get()
        waitFor { true }
        // single() fails unless the list shows exactly one calendar; clicking it opens the
        // subcalendar list that the next line waits for.
        rows(activity, R.id.calendar_list).single().performClick()
        waitFor { activity.findViewById<RecyclerView>(R.id.widget_fragment_select_subcalendar_recycler_view) != null }
        // all four subcalendars start checked: keep "Holidays" (3) only, which has nothing today
        for (name in listOf("General", "Meeting Room", "Suggestions")) {
            // The single() name match fails if a subcalendar name is missing or shown twice, and
            // each click unchecks that subcalendar.
            rows(activity, R.id.widget_fragment_select_subcalendar_recycler_view)
                .single { it.findViewById<TextView>(R.id.nameTextView)!!.text == name }.performClick()
        }
        // Tapping done must finish with RESULT_OK and store the calendar key and the remaining
        // subcalendar ids, as the assertions below check.
        activity.findViewById<android.view.View>(R.id.configure_activity_toolbar_done_icon)!!.performClick()

        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        val settings = read { it.where(WidgetSettings::class.java).equalTo(WidgetSettings.APP_WIDGET_ID, widgetId).findFirst()!! }
        assertEquals("ksdemo1", settings.calendarKey)
        assertEquals(listOf(3), settings.subcalendarIds)

        // the update broadcast fetches the two weeks through the event source
        waitFor { read { it.where(WidgetSettings::class.java).equalTo(WidgetSettings.APP_WIDGET_ID, widgetId).findFirst()!!.lastSyncTimestampInSeconds } > 0 }
        // Each row's RemoteViews is applied into a throwaway FrameLayout, so the title can be read
        // as a real TextView.
        val factory = FenlarenRemoteViewsFactory(app, widgetId)
        val titles = (0 until factory.count).map {
            factory.getViewAt(it).apply(app, FrameLayout(app)).findViewById<TextView>(R.id.widget_list_item_event_title)!!.text.toString()
        }
        // Holidays: "Company holiday" in three days, with no empty row for today before it; other subcalendars stay out
        assertEquals(listOf("Company holiday"), titles)
    }

    @Test
    fun oneBackLeavesTheConfiguration() {
        val app = RuntimeEnvironment.getApplication()
        val widgetId = shadowOf(AppWidgetManager.getInstance(app)).createWidget(FenlarenWidgetProvider::class.java, R.layout.widget_event_list)
        val controller = Robolectric.buildActivity(FenlarenWidgetConfigureActivity::class.java,
            Intent(app, FenlarenWidgetConfigureActivity::class.java).putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, widgetId)).setup()
        // A single back press, before anything is chosen, must already put the activity into
        // finishing rather than step back inside it.
        controller.get().onBackPressed()
        assertTrue(controller.get().isFinishing)
        controller.pause()
    }

    @Test
    fun twoWeeksOverTheAutumnClockChangeEndOnTheirLastDay() {
        call { factory.configSource.sendConfigRequest(addCalendar("ksdemo1"), true) }
        write {
            // Europe/Zurich: from Monday, October 19, 2026 at midnight; the clocks go back on the 25th
            it.where(Calendar::class.java).equalTo(Calendar.REALM_KEY_KEY, "ksdemo1").findFirst()!!.apply { start_date_type = "specific"; start_date = Date(1792360800000L) }
            it.insertOrUpdate(WidgetSettings(7).apply { calendarKey = "ksdemo1" })
        }
        var done = false
        // The job's callback sets done, which waitFor then polls for.
        WeekRefreshJob(7) { done = true }.executeJob()
        waitFor { done }
        // The fourteenth day from Monday 19 October is Sunday 1 November; because 25 October lasts
        // 25 hours in Zurich, adding 13 days as 13 × 24 hours to the midnight start would reach
        // only 23:00 on 31 October local time, and the request would end a day early.
        assertTrue(server.requestLog().any { it.endsWith("startDate=2026-10-19&endDate=2026-11-1") })
    }
}

/*
 * Robolectric tests of opening a password-protected calendar, both from the calendar list and from
 * a link sent by another app. The flow passes from MainActivity to AddCalendarActivity, which
 * shows PasswordCalendarFragment, and back to MainActivity through the intent the add screen
 * starts, handed over with controller.newIntent. Robolectric records started activities instead of
 * launching them, so each next screen is built by hand from the captured intent.
 */
package com.fenlaren.fenlaren.ui.fragment

import android.content.Intent
import android.net.Uri
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.fenlaren.fenlaren.R
import com.fenlaren.fenlaren.model.dbo.event.Event
import com.fenlaren.fenlaren.net.StubServerTest
import com.fenlaren.fenlaren.ui.activity.AddCalendarActivity
import com.fenlaren.fenlaren.ui.activity.MainActivity
import com.fenlaren.fenlaren.ui.dayoverview.month.MonthEventPagerFragment
import com.fenlaren.fenlaren.ui.eventdetail.view.EventDetailFragment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** A protected calendar picked in the calendar list asks for its password; the right one opens it; links from other apps. */
@RunWith(RobolectricTestRunner::class)
class PasswordCalendarTest : StubServerTest() {

    @Test
    fun aWrongPasswordShowsTheErrorAndTheRightOneOpensTheOverviewWithItsEvents() {
        // Only the calendar's key is added here, with no config request, so the list shows one row
        // to pick.
        addCalendar("ksfamily2")
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup().visible()
        val main = controller.get()
        val list = main.findViewById<RecyclerView>(R.id.recycler_view_calendarlist)!!
        waitFor { list.getChildAt(0) != null }
        list.getChildAt(0).performClick()
        // nextStartedActivity removes the intent it returns, so the intent is kept in a variable
        // the first time it is not null.
        var started: Intent? = null
        waitFor { started = shadowOf(main).nextStartedActivity; started != null }
        assertEquals(AddCalendarActivity::class.java.name, started!!.component!!.className)
        // Built from the captured intent, so the add screen sees what the list passed on.
        val add = Robolectric.buildActivity(AddCalendarActivity::class.java, started).setup().visible().get()
        waitFor { add.supportFragmentManager.findFragmentById(R.id.fragmentContainer) is PasswordCalendarFragment }

        val field = add.findViewById<EditText>(R.id.text_input_value)!!
        field.setText("wrong")
        add.findViewById<TextView>(R.id.button_add_calendar)!!.performClick()
        // A wrong password keeps the password screen and shows the wrong-password error text.
        waitFor { add.findViewById<TextView>(R.id.text_input_error)!!.text.toString() == add.getString(R.string.password_calendar_error_wrong) }

        // The same field gets the right password, since the first click did not replace the
        // screen.
        field.setText("secret123")
        add.findViewById<TextView>(R.id.button_add_calendar)!!.performClick()
        var back: Intent? = null
        waitFor { back = shadowOf(add).nextStartedActivity; back != null }
        // The add screen's result goes back to the existing main activity as a new intent, and
        // that activity is then resumed.
        controller.newIntent(back).resume()
        waitFor { main.supportFragmentManager.findFragmentById(R.id.fragmentContainer) is MonthEventPagerFragment }
        // The calendar's events are read from the database until one titled Dentist exists.
        waitFor { read { it.where(Event::class.java).equalTo(Event.REALM_KEY_CALENDAR_ID, "ksfamily2").findAll().any { e -> e.title == "Dentist" } } }
    }

    @Test
    fun aCalendarLinkFromAnotherAppOpensThatCalendarAndAnEventLinkTheEventsDetail() {
        // an account calendar's link, as copying or sharing it gives
        val link = "https://shared-calendar.example/c/ksfamily2"
        // A VIEW intent with the BROWSABLE category, as a browser sends for a tapped link.
        val view = Intent(Intent.ACTION_VIEW, Uri.parse(link)).addCategory(Intent.CATEGORY_BROWSABLE)
        val app = RuntimeEnvironment.getApplication()
        // The package manager resolves the link to MainActivity, so the manifest claims links of
        // this form.
        assertEquals(MainActivity::class.java.name, app.packageManager.resolveActivity(view, 0)!!.activityInfo.name)
        val controller = Robolectric.buildActivity(MainActivity::class.java, view).setup().visible()
        val main = controller.get()
        // MainActivity starts the add screen for the link on its own, without a tap.
        val add = Robolectric.buildActivity(AddCalendarActivity::class.java, shadowOf(main).nextStartedActivity).setup().visible().get()
        // The link comes prefilled in the field; the first click submits it, which leads to the
        // password screen.
        assertEquals(link, add.findViewById<EditText>(R.id.text_input_value)!!.text.toString())
        add.findViewById<TextView>(R.id.button_add_calendar)!!.performClick()
        waitFor { add.supportFragmentManager.findFragmentById(R.id.fragmentContainer) is PasswordCalendarFragment }
        add.findViewById<EditText>(R.id.text_input_value)!!.setText("secret123")
        add.findViewById<TextView>(R.id.button_add_calendar)!!.performClick()
        var back: Intent? = null
        waitFor { back = shadowOf(add).nextStartedActivity; back != null }
        controller.newIntent(back).resume()
        waitFor { main.supportFragmentManager.findFragmentById(R.id.fragmentContainer) is MonthEventPagerFragment }

        // An event link holds the calendar key, an events segment and the event id 3003; sent to
        // the running main screen, it opens that event's detail.
        controller.newIntent(Intent(Intent.ACTION_VIEW, Uri.parse("https://shared-calendar.example/ksfamily2/events/3003")))
        waitFor { main.supportFragmentManager.findFragmentById(R.id.fragmentContainer) is EventDetailFragment }
        // the detail is left as the app leaves it: paused, so it hears no later test's events
        controller.pause()
    }
}

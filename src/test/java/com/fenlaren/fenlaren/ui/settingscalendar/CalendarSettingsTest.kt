/*
 * Walks the calendar settings screen inside MainActivity for one calendar added through a config
 * request. top returns the fragment in the main container. texts gathers the shown TextViews under
 * a view. tap polls until one of them matches and clicks it or its nearest clickable ancestor.
 * settings and back navigate and then wait until the expected fragment is on top and resumed. The
 * single test reads the version label and toggles the empty-days switch, checking the stored
 * setting. It then picks a different time zone and opens the about, remove and push-settings
 * screens in turn, going back to settings between them.
 */
package com.fenlaren.fenlaren.ui.settingscalendar

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import com.fenlaren.fenlaren.R
import com.fenlaren.fenlaren.model.dbo.Calendar
import com.fenlaren.fenlaren.model.dbo.LocalCalendarSettings
import com.fenlaren.fenlaren.net.StubServerTest
import com.fenlaren.fenlaren.notificationsettings.ChangeNotificationsSettingsFragment
import com.fenlaren.fenlaren.timecontext.FenlarenTimeZone
import com.fenlaren.fenlaren.ui.FenlarenNavigationHelper
import com.fenlaren.fenlaren.ui.about.AboutFragment
import com.fenlaren.fenlaren.ui.activity.MainActivity
import com.fenlaren.fenlaren.ui.fragment.RemoveCalendarFragment
import com.fenlaren.fenlaren.ui.selecttimezone.SelectTimezoneFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The calendar settings show version, time zone (picked anew) and empty days, and lead to about, push settings and remove. */
@RunWith(RobolectricTestRunner::class)
class CalendarSettingsTest : StubServerTest() {
    private lateinit var main: MainActivity

    private fun top() = main.supportFragmentManager.findFragmentById(R.id.fragmentContainer)

    private fun texts(root: View, out: MutableList<TextView> = mutableListOf()): List<TextView> {
        // isShown is false for views that are hidden or sit inside a hidden parent, so tap and the
        // assertions see only visible text.
        if (root is TextView && root.isShown) out.add(root)
        // The recursion appends to one shared list, so the result keeps depth-first view order.
        if (root is ViewGroup) for (i in 0 until root.childCount) texts(root.getChildAt(i), out)
        return out
    }

    /** Clicks the shown view with the text (or its nearest clickable parent). */
    private fun tap(match: (String) -> Boolean) {
        var view: View? = null
        // The predicate stores the match in view as a side effect, and it is retried until the
        // fragment has a view and that view holds matching text.
        waitFor { top()?.view?.let { v -> texts(v).firstOrNull { match(it.text.toString()) } }.also { view = it } != null }
        // Climbs parents until one has a click listener, so a label inside a clickable row clicks
        // the whole row.
        while (!view!!.hasOnClickListeners()) view = view!!.parent as View
        view!!.performClick()
    }

    private fun settings() {
        FenlarenNavigationHelper.showSettings()
        // Waiting for isResumed means later clicks reach a fragment that has finished starting.
        waitFor { top() is CalendarSettingsFragment && top()!!.isResumed }
    }

    private fun back(to: Class<*>) {
        // After the back press, waits until the given fragment type is on top and resumed again.
        main.onBackPressed()
        waitFor { to.isInstance(top()) && top()!!.isResumed }
    }

    @Test
    fun settingsShowAndChangeTheCalendarsOptionsAndLeadOn() {
        call { factory.configSource.sendConfigRequest(addCalendar("ksdemo1"), true) }
        makeCurrent()
        // The flag is written to the stored calendar before MainActivity is built.
        write { it.where(Calendar::class.java).findFirst()!!.isTz_show = true }
        main = Robolectric.buildActivity(MainActivity::class.java).setup().visible().get()
        settings()
        // The version label must read 1.0 among the texts currently shown.
        assertTrue(texts(top()!!.requireView()).any { it.text.toString() == "1.0" })

        val before = FenlarenTimeZone.getInstance().timeZoneOfCurrentCalendar.id
        assertEquals("Europe/Zurich", before)
        // SwitchCompat is a TextView subclass, so texts collects it too, and the first shown
        // switch is taken.
        val switch = texts(top()!!.requireView()).first { it is SwitchCompat } as SwitchCompat
        switch.performClick()
        // One click on the switch must leave isDisplayEmptyDays false in the stored
        // LocalCalendarSettings.
        assertFalse(read { it.where(LocalCalendarSettings::class.java).findFirst()!!.isDisplayEmptyDays })

        // The time-zone row shows the zone id as text, so tapping that text opens the picker.
        tap { it == before }
        waitFor { top() is SelectTimezoneFragment && top()!!.isResumed }
        // Takes the first entry that starts with "(GMT" and does not end with the current id, so
        // an entry such as "(GMT+01:00) Europe/Zurich" is skipped and any other zone is chosen.
        tap { it.startsWith("(GMT") && !it.endsWith(" $before") }
        waitFor { top() is CalendarSettingsFragment && top()!!.isResumed }
        val zone = FenlarenTimeZone.getInstance().timeZoneOfCurrentCalendar.id
        assertFalse(zone == before)
        // Reopening the picker from the new id's text proves the row now shows that id; back then
        // leaves without choosing again.
        tap { it == zone }
        waitFor { top() is SelectTimezoneFragment }
        back(CalendarSettingsFragment::class.java)

        // Each of the three screens is reached by its label text and left with back before the
        // next is opened.
        tap { it == main.getString(R.string.settings_about) }
        waitFor { top() is AboutFragment && top()!!.isResumed }
        back(CalendarSettingsFragment::class.java)
        tap { it == main.getString(R.string.mremove_button_remove) }
        waitFor { top() is RemoveCalendarFragment && top()!!.isResumed }
        back(CalendarSettingsFragment::class.java)
        tap { it == main.getString(R.string.settings_push_notifications) }
        waitFor { top() is ChangeNotificationsSettingsFragment && top()!!.isResumed }
    }
}

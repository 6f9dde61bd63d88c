/*
 * Starts SplashActivity as the launcher would and follows it into MainActivity against the local
 * server. The three cases are a first start without calendars, a start with a current calendar and
 * its main view, and the low-storage dialog. launch polls for the activity the splash starts and
 * builds MainActivity from that intent, or returns null if none starts within about 3 seconds.
 * freeStorage registers filesystem stats for the app's files directory so the storage check
 * passes; the low-storage test skips it.
 */
package com.fenlaren.fenlaren.ui.activity

import android.content.DialogInterface
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.DialogFragment
import com.fenlaren.fenlaren.R
import com.fenlaren.fenlaren.model.dbo.User
import com.fenlaren.fenlaren.net.StubServerTest
import com.fenlaren.fenlaren.ui.FenlarenNavigationHelper
import com.fenlaren.fenlaren.ui.calendarlist.CalendarListFragment
import com.fenlaren.fenlaren.ui.dayoverview.month.MonthEventPagerFragment
import com.fenlaren.fenlaren.ui.dayoverview.week.WeekPagerFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowStatFs
import java.time.Duration

/** The app from its launcher, as a new user starts it, against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
class SplashToMainTest : StubServerTest() {

    /**
     * The block count and both free counts are 1 shl 20, that is 1,048,576.
     */
    private fun freeStorage() =
        // Robolectric reports 0 free bytes, which would show the low-storage dialog
        ShadowStatFs.registerStats(RuntimeEnvironment.getApplication().filesDir, 1 shl 20, 1 shl 20, 1 shl 20)

    /** Launches the splash (its window laid out when [shown]); returns the main screen it starts, if any. */
    private fun launch(shown: Boolean = true): MainActivity? {
        // Built step by step instead of with setup, so visible() runs only when shown is true.
        val controller = Robolectric.buildActivity(SplashActivity::class.java).create().start().resume()
        if (shown) controller.visible()
        val splash = controller.get()
        // ends once the next screen is started; without one (the reveal waits) after about 3 s
        for (i in 0 until 300) {
            if (shadowOf(splash).peekNextStartedActivity() != null) break
            Thread.sleep(10) // the splash reads its preference on a background thread
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
        }
        // nextStartedActivity consumes the intent, while the peek used during polling leaves it in
        // place.
        val next = shadowOf(splash).nextStartedActivity ?: return null
        assertEquals(MainActivity::class.java.name, next.component!!.className)
        return Robolectric.buildActivity(MainActivity::class.java, next).setup().get()
    }

    private fun MainActivity.root() = supportFragmentManager.findFragmentById(R.id.fragmentContainer)

    @Test
    fun theFirstStartRevealsThenShowsTheEmptyCalendarListAndASecondStartSkipsTheReveal() {
        freeStorage()
        // The first start, with no layout, starts nothing.
        assertNull(launch(shown = false)) // the reveal waits for the layout
        val main = launch()!!
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(main.root() is CalendarListFragment)
        // With no calendars, the list shows its empty message.
        assertEquals(View.VISIBLE, main.findViewById<View>(R.id.calendar_list_empty_message)!!.visibility)
        // the list's help item
        main.findViewById<Toolbar>(R.id.toolbar)!!.menu.performIdentifierAction(FenlarenNavigationHelper.MENU_ACTION_ID_HELP, 0)
        shadowOf(Looper.getMainLooper()).idle()
        // The help dialog is a DialogFragment under the tag "userInteraction", and its title comes
        // from the app's resources.
        val help = main.supportFragmentManager.findFragmentByTag("userInteraction") as DialogFragment
        assertEquals(main.getString(R.string.mdashboard_help_title), help.dialog!!.findViewById<TextView>(R.id.dialog_title)!!.text.toString())
        // A later start starts the main screen even without layout.
        assertTrue(launch(shown = false) != null) // no reveal the second time
    }

    @Test
    fun withACurrentCalendarTheStartShowsTheUsersMainViewWhichTheMenuChanges() {
        freeStorage()
        // The config is loaded and the calendar made current before launching, so the start goes
        // to the user's main view.
        call { factory.configSource.sendConfigRequest(addCalendar("ksdemo1"), true) }
        makeCurrent()
        val main = launch()!!
        waitFor { main.root() is MonthEventPagerFragment }

        main.findViewById<View>(R.id.menu_item_week)!!.performClick()
        waitFor { main.root() is WeekPagerFragment }
        // Switching views through the menu replaces the root fragment without adding a back stack
        // entry, and the choice is stored on the User.
        assertEquals(0, main.supportFragmentManager.backStackEntryCount)
        assertEquals(User.MAIN_VIEW.WEEK_OVERVIEW.value, read { it.where(User::class.java).findFirst()!!.mainView })
    }

    @Test
    fun lowStorageShowsTheDialogWhoseButtonGoesOnToTheMainScreenOnce() {
        // freeStorage is not called here, so the storage check fails and a dialog is shown.
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        waitFor { ShadowDialog.getLatestDialog() != null }
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(MainActivity::class.java.name, shadowOf(splash).nextStartedActivity.component!!.className)
        // The positive button starts MainActivity exactly once: reading the next started activity
        // a second time gives null.
        assertNull(shadowOf(splash).nextStartedActivity)
    }
}

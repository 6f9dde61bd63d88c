/*
 * Drives the calendar list's row options through Robolectric against the test server: one calendar
 * is added, the main activity is built, and each option is picked from the first row's options
 * dialog. The copy option's clipboard text is then the expected URL for the web view intent, so
 * the three steps must run in this order. The remove option passes through a confirmation screen
 * and ends on the calendar list, with no calendar of that key left in Realm.
 */
package com.fenlaren.fenlaren.ui.calendarlist

import android.content.ClipboardManager
import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.fenlaren.fenlaren.R
import com.fenlaren.fenlaren.model.dbo.Calendar
import com.fenlaren.fenlaren.net.StubServerTest
import com.fenlaren.fenlaren.ui.activity.MainActivity
import com.fenlaren.fenlaren.ui.fenlaren_webview.FenlarenWebviewActivity
import com.fenlaren.fenlaren.ui.fragment.RemoveCalendarFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** A calendar row's options copy its URL, open it in the in-app web view and remove the calendar. */
@RunWith(RobolectricTestRunner::class)
class CalendarRowOptionsTest : StubServerTest() {

    /**
     * Depth-first search of the view tree for the first TextView whose text equals the string
     * exactly. It returns null when nothing matches, so a caller's !! fails the test on a missing
     * label.
     */
    private fun find(root: View, text: String): View? {
        if (root is TextView && root.text.toString() == text) return root
        if (root is ViewGroup) for (i in 0 until root.childCount) find(root.getChildAt(i), text)?.let { return it }
        return null
    }

    /**
     * Opens the first row's options dialog and taps the entry labelled by the string resource. It
     * waits first for the row to be bound and then for the dialog to show, because both appear
     * only after later looper work.
     */
    private fun option(main: MainActivity, label: Int) {
        val list = main.findViewById<RecyclerView>(R.id.recycler_view_calendarlist)!!
        waitFor { list.getChildAt(0) != null }
        list.getChildAt(0).findViewById<View>(R.id.calendar_options)!!.performClick()
        waitFor { ShadowDialog.getLatestDialog()?.isShowing == true }
        find(ShadowDialog.getLatestDialog().window!!.decorView, main.getString(label))!!.performClick()
    }

    @Test
    fun copyOpenAndRemove() {
        addCalendar("ksdemo1")
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().visible().get()

        option(main, R.string.mcalendar_copy_url)
        val clip = (main.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).primaryClip!!
        assertTrue(clip.getItemAt(0).text.toString().endsWith("/ksdemo1"))

        option(main, R.string.mcalendar_open_link)
        val web = shadowOf(main).nextStartedActivity
        assertEquals(FenlarenWebviewActivity::class.java.name, web.component!!.className)
        assertEquals(clip.getItemAt(0).text.toString(), web.getStringExtra("web_view_url"))

        // Removal is not immediate: the remove screen's button must be pressed, and the list must
        // return, before the Realm count is read.
        option(main, R.string.mremove_button_remove)
        waitFor { main.supportFragmentManager.findFragmentById(R.id.fragmentContainer) is RemoveCalendarFragment }
        main.findViewById<View>(R.id.remove_calendar_button)!!.performClick()
        waitFor { main.supportFragmentManager.findFragmentById(R.id.fragmentContainer) is CalendarListFragment }
        assertEquals(0L, read { it.where(Calendar::class.java).equalTo("key", "ksdemo1").count() })
    }
}

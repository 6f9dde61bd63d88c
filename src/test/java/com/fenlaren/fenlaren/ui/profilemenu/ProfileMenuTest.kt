/*
 * Exercises the main screen's profile drawer after a real remote login through the login source.
 * loginAndOpen logs in, stores the token, builds MainActivity and waits until the drawer shows the
 * account's name and the dashboard's calendars. Each test then clicks one drawer entry, presses
 * the positive button of the dialog that appears through confirm, and checks the logged-out drawer
 * with assertLoggedOut. The logout test writes a calendar backup first and expects it restored and
 * emptied. The delete test expects the same credentials to be refused afterwards.
 */
package com.fenlaren.fenlaren.ui.profilemenu

import android.content.DialogInterface
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.fenlaren.fenlaren.R
import com.fenlaren.fenlaren.model.dbo.Calendar
import com.fenlaren.fenlaren.net.StubServerTest
import com.fenlaren.fenlaren.net.requests.repositories.dashboard.CalendarSyncResponse
import com.fenlaren.fenlaren.ui.activity.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog

/** The profile drawer of the main screen for a logged-in user, against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
class ProfileMenuTest : StubServerTest() {

    private lateinit var main: MainActivity

    private fun loginAndOpen() {
        // The token is stored before MainActivity is built, so the activity starts already logged
        // in; the `!!` fails the test outright if the login call yields null.
        val token = call { factory.loginSource.tryRemoteLogin("anna@example.com", "anna-pass-1", null) }!!.authToken
        factory.loginSource.updateUserAuthToken(token, "anna@example.com")
        main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // the account's full name, stored from the server after the login
        waitFor { text(R.id.user_name) == "Anna Keller" }
        // the dashboard's calendars join the calendar list, their logos decoded
        waitFor { shows(main.window.decorView, "Office Demo") && shows(main.window.decorView, "Family") }
    }

    /**
     * Depth-first search for a TextView whose text equals the string exactly; a ViewGroup matches
     * when any child does, and visibility is not checked.
     */
    private fun shows(view: View, text: String): Boolean = view is TextView && view.text.toString() == text ||
        view is android.view.ViewGroup && (0 until view.childCount).any { shows(view.getChildAt(it), text) }

    private fun view(id: Int) = main.findViewById<View>(id)!!

    private fun text(id: Int) = (view(id) as TextView).text.toString()

    private fun confirm() {
        // Polls until Robolectric records a dialog, then clicks the positive button of the latest
        // one; the cast fails if that dialog is not an AlertDialog.
        waitFor { ShadowDialog.getLatestDialog() != null }
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
    }

    private fun assertLoggedOut() {
        waitFor { !factory.loginSource.isUserLoggedIn }
        waitFor { text(R.id.user_name) == main.getString(R.string.user_not_logged_in) }
        // The delete-account entry has to be hidden once no user is logged in.
        assertEquals(View.GONE, view(R.id.fragment_profile_menu_6).visibility)
    }

    @Test
    fun logoutAsksWhenABackupExistsRestoresItAndShowsTheLoggedOutDrawer() {
        loginAndOpen()
        val context = RuntimeEnvironment.getApplication()
        // Writes a backup holding one calendar with key kslocal9, so the logout has a backup to
        // ask about and restore.
        factory.dashboardSource.backupCalendarsToJSON(context, listOf(CalendarSyncResponse("kslocal9", "Local", null, null, false, null, null, 0)))
        view(R.id.logout).performClick()
        confirm()
        assertLoggedOut()
        // the account's calendars went, the backed-up one came back
        assertEquals(listOf("kslocal9"), read { it.where(Calendar::class.java).findAll().map { c -> c.key } })
        // Once restored, the backup is expected to be emptied.
        assertEquals("", factory.dashboardSource.loadBackup(context))
    }

    @Test
    fun deleteAccountAsksThenDeletesItOnTheServerAndLogsOut() {
        loginAndOpen()
        view(R.id.fragment_profile_menu_6).performClick()
        confirm()
        assertLoggedOut()
        // The same credentials that logged in at the start now get an error with id auth_failed,
        // which shows the account is gone on the server.
        assertEquals("auth_failed", call { factory.loginSource.tryRemoteLogin("anna@example.com", "anna-pass-1", null) }!!.error!!.id)
    }
}

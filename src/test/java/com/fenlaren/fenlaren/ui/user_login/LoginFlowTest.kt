/*
 * Runs the login and signup screens end to end on Robolectric activities. teaser builds
 * MainActivity, clicks the drawer's login entry and opens the NewFeatureActivity that click
 * started. open reads the next started intent from the activity's shadow, checks its target class
 * and builds that activity with the intent. login goes from the teaser to LoginActivity, fills
 * mail and password and presses the login button without waiting. assertLoggedInAndBackAtTheList
 * waits for the logged-in state and a start of MainActivity. The tests cover the forgot-password
 * link, a two-factor code, a merge with and without deselecting a local calendar, signup field
 * errors and confirmation, and a signup that gets no answer.
 */
package com.fenlaren.fenlaren.ui.user_login

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.fenlaren.fenlaren.R
import com.fenlaren.fenlaren.net.StubServerTest
import com.fenlaren.fenlaren.ui.activity.MainActivity
import com.fenlaren.fenlaren.ui.newfeature.NewFeatureActivity
import com.fenlaren.fenlaren.ui.user_login.login.LoginActivity
import com.fenlaren.fenlaren.ui.user_login.login.LoginFragment
import com.fenlaren.fenlaren.ui.user_login.merge.MergeLocalCalendarFragment
import com.fenlaren.fenlaren.model.dbo.Calendar
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import com.fenlaren.fenlaren.ui.user_login.signup.EmailConfirmationFragment
import com.fenlaren.fenlaren.ui.user_login.two_factor_auth.TwoFactorAuthFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Login teaser, login (forgot-password link), two-factor code, signup with field errors, e-mail confirmation, merge of local calendars. */
@RunWith(RobolectricTestRunner::class)
class LoginFlowTest : StubServerTest() {

    private fun started(from: Activity): Intent {
        var next: Intent? = null
        // nextStartedActivity takes intents off the shadow's queue one at a time, so each call
        // returns a later start; it is polled because the start can happen after the click
        // returns.
        waitFor { next = shadowOf(from).nextStartedActivity; next != null }
        return next!!
    }

    private fun <A : Activity> open(from: Activity, type: Class<A>): A {
        val intent = started(from)
        // Checking the target class stops the test before it builds the wrong screen.
        assertEquals(type.name, intent.component!!.className)
        // The intent is passed on so the new activity gets whatever extras its caller put in.
        return Robolectric.buildActivity(type, intent).setup().visible().get()
    }

    /** The login teaser as the profile drawer's login entry opens it. */
    private fun teaser(): NewFeatureActivity {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup()
        main.get().findViewById<View>(R.id.login)!!.performClick()
        return open(main.get(), NewFeatureActivity::class.java).also { main.pause() } // the teaser covers the main screen
    }

    /**
     * Each form field is an included layout whose EditText has the shared id text_input_value, so
     * the lookup goes through the include's id first.
     */
    private fun field(a: Activity, include: Int) = a.findViewById<View>(include)!!.findViewById<EditText>(R.id.text_input_value)!!

    /**
     * The field's error text lives in the same include, under text_input_error.
     */
    private fun error(a: Activity, include: Int) = a.findViewById<View>(include)!!.findViewById<TextView>(R.id.text_input_error)!!.text.toString()

    /**
     * The fragment in LoginActivity's container tells which step of the flow is shown.
     */
    private fun fragment(a: LoginActivity) = a.supportFragmentManager.findFragmentById(R.id.fragmentContainer)

    private fun login(mail: String, password: String): LoginActivity {
        val teaser = teaser()
        teaser.findViewById<View>(R.id.login_teaser_login_button)!!.performClick()
        val login = open(teaser, LoginActivity::class.java)
        field(login, R.id.login_user_name).setText(mail)
        field(login, R.id.login_password).setText(password)
        // Returns right after the click; callers wait for whichever screen the server's answer
        // leads to.
        login.findViewById<View>(R.id.button_log_in)!!.performClick()
        return login
    }

    /** Fills the create-account form and sends it. */
    private fun createAccount(signup: LoginActivity, name: String, mail: String, password: String) {
        field(signup, R.id.name_input).setText(name)
        field(signup, R.id.email_input).setText(mail)
        field(signup, R.id.password_input).setText(password)
        field(signup, R.id.password_repeat_input).setText(password)
        signup.findViewById<View>(R.id.button_log_in)!!.performClick()
    }

    private fun assertLoggedInAndBackAtTheList(login: LoginActivity) {
        waitFor { factory.loginSource.isUserLoggedIn }
        // other screens may be started first
        waitFor { shadowOf(login).nextStartedActivity?.component?.className == MainActivity::class.java.name }
    }

    @Test
    fun forgotPasswordOpensTheResetPageForTheTypedAddressAndAnnaLogsIn() {
        val teaser = teaser()
        teaser.findViewById<View>(R.id.login_teaser_login_button)!!.performClick()
        val login = open(teaser, LoginActivity::class.java)
        field(login, R.id.login_user_name).setText("anna@example.com")
        login.findViewById<View>(R.id.login_password_forgot_link)!!.performClick()
        // The reset page gets the typed address in its query, URL-encoded, so "@" becomes %40.
        assertEquals("https://app.example/reset/request?email=anna%40example.com", started(login).dataString)
        field(login, R.id.login_password).setText("anna-pass-1")
        login.findViewById<View>(R.id.button_log_in)!!.performClick()
        assertLoggedInAndBackAtTheList(login)
    }

    @Test
    fun benIsAskedForTheTwoFactorCodeAndLogsInWithIt() {
        val login = login("ben@example.com", "ben-pass-2")
        // The second account's login is answered with a request for a code, so the two-factor step
        // replaces the login form.
        waitFor { fragment(login) is TwoFactorAuthFragment }
        // On the two-factor step, the code goes into the field included as login_user_name, the
        // same id as the mail field before.
        field(login, R.id.login_user_name).setText("246810")
        login.findViewById<View>(R.id.button_log_in)!!.performClick()
        assertLoggedInAndBackAtTheList(login)
    }

    @Test
    fun aLocalCalendarNotInTheAccountIsOfferedForMergeAndADeselectedOneIsBackedUpAndRemoved() {
        // A local calendar that the account lacks is stored before login, so the merge step is
        // offered.
        addCalendar("kslocal9")
        val login = login("anna@example.com", "anna-pass-1")
        waitFor { fragment(login) is MergeLocalCalendarFragment }
        val rows = login.findViewById<RecyclerView>(R.id.merge_recycler_view)!!
        // Rows appear only after the RecyclerView lays them out, so the first child is polled for
        // before it is clicked.
        waitFor { rows.getChildAt(0) != null }
        rows.getChildAt(0).performClick() // deselect
        login.findViewById<View>(R.id.button_merge)!!.performClick()
        assertLoggedInAndBackAtTheList(login)
        // The deselected calendar must be gone from the database and present in the backup.
        assertEquals(0L, read { it.where(Calendar::class.java).equalTo("key", "kslocal9").count() })
        assertTrue(factory.dashboardSource.loadBackup(login).contains("kslocal9"))
    }

    @Test
    fun aMergeKeepingEveryLocalCalendarWritesNoBackup() {
        addCalendar("kslocal9")
        val login = login("anna@example.com", "anna-pass-1")
        waitFor { fragment(login) is MergeLocalCalendarFragment }
        // Pressing merge without touching any row keeps every local calendar.
        login.findViewById<View>(R.id.button_merge)!!.performClick()
        assertLoggedInAndBackAtTheList(login)
        // so logout does not ask about calendars saved before login
        assertEquals("", factory.dashboardSource.loadBackup(login))
    }

    @Test
    fun signupShowsTheServersFieldErrorsThenTheConfirmationForTheAddress() {
        val teaser = teaser()
        teaser.findViewById<View>(R.id.login_teaser_sign_up_button)!!.performClick()
        val signup = open(teaser, LoginActivity::class.java)
        // Sends an empty name, a short password and the address of an account that already exists,
        // so all three fields should get errors.
        createAccount(signup, "", "anna@example.com", "short")
        // Errors arrive asynchronously; once the name field shows one, the mail and password
        // fields are expected to show theirs too.
        waitFor { error(signup, R.id.name_input).isNotEmpty() }
        assertTrue(error(signup, R.id.email_input).isNotEmpty())
        assertTrue(error(signup, R.id.password_input).isNotEmpty())

        createAccount(signup, "Carla Neu", "carla@example.com", "carla-pass-3")
        waitFor { fragment(signup) is EmailConfirmationFragment }
        // The confirmation screen shows the address the account was created with.
        assertEquals("carla@example.com", signup.findViewById<TextView>(R.id.text_view2)!!.text.toString())
        assertEquals(signup.getString(R.string.login_confirmation_send_to), signup.findViewById<TextView>(R.id.login_sign_up_mail_confirmation_send_to)!!.text.toString())
        // the server's message
        val popup = signup.supportFragmentManager.findFragmentByTag("userInteraction") as DialogFragment
        assertEquals("Account created", popup.dialog!!.findViewById<TextView>(R.id.dialog_title)!!.text.toString())
        // On the confirmation screen, the button with id button_log_in leads on to the login form.
        signup.findViewById<View>(R.id.button_log_in)!!.performClick()
        waitFor { fragment(signup) is LoginFragment }
    }

    @Test
    fun aSignupThatGetsNoAnswerShowsTheFailure() {
        val teaser = teaser()
        teaser.findViewById<View>(R.id.login_teaser_sign_up_button)!!.performClick()
        val signup = open(teaser, LoginActivity::class.java)
        // Stopping the server before sending makes the signup request fail.
        server.stop()
        createAccount(signup, "Carla Neu", "carla@example.com", "carla-pass-3")
        // The failure popup appears asynchronously, so its tag is polled for before the message is
        // read.
        waitFor { signup.supportFragmentManager.findFragmentByTag("userInteraction") != null }
        val popup = signup.supportFragmentManager.findFragmentByTag("userInteraction") as DialogFragment
        assertEquals(signup.getString(R.string.request_failed), popup.dialog!!.findViewById<TextView>(R.id.dialog_message)!!.text.toString())
    }
}

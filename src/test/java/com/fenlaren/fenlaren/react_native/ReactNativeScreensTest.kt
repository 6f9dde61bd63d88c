/*
 * Tests the React Native screens the app hosts in fragments without running any JS: the tests open
 * the reminder and push settings screens through the app's navigation, then call the native bridge
 * directly, as JS would. main loads the calendar's config and one event, registers fragment
 * managers for the bare Host activity, and starts it. frames then moves the main looper forward in
 * 50 ms steps until the wanted fragment or text shows. Answer records what a bridge call resolves
 * or rejects, and names passes it a list of string keys. The controller is kept so that leave can
 * pause the screen after each test.
 */
package com.fenlaren.fenlaren.react_native

import android.app.TimePickerDialog
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import ch.melvelia.uinavigation.NavigationManager
import com.facebook.react.bridge.Promise
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.bridge.ReadableArray
import com.fenlaren.fenlaren.R
import com.fenlaren.fenlaren.application.FenlarenApplication
import com.fenlaren.fenlaren.net.StubServerTest
import com.fenlaren.fenlaren.notificationsettings.ChangeNotificationsSettingsFragment
import com.fenlaren.fenlaren.ui.FenlarenNavigationHelper
import com.fenlaren.fenlaren.ui.activity.MainActivity
import com.fenlaren.fenlaren.ui.datepickers.TimePickerDialogFragment
import com.fenlaren.fenlaren.ui.eventdetail.EventDetailTest.Host
import com.fenlaren.fenlaren.ui.eventdetail.view.EventDetailFragment
import com.fenlaren.fenlaren.ui.fragment.manager.MainActivityFragmentManager
import com.fenlaren.fenlaren.ui.reminderconfigurator.ReminderFragment
import com.fenlaren.fenlaren.ui.settingscalendar.CalendarSettingsFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.fakes.RoboMenuItem
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

/** The reminder screen and its upload; the bridge's translations, dialogs and close; push settings and Back. */
@RunWith(RobolectricTestRunner::class)
@Config(application = FenlarenApplication::class, qualifiers = "h2000dp")
class ReactNativeScreensTest : StubServerTest() {
    /**
     * Null until main runs; leave uses it.
     */
    private var controller: ActivityController<Host>? = null

    /** The screen (an event's detail) is left as the app leaves it: paused, so it hears no later test's events. */
    @After
    fun leave() {
        controller?.pause()
    }

    /** EventDetailTest's bare host: managers stay registered across tests, and the first that handles an event wins. */
    private fun main(eventId: String = "2004"): Host {
        // The config and the event are both fully loaded through call before the activity starts.
        call { factory.configSource.sendConfigRequest(addCalendar("ksdemo1"), false) }
        call { factory.eventSource.loadAndSave("ksdemo1", eventId) }
        // This manager, registered for MainActivity, declines every navigation event, so showing a
        // screen is left to the Host's manager registered next.
        NavigationManager.registerFragmentManager(MainActivity::class.java, object : MainActivityFragmentManager() {
            override fun canHandleNavigationEvent(viewModelObject: Any?) = false
        })
        NavigationManager.registerFragmentManager(Host::class.java, object : MainActivityFragmentManager() {
            // With no default fragment on create or resume, the container stays empty until a test
            // navigates.
            override fun getOnCreateDefaultFragment(): Fragment? = null
            override fun getOnResumeDefaultFragment(): Fragment? = null
        })
        // setup takes the activity through create, start, resume and visible.
        controller = Robolectric.buildActivity(Host::class.java).setup()
        return controller!!.get()
    }

    /**
     * The fragment now in the container, or null when it is empty.
     */
    private fun shown(activity: Host) = activity.supportFragmentManager.findFragmentById(R.id.fragmentContainer)

    /**
     * Each poll moves the main looper's clock 50 ms ahead, so delayed posts come due before the
     * condition is checked.
     */
    private fun frames(done: () -> Boolean) = waitFor { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)); done() }

    /**
     * A depth-first search for the first TextView whose text equals the given string exactly; it
     * returns null when no view matches.
     */
    private fun text(root: View, text: String): TextView? {
        if (root is TextView && root.text.toString() == text) return root
        if (root is ViewGroup) for (i in 0 until root.childCount) text(root.getChildAt(i), text)?.let { return it }
        return null
    }

    /** The module JS would call: the one the screen's own package makes. */
    private fun bridge(screen: Fragment) = FenlarenPackage(screen as ReactNativeFragment)
        .createNativeModules(ReactApplicationContext(screen.requireContext()))[0] as ReactNativeBridge

    /**
     * Keeps the last resolved value; a rejection is stored as the string "rejected" followed by
     * its code, so assertions can print it.
     */
    private class Answer : Promise {
        var value: Any? = null
        override fun resolve(value: Any?) { this.value = value }
        override fun reject(code: String, message: String) { value = "rejected $code" }
    }

    /**
     * Only size, getInt and toArrayList are given; getInt always returns 0, and the names come
     * through toArrayList.
     */
    private fun names(vararg names: String) = object : ReadableArray {
        override fun size() = names.size
        override fun getInt(index: Int) = 0
        override fun toArrayList() = ArrayList<Any>(names.toList())
    }

    @Test
    fun remindersSetOnTheScreenAreUploadedAndTheScreenCloses() {
        val activity = main("2002")
        FenlarenNavigationHelper.showEventDetail("ksdemo1-2002", "-")
        // The detail screen counts as loaded once its view shows exactly "2 comments".
        frames { (shown(activity) as? EventDetailFragment)?.let { text(it.requireView(), "2 comments") } != null }
        (shown(activity) as EventDetailFragment).onMenuItemClick(RoboMenuItem(FenlarenNavigationHelper.MENU_ACTION_ID_ALERT))
        frames { shown(activity) is ReminderFragment }
        // The bridge is built for the reminder fragment that is shown now.
        val bridge = bridge(shown(activity)!!)
        val event = Answer().also { bridge.nativeRequest("LOAD_CURRENT_EVENT", null, it) }
        // The answer is read straight after the call, so the request must resolve before
        // returning, and it must name event 2002; each assertion message is the answer itself.
        assertTrue(event.value.toString(), event.value.toString().contains("\"2002\""))
        // the server's reminder comes with its time
        val seeded = Answer().also { bridge.nativeRequest("LOAD_CURRENT_REMINDERS", null, it) }
        assertTrue(seeded.value.toString(), seeded.value.toString().contains("\"offset\":30"))

        // Closing with one reminder at offset 15 is expected to upload it with a PUT to the
        // event's reminders and return to the detail screen.
        bridge.closeRequest("""[{"id":"r1","offset":15}]""")
        frames { shown(activity) is EventDetailFragment }
        assertTrue(server.requestLog().contains("PUT /ksdemo1/events/2002/reminders"))
        // reopened, the screen offers the saved reminders
        (shown(activity) as EventDetailFragment).onMenuItemClick(RoboMenuItem(FenlarenNavigationHelper.MENU_ACTION_ID_ALERT))
        frames { shown(activity) is ReminderFragment }
        // A new bridge is built for the reminder screen shown now, not the earlier one.
        val reminders = Answer().also { bridge(shown(activity)!!).nativeRequest("LOAD_CURRENT_REMINDERS", null, it) }
        // Offset 15 replacing the server's 30 shows that the reminder set when the screen closed
        // was saved.
        assertTrue(reminders.value.toString(), reminders.value.toString().contains("\"offset\":15"))
        // Back with no JS handler leaves it, uploading nothing
        activity.onBackPressed()
        frames { shown(activity) is EventDetailFragment }
    }

    @Test
    fun pushSettingsTranslateShowNativeDialogsAndBackLeavesThem() {
        // The default event, 2004, is loaded.
        val activity = main()
        FenlarenNavigationHelper.showSettings()
        // Each screen is awaited before the next step: first the calendar settings, then push
        // settings, opened through the settings view model.
        frames { shown(activity) is CalendarSettingsFragment }
        (shown(activity) as CalendarSettingsFragment).viewModel.showPushSettings(activity)
        frames { shown(activity) is ChangeNotificationsSettingsFragment }
        val screen = shown(activity)!!
        val bridge = bridge(screen)

        // The expected answer is a JSON object that maps each requested key to its string.
        val translations = Answer().also { bridge.requestTranslations(names("reminder_saved_success"), it) }
        assertEquals("""{"reminder_saved_success":"Reminders saved"}""", translations.value)

        // SELECT_VALUE is expected to show a native dialog listing the labels; the wait looks for
        // one of them.
        bridge.showAlert("SELECT_VALUE", """[{"label":"Daily","value":"d"},{"label":"Weekly","value":"w"}]""", 7)
        // The dialog may not exist yet, so a null latest dialog just keeps the wait going.
        frames { ShadowDialog.getLatestDialog()?.let { text(it.window!!.decorView, "Weekly") } != null }
        // Each dialog is dismissed before the next alert is shown.
        ShadowDialog.getLatestDialog().dismiss()

        bridge.showAlert("SHOW_MESSAGE", """{"title":"Push","message":"Turn off all?","buttons":[{"label":"Yes","request_code":3,"type":"default"}]}""", 0)
        frames { ShadowDialog.getLatestDialog()?.let { text(it.window!!.decorView, "Turn off all?") } != null }
        ShadowDialog.getLatestDialog().dismiss()

        bridge.showAlert("SELECT_TIME", """{"start_time":"14:05","timezone":"UTC"}""", 9)
        // SELECT_TIME is expected to add a TimePickerDialogFragment to the screen's parent
        // fragment manager, and its dialog to be a platform TimePickerDialog.
        frames { screen.parentFragmentManager.fragments.any { it is TimePickerDialogFragment } }
        assertTrue(ShadowDialog.getLatestDialog() is TimePickerDialog)
        ShadowDialog.getLatestDialog().dismiss()

        // no JS handler takes Back: the default handler leaves the screen
        activity.onBackPressed()
        // Back is expected to return to the calendar settings screen.
        frames { shown(activity) is CalendarSettingsFragment }
    }
}

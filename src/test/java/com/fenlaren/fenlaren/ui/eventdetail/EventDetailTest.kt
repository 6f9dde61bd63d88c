/*
 * Exercises the event detail screen and the screens it opens inside a bare Host activity, so each
 * test starts with an empty fragment container and not the main screen's first fragment. main()
 * seeds the calendar's config and one event from the test server, then registers two fragment
 * managers: MainActivity's declines every navigation event, so Host's handles them. Tests navigate
 * through the navigation helper and poll with frames() until the expected fragment and text show.
 * changeOnServer must run before main(), so the event that main() loads already carries the
 * change. Detail screens are paused or removed at the end of a test, so they do not react to a
 * later test's events.
 */
package com.fenlaren.fenlaren.ui.eventdetail

import android.graphics.drawable.BitmapDrawable
import android.os.Bundle
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import ch.melvelia.uinavigation.FragmentActivity
import ch.melvelia.uinavigation.NavigationManager
import com.fenlaren.fenlaren.R
import com.fenlaren.fenlaren.application.FenlarenApplication
import com.fenlaren.fenlaren.model.dbo.event.Event
import com.fenlaren.fenlaren.model.realm.FenlarenRealmManager
import com.fenlaren.fenlaren.net.StubServerTest
import com.fenlaren.fenlaren.ui.FenlarenNavigationHelper
import com.fenlaren.fenlaren.ui.activity.MainActivity
import com.fenlaren.fenlaren.ui.attachmentviewer.AttachmentViewerFragment
import com.fenlaren.fenlaren.ui.choiceslist.ChoicesFragment
import com.fenlaren.fenlaren.ui.commentsedit.CommentsEditFragment
import com.fenlaren.fenlaren.ui.commentssettings.CommentsSettingsFragment
import com.fenlaren.fenlaren.ui.signup.EventSignUpFragment
import com.fenlaren.fenlaren.ui.signuplist.SignUpListFragment
import com.fenlaren.fenlaren.ui.eventdetail.edit.EventEditFragment
import com.fenlaren.fenlaren.ui.eventdetail.view.EventDetailFragment
import com.fenlaren.fenlaren.ui.fragment.manager.MainActivityFragmentManager
import com.google.gson.JsonParser
import org.junit.Assert.assertEquals
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.fakes.RoboMenu
import org.robolectric.fakes.RoboMenuItem
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowPopupMenu
import java.net.HttpURLConnection
import java.net.URL
import java.time.Duration

/** The detail's attachments row, the attachment sheet and viewer; the choices picker; comments added and deleted; a signup. */
@RunWith(RobolectricTestRunner::class)
@Config(application = FenlarenApplication::class, qualifiers = "h2000dp")
class EventDetailTest : StubServerTest() {

    /** The main screen's fragment manager in a bare activity, without its first screen. */
    class Host : FragmentActivity() {
        override fun onCreate(savedInstanceState: Bundle?) {
            super.onCreate(savedInstanceState)
            // The container id is the one the fragment manager and shown() look up; without it no
            // fragment could be placed.
            setContentView(FrameLayout(this).apply { id = R.id.fragmentContainer })
        }
    }

    /**
     * Kept so that leave() can pause the activity after each test; it stays null when a test never
     * calls main().
     */
    private var controller: ActivityController<Host>? = null

    /** The screen (an event's detail) is left as the app leaves it: paused, so it hears no later test's events. */
    @After
    fun leave() {
        controller?.pause()
    }

    /**
     * Order matters here: the config is sent before the event is loaded, and both fragment
     * managers are registered before the activity is built, so its creation finds Host's manager.
     * That manager offers no default fragment on create or on resume.
     */
    private fun main(eventId: String = "2004"): Host {
        call { factory.configSource.sendConfigRequest(addCalendar("ksdemo1"), false) }
        call { factory.eventSource.loadAndSave("ksdemo1", eventId) }
        NavigationManager.registerFragmentManager(MainActivity::class.java, object : MainActivityFragmentManager() {
            override fun canHandleNavigationEvent(viewModelObject: Any?) = false
        })
        NavigationManager.registerFragmentManager(Host::class.java, object : MainActivityFragmentManager() {
            override fun getOnCreateDefaultFragment(): Fragment? = null
            override fun getOnResumeDefaultFragment(): Fragment? = null
        })
        controller = Robolectric.buildActivity(Host::class.java).setup()
        return controller!!.get()
    }

    private fun shown(activity: Host) = activity.supportFragmentManager.findFragmentById(R.id.fragmentContainer)

    /**
     * Depth-first search for the first view of the given type that match accepts; the view itself
     * is checked before its children.
     */
    private fun <T : View> find(root: View, type: Class<T>, match: (T) -> Boolean): T? {
        if (type.isInstance(root) && match(type.cast(root)!!)) return type.cast(root)
        if (root is ViewGroup) for (i in 0 until root.childCount) find(root.getChildAt(i), type, match)?.let { return it }
        return null
    }

    /**
     * Matches only views that are shown, so hidden views carrying the same text are skipped.
     */
    private fun text(root: View, text: String) = find(root, TextView::class.java) { it.text == text && it.isShown }

    /** Lets the main looper run its frames (layout) until done. */
    private fun frames(done: () -> Boolean) = waitFor { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)); done() }

    /** Sets one field of a seeded event on the server. */
    private fun changeOnServer(eventId: String, field: String, json: String) {
        // Reads the server's current JSON for the event, replaces one field and PUTs the whole
        // event back; any answer other than 200 fails the test at once.
        val url = URL("${server.baseUrl}/ksdemo1/events/$eventId")
        val event = JsonParser.parseString(url.readText()).asJsonObject.getAsJsonObject("event")
        event.add(field, JsonParser.parseString(json))
        (url.openConnection() as HttpURLConnection).run {
            requestMethod = "PUT"; doOutput = true
            outputStream.use { it.write(event.toString().toByteArray()) }
            assertEquals(200, responseCode)
        }
    }

    @Test
    fun anAttachmentOfTheDetailOpensInTheViewer() {
        // the server's event gets two files
        changeOnServer("2004", "attachments", """[{"id":"f1","name":"plan.pdf","url":"${server.baseUrl}/upload/file/f1","mimetype":"application/pdf"},
            {"id":"f2","name":"photo.png","url":"${server.baseUrl}/images/logo.png","mimetype":"image/png"}]""")
        // main() runs after the server change, so the event it loads already has both attachments.
        val activity = main()

        FenlarenNavigationHelper.showEventDetail("ksdemo1-2004", "-")
        frames { shown(activity) is EventDetailFragment && text(shown(activity)!!.requireView(), "Attachments (2)") != null }
        val detail = shown(activity)!!.requireView()
        // The click on the attachments row makes the file names appear; the wait below polls until
        // photo.png shows.
        text(detail, "Attachments (2)")!!.performClick()
        frames { text(detail, "photo.png") != null }
        text(detail, "photo.png")!!.performClick()
        // the sheet's header shows the image once it has arrived, in place of the file placeholder
        val sheet = ShadowDialog.getLatestDialog().window!!.decorView
        frames { sheet.findViewById<ImageView>(R.id.bottom_sheet_header_image)!!.drawable is BitmapDrawable }
        text(sheet, "Open")!!.performClick()

        frames { shown(activity) is AttachmentViewerFragment }
        // The viewer pages through both attachments and opens on the tapped one. photo.png is
        // second in the list, so the current item is index 1 and its name becomes the title.
        val pager = find(shown(activity)!!.requireView(), ViewPager2::class.java) { true }!!
        assertEquals(2, pager.adapter!!.itemCount)
        assertEquals(1, pager.currentItem)
        assertEquals("photo.png", activity.title)
    }

    @Test
    fun aChosenOptionIsWrittenIntoTheDraft() {
        val activity = main()
        // The choices screen edits the draft, so the draft is created first and then addressed by
        // the draft id derived from the event's unique id.
        FenlarenRealmManager.RealmWriter().createDraftForEvent("ksdemo1-2004")
        val draftId = Event.getDraftUniqueIdFromEventUniqueId("ksdemo1-2004")
        FenlarenNavigationHelper.showChoices(draftId, "field_priority")
        frames { shown(activity) is ChoicesFragment && text(shown(activity)!!.requireView(), "High") != null }
        val choices = shown(activity) as ChoicesFragment
        (text(choices.requireView(), "High")!!.parent as View).performClick()
        // the chosen option shows its mark
        frames { (text(choices.requireView(), "High")!!.parent as View).findViewById<ImageView>(R.id.checkImageView)!!.let { it.isShown && it.drawable != null } }
        // The menu handler is called directly with an item of id 0. The assertion then reads the
        // draft's custom JSON, where the chosen option's value sits in a one-element list under
        // the field key.
        choices.onMenuItemClick(RoboMenuItem(0))
        assertEquals("""{"field_priority":["high"]}""", read { FenlarenRealmManager.RealmReader().findUniqueEvent(draftId, it).custom })
    }

    @Test
    fun thePickedCommentVisibilityShowsInItsRowAndGoesIntoTheDraft() {
        val activity = main()
        FenlarenRealmManager.RealmWriter().createDraftForEvent("ksdemo1-2004")
        val draftId = Event.getDraftUniqueIdFromEventUniqueId("ksdemo1-2004")
        FenlarenNavigationHelper.showCommentSettings(FenlarenRealmManager.RealmReader().findUniqueEvent(draftId, FenlarenRealmManager.uiRealm()))
        frames { shown(activity) is CommentsSettingsFragment && text(shown(activity)!!.requireView(), "Everyone") != null }
        // Tapping the current visibility opens a popup menu. Its item with id 1 is clicked through
        // the listener recorded by the Robolectric shadow, after which the row shows the new label
        // and the draft holds the modify value.
        text(shown(activity)!!.requireView(), "Everyone")!!.performClick()
        val popup = ShadowPopupMenu.getLatestPopupMenu()
        shadowOf(popup).onMenuItemClickListener.onMenuItemClick(popup.menu.findItem(1))
        assertTrue(text(shown(activity)!!.requireView(), "Users who can change the event") != null)
        assertEquals(Event.VISIBILITY_MODIFY_VALUE, read { FenlarenRealmManager.RealmReader().findUniqueEvent(draftId, it).comments_visibility })
    }

    /** The detail of a seeded event, once the given row text shows. */
    private fun detail(activity: Host, eventId: String, row: String): View {
        FenlarenNavigationHelper.showEventDetail("ksdemo1-$eventId", "-")
        frames { shown(activity) is EventDetailFragment && text(shown(activity)!!.requireView(), row) != null }
        return shown(activity)!!.requireView()
    }

    @Test
    fun theToolbarOffersRemindersAndMoreWhoseDuplicateOpensANewDraft() {
        val activity = main()
        detail(activity, "2004", "Add comment")
        // the activity's options menu, as its toolbar asks for it
        val menu = RoboMenu(activity).also { activity.onCreatePanelMenu(Window.FEATURE_OPTIONS_PANEL, it) }
        // Exactly these two actions, in this order: alert, then more.
        assertEquals(listOf(FenlarenNavigationHelper.MENU_ACTION_ID_ALERT, FenlarenNavigationHelper.MENU_ACTION_ID_MORE),
            (0 until menu.size()).map { menu.getItem(it).itemId })
        (shown(activity) as EventDetailFragment).onMenuItemClick(menu.findItem(FenlarenNavigationHelper.MENU_ACTION_ID_MORE))
        // The more action opens a sheet dialog, taken here as the latest dialog shown.
        val sheet = ShadowDialog.getLatestDialog().window!!.decorView
        assertTrue(text(sheet, "Share") != null && text(sheet, "Delete event") != null)
        text(sheet, "Duplicate")!!.performClick()
        // Duplicate opens the editor on a new draft. The wait ends once the editor's view model
        // marks the event as a mock, and the draft keeps the original title.
        frames { (shown(activity) as? EventEditFragment)?.viewModel?.isMockEvent == true }
        assertEquals("Workshop", (shown(activity) as EventEditFragment).viewModel.findDraft().title)
    }

    @Test
    fun theDetailShowsTheServersCommentsRemindersAndHistory() {
        val activity = main("2002")
        // The count row is awaited as the sign that the detail holds the server's comments.
        val detail = detail(activity, "2002", "2 comments")
        // Waits for a comment author's name and for a history line containing "by"; the number of
        // reminders is read from Realm, not from the screen.
        frames { text(detail, "Carla") != null && find(detail, TextView::class.java) { it.text.contains("by Ben") } != null }
        assertEquals(1, read { FenlarenRealmManager.RealmReader().findUniqueEvent("ksdemo1-2002", it).reminders.size })
        // closed: a detail left resumed would hear the bus of the next test
        activity.supportFragmentManager.run { beginTransaction().remove(shown(activity)!!).commitNow() }
    }

    @Test
    fun twoCommentsWrittenFromTheDetailAreListedAndSentAndADeletedOneLeavesTheList() {
        val activity = main()
        // The comment-added popup is found later in this activity's fragment manager under the
        // userInteraction tag, so Host is set as the active activity before any comment is saved.
        FenlarenApplication.UserInteraction().setActiveActivity(activity)
        var view = detail(activity, "2004", "Add comment")
        // Each pass opens the comment editor from the detail, saves a comment through the view
        // model and waits for the detail to list that name. view is read again on each pass, so
        // later lookups use the detail shown now.
        for (name in listOf("Eva", "Finn")) {
            text(view, "Add comment")!!.performClick()
            frames { shown(activity) is CommentsEditFragment }
            (shown(activity) as CommentsEditFragment).viewModel.run { this.name = name; commentMarkdown = "Hi from $name"; save() }
            frames { shown(activity) is EventDetailFragment && text(shown(activity)!!.requireView(), name) != null }
            view = shown(activity)!!.requireView()
        }
        // the "Comment added" popup: its label above the name
        val popup = (activity.supportFragmentManager.findFragmentByTag("userInteraction") as DialogFragment).dialog!!.window!!.decorView
        // The label must sit before the name within the same parent; the second name is the last
        // comment written, so it is the one the popup shows.
        val label = text(popup, "Comment by")!!
        assertTrue((label.parent as ViewGroup).indexOfChild(label) < (label.parent as ViewGroup).indexOfChild(text(popup, "Finn")!!))
        frames { text(view, "2 comments") != null }
        // Fetches the server's aux data for the event afresh on each call, so the count after the
        // delete sees the current state.
        val aux = { URL("${server.baseUrl}/ksdemo1/events/2004/aux").readText() }
        assertTrue(aux().contains("Hi from Eva") && aux().contains("Hi from Finn"))

        // the first comment's options: delete
        find(view, ImageView::class.java) { it.id == R.id.layout_event_edit_comment_points }!!.performClick()
        text(ShadowDialog.getLatestDialog().window!!.decorView, "Delete comment")!!.performClick()
        frames { text(view, "1 comment") != null }
        assertEquals(1, listOf("Eva", "Finn").count { text(view, it) != null })
        assertEquals(1, listOf("Hi from Eva", "Hi from Finn").count { aux().contains(it) })
    }

    @Test
    fun aSignupFromTheSignupListIsSent() {
        val activity = main("2002")
        // The signups label sits inside the clickable row, so the click goes to its parent.
        text(detail(activity, "2002", "Signups"), "Signups")!!.let { (it.parent as View).performClick() }
        frames { shown(activity) is SignUpListFragment }
        // the seeded deadline lies ahead, so the list offers signing up
        assertTrue((shown(activity) as SignUpListFragment).viewModel.isSignupButtonVisible)
        (shown(activity) as SignUpListFragment).viewModel.onAddSignUpClicked()
        frames { shown(activity) is EventSignUpFragment }
        (shown(activity) as EventSignUpFragment).viewModel.run { name.set("Eva"); onSignUpClicked() }
        frames { shown(activity) is SignUpListFragment && text(shown(activity)!!.requireView(), "Eva") != null }
        // The request log records method and path, so a POST to this event's signups shows that
        // the signup was sent.
        assertTrue(server.requestLog().contains("POST /ksdemo1/events/2002/signups"))
    }
}

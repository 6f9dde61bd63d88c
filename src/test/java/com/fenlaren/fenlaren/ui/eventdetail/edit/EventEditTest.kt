/*
 * Drives the event edit screen in the main activity against the test server. A test loads or
 * creates an event, opens the editor through the navigation helper, types a title into the first
 * row of the edit list and confirms with the check menu action. Results are checked in Realm
 * through stored(), which copies the event out of the realm, and in the server's request log or
 * JSON. Other tests cover the repeating-event scope dialog, the recurrence editor, refused saves
 * and their dialog buttons, required fields, the subcalendar picker, and picked files that become
 * description links. Detail screens that tests open are closed before the tests end.
 */
package com.fenlaren.fenlaren.ui.eventdetail.edit

import android.app.Activity
import android.content.ClipData
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.FileProvider
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.fenlaren.fenlaren.R
import com.fenlaren.fenlaren.application.FenlarenApplication
import android.os.Looper
import com.fenlaren.fenlaren.model.dbo.Calendar
import com.fenlaren.fenlaren.model.dbo.Subcalendar
import com.fenlaren.fenlaren.model.dbo.event.Event
import com.google.gson.Gson
import com.google.gson.JsonParser
import com.fenlaren.fenlaren.model.realm.FenlarenRealmManager
import com.fenlaren.fenlaren.net.StubServerTest
import com.fenlaren.fenlaren.ui.FenlarenNavigationHelper
import com.fenlaren.fenlaren.ui.activity.MainActivity
import com.fenlaren.fenlaren.ui.eventdetail.edit.adapter.viewholder.EventEditDescriptionViewHolder
import com.fenlaren.fenlaren.ui.eventdetail.edit.adapter.viewholder.EventEditTextViewHolder
import com.fenlaren.fenlaren.ui.eventdetail.edit.adapter.viewholder.EventEditTimeViewHolder
import com.fenlaren.fenlaren.ui.filestack.fenlaren_picker.FenlarenPickerActivity
import com.fenlaren.fenlaren.ui.fragment.RepeatingEventDialogFragment
import com.fenlaren.fenlaren.ui.eventdetail.color_list.ColorListViewHolder
import com.fenlaren.fenlaren.ui.eventdetail.view.EventDetailFragment
import com.fenlaren.fenlaren.ui.recurrence.VMRecurrenceEdit
import com.fenlaren.fenlaren.ui.subcalendarlist.SubcalendarListFragment
import com.fenlaren.fenlaren.ui.subcalendarlist.SubcalendarViewHolder
import com.fenlaren.fenlaren.util.rrule.RRuleTransformer.FREQ_TYPE
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.fakes.RoboMenuItem
import java.io.File
import java.net.URL
import java.time.Duration
import java.util.Date

/** The edit screen changes the event's draft, its check mark sends it (a repeating one with the chosen scope); subcalendar and file pickers. */
@RunWith(RobolectricTestRunner::class)
@Config(application = FenlarenApplication::class)
class EventEditTest : StubServerTest() {
    /**
     * lateinit: reading it before a test has built the activity throws, and top() reads it.
     */
    private lateinit var main: MainActivity

    /**
     * Returns an unmanaged copy, so its fields can be read after the read block; null when no
     * event has that unique id. A draft is looked up by its draftid- prefixed id.
     */
    private fun stored(uniqueId: String) =
        read { r -> r.where(Event::class.java).equalTo(Event.REALM_KEY_UNIQUE_ID, uniqueId).findFirst()?.let { r.copyFromRealm(it) } }

    private fun top(): Fragment? = main.supportFragmentManager.findFragmentById(R.id.fragmentContainer)

    /**
     * Forces a measure and a fixed 1000 by 3000 layout, so the RecyclerView binds view holders for
     * its rows; without a layout, findViewHolderForAdapterPosition finds none. It is called again
     * before later lookups, in case rows have been rebound.
     */
    private fun laidOut(list: RecyclerView) = list.apply { measure(0, 0); layout(0, 0, 1000, 3000) }

    /** Opens the edit screen of the event as the detail's edit button does and types a new title. */
    private fun editTitle(uniqueId: String, title: String): EventEditFragment {
        main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        FenlarenNavigationHelper.showEditEventDetail(uniqueId, "not-defined")
        return typeTitle(title)
    }

    /** Types a new title into the edit screen once it shows. */
    private fun typeTitle(title: String): EventEditFragment {
        waitFor { top() is EventEditFragment }
        val edit = top() as EventEditFragment
        val list = laidOut(edit.requireView().findViewById(R.id.fragment_event_edit_list)!!)
        (list.findViewHolderForAdapterPosition(0) as EventEditTextViewHolder).binding.textValue.setText(title)
        return edit
    }

    @Test
    fun aChangedTitleIsSaved() {
        addCalendar("ksdemo1")
        call { factory.eventSource.loadAndSave("ksdemo1", "2004") }
        editTitle("ksdemo1-2004", "Workshop (moved)").onMenuItemClick(RoboMenuItem(FenlarenNavigationHelper.MENU_ACTION_ID_CHECK))
        // The wait needs both conditions: the event carries the new title, and its draft row no
        // longer exists.
        waitFor { stored("ksdemo1-2004")?.title == "Workshop (moved)" && stored("draftid-ksdemo1-2004") == null }
        assertTrue(server.requestLog().contains("PUT /ksdemo1/events/2004"))
    }

    /** ksdemo1 as the user's current calendar, with its subcalendars. */
    private fun currentCalendar() {
        call { factory.configSource.sendConfigRequest(addCalendar("ksdemo1"), true) }
        makeCurrent()
    }

    @Test
    fun aNewEventFromTheAddButtonIsSavedShownInItsDetailAndListedByTheServer() {
        currentCalendar()
        main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        FenlarenNavigationHelper.addNewEvent()
        typeTitle("Kick-off").onMenuItemClick(RoboMenuItem(FenlarenNavigationHelper.MENU_ACTION_ID_CHECK))
        // Looks up the saved event by title on each call; the draft flag excludes the draft that
        // shares the title.
        val saved = { read { it.where(Event::class.java).equalTo(Event.REALM_KEY_TITLE, "Kick-off").equalTo(Event.REALM_KEY_IS_DRAFT, false).findFirst()?.id } }
        waitFor { top() is EventDetailFragment && saved() != null }
        // in the calendar's first writable subcalendar
        val listed = JsonParser.parseString(URL("${server.baseUrl}/ksdemo1/events/${saved()}").readText()).asJsonObject["event"].asJsonObject
        // Compared as a pair, so a failure shows both values; subcalendar_ids is compared as its
        // JSON text.
        assertEquals("Kick-off" to "[1]", listed["title"].asString to listed["subcalendar_ids"].toString())
        // the detail stays; its refresh after the interval loads the saved event
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3000))
        // A GET of the saved id in the log shows that the refresh has loaded it; the detail must
        // still be on top afterwards.
        waitFor { server.requestLog().contains("GET /ksdemo1/events/${saved()}") }
        assertTrue(top() is EventDetailFragment)
        // back from the new event's detail goes to the main view (a detail left resumed would hear the next test's bus)
        FenlarenNavigationHelper.goBack()
        waitFor { top() !is EventDetailFragment }
    }

    /** A new event of the current calendar that [refused] makes the server refuse; gives the refusal dialog's button showing a text. */
    private fun refusedNewEvent(refused: (Event) -> Unit, shown: String): (String) -> View? {
        // The refusal is set up by editing the stored Kick-off event after the title is typed and
        // before the check is pressed, so the data sent carries it.
        main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        FenlarenNavigationHelper.addNewEvent()
        val edit = typeTitle("Kick-off")
        write { r -> refused(r.where(Event::class.java).equalTo(Event.REALM_KEY_TITLE, "Kick-off").findFirst()!!) }
        edit.onMenuItemClick(RoboMenuItem(FenlarenNavigationHelper.MENU_ACTION_ID_CHECK))
        // The refusal dialog is the fragment tagged userInteraction. Both lambdas look it up
        // afresh and yield null until it shows, so the returned button finder still works after
        // later steps.
        val popup = { (main.supportFragmentManager.findFragmentByTag("userInteraction") as? DialogFragment)?.dialog?.window?.decorView }
        val button = { text: String -> popup()?.let { views(it) }?.firstOrNull { (it as? TextView)?.text?.toString() == text } }
        waitFor { button(shown) != null }
        return button
    }

    @Test
    fun showDraftAfterTheServerRefusedANewEventOpensThatDraft() {
        currentCalendar()
        // an end before the start
        val button = refusedNewEvent({ it.setEnd_dt(Date(it.start_dt.time - 3_600_000)) }, "Show draft")
        // the save has opened the new event's detail; "Show draft" opens another one on its draft, not the first stored event
        val saved = top()
        button("Show draft")!!.performClick()
        // Identity comparison: a new detail fragment instance must replace the one that the save
        // opened.
        waitFor { top() !== saved && top() is EventDetailFragment }
        waitFor { views(top()!!.requireView()).any { (it as? TextView)?.text?.toString() == "Kick-off" } }
        // back from both details (one left resumed would hear the next test's bus)
        repeat(2) { val detail = top(); FenlarenNavigationHelper.goBack(); waitFor { top() !== detail } }
    }

    /** At Product review's time in the Meeting Room, which allows no overlaps: the server refuses it as overlapping. */
    private fun overlappingProductReview(): (Event) -> Unit {
        currentCalendar()
        call { factory.eventSource.loadAndSave("ksdemo1", "2002") }
        val review = stored("ksdemo1-2002")!!
        // Copies the loaded event's start and end onto the new event and puts it in subcalendar 2.
        return { it.start_dt = review.start_dt; it.end_dt = review.end_dt; it.setSubcalendars(2) }
    }

    @Test
    fun deletingARefusedNewEventsDraftFromItsDetailOrItsEditorLeavesTheDetail() {
        // the draft is the new event's only row: its detail closes
        var button = refusedNewEvent(overlappingProductReview(), "Delete draft")
        // Delete draft is offered while the detail opened by the save is still on top.
        assertTrue(top() is EventDetailFragment)
        button("Delete draft")!!.performClick()
        waitFor { top() !is EventDetailFragment }
        assertFalse(main.isFinishing) // one go-back: the app stays open on the overview
        // "Edit draft", then "Discard" in the editor: back on the detail, which has nothing to show
        button = refusedNewEvent(overlappingProductReview(), "Edit draft")
        button("Edit draft")!!.performClick()
        waitFor { top() is EventEditFragment }
        views(top()!!.requireView()).first { (it as? TextView)?.text?.toString() == "Discard" }.performClick()
        waitFor { top() !is EventDetailFragment && top() !is EventEditFragment }
        assertFalse(main.isFinishing)
    }

    @Test
    fun anEmptyRequiredFieldIsMarkedAndStopsTheSaveUntilFilled() {
        // This calendar needs a password, stored in Realm before the config request that uses the
        // calendar.
        write { it.copyToRealm(Calendar("ksfamily2")).password = "secret123" }
        call { factory.configSource.sendConfigRequest(Calendar("ksfamily2"), true) }
        call { factory.eventSource.loadAndSave("ksfamily2", "3002") }
        val edit = editTitle("ksfamily2-3002", "Dinner")
        val rows = edit.requireView().findViewById<RecyclerView>(R.id.fragment_event_edit_list)!!
        // Finds the required text row by its label, laying out the list first on each call, so the
        // lookup does not depend on a fixed position; firstNotNullOf fails the test when no row
        // has that label.
        val bring = { (0 until rows.adapter!!.itemCount).firstNotNullOf { i -> (laidOut(rows).findViewHolderForAdapterPosition(i)
            as? EventEditTextViewHolder)?.binding?.takeIf { it.textLabel.text == "Bring along (required)" } } }
        bring().textValue.setText("")
        edit.onMenuItemClick(RoboMenuItem(FenlarenNavigationHelper.MENU_ACTION_ID_CHECK))
        // The first check must mark the field and send no PUT at all; once the field is filled,
        // the same action saves.
        assertTrue(bring().textError.isShown)
        assertFalse(server.requestLog().any { it.startsWith("PUT") })
        bring().textValue.setText("Cake")
        edit.onMenuItemClick(RoboMenuItem(FenlarenNavigationHelper.MENU_ACTION_ID_CHECK))
        waitFor { stored("ksfamily2-3002")?.title == "Dinner" && stored("draftid-ksfamily2-3002") == null }
        assertTrue(server.requestLog().contains("PUT /ksfamily2/events/3002"))
    }

    @Test
    fun aRepeatingEventIsSavedForTheChosenOccurrenceOnly() {
        val calendar = addCalendar("ksdemo1")
        val start = java.time.LocalDate.now()
        // Syncs two weeks from today, so occurrences of the repeating event fall in range; the
        // first one found by title is edited.
        call { factory.eventSource.syncRange(calendar, "$start", "${start.plusDays(14)}") }
        val occurrence = read { r -> r.where(Event::class.java).equalTo(Event.REALM_KEY_TITLE, "Weekly planning").findFirst()!!.uniqueId }
        editTitle(occurrence, "Planning (once)").onMenuItemClick(RoboMenuItem(FenlarenNavigationHelper.MENU_ACTION_ID_CHECK))
        // the save asks for the scope first: nothing is sent yet
        waitFor { top() is RepeatingEventDialogFragment }
        assertEquals(0, server.requestLog().count { it.startsWith("PUT") })
        // Choosing this event only must save the title to the occurrence and leave it without a
        // repetition rule; a null rule counts as empty.
        top()!!.requireView().findViewById<android.view.View>(R.id.fragment_repeating_event_select_this_event_only)!!.performClick()
        waitFor { stored(occurrence)?.title == "Planning (once)" }
        assertEquals("", stored(occurrence)!!.rrule ?: "")
    }

    @Test
    fun aSavedRepeatingEventBringsTheOccurrencesTheServerExpandsAndItsDetailLeavesTheReplacedRow() {
        currentCalendar()
        call { factory.eventSource.loadAndSave("ksdemo1", "2004") }
        main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        FenlarenNavigationHelper.showEventDetail("ksdemo1-2004")
        waitFor { top() is EventDetailFragment }
        FenlarenNavigationHelper.showEditEventDetail("ksdemo1-2004", "not-defined")
        val edit = typeTitle("Workshop series")
        // The recurrence editor is built directly on the draft's id and saved as weekly before the
        // check, so the save sends a repeating event.
        VMRecurrenceEdit(Bundle().apply { putString("eventUniqueIdKey", "draftid-ksdemo1-2004") }).run { setFreq(FREQ_TYPE.WEEKLY); save() }
        edit.onMenuItemClick(RoboMenuItem(FenlarenNavigationHelper.MENU_ACTION_ID_CHECK))
        // Four or more rows with the new title show that the occurrences expanded by the server
        // were stored.
        waitFor { read { it.where(Event::class.java).equalTo(Event.REALM_KEY_TITLE, "Workshop series").count() } >= 4 }
        // the occurrences replaced the series row that the save stored: the detail goes back once and the app stays open
        waitFor { top() !is EventDetailFragment && top() !is EventEditFragment }
        assertFalse(main.isFinishing)
    }

    @Test
    fun theRecurrenceEditorWritesTheRuleIntoTheDraft() {
        addCalendar("ksdemo1")
        call { factory.eventSource.loadAndSave("ksdemo1", "2004") }
        FenlarenRealmManager.RealmWriter().createDraftForEvent("ksdemo1-2004")
        // The editor's view model takes the draft id in a Bundle under eventUniqueIdKey.
        val editor = VMRecurrenceEdit(Bundle().apply { putString("eventUniqueIdKey", "draftid-ksdemo1-2004") })
        editor.setFreq(FREQ_TYPE.MONTHLY)
        editor.setEnd(VMRecurrenceEdit.END_COUNT)
        editor.setCount(3)
        editor.save()
        // The rule must be monthly on one day of the month with three occurrences. The day number
        // follows from the event's date, so the pattern accepts any digits.
        assertTrue(stored("draftid-ksdemo1-2004")!!.rrule.matches(Regex("FREQ=MONTHLY;BYMONTHDAY=\\d+;COUNT=3")))
    }

    @Test
    fun theSubcalendarPickerChangesTheSubcalendarsOfTheDraft() {
        addCalendar("ksdemo1")
        // the calendar's subcalendars as its config stores them
        write { r ->
            listOf("{id:1,name:General,sortOrder:0}", "{id:2,name:'Meeting Room',sortOrder:1}", "{id:3,name:Holidays,sortOrder:2,readonly:true}")
                .forEach { r.copyToRealm(Gson().fromJson(it, Subcalendar::class.java).apply { updateUniqueId("ksdemo1") }) }
        }
        call { factory.eventSource.loadAndSave("ksdemo1", "2004") }
        val edit = editTitle("ksdemo1-2004", "Workshop")
        // The subcalendar ids before picking; the final set must be these plus id 1.
        val before = stored("draftid-ksdemo1-2004")!!.subcalendarsAsIntegerIds
        // the subcalendar row (after title, time and repetition) opens the picker
        val rows = laidOut(edit.requireView().findViewById(R.id.fragment_event_edit_list)!!)
        (rows.findViewHolderForAdapterPosition(3) as ColorListViewHolder).binding.rowContainer.performClick()
        waitFor { top() is SubcalendarListFragment }
        // The picker fragment's root view is the RecyclerView itself.
        val picker = laidOut(top()!!.requireView() as RecyclerView)
        // the event is in "Meeting Room" (2): tapping the rows adds "General" (1), "Holidays" (read-only) cannot be picked
        val row = { index: Int -> (laidOut(picker).findViewHolderForAdapterPosition(index) as SubcalendarViewHolder).binding }
        for (index in listOf(0, 2)) (row(index).titleTextView.parent as View).performClick()
        assertTrue(row(0).checkGreenIcon.isShown && row(0).checkGreenIcon.drawable != null)
        assertTrue(row(2).lockBlackIcon.isShown && !row(2).checkGreenIcon.isShown)
        (top() as SubcalendarListFragment).onMenuItemClick(RoboMenuItem(FenlarenNavigationHelper.MENU_ACTION_ID_CHECK))
        waitFor { top() is EventEditFragment }
        // A set comparison ignores order; the read-only subcalendar must not be among the ids.
        assertEquals((before + 1).toSet(), stored("draftid-ksdemo1-2004")!!.subcalendarsAsIntegerIds.toSet())
    }

    @Test
    fun theEditScreenShowsStartAboveEndAndSendsOneSaveToASlowServer() {
        addCalendar("ksdemo1")
        call { factory.eventSource.loadAndSave("ksdemo1", "2004") }
        val edit = editTitle("ksdemo1-2004", "Workshop (slow)")
        // no failed upload: the issue banner stays hidden with its texts
        assertFalse(edit.requireView().findViewById<View>(R.id.layout_event_detail_issue_title)!!.isShown)
        val rows = laidOut(edit.requireView().findViewById(R.id.fragment_event_edit_list)!!)
        // Position 1 is the time row and position 2 the repetition row, after the title at 0.
        val time = (rows.findViewHolderForAdapterPosition(1) as EventEditTimeViewHolder).binding
        val order = views(time.root)
        // views lists the tree depth-first in child order, so a smaller index means the start date
        // comes before the end date in the layout.
        assertTrue(order.indexOf(time.startDateTextView) < order.indexOf(time.endDateTextView))
        assertTrue(order.mapNotNull { (it as? TextView)?.text?.toString() }.containsAll(listOf("All day", "From", "To")))
        assertEquals("Does not repeat", rows.findViewHolderForAdapterPosition(2)!!.itemView.findViewById<TextView>(R.id.layout_event_edit_rrule_row_1)!!.hint)
        // the stand-in answers only after Volley's default timeout (2.5 s) while its lock is held
        synchronized(server) {
            // The check fires inside the lock, and the thread sleeps past the timeout before
            // releasing it. The final count must still be one PUT, so a timed-out request must not
            // lead to a second one.
            edit.onMenuItemClick(RoboMenuItem(FenlarenNavigationHelper.MENU_ACTION_ID_CHECK))
            Thread.sleep(3000)
        }
        waitFor { stored("ksdemo1-2004")?.title == "Workshop (slow)" }
        assertEquals(1, server.requestLog().count { it.startsWith("PUT") })
    }

    /**
     * Flattens the view tree depth-first, each parent before its children and children in order;
     * tests use it to search texts and to compare positions.
     */
    private fun views(v: View): List<View> = listOf(v) + if (v is ViewGroup) (0 until v.childCount).flatMap { views(v.getChildAt(it)) } else emptyList()

    @Test
    fun twoPickedFilesEndAsTwoLinksInTheDescription() {
        call { factory.configSource.sendConfigRequest(addCalendar("ksdemo1"), true) }
        makeCurrent()
        call { factory.eventSource.loadAndSave("ksdemo1", "2004") }
        val rows = laidOut(editTitle("ksdemo1-2004", "Workshop").requireView().findViewById(R.id.fragment_event_edit_list)!!)
        val description = (0 until rows.adapter!!.itemCount).firstNotNullOf { rows.findViewHolderForAdapterPosition(it) as? EventEditDescriptionViewHolder }.binding
        description.uploadButton.performClick()
        // The upload button starts the picker activity for a result; that intent is replayed into
        // a picker built separately.
        val toPicker = shadowOf(main).nextStartedActivityForResult
        val picker = Robolectric.buildActivity(FenlarenPickerActivity::class.java, toPicker.intent).setup().get()
        picker.findViewById<View>(R.id.button_add_extended_gallery)!!.performClick()
        // the system's file chooser answers with two files
        val uris = listOf("plan.pdf", "photo.png").map { name ->
            FileProvider.getUriForFile(picker, "com.fenlaren.fenlaren.provider", File(picker.cacheDir, name).apply { writeBytes(byteArrayOf(1, 2, 3)) })
        }
        // Both files go into ClipData, as a multiple selection returns them: the first URI starts
        // the clip and the second is added.
        val chosen = Intent().apply { clipData = ClipData.newRawUri("files", uris[0]).apply { addItem(ClipData.Item(uris[1])) } }
        // The picker's own chooser request is answered with RESULT_OK and the two files.
        shadowOf(picker).receiveResult(shadowOf(picker).nextStartedActivityForResult.intent, Activity.RESULT_OK, chosen)
        picker.onMenuItemClick(RoboMenuItem(FenlarenNavigationHelper.MENU_ACTION_ID_CHECK))
        waitFor { picker.isFinishing }
        // The picker's result code and intent are handed back to the main activity by hand; after
        // that, the upload request is in the log and the description carries the links.
        shadowOf(main).receiveResult(toPicker.intent, shadowOf(picker).resultCode, shadowOf(picker).resultIntent)
        assertTrue(server.requestLog().contains("POST /ksdemo1/filestack/uploads"))
        // The regex captures each Markdown link's label, the text in brackets just before an
        // opening parenthesis; the labels must be the two file names in picking order.
        assertEquals(listOf("plan.pdf", "photo.png"), Regex("\\[([^]]+)]\\(").findAll(description.descriptionText.text!!).map { it.groupValues[1] }.toList())
    }
}

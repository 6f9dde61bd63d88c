package com.fenlaren.fenlaren.ui.eventdetail.edit

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.fenlaren.fenlaren.R
import com.fenlaren.fenlaren.application.FenlarenApplication
import com.fenlaren.fenlaren.model.dbo.event.Event
import com.fenlaren.fenlaren.model.realm.FenlarenRealmManager
import com.fenlaren.fenlaren.net.StubServerTest
import com.fenlaren.fenlaren.ui.FenlarenNavigationHelper
import com.fenlaren.fenlaren.ui.activity.MainActivity
import com.fenlaren.fenlaren.ui.eventdetail.edit.adapter.viewholder.EventEditTextViewHolder
import com.fenlaren.fenlaren.ui.fragment.RepeatingEventDialogFragment
import com.fenlaren.fenlaren.ui.recurrence.VMRecurrenceEdit
import com.fenlaren.fenlaren.util.rrule.RRuleTransformer.FREQ_TYPE
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.fakes.RoboMenuItem

/** Jobs 16 and 17: the edit screen changes the event's draft, its check mark sends it (a repeating one with the chosen scope). */
@RunWith(RobolectricTestRunner::class)
@Config(application = FenlarenApplication::class)
class EventEditTest : StubServerTest() {
    private lateinit var main: MainActivity

    private fun stored(uniqueId: String) =
        read { r -> r.where(Event::class.java).equalTo(Event.REALM_KEY_UNIQUE_ID, uniqueId).findFirst()?.let { r.copyFromRealm(it) } }

    private fun top(): Fragment? = main.supportFragmentManager.findFragmentById(R.id.fragmentContainer)

    /** Opens the edit screen of the event as the detail's edit button does and types a new title. */
    private fun editTitle(uniqueId: String, title: String): EventEditFragment {
        main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        FenlarenNavigationHelper.showEditEventDetail(uniqueId, "not-defined")
        waitFor { top() is EventEditFragment }
        val edit = top() as EventEditFragment
        val list = edit.requireView().findViewById<RecyclerView>(R.id.fragment_event_edit_list)!!
        list.measure(0, 0)
        list.layout(0, 0, 1000, 3000)
        (list.findViewHolderForAdapterPosition(0) as EventEditTextViewHolder).binding.textValue.setText(title)
        return edit
    }

    @Test
    fun aChangedTitleIsSaved() {
        addCalendar("ksdemo1")
        call { factory.eventSource.loadAndSave("ksdemo1", "2004") }
        editTitle("ksdemo1-2004", "Workshop (moved)").onMenuItemClick(RoboMenuItem(FenlarenNavigationHelper.MENU_ACTION_ID_CHECK))
        waitFor { stored("ksdemo1-2004")?.title == "Workshop (moved)" && stored("draftid-ksdemo1-2004") == null }
        assertTrue(server.requestLog().contains("PUT /ksdemo1/events/2004"))
    }

    @Test
    fun aRepeatingEventIsSavedForTheChosenOccurrenceOnly() {
        val calendar = addCalendar("ksdemo1")
        val start = java.time.LocalDate.now()
        call { factory.eventSource.syncRange(calendar, "$start", "${start.plusDays(14)}") }
        val occurrence = read { r -> r.where(Event::class.java).equalTo(Event.REALM_KEY_TITLE, "Weekly planning").findFirst()!!.uniqueId }
        editTitle(occurrence, "Planning (once)").onMenuItemClick(RoboMenuItem(FenlarenNavigationHelper.MENU_ACTION_ID_CHECK))
        // the save asks for the scope first: nothing is sent yet
        waitFor { top() is RepeatingEventDialogFragment }
        assertEquals(0, server.requestLog().count { it.startsWith("PUT") })
        top()!!.requireView().findViewById<android.view.View>(R.id.fragment_repeating_event_select_this_event_only)!!.performClick()
        waitFor { stored(occurrence)?.title == "Planning (once)" }
        assertEquals("", stored(occurrence)!!.rrule ?: "")
    }

    @Test
    fun theRecurrenceEditorWritesTheRuleIntoTheDraft() {
        addCalendar("ksdemo1")
        call { factory.eventSource.loadAndSave("ksdemo1", "2004") }
        FenlarenRealmManager.RealmWriter().createDraftForEvent("ksdemo1-2004")
        val editor = VMRecurrenceEdit(Bundle().apply { putString("eventUniqueIdKey", "draftid-ksdemo1-2004") })
        editor.setFreq(FREQ_TYPE.MONTHLY)
        editor.setEnd(VMRecurrenceEdit.END_COUNT)
        editor.setCount(3)
        editor.save()
        assertTrue(stored("draftid-ksdemo1-2004")!!.rrule.matches(Regex("FREQ=MONTHLY;BYMONTHDAY=\\d+;COUNT=3")))
    }
}

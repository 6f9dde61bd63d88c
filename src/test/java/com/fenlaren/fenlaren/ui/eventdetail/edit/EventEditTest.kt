package com.fenlaren.fenlaren.ui.eventdetail.edit

import android.os.Bundle
import android.os.Looper
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.fenlaren.fenlaren.application.FenlarenApplication
import com.fenlaren.fenlaren.model.dbo.event.Event
import com.fenlaren.fenlaren.model.realm.FenlarenRealmManager
import com.fenlaren.fenlaren.model.viewmodel.VMRepeatingEventDialog
import com.fenlaren.fenlaren.net.StubServerTest
import com.fenlaren.fenlaren.ui.eventdetail.edit.adapter.EventEditContentAdapter
import com.fenlaren.fenlaren.ui.eventdetail.edit.adapter.viewholder.EventEditTextViewHolder
import com.fenlaren.fenlaren.ui.recurrence.VMRecurrenceEdit
import com.fenlaren.fenlaren.util.rrule.RRuleTransformer.FREQ_TYPE
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Jobs 16 and 17: the edit rows change the event's draft, saving sends it (a repeating one with the chosen scope). */
@RunWith(RobolectricTestRunner::class)
@Config(application = FenlarenApplication::class)
class EventEditTest : StubServerTest() {

    private fun stored(uniqueId: String) =
        read { r -> r.where(Event::class.java).equalTo(Event.REALM_KEY_UNIQUE_ID, uniqueId).findFirst()?.let { r.copyFromRealm(it) } }

    /** The draft's edit rows in a list, as the edit screen lays them out; the edit model as the navigation helper builds it. */
    private fun edit(uniqueId: String): Pair<VMEventEdit, RecyclerView> {
        FenlarenRealmManager.RealmWriter().createDraftForEvent(uniqueId)
        val model = VMEventEdit.getVmEventEdit(uniqueId, "not-defined", false)
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val list = RecyclerView(activity).apply { layoutManager = LinearLayoutManager(activity) }
        activity.setContentView(list, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 2000))
        val adapter = EventEditContentAdapter(EditEventEditor { }, null)
        list.adapter = adapter
        adapter.update(model.getProperties(model.findDraft()))
        shadowOf(Looper.getMainLooper()).idle()
        list.measure(0, 0); list.layout(0, 0, 1000, 2000)
        return model to list
    }

    private fun typeTitle(list: RecyclerView, title: String) =
        (list.findViewHolderForAdapterPosition(0) as EventEditTextViewHolder).binding.textValue.setText(title)

    @Test
    fun aChangedTitleIsSaved() {
        addCalendar("ksdemo1")
        call { factory.eventSource.loadAndSave("ksdemo1", "2004") }
        val (model, list) = edit("ksdemo1-2004")
        typeTitle(list, "Workshop (moved)")
        val adapter = list.adapter as EventEditContentAdapter
        assertTrue(adapter.startRequiredCheck())
        model.save(adapter.savableCustomFields)
        waitFor { stored("ksdemo1-2004")?.title == "Workshop (moved)" && stored(model.draftUniqueId) == null }
        assertTrue(server.requestLog().contains("PUT /ksdemo1/events/2004"))
    }

    @Test
    fun aRepeatingEventIsSavedForTheChosenOccurrenceOnly() {
        val calendar = addCalendar("ksdemo1")
        val start = java.time.LocalDate.now()
        call { factory.eventSource.syncRange(calendar, "$start", "${start.plusDays(14)}") }
        val occurrence = read { r -> r.where(Event::class.java).equalTo(Event.REALM_KEY_TITLE, "Weekly planning").findFirst()!!.uniqueId }
        val (model, list) = edit(occurrence)
        typeTitle(list, "Planning (once)")
        model.save((list.adapter as EventEditContentAdapter).savableCustomFields)
        // the save asks for the scope first: nothing is sent yet
        assertEquals(0, server.requestLog().count { it.startsWith("PUT") })
        VMRepeatingEventDialog.getViewModel(occurrence, false).clickedEventThis()
        waitFor { stored(occurrence)?.title == "Planning (once)" }
        assertEquals("", stored(occurrence)!!.rrule ?: "")

        FenlarenRealmManager.RealmWriter().createDraftForEvent(occurrence)
        val ruleOfDraft = VMRecurrenceEdit(Bundle().apply { putString("eventUniqueIdKey", Event.getDraftUniqueIdFromEventUniqueId(occurrence)) })
        ruleOfDraft.setFreq(FREQ_TYPE.MONTHLY)
        ruleOfDraft.setEnd(VMRecurrenceEdit.END_COUNT)
        ruleOfDraft.setCount(3)
        ruleOfDraft.save()
        assertTrue(stored(Event.getDraftUniqueIdFromEventUniqueId(occurrence))!!.rrule.matches(Regex("FREQ=MONTHLY;BYMONTHDAY=\\d+;COUNT=3")))
    }
}

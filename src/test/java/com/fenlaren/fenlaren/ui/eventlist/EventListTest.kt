package com.fenlaren.fenlaren.ui.eventlist

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.fenlaren.fenlaren.R
import com.fenlaren.fenlaren.application.FenlarenApplication
import com.fenlaren.fenlaren.model.dbo.Calendar
import com.fenlaren.fenlaren.model.dbo.User
import com.fenlaren.fenlaren.net.StubServerTest
import com.fenlaren.fenlaren.ui.activity.MainActivity
import com.fenlaren.fenlaren.ui.eventdetail.edit.EventEditFragment
import com.fenlaren.fenlaren.ui.eventlist.model.ListRow.ROW_TYPE
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Job 11: the event list shows week headers, empty days and today's event; "earlier" widens it a year; + adds an event. */
@RunWith(RobolectricTestRunner::class)
@Config(application = FenlarenApplication::class, qualifiers = "h2000dp")
class EventListTest : StubServerTest() {

    @Test
    fun weeksEmptyDaysLoadButtonsAndAdd() {
        call { factory.configSource.sendConfigRequest(addCalendar("ksdemo1"), true) }
        call { factory.eventSource.loadAndSave("ksdemo1", "2002") }
        write {
            val user = it.where(User::class.java).findFirst()!!
            user.currentCalendar = it.where(Calendar::class.java).findFirst()
            user.setMainView(User.MAIN_VIEW.EVENT_LIST)
        }
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().visible().get()
        val top = { main.supportFragmentManager.findFragmentById(R.id.fragmentContainer) }
        waitFor { top() is EventListFragment && (top()!!.view?.findViewById<RecyclerView>(R.id.recycler_view_eventlist)?.adapter?.itemCount ?: 0) > 0 }
        val list = top()!!.requireView().findViewById<RecyclerView>(R.id.recycler_view_eventlist)!!
        val adapter = list.adapter as EventListAdapter
        val types = adapter.rows.map { it.rowType }
        assertTrue(types.containsAll(listOf(ROW_TYPE.WEEK, ROW_TYPE.NO_EVENT, ROW_TYPE.EVENT)))
        assertEquals(EventListAdapter.LIST_BUTTONS.PREVIOUS_YEAR, adapter.rows.first().button)
        assertEquals(EventListAdapter.LIST_BUTTONS.NEXT_YEAR, adapter.rows.last().button)
        assertTrue(texts(list).contains("Product review"))

        val before = adapter.itemCount
        list.scrollToPosition(0)
        waitFor { texts(list).contains(main.getString(R.string.label_load_previous_events)) }
        clickText(list, main.getString(R.string.label_load_previous_events))
        waitFor { adapter.itemCount > before + 300 }

        top()!!.requireView().findViewById<View>(R.id.event_list_floating_action_button_add_event)!!.performClick()
        waitFor { top() is EventEditFragment }
    }

    private fun views(v: View): List<View> =
        listOf(v) + if (v is android.view.ViewGroup) (0 until v.childCount).flatMap { views(v.getChildAt(it)) } else emptyList()

    private fun texts(v: View) = views(v).filterIsInstance<TextView>().filter { it.isShown }.map { it.text.toString() }

    private fun clickText(root: View, text: String) =
        views(root).filterIsInstance<TextView>().first { it.text.toString() == text && it.isShown }.performClick()
}

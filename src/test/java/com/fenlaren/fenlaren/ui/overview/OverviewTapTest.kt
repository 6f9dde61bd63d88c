package com.fenlaren.fenlaren.ui.overview

import android.content.Intent
import android.graphics.Rect
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.fenlaren.fenlaren.R
import com.fenlaren.fenlaren.application.FenlarenApplication
import com.fenlaren.fenlaren.model.dbo.Calendar
import com.fenlaren.fenlaren.model.dbo.User
import com.fenlaren.fenlaren.net.StubServerTest
import com.fenlaren.fenlaren.ui.activity.MainActivity
import com.fenlaren.fenlaren.ui.dayoverview.day.DayEventPagerFragment
import com.fenlaren.fenlaren.ui.dayoverview.day.DayLayout
import com.fenlaren.fenlaren.ui.dayoverview.month.MonthEventPagerFragment
import com.fenlaren.fenlaren.ui.dayoverview.week.WeekPagerFragment
import com.fenlaren.fenlaren.ui.eventdetail.edit.EventEditFragment
import com.fenlaren.fenlaren.ui.eventdetail.view.EventDetailFragment
import com.fenlaren.fenlaren.ui.eventlist.EventListFragment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** Jobs 8-11, 15, 16: from the main screen a tapped event opens its detail and back returns; an empty week slot makes a draft. */
@RunWith(RobolectricTestRunner::class)
@Config(application = FenlarenApplication::class, qualifiers = "h2000dp")
class OverviewTapTest : StubServerTest() {
    private lateinit var main: MainActivity

    /** The main screen in the given main view, with today's seeded event 2002 ("Product review") stored. */
    private fun start(mainView: User.MAIN_VIEW, intent: Intent? = null) {
        call { factory.configSource.sendConfigRequest(addCalendar("ksdemo1"), true) }
        call { factory.eventSource.loadAndSave("ksdemo1", "2002") }
        write {
            val user = it.where(User::class.java).findFirst()!!
            user.currentCalendar = it.where(Calendar::class.java).findFirst()
            user.setMainView(mainView)
        }
        main = Robolectric.buildActivity(MainActivity::class.java, intent).setup().visible().get()
    }

    private fun top() = main.supportFragmentManager.findFragmentById(R.id.fragmentContainer)

    private fun <T : View> find(root: View, type: Class<T>, match: (T) -> Boolean): T? {
        if (type.isInstance(root) && match(type.cast(root)!!)) return type.cast(root)
        if (root is ViewGroup) for (i in 0 until root.childCount) find(root.getChildAt(i), type, match)?.let { return it }
        return null
    }

    private fun onScreen(v: View) = v.isShown && v.getGlobalVisibleRect(Rect())

    /** Clicks the view showing the text (or its nearest clickable parent) once it is on screen. */
    private fun tap(text: String) {
        var view: View? = null
        waitFor { view = find(top()!!.requireView(), TextView::class.java) { it.text == text && onScreen(it) }; view != null }
        while (!view!!.hasOnClickListeners()) view = view!!.parent as View
        view!!.performClick()
    }

    /** Taps the event, expects its detail, then back returns to the overview of the given class. */
    private fun tapOpensDetailAndBackReturns(overview: Class<*>) {
        waitFor { overview.isInstance(top()) }
        tap("Product review")
        waitFor { top() is EventDetailFragment && top()!!.isResumed }
        main.onBackPressed()
        waitFor { overview.isInstance(top()) && top()!!.isResumed }
        assertEquals(0, main.supportFragmentManager.backStackEntryCount)
    }

    @Test
    fun monthDayLeadsToTheDayWhoseEventOpensTheDetail() {
        start(User.MAIN_VIEW.MONTH_OVERVIEW)
        waitFor { top() is MonthEventPagerFragment }
        tap("Product review") // a month cell opens its day
        waitFor { top() is DayEventPagerFragment }
        tap("Product review")
        waitFor { top() is EventDetailFragment && top()!!.isResumed }
        main.onBackPressed()
        waitFor { top() is DayEventPagerFragment && top()!!.isResumed }
    }

    @Test
    fun weekEventOpensTheDetailAndAnEmptySlotMakesADraftToEdit() {
        start(User.MAIN_VIEW.WEEK_OVERVIEW)
        tapOpensDetailAndBackReturns(WeekPagerFragment::class.java)
        val day = find(top()!!.requireView(), DayLayout::class.java) { onScreen(it) }!!
        val t = SystemClock.uptimeMillis()
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
            day.dispatchTouchEvent(MotionEvent.obtain(t, t, action, day.width / 2f, 10f, 0))
        }
        tap("+")
        waitFor { top() is EventEditFragment }
    }

    @Test
    fun dayEventOpensTheDetail() {
        start(User.MAIN_VIEW.DAY_OVERVIEW)
        tapOpensDetailAndBackReturns(DayEventPagerFragment::class.java)
    }

    @Test
    fun listEventOpensTheDetail() {
        start(User.MAIN_VIEW.EVENT_LIST)
        tapOpensDetailAndBackReturns(EventListFragment::class.java)
    }

    @Test
    fun theWidgetsOpenAnEventIntentShowsTheDetail() {
        start(User.MAIN_VIEW.MONTH_OVERVIEW, Intent(RuntimeEnvironment.getApplication(), MainActivity::class.java)
            .putExtra("widgetIntent", true).putExtra("calendarKey", "ksdemo1").putExtra("eventUniqueIdKey", "ksdemo1-2002"))
        waitFor { top() is EventDetailFragment && top()!!.isResumed }
        main.onBackPressed()
        waitFor { top() is MonthEventPagerFragment && top()!!.isResumed }
    }
}

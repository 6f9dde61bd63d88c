package com.fenlaren.fenlaren.timecontext

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.fenlaren.fenlaren.R
import com.fenlaren.fenlaren.model.dbo.Calendar
import com.fenlaren.fenlaren.model.dbo.RefreshRange
import com.fenlaren.fenlaren.model.dbo.User
import com.fenlaren.fenlaren.net.StubServerTest
import com.fenlaren.fenlaren.ui.activity.MainActivity
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** Job 38: the start with a current calendar syncs the quarters around the day of interest; reload syncs again. */
@RunWith(RobolectricTestRunner::class)
class RangeSyncTest : StubServerTest() {

    private fun texts(v: View): List<String> =
        if (v is ViewGroup) (0 until v.childCount).flatMap { texts(v.getChildAt(it)) } else listOfNotNull((v as? TextView)?.text?.toString())

    private fun eventRequests() = server.requestLog().count { it.startsWith("GET /ksdemo1/events?") }

    @Test
    fun theMonthViewShowsTheSyncedEventsAndReloadFetchesAgain() {
        TimeOfInterest.getInstance().dayOfInterestSelectedInTimeZone(System.currentTimeMillis(), false)
        call { factory.configSource.sendConfigRequest(addCalendar("ksdemo1"), true) }
        write { it.where(User::class.java).findFirst()!!.currentCalendar = it.where(Calendar::class.java).findFirst() }
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        waitFor { texts(main.window.decorView).containsAll(listOf("Product review", "Workshop")) }
        val synced = read { it.where(RefreshRange::class.java).equalTo(RefreshRange.REALM_KEY_CALENDAR_ID, "ksdemo1").findAll().toList() }
        assertTrue(synced.isNotEmpty() && synced.all { it.lastSyncTimestampInSeconds > 0 })

        val before = eventRequests()
        main.findViewById<View>(R.id.icon_refresh)!!.performClick()
        waitFor { eventRequests() > before }
    }
}

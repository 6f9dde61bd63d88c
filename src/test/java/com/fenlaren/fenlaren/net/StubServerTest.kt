package com.fenlaren.fenlaren.net

import android.os.Looper
import com.fenlaren.fenlaren.model.dbo.Calendar
import com.fenlaren.fenlaren.model.dbo.User
import com.fenlaren.fenlaren.timecontext.FenlarenTimeZone
import com.fenlaren.fenlaren.timecontext.TimeOfInterest
import io.realm.Realm
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.robolectric.Shadows.shadowOf
import stubserver.StubServer
import java.net.HttpURLConnection
import java.net.URL

/** Starts the stand-in API on a loopback port, points the app at it (fenlaren.api) and waits with bounded loops. */
abstract class StubServerTest {
    lateinit var server: StubServer
    val factory: FenlarenRequestFactory get() = FenlarenRequestFactory.getInstance()

    @Before
    fun startServer() {
        server = StubServer().start(0)
        System.setProperty("fenlaren.api", server.baseUrl)
        // as in a new process, the day of interest is today (the sandbox keeps it from the test before)
        TimeOfInterest.getInstance().dayOfInterestSelectedInTimeZone(System.currentTimeMillis(), false)
    }

    @After
    fun stopServer() {
        server.stop()
        System.clearProperty("fenlaren.api")
    }

    /** Runs the suspending call off the main thread while the main looper delivers the responses. */
    fun <T> call(block: suspend () -> T): T {
        val result = CoroutineScope(Dispatchers.IO).async { block() }
        waitFor { result.isCompleted }
        return runBlocking { result.await() }
    }

    fun waitFor(done: () -> Boolean) {
        // up to about 30 s (a loaded machine); ends as soon as the condition holds
        for (i in 0 until 3000) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(10)
        }
        assertTrue("timed out", done())
    }

    fun <T> read(block: (Realm) -> T): T = Realm.getDefaultInstance().let { realm -> block(realm).also { realm.close() } }

    fun write(block: (Realm) -> Unit) = read { it.executeTransaction(block) }

    /**
     * Makes the stored calendar the current one (in the main view), as selecting it does: its stored zone applies,
     * and today in that zone is the day of interest.
     */
    fun makeCurrent(mainView: User.MAIN_VIEW? = null) {
        write {
            val user = it.where(User::class.java).findFirst()!!
            user.currentCalendar = it.where(Calendar::class.java).findFirst()
            if (mainView != null) user.setMainView(mainView)
        }
        FenlarenTimeZone.getInstance().updateCurrentCalendarTransactionSave()
        TimeOfInterest.getInstance().dayOfInterestSelectedInTimeZone(System.currentTimeMillis(), false)
    }

    /** Adds an event to ksdemo1 on the server, as another member of the calendar would (times in epoch ms). */
    fun serverEvent(title: String, start: Long, end: Long, allDay: Boolean = false) {
        val c = URL("${server.baseUrl}/ksdemo1/events").openConnection() as HttpURLConnection
        c.requestMethod = "POST"
        c.doOutput = true
        c.outputStream.use { it.write("""{"title":"$title","start_dt":$start,"end_dt":$end,"all_day":$allDay,"subcalendar_ids":[1]}""".toByteArray()) }
        assertEquals(201, c.responseCode)
    }

    /** A calendar added by its key, as the add-calendar screen stores it. */
    fun addCalendar(key: String): Calendar {
        write { it.copyToRealm(Calendar(key)) }
        return read { it.where(Calendar::class.java).equalTo("key", key).findFirst()!! }
    }
}

/*
 * Robolectric tests of the what's-new screen and of the in-app web view, both reached from
 * MainActivity through FenlarenNavigationHelper. Each started activity is captured from
 * MainActivity's shadow and built by hand. Its state is then checked directly: whether it finishes
 * and what its web view loaded.
 */
package com.fenlaren.fenlaren.ui.newfeature

import android.webkit.WebView
import android.widget.ImageButton
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import com.fenlaren.fenlaren.R
import com.fenlaren.fenlaren.model.dbo.User
import com.fenlaren.fenlaren.ui.FenlarenNavigationHelper
import com.fenlaren.fenlaren.ui.activity.MainActivity
import com.fenlaren.fenlaren.ui.fenlaren_webview.FenlarenWebviewActivity
import com.fenlaren.fenlaren.net.StubServerTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The main screen shows the what's-new pager after an update; the in-app web view opens only the calendar links' host. */
@RunWith(RobolectricTestRunner::class)
class NewFeatureAndWebviewTest : StubServerTest() {

    @Test
    fun afterAnUpdateTheWhatsNewPageShowsOnceAndItsButtonClosesIt() {
        val app = RuntimeEnvironment.getApplication()
        // The package's last update time and the user's last shown feature are set so that the
        // main screen treats the app as updated; a User is created if none is stored.
        shadowOf(app.packageManager).getInternalMutablePackageInfo(app.packageName).lastUpdateTime = 1000L
        write { (it.where(User::class.java).findFirst() ?: it.copyToRealm(User())).lastNewFeatureShown = 234 }
        // the main screen shows the pages at its start
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val intent = shadowOf(main).nextStartedActivity
        val page = Robolectric.buildActivity(NewFeatureActivity::class.java, intent).setup().visible().get()
        assertEquals(page.getString(R.string.new_feature_title), page.findViewById<TextView>(R.id.new_feature_title)!!.text.toString())
        val next = page.findViewById<TextView>(R.id.button_next_feature)!!
        // The first page's button already has the end label, so a single click closes the pages.
        assertEquals(page.getString(R.string.new_feature_button_end), next.text.toString())
        next.performClick()
        assertTrue(page.isFinishing)
        // Afterwards showNewFeatures returns false, so the pages do not come again.
        assertFalse(FenlarenNavigationHelper.showNewFeatures(main))
    }

    @Test
    fun theWebViewLoadsTheCalendarsLinkGoesUpAndClosesForAnotherHost() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        FenlarenNavigationHelper.showFenlarenWebview(main, "https://shared-calendar.example/ksdemo1")
        val own = Robolectric.buildActivity(FenlarenWebviewActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
        // The shadow web view records the URL it was asked to load.
        assertEquals("https://shared-calendar.example/ksdemo1", shadowOf(own.findViewById<WebView>(R.id.fenlaren_webview)).lastLoadedUrl)
        val toolbar = own.findViewById<Toolbar>(R.id.toolbar)!!
        (0 until toolbar.childCount).map { toolbar.getChildAt(it) }.first { it is ImageButton }.performClick()
        // The first ImageButton in the toolbar is taken as its up button, and its click finishes
        // the web view.
        assertTrue(own.isFinishing)
        FenlarenNavigationHelper.showFenlarenWebview(main, "https://other.example/ksdemo1")
        val other = Robolectric.buildActivity(FenlarenWebviewActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
        // For a link to another host, the activity finishes at once and its web view never loads a
        // URL.
        assertTrue(other.isFinishing)
        assertNull(shadowOf(other.findViewById<WebView>(R.id.fenlaren_webview)).lastLoadedUrl)
    }
}

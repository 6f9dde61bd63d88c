/*
 * Runs the app's main screen. onCreate wires up the toolbar's animated icon, the drawers and the
 * compact calendar header. It registers fragment callbacks that record the root screen's class and
 * refresh the home button, then handles any widget or link intent. onNewIntent treats later
 * intents the same way. While resumed, the activity and its HeaderManager listen on the UI bus,
 * and the activity is the active one for user interaction. The home button opens the menu drawer
 * on the root screen and goes back from any other screen.
 */
package com.fenlaren.fenlaren.ui.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.appcompat.widget.Toolbar
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.lifecycleScope
import ch.melvelia.core.eventBus.SMNotificationCenter
import ch.melvelia.uinavigation.FragmentActivity
import com.fenlaren.fenlaren.R
import com.fenlaren.fenlaren.timecontext.TimeOfInterest
import com.fenlaren.fenlaren.application.FenlarenApplication
import com.fenlaren.fenlaren.model.dbo.event.Event
import com.fenlaren.fenlaren.model.realm.FenlarenRealmManager
import com.fenlaren.fenlaren.net.FenlarenNetSource
import com.fenlaren.fenlaren.net.FenlarenRequestFactory
import com.fenlaren.fenlaren.ui.FenlarenNavigationHelper
import com.fenlaren.fenlaren.ui.activity.header.HeaderManager
import com.fenlaren.fenlaren.ui.connectionindicator.ConnectivitySnackBar
import com.fenlaren.fenlaren.ui.header.MenuDrawable
import com.fenlaren.fenlaren.ui.menu.MenuDrawerCloseRequest
import com.fenlaren.fenlaren.ui.menu.MenuDrawerStateRequest
import com.fenlaren.fenlaren.ui.menu.MenuFragment
import com.fenlaren.fenlaren.util.fenlaren_url.FenlarenLink
import com.github.sundeepk.compactcalendarview.CompactCalendarView
import com.google.common.eventbus.Subscribe
import kotlinx.coroutines.launch
import java.net.URI

/**
 * The main screen: the toolbar with the compact month picker, the screens of
 * MainActivityFragmentManager in R.id.fragmentContainer, the menu drawer at the start and the
 * profile drawer at the end. The drawers follow the requests posted on the UI bus.
 */
class MainActivity : FragmentActivity() {
    private lateinit var drawerLayout: DrawerLayout
    private lateinit var toolbar: Toolbar
    private lateinit var menuDrawable: MenuDrawable
    private lateinit var headerManager: HeaderManager
    private var connectivitySnackBar: ConnectivitySnackBar? = null
    /**
     * When false, the navigation icon is removed whatever the back stack holds; it is changed only
     * through setHomeButtonVisible.
     */
    private var homeButtonVisible = true
    /** class of the fragment at the bottom of the container's stack */
    private var rootFragmentClass: Class<out Fragment>? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)

        toolbar = findViewById<Toolbar>(R.id.toolbar)!!
        setSupportActionBar(toolbar)
        menuDrawable = MenuDrawable(this)
        // This layered icon is the one updateHomeButton later switches between the menu, close and
        // back states.
        toolbar.navigationIcon = menuDrawable.layerDrawable
        // Clicks are routed to onHomeButtonClicked, so this is where the root-versus-back decision
        // is made.
        toolbar.setNavigationOnClickListener { onHomeButtonClicked() }

        drawerLayout = findViewById<DrawerLayout>(R.id.drawer_layout)!!
        drawerLayout.addDrawerListener(object : DrawerLayout.SimpleDrawerListener() {
            override fun onDrawerOpened(drawerView: View) {
                // Only the menu drawer's content is refreshed when it opens; opening the profile
                // drawer at the end triggers nothing here.
                if (drawerView.id == R.id.menu_drawer) {
                    (supportFragmentManager.findFragmentById(R.id.menu_drawer) as? MenuFragment)?.update()
                }
            }
        })
        connectivitySnackBar = findViewById(R.id.connectivity_bar)

        val compactCalendarViewHandler = CompactCalendarViewHandler()
        compactCalendarViewHandler.setComponents(
            findViewById(R.id.app_bar_layout),
            findViewById(R.id.content_container),
            this,
            findViewById(R.id.compact_calendar_container),
            findViewById<CompactCalendarView>(R.id.compact_calendar_view),
            findViewById<ViewGroup>(R.id.date_picker_button),
            findViewById<ImageView>(R.id.date_picker_arrow)
        )
        // HeaderManager shows or hides this handler's picker according to the header type each
        // screen posts.
        headerManager = HeaderManager(compactCalendarViewHandler)

        // The false flag registers the callbacks non-recursively, so only fragments of this
        // manager count, not their child fragments.
        supportFragmentManager.registerFragmentLifecycleCallbacks(object : FragmentManager.FragmentLifecycleCallbacks() {
            override fun onFragmentStarted(fm: FragmentManager, f: Fragment) {
                // A fragment that starts in the container while the back stack is empty is the
                // root. After a pop down to the bottom, the root starts again and sets the class
                // again.
                if (f.id == R.id.fragmentContainer && fm.backStackEntryCount == 0) {
                    rootFragmentClass = f.javaClass
                }
            }

            override fun onFragmentResumed(fm: FragmentManager, f: Fragment) {
                if (f.id == R.id.fragmentContainer) {
                    // The icon is updated on every resume of a container fragment, so it matches
                    // the new top screen after each push or pop.
                    updateHomeButton()
                }
            }
        }, false)

        // Both handlers also run when the activity is recreated with the same intent; each returns
        // early unless the intent carries its own marker.
        handleWidgetIntent(intent)
        handleLinkIntent(intent)
        // These steps run only on a fresh start, so a restore after a configuration change forces
        // no new sync and shows no what's-new pages.
        if (savedInstanceState == null) {
            // a start with a current calendar loads its events
            TimeOfInterest.getInstance().userForceRefresh()
            // after an update the what's-new pages show once
            FenlarenNavigationHelper.showNewFeatures(this)
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        handleWidgetIntent(intent)
        handleLinkIntent(intent)
    }

    /**
     * A widget tap makes its calendar the current one and opens the tapped event, if any.
     */
    private fun handleWidgetIntent(intent: Intent?) {
        // The != true test covers a null intent as well as a missing or false extra.
        if (intent?.getBooleanExtra("widgetIntent", false) != true) {
            return
        }
        // Without a calendar key nothing happens; the event id may be null.
        val calendarKey = intent.getStringExtra("calendarKey") ?: return
        showCalendarEvent(calendarKey, intent.getStringExtra("eventUniqueIdKey"))
    }

    /**
     * A link opened from another app: a calendar link goes to the add-calendar screen, an event link
     * of a stored calendar loads that event and opens its detail.
     */
    private fun handleLinkIntent(intent: Intent?) {
        val link = intent?.dataString
        // A null intent or a null link also leaves here, because a null action differs from
        // ACTION_VIEW.
        if (intent?.action != Intent.ACTION_VIEW || !FenlarenLink.fenlarenCanHandleLink(link)) {
            return
        }
        val url = URI(link)
        val eventId = FenlarenLink.getEventId(url)
        val calendarKey = FenlarenLink.parser.parseFenlarenUrl(url)?.key
        // Three cases lead to the add-calendar screen with the whole link: a link without an
        // event, a link without a calendar key, or a calendar that is not stored yet.
        if (eventId == null || calendarKey == null
            || FenlarenRealmManager.RealmReader().findCalendar(calendarKey, FenlarenRealmManager.uiRealm()) == null) {
            FenlarenNavigationHelper.showAddCalenderFragment(link)
            return
        }
        // The coroutine is tied to the activity's lifecycle. The event is loaded and saved first,
        // and only then opened by its unique id built from the calendar key and the event id.
        lifecycleScope.launch {
            try {
                FenlarenRequestFactory.getInstance().eventSource.loadAndSave(calendarKey, eventId)
                showCalendarEvent(calendarKey, Event.createUniqueId(calendarKey, eventId))
            } catch (e: FenlarenNetSource.FenlarenNetSourceError) {
                // the event could not be loaded: the main screen stays
            }
        }
    }

    /** Makes the calendar the current one, then opens the event, if any. */
    private fun showCalendarEvent(calendarKey: String, eventUniqueId: String?) {
        // The step is kept as a lambda so it can run right away or after the calendar switch.
        val openEvent = { if (eventUniqueId != null) FenlarenNavigationHelper.showEventDetail(eventUniqueId) }
        if (calendarKey == FenlarenRealmManager.RealmReader().findCurrentCalendarKey()) {
            openEvent()
            return
        }
        // A key with no stored calendar does nothing.
        val calendar = FenlarenRealmManager.RealmReader().findCalendar(calendarKey, FenlarenRealmManager.uiRealm()) ?: return
        // The overview is reset and the event opened only in the callback, after the write, so
        // both see the new current calendar.
        FenlarenRealmManager.RealmWriter().setCurrentCalendarInTransactionAsync(calendar) {
            FenlarenNavigationHelper.showDefaultOverview()
            openEvent()
        }
    }

    override fun onResume() {
        super.onResume()
        // Bus listening is tied to resume and pause, so drawer requests are handled only while the
        // activity is in the foreground.
        SMNotificationCenter.getUIEventBus().register(this)
        headerManager.onResume()
        FenlarenApplication.UserInteraction().setActiveActivity(this)
        resetUserNotificationRootView()
        connectivitySnackBar?.updateView(false)
    }

    override fun onPause() {
        super.onPause()
        SMNotificationCenter.getUIEventBus().unregister(this)
        headerManager.onPause()
        FenlarenApplication.UserInteraction().setActiveActivity(null)
        FenlarenApplication.UserNotification().setAncestorView(null)
    }

    /** Notifications are shown over the fragment container again (a screen may have taken them). */
    fun resetUserNotificationRootView() {
        FenlarenApplication.UserNotification().setAncestorView(findViewById(R.id.fragmentContainer))
    }

    /**
     * Returns false until some container fragment has started with an empty back stack, because
     * the class is null until then.
     */
    fun isRootFragment(fragmentClass: Class<out Fragment>): Boolean = rootFragmentClass == fragmentClass

    /** Hides the toolbar's home button, or shows it with the icon the top screen asks for. */
    fun setHomeButtonVisible(visible: Boolean) {
        homeButtonVisible = visible
        updateHomeButton()
    }

    /**
     * The menu icon on the root screen, else the close icon over a screen with savable data,
     * else the back arrow.
     */
    fun updateHomeButton() {
        // When hidden, the icon is dropped and the drawable's state is left unchanged.
        if (!homeButtonVisible) {
            toolbar.navigationIcon = null
            return
        }
        val top = supportFragmentManager.findFragmentById(R.id.fragmentContainer)
        // Only a top screen that implements AnimatedMenuIcon can ask for the close icon; any other
        // screen counts as not savable.
        val savable = (top as? MenuDrawable.AnimatedMenuIcon)?.representsSavableData() == true
        menuDrawable.updateDrawableState(savable, supportFragmentManager.backStackEntryCount == 0)
        menuDrawable.animate()
        // The icon is set again here because the hidden case may have removed it.
        toolbar.navigationIcon = menuDrawable.layerDrawable
    }

    private fun onHomeButtonClicked() {
        // This uses the same root test as updateHomeButton, so the click matches the icon shown:
        // the menu on the root screen, back anywhere else.
        if (supportFragmentManager.backStackEntryCount == 0) {
            // A locked start drawer, for example after LOCK_START or LOCK, is not opened, and the
            // click does nothing.
            if (drawerLayout.getDrawerLockMode(GravityCompat.START) == DrawerLayout.LOCK_MODE_UNLOCKED) {
                drawerLayout.openDrawer(GravityCompat.START)
            }
        } else {
            FenlarenNavigationHelper.goBack()
        }
    }

    override fun onBackPressed() {
        // An open drawer on either side takes Back first; the activity goes back only when both
        // drawers are closed.
        if (drawerLayout.isDrawerOpen(GravityCompat.START) || drawerLayout.isDrawerOpen(GravityCompat.END)) {
            drawerLayout.closeDrawers()
        } else {
            super.onBackPressed()
        }
    }

    @Subscribe
    fun onMenuDrawerStateRequest(request: MenuDrawerStateRequest) {
        // LOCK_START and ENABLE_START change only the menu drawer, while LOCK and ENABLE apply to
        // both drawers.
        when (request) {
            MenuDrawerStateRequest.OPEN_PROFILE_DRAWER -> drawerLayout.openDrawer(GravityCompat.END)
            MenuDrawerStateRequest.CLOSE_PROFILE_DRAWER -> drawerLayout.closeDrawer(GravityCompat.END)
            MenuDrawerStateRequest.LOCK_START -> drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED, GravityCompat.START)
            MenuDrawerStateRequest.ENABLE_START -> drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED, GravityCompat.START)
            MenuDrawerStateRequest.LOCK -> drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED)
            MenuDrawerStateRequest.ENABLE -> drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED)
        }
    }

    @Subscribe
    fun onMenuDrawerCloseRequest(request: MenuDrawerCloseRequest) {
        // closeDrawers only starts the closing animation, and onClosed is called right after it
        // rather than when the drawers have finished closing.
        drawerLayout.closeDrawers()
        request.onClosed()
    }
}

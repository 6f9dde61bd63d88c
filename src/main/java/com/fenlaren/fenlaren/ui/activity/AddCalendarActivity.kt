/*
 * Hosts the add-calendar screens in the login layout, under a toolbar whose up button leads into
 * the normal back handling. While the activity is resumed, it is registered as the active activity
 * and its fragment container as the ancestor view for user notifications. Both are cleared again
 * on pause, so neither points at an activity in the background.
 */
package com.fenlaren.fenlaren.ui.activity

import android.os.Bundle
import android.view.MenuItem
import androidx.appcompat.widget.Toolbar
import ch.melvelia.uinavigation.FragmentActivity
import com.fenlaren.fenlaren.R
import com.fenlaren.fenlaren.application.FenlarenApplication
import com.fenlaren.fenlaren.ui.connectionindicator.ConnectivitySnackBar

/**
 * Hosts AddCalendarFragmentManager's screens (connect a calendar, calendar password) under a
 * toolbar whose up button goes back.
 */
class AddCalendarActivity : FragmentActivity() {
    private var connectivitySnackBar: ConnectivitySnackBar? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_login)
        setSupportActionBar(findViewById<Toolbar>(R.id.toolbar))
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        connectivitySnackBar = findViewById(R.id.connectivity_bar)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            // Up behaves like Back: it pops the top screen, or finishes the activity when no
            // screen is left to pop.
            onBackPressed()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onResume() {
        super.onResume()
        FenlarenApplication.UserInteraction().setActiveActivity(this)
        FenlarenApplication.UserNotification().setAncestorView(findViewById(R.id.fragmentContainer))
        connectivitySnackBar?.updateView(false)
    }

    override fun onPause() {
        super.onPause()
        FenlarenApplication.UserInteraction().setActiveActivity(null)
        FenlarenApplication.UserNotification().setAncestorView(null)
    }
}

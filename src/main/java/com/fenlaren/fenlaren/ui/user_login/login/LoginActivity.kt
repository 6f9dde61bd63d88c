/*
 * Hosts the login-flow fragments under a toolbar with an up arrow. While resumed, it registers
 * itself and its fragment container with FenlarenApplication, and it clears both on pause.
 */
package com.fenlaren.fenlaren.ui.user_login.login

import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.appcompat.widget.Toolbar
import ch.melvelia.uinavigation.FragmentActivity
import com.fenlaren.fenlaren.R
import com.fenlaren.fenlaren.application.FenlarenApplication
import com.fenlaren.fenlaren.ui.connectionindicator.ConnectivitySnackBar

class LoginActivity : FragmentActivity() {
	private var connectivitySnackBar: ConnectivitySnackBar? = null

	override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
		super.onActivityResult(requestCode, resultCode, data)
		// Activity results, including those of dialogs that GoogleSmartLock starts on this
		// activity, are passed on to the last fragment in the fragment list. With no fragments,
		// nothing is passed on.
		val fragmentList = supportFragmentManager.fragments
		val fragment = if (fragmentList.size > 0) {
			fragmentList[fragmentList.size - 1]
		} else {
			null
		}

		fragment?.onActivityResult(requestCode, resultCode, data)
	}

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		setContentView(R.layout.activity_login)

		val actionBar = findViewById<View>(R.id.toolbar) as Toolbar
		setSupportActionBar(actionBar)
		supportActionBar?.setDisplayHomeAsUpEnabled(true)
		connectivitySnackBar = findViewById(R.id.connectivity_bar)
	}

	override fun onOptionsItemSelected(item: MenuItem): Boolean {
		// Every menu item, including the up arrow, acts as back and is reported as handled.
		super.onOptionsItemSelected(item)
		onBackPressed()
		return true
	}

	override fun onPause() {
		super.onPause()
		FenlarenApplication.UserInteraction().setActiveActivity(null)
		FenlarenApplication.UserNotification().setAncestorView(null)
	}

	override fun onResume() {
		super.onResume()
		FenlarenApplication.UserInteraction().setActiveActivity(this)
		FenlarenApplication.UserNotification().setAncestorView(findViewById(R.id.fragmentContainer))
		// The connectivity bar is refreshed on every resume.
		connectivitySnackBar?.updateView(true)
	}
}

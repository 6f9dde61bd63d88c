/*
 * Handles the login teaser's buttons: login and signup hand off to the navigation helper, while
 * cancel and no-login share one path that stores the close time and then goes back.
 */
package com.fenlaren.fenlaren.ui.newfeature.loginteaser

import android.app.Activity
import android.content.Context
import android.os.Bundle

import ch.melvelia.uinavigation.viewmodel.VMModel

import com.fenlaren.fenlaren.ui.FenlarenNavigationHelper
import com.fenlaren.fenlaren.ui.activity.HelperActivities

import java.util.Date

class VMLoginTeaser(arguments: Bundle) : VMModel(arguments) {

    fun onLoginClicked(context: Context) {
        FenlarenNavigationHelper.showLogin()
    }

    fun onSignupClicked() {
        FenlarenNavigationHelper.showCreateAccount()
    }

    private fun cancelActivity(context: Context?) {
        // The close time is stored even when the context is not an Activity, in which case nothing
        // goes back.
        HelperActivities.State.setLastTimeLoginTeaserClosed(Date())

        (context as? Activity)?.onBackPressed()
    }

    fun onCancelClicked(context: Context) {
        cancelActivity(context)
    }

    fun onNoLoginClicked(context: Context) {
        cancelActivity(context)
    }
}

package com.fenlaren.fenlaren.ui.user_login.login

import com.fenlaren.fenlaren.net.FenlarenRequestFactory
import com.fenlaren.fenlaren.net.requests.repositories.login.PasswordStore
import com.fenlaren.fenlaren.ui.FenlarenNavigationHelper

/**
 * Internal helper for login tasks shared between login screens
 */
object LoginHelper {

    /**
     * The auth token is saved only when no disconnected calendar keys come back; otherwise the
     * token and email go unsaved to the merge screen.
     */
    private suspend fun syncDashboard(authToken: String, email: String) {
        val disconnectedCalendarKeys = FenlarenRequestFactory.getInstance().dashboardSource.loadToMergeDashboard(authToken)
        if(disconnectedCalendarKeys.isEmpty()){
            // Save auth token if no merge needed
            FenlarenRequestFactory.getInstance().loginSource.updateUserAuthToken(authToken, email)
            FenlarenNavigationHelper.showCalendarList()
        }else{
            // Go to merge screen
            FenlarenNavigationHelper.showMerge(disconnectedCalendarKeys, authToken, email)
        }
    }

    /**
     * Credentials are written before the dashboard sync. The email is trimmed for storage but
     * passed untrimmed to the sync.
     */
    suspend fun doLogin(authToken: String, email: String, password: String){
        // Write credentials smartlock
        FenlarenRequestFactory.getInstance().loginSource.googleSmartLockCredentials =
                PasswordStore.GoogleSmartLookCredentials(email.trim(), password)
        // Sync dashboard
        syncDashboard(authToken, email)
    }
}

package com.fenlaren.fenlaren.ui.activity

import android.content.Context
import ch.melvelia.core.application.MelveliaApplication
import java.util.Date

/**
 * State the activities keep between starts, in the app's shared preferences.
 */
class HelperActivities {
    object State {
        private const val PREFERENCES = "helper_activities"
        private const val KEY_LAST_TIME_LOGIN_TEASER_CLOSED = "last_time_login_teaser_closed"

        /** When the login teaser was last closed without logging in. */
        @JvmStatic
        fun setLastTimeLoginTeaserClosed(date: Date) {
            MelveliaApplication.getContext().getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE)
                .edit().putLong(KEY_LAST_TIME_LOGIN_TEASER_CLOSED, date.time).apply()
        }
    }
}

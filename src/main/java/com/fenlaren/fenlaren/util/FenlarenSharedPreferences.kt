package com.fenlaren.fenlaren.util

import android.content.Context

/**
 * The app's own settings on the device.
 */
class FenlarenSharedPreferences(context: Context) {

    private val preferences = context.getSharedPreferences("fenlaren_preferences", Context.MODE_PRIVATE)

    /** True once the splash reveal has played. */
    fun getSplashExecuted(): Boolean = preferences.getBoolean(KEY_SPLASH_EXECUTED, false)

    fun setSplashExecuted(executed: Boolean) {
        preferences.edit().putBoolean(KEY_SPLASH_EXECUTED, executed).apply()
    }

    /** When the user was last warned of low storage (ms), 0 when never. */
    fun getLowStorageNotifiedAt(): Long = preferences.getLong(KEY_LOW_STORAGE_NOTIFIED_AT, 0)

    fun setLowStorageNotifiedAt(millis: Long) {
        preferences.edit().putLong(KEY_LOW_STORAGE_NOTIFIED_AT, millis).apply()
    }

    private companion object {
        const val KEY_SPLASH_EXECUTED = "splashExecuted"
        const val KEY_LOW_STORAGE_NOTIFIED_AT = "lowStorageNotifiedAt"
    }
}

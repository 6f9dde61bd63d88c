package com.fenlaren.fenlaren.notificationsettings

import com.facebook.react.bridge.Promise
import com.fenlaren.fenlaren.R
import com.fenlaren.fenlaren.react_native.ReactNativeFragment

/**
 * The push-notification settings, a React Native screen. It asks nothing of the app beyond the
 * requests every React Native screen answers, and goes back when the screen finishes.
 */
class ChangeNotificationsSettingsFragment : ReactNativeFragment() {

    override val reactAppName: String = "NotificationSettingsApp"

    override val startUpTitle: String
        get() = activity?.resources?.getString(R.string.notification_settings_title) ?: ""

    override fun onReactNativeRequest(type: String, data: String?, promise: Promise) {
        promise.reject(type, "unknown request")
    }

    override fun reactNativeFinishedWithData(data: String?): Boolean = true

    /** With no JS back handler React Native hands Back here: the screen has nothing to hand back, so it closes. */
    override fun invokeDefaultOnBackPressed() = onCloseRequest(null)
}

/*
 * Builds the about page's texts on demand. Each method reads its values when it is called, and
 * nothing is kept between calls.
 */
package com.fenlaren.fenlaren.ui.about

import android.content.Context
import android.os.Build
import android.os.Bundle
import ch.melvelia.core.application.MelveliaApplication
import ch.melvelia.uinavigation.viewmodel.VMModel
import com.fenlaren.fenlaren.R
import com.fenlaren.fenlaren.timecontext.FenlarenTimeZone
import java.util.TimeZone

/**
 * Model of the about page: app and device, the time zones in use, the licences.
 */
class VMAbout(bundle: Bundle) : VMModel(bundle) {

    fun deviceAndAppInfo(context: Context): String {
        // The version name is read from the package info of the app's own package. It is passed to
        // about_device_and_app_info along with the OS release, API level, brand and model, five
        // format arguments in all.
        val version = context.packageManager.getPackageInfo(context.packageName, 0).versionName
        return context.getString(R.string.about_device_and_app_info, version, Build.VERSION.RELEASE,
            Build.VERSION.SDK_INT, Build.BRAND, Build.MODEL)
    }

    /**
     * Shows the device's default zone id, then the current calendar's zone id, separated by " / ".
     */
    fun timeZoneInfo(): String =
        TimeZone.getDefault().id + " / " + FenlarenTimeZone.getInstance().timeZoneOfCurrentCalendar.id

    fun licenceInfo(): String = MelveliaApplication.getContext().getString(R.string.about_licences)
}

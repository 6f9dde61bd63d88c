package com.fenlaren.fenlaren.util

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.text.Html
import ch.melvelia.core.application.MelveliaApplication

/**
 * Opens links and mails in other apps.
 */
object ExternalOpenerUtil {

    /** Does nothing without a context (e.g. a fragment no longer attached). */
    @JvmStatic
    fun openBrowserLink(url: String, context: Context?) {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context?.startActivity(intent)
    }

    /** A new mail to the address; the body is HTML. */
    @JvmStatic
    fun openMail(address: String, subject: String, body: String) {
        val intent = Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:$address"))
        intent.putExtra(Intent.EXTRA_SUBJECT, subject)
        @Suppress("DEPRECATION")
        intent.putExtra(Intent.EXTRA_TEXT, Html.fromHtml(body))
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        MelveliaApplication.getContext().startActivity(intent)
    }

    /** The user's mail app, e.g. to read a confirmation mail. */
    @JvmStatic
    fun openMailClient(activity: Activity) {
        val intent = Intent(Intent.ACTION_MAIN)
        intent.addCategory(Intent.CATEGORY_APP_EMAIL)
        activity.startActivity(intent)
    }
}

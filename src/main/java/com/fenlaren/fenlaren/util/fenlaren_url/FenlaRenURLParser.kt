/*
 * Turns calendar link strings into FenlaRenURLParserResult values holding protocol, host and key.
 * parseFenlarenUrl sends /c/ links to the account parser and all others to the anonymous parser.
 * The anonymous parser first strips a dev query flag, which switches on debug mode. It then
 * removes a trailing slash and spaces and lowercases the text. Next it looks for a ks key in the
 * path or the host, and it falls back to the raw string when java.net.URI rejects it. Hosts
 * outside the service domain are replaced by the default host unless debug mode is on.
 */
package com.fenlaren.fenlaren.util.fenlaren_url

import android.net.Uri

import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.fenlaren.fenlaren.application.FenlarenApplication
import com.fenlaren.fenlaren.net.FenlarenRequestFactory

import java.net.URI
import java.util.Locale

import timber.log.Timber

class FenlaRenURLParser {
    private val base_url = "https://api.shared-calendar.example"
    private val keyPrefix = "ks"
    /*
      Supported link formats:
      /ks000000000
      /c/ks000000000
     */

    private fun isKey(urlPath: String?): Boolean {
        // Accepts the prefix with or without a leading slash, so both a relative path ks123 and an
        // absolute /ks123 count, while /c/ks123 does not.
        return urlPath != null && (urlPath.startsWith(keyPrefix) || urlPath.startsWith("/$keyPrefix"))
    }

    private fun parseDeveloperModeEnabled(urlString: String?): String? {
        try {
            val uri = Uri.parse(urlString)
            if ("true".equals(uri.getQueryParameter("dev"), ignoreCase = true)) {
                FenlarenApplication.setIsDebugMode(true)
                // Keeps only the text before the first question mark, so the dev flag and any
                // other query parameters are dropped.
                val split = urlString!!.split("\\?".toRegex()).toTypedArray()
                return split[0]
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        return urlString
    }

    private fun sanitizeURL(urlString: String?): String {
        // Removes one trailing slash, then every space, so ks12 34/ becomes ks1234.
        return ((urlString ?: "").replace("[/]$".toRegex(), "")).replace(" ".toRegex(), "")
    }

    fun parseAccountUrl(url: String): FenlaRenURLParserResult? {
        return try {
            val uri = Uri.parse(url)
            val result = FenlaRenURLParserResult()
            result.protocol = uri.scheme
            result.url = uri.host
            // For the path /c/ks123 the segments are c and ks123, so index 1 is the key; a shorter
            // path throws and ends in null.
            result.key = uri.pathSegments[1]
            result
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().log("Cant parse account calendar link")
            null
        }
    }

    fun parseAnonymousUrlString(parementUrlString: String?): FenlaRenURLParserResult? {
        var urlString = parementUrlString ?: ""
        val result = FenlaRenURLParserResult()
        urlString = parseDeveloperModeEnabled(urlString) ?: ""
        urlString = sanitizeURL(urlString)
        // Read after parseDeveloperModeEnabled, so a dev flag in this same link already takes
        // effect.
        val isDebugMode = FenlarenApplication.isDebugMode()
        urlString = urlString.lowercase(Locale.getDefault())
        try {
            val url = URI(urlString)
            val scheme = url.scheme
            val host = url.host
            val path = url.path
            result.protocol =
                if (scheme == null || !scheme.startsWith(FenlarenRequestFactory.BASE_PROTOCOL)) FenlarenRequestFactory.BASE_PROTOCOL else scheme
            result.url =
                if (isDebugMode || host != null && (host == "api.shared-calendar.example" || host.endsWith(".api.shared-calendar.example"))) host else "api.shared-calendar.example"
            if (isKey(path)) {
                result.key = path
                return result
            }
            if (isKey(url.host)) {
                result.key = url.host
                return result
            }
        } catch (ignored: Exception) {
            // Reached when URI rejects the text. A string that still starts with ks is then taken
            // whole as the key, with the default protocol and host.
            if (isKey(urlString)) {
                result.key = urlString
                result.protocol = FenlarenRequestFactory.BASE_PROTOCOL
                result.url = "api.shared-calendar.example"
                return result
            }
        }
        return null
    }

    fun parseFenlarenUrl(url: URI): FenlaRenURLParserResult? {
        return try {
            if (FenlarenLink.isAccountLink(url)) {
                parseAccountUrl(url.toString())
            } else {
                parseAnonymousUrlString(url.toString())
            }
        } catch (e: Exception) {
            Timber.e("Can not create Fenlaren url: %s", e.message)
            null
        }
    }
}

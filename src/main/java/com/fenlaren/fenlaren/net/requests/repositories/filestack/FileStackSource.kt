package com.fenlaren.fenlaren.net.requests.repositories.filestack

import ch.melvelia.melvelia_realm.RealmManager
import com.android.volley.Request
import com.fenlaren.fenlaren.model.dbo.User
import com.fenlaren.fenlaren.net.FenlarenNetSource
import com.fenlaren.fenlaren.net.FenlarenRequestFactory

/**
 * The upload policy of the current calendar and the record of its uploaded files.
 */
class FileStackSource(requestFactory: FenlarenRequestFactory) : FenlarenNetSource(requestFactory) {

    class FileStackPolicy(val policy: String?, val signature: String?)

    private fun currentCalendarKey(): String? {
        val realm = RealmManager.getUnclosedRealm()
        try {
            return realm.where(User::class.java).findFirst()?.currentCalendar?.key
        } finally {
            RealmManager.closeUnclosedRealm(realm)
        }
    }

    /** The signed policy uploads need; null without a current calendar or when the request failed. */
    suspend fun getFenlarenFilestackPolicy(): FileStackPolicy? {
        val key = currentCalendarKey() ?: return null
        return try {
            runSuspended<String, FileStackPolicy>(requestFactory.calendarRequest(key, "/filestack/policy", Request.Method.GET, emptyMap(), key), null)
        } catch (e: FenlarenNetSourceError) {
            null
        }
    }

    /** Records the uploaded files on the current calendar; false when that failed. */
    suspend fun sendFileStackUploadToFenlaren(files: List<FileStackInfo>): Boolean {
        val key = currentCalendarKey() ?: return false
        return try {
            runSuspended<String, Any>(requestFactory.calendarRequest(key, "/filestack/uploads", Request.Method.POST, emptyMap(), key), files)
            true
        } catch (e: FenlarenNetSourceError) {
            false
        }
    }
}

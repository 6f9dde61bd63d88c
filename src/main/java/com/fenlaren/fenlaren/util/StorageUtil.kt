package com.fenlaren.fenlaren.util

import android.content.Context
import android.os.StatFs
import android.text.format.DateUtils
import androidx.appcompat.app.AlertDialog
import com.fenlaren.fenlaren.R

/**
 * The low-storage warning at start: the store needs free space on the device. The user is warned
 * while less than LOW_STORAGE_BYTES are free, at most once a day.
 */
class StorageUtil(private val context: Context) {

    private val preferences = FenlarenSharedPreferences(context)

    fun shouldUserBeNotified(): Boolean {
        val available = StatFs(context.filesDir.path).availableBytes
        val notifiedAt = preferences.getLowStorageNotifiedAt()
        return available < LOW_STORAGE_BYTES && System.currentTimeMillis() - notifiedAt >= DateUtils.DAY_IN_MILLIS
    }

    fun setLastNotifiedUserToNow() {
        preferences.setLowStorageNotifiedAt(System.currentTimeMillis())
    }

    /** Title and message of the warning; the caller adds the buttons and listeners. */
    val lowStorageDialogBuilderWithoutActions: AlertDialog.Builder
        get() = AlertDialog.Builder(context)
            .setTitle(R.string.low_storage_space_dialog_title)
            .setMessage(R.string.low_storage_space_dialog_message)

    companion object {
        const val LOW_STORAGE_BYTES = 200L * 1024 * 1024
    }
}

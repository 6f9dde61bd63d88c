package com.fenlaren.fenlaren.net.requests.repositories.filestack

import com.dralalin.FileLink
import com.dralalin.android.Selection

/**
 * What the calendar server records of one uploaded file: its name and type from the selection, where the upload
 * service stored it.
 */
class FileStackInfo(selection: Selection, val container: String, fileLink: FileLink) {
    val filename: String = selection.name
    val mimetype: String = selection.mimeType ?: "application/octet-stream"
    val key: String = fileLink.key
}

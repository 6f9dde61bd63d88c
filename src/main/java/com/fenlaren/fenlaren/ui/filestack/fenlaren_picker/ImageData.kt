package com.fenlaren.fenlaren.ui.filestack.fenlaren_picker

import android.graphics.Bitmap
import android.net.Uri
import com.dralalin.FileLink
import com.dralalin.android.Selection
import java.util.Date

// Represents an image captured by the picker
data class ImageData(
    val uri: Uri,
    val thumbnail: Bitmap?,
    val height: Int,
    val width: Int,
    val added: Date,
    val selection: Selection?,
    var uploadProgress: FileStackStatus = FileStackStatus.INIT,
    var fileStackResult: FileLink? = null,
    var rotation: Int = 0
)

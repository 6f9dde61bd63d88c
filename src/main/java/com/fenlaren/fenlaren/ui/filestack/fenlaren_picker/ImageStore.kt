/*
 * Keeps the images the picker has collected, each as an ImageData with a processed thumbnail, a
 * rotation and an upload Selection. addImage loads the bitmap and takes the rotation from EXIF
 * when a file is given, otherwise from MediaStore. It keeps the image only when a Selection could
 * be built. prepareForUpload marks every image UPLOADING, and validateUploads then records each
 * result. removeImage and freeAllImages recycle thumbnails, so a removed ImageData must not be
 * shown again.
 */
package com.fenlaren.fenlaren.ui.filestack.fenlaren_picker

import android.content.ClipData
import android.content.Context
import android.net.Uri
import android.os.Build
import android.provider.MediaStore
import android.provider.OpenableColumns
import androidx.appcompat.app.AppCompatActivity
import androidx.exifinterface.media.ExifInterface
import ch.melvelia.melvelia_network.imageloader.ScalePostProcessor
import com.dralalin.FileLink
import com.dralalin.android.Selection
import timber.log.Timber
import java.io.File
import java.io.FileNotFoundException
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

// Holds a list of images and handles the internal storage of them and their thumbnails
class ImageStore(
    val context: AppCompatActivity
) {
    /**
     * freeAllImages swaps in a new list rather than clearing this one, so any reference to the old
     * list keeps its items.
     */
    var list = mutableListOf<ImageData>()
    private val imageProcessor = ScalePostProcessor(50f)

    /**
     * Maps the EXIF orientation tag of a local file to degrees, for example ORIENTATION_ROTATE_270
     * gives 270. A missing tag counts as normal, mirrored or other values give 0, and an
     * IOException while reading also gives 0.
     */
    private fun getImageRotation(file: File): Int {
        val rotation =
            try {
                val ei = ExifInterface(file.path)
                val orientation = ei.getAttributeInt(
                    ExifInterface.TAG_ORIENTATION,
                    ExifInterface.ORIENTATION_NORMAL
                )

                when (orientation) {
                    ExifInterface.ORIENTATION_ROTATE_90 -> 90
                                        ExifInterface.ORIENTATION_ROTATE_180 -> 180
                    ExifInterface.ORIENTATION_ROTATE_270 -> 270
                    else -> 0
                }
            } catch (e: IOException) {
                0
            }
        return rotation
    }

    private fun getRotationFromMediaStore(context: Context, imageUri: Uri): Int {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            // The orientation column is only queried on Android Q and later
            return 0
        }

        try {
            context.contentResolver.query(
                imageUri,
                arrayOf(MediaStore.Images.ImageColumns.ORIENTATION),
                null,
                null,
                null
            )?.use {
                // Only the first row is read, and any exception during the lookup is logged and
                // turned into 0.
                it.moveToFirst()
                val orientation = it.getInt(
                    it.getColumnIndex(
                        MediaStore.Images.ImageColumns.ORIENTATION
                    )
                )

                return orientation
            }
        } catch (e: Exception) {
            Timber.e("Could not load orientation for image in media store")
            return 0
        }

        // Reached when the query returns a null cursor.
        return 0
    }

    private fun processCameraUri(file: File): Selection {
        val path = file.absolutePath
        // The name has only second precision and uses the default locale, so two captures within
        // the same second get the same name.
        val timeStamp =
            SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(Date())
        val name = "$timeStamp.jpg"

        return Selection("camera", path, "image/jpg", name)
    }

    private fun processLocalUri(uri: Uri, context: Context): Selection? {
        context.contentResolver.query(uri, null, null, null, null, null).use { cursor ->
            if (cursor == null || !cursor.moveToFirst()) return null

            try {
                val nameIndex = cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME)
                val sizeIndex: Int = cursor.getColumnIndex(OpenableColumns.SIZE)
                val name = cursor.getString(nameIndex)
                // Any exception while reading the row is swallowed, and the method then returns
                // null.
                val size = cursor.getInt(sizeIndex)
                val mimeType = context.contentResolver.getType(uri)

                return Selection("device", uri, size, mimeType, name)
            } catch (ex: Exception) {
                // Ignore
            }
        }

        return null
    }

    /**
     * A non-null file switches to EXIF rotation and a camera Selection. A null file uses the
     * MediaStore orientation and the resolver's metadata for the URI.
     */
    fun addImage(uri: Uri, context: Context, file: File?) {
        // Only a missing file is caught: the bitmap stays null, so the row shows the placeholder
        // icon and height and width are stored as 0. Other exceptions propagate.
        val bitmap = try {
            MediaStore.Images.Media.getBitmap(context.contentResolver, uri)
        } catch (e: FileNotFoundException) {
            null
        }
        val rotation = if (file !== null) getImageRotation(file) else getRotationFromMediaStore(
            context,
            uri
        )
        val selection = if (file !== null) processCameraUri(file) else processLocalUri(uri, context)
        val imageData =
            if (bitmap !== null)
                imageProcessor.onProcess(bitmap) else null // Optimizes the bitmap for memory usage

        // Without a Selection there is nothing to upload, so the image is skipped without notice.
        if (selection !== null) {
            list.add(
                ImageData(
                    uri, imageData, bitmap?.height ?: 0, bitmap?.width ?: 0, Date(), selection,
                    rotation = rotation
                )
            )
        }
    }

    fun addImageFromClipData(data: ClipData?, uri: Uri?, context: Context) {
        // Multi-select results arrive as ClipData. When it has items the single uri is ignored;
        // otherwise that uri alone is added. Each one goes through addImage with no file.
        if (data !== null && data.itemCount > 0) {
            for (x in 0 until data.itemCount) {
                val curUri = data.getItemAt(x).uri
                addImage(curUri, context, null)
            }
        } else {
            if (uri !== null) addImage(uri, context, null)
        }
    }

    fun freeAllImages() {
        for (image in list) {
            // Recycling releases the bitmap memory, so these items must not be bound to views
            // afterwards.
            image.thumbnail?.recycle()
        }

        list = mutableListOf()
    }

    fun getSelections(): ArrayList<Selection> {
        // Entries with a null selection are skipped, though addImage never stores one.
        return ArrayList(list.mapNotNull { it.selection })
    }

    fun hasUploadingFiles() = list.any { it.uploadProgress == FileStackStatus.UPLOADING }

    fun prepareForUpload() {
        for (image in list)
            image.uploadProgress = FileStackStatus.UPLOADING
    }

    fun removeImage(data: ImageData) {
        // indexOf uses data class equality, so the first equal entry is removed. An item not in
        // the list gives -1, and removeAt then throws.
        val index = list.indexOf(data)
        val toBeFreed = list.removeAt(index)
        toBeFreed.thumbnail?.recycle()
    }

    fun validateUploads(selection: Selection, link: FileLink?) {
        // This particular image will no longer be a cause for uploading
        val selected = list.firstOrNull() { it.selection == selection }

        if (selected !== null) {
            if (link == null) {
                selected.uploadProgress = FileStackStatus.FAILED
            } else {
                selected.uploadProgress = FileStackStatus.UPLOADED
                selected.fileStackResult = link
            }
        }
    }
}

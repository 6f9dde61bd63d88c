/*
 * Uploads user-selected files and reports progress and the outcome through callbacks. uploadImages
 * reads the current calendar and builds storage options whose path is that calendar's appId. It
 * fetches a policy and signature from the server to initialize the client, then uploads each
 * selection in turn on an IO coroutine through the private upload helper. Each returned link
 * becomes a FileStackInfo, and the collected list is sent to the server before one final
 * UploadStatus is reported. Other helpers manage a temp folder in the cache dir and turn uploaded
 * file info into markdown links.
 */
package com.fenlaren.fenlaren.ui.filestack.fenlaren_picker.media

import android.app.Activity
import android.content.Context
import android.net.Uri
import androidx.core.content.FileProvider
import com.dralalin.Config
import com.dralalin.FileLink
import com.dralalin.StorageOptions
import com.dralalin.android.Selection
import com.dralalin.android.internal.Util
import com.fenlaren.fenlaren.model.dbo.Calendar
import com.fenlaren.fenlaren.model.realm.FenlarenRealmManager
import com.fenlaren.fenlaren.net.FenlarenRequestFactory
import com.fenlaren.fenlaren.net.requests.repositories.filestack.FileStackInfo
import java.io.File
import java.io.UnsupportedEncodingException
import java.net.URLEncoder
import java.util.Date
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

class Filestack {

    companion object Constants {
        /**
         * getAmazonLinks puts this before the container and the encoded key to build each public
         * link.
         */
        const val amazonBaseUrl = "https://s3-eu-west-1.amazonaws.com/"
        const val RESULT_HAS_ERROR = "file_stack_has_error"
        const val RESULT_ERROR_MESSAGE = "file_stack_error_string_res"
        const val RESULT_NO_IMAGES = "file_stack_result_no_images"
        const val RESULT_IMAGE_LINK = "file_stack_result_image_link"
        const val RESULT_FILE_LINK = "file_stack_result_file_link"
    }

    /**
     * Checked before each file in uploadImages. Setting it to true stops the loop before the next
     * upload, reports CANCELED with an empty list and skips the metadata step. uploadImages resets
     * it to false when it starts, so a cancel only counts if it is set after that call.
     */
    var cancelUpload = false
    /**
     * True only during the metadata step of uploadImages. It is set just before
     * META_DATA_UPLOAD_STARTED is reported and cleared after the final status.
     */
    var isUploadingMetadata = false
    private var filestackKey  = "YOUR_FILESTACK_API_KEY"
    private val tmpFolder = "filestack_upload"
    private var filestackContainer  = "upload.storage.example"
    private var filestackLocation = "S3"
    private var filestackRegion = "eu-west-1"
    private val imageMimeTypePattern = "image/"

    /**
     * Values passed to uploadCompleted. After the loop, META_DATA_UPLOAD_STARTED is reported
     * first, followed by exactly one of SUCCESS, FAILED_META_UPLOAD or FAILED_SOME_IMAGES.
     */
    enum class UploadStatus {
        META_DATA_UPLOAD_STARTED,
        SUCCESS,
        CANCELED,
        FAILED_SOME_IMAGES,
        FAILED_META_UPLOAD,
        FAILED_TO_GET_POLICY
    }

    /**
     * Copies the options and adds the selection's filename and mime type. It returns null if the
     * stream can't be opened or any call throws. Exceptions are only printed, so callers must
     * treat null as a failed file.
     */
    private fun upload(context: Context, selection: Selection, options: StorageOptions): FileLink? {
        val provider = selection.provider
        val fsPath = selection.path
        val uri = selection.uri
        val size = selection.size
        val filename = selection.name
        val mimeType = selection.mimeType

        val opts = options.newBuilder()
                .filename(filename)
                .mimeType(mimeType)
                .build()

        var link: FileLink? = null
        try {
            // "camera" uploads from the local path, "device" streams the content URI using the
            // selection's size, and any other provider is stored as a cloud item by its path.
            if (provider == "camera") {
                // We're using a local (internal) file
                link = Util.getClient().upload(fsPath, false, opts)
            } else if (provider == "device") {
                val inputStream = context.contentResolver.openInputStream(uri)
                if (inputStream != null) {
                    link = Util.getClient().upload(inputStream, size, false, opts)
                }
            } else {
                // We're dealing with a cloud based selection
                link = Util.getClient().storeCloudItem(provider, fsPath, opts)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        return link
    }

    // Delete our tmp file folder..
    fun cleanAllTmpFiles(context: Context) {
        // Removes the folder and every file created through createNewTmpFilePath. createTmpFolder
        // must run again before new files are written there.
        val tmpDir = File(context.cacheDir, tmpFolder)
        tmpDir.deleteRecursively()
    }

    fun createNewTmpFilePath(context: Context): File {
        val tmpDir = File(context.cacheDir, tmpFolder)
        // Only builds a path named after the current time in milliseconds and creates nothing. Two
        // calls within the same millisecond return the same path.
        return File(tmpDir, "/${Date().time}")
    }

    fun createProviderUri(context: Context, file: File?): Uri? {
        // A null file gives null. getUriForFile throws if the file lies outside the paths
        // configured for that authority.
        file?.let {
            return FileProvider.getUriForFile(
                context,
                "com.fenlaren.fenlaren.provider",
                it
            )
        }
        return null
    }

    fun createStorageOptions(calendar : Calendar): StorageOptions {
        // Uploads land under the calendar's appId plus a slash, so appId 42 gives the path "42/".
        return StorageOptions.Builder()
            .location(filestackLocation)
            .container(filestackContainer)
            .region(filestackRegion)
            .path(calendar.appId.toString() + "/")
            .build()
    }

    fun createTmpFolder(context: Context) {
        val f = File(context.cacheDir, tmpFolder)
        // mkdirs also creates missing parents. An existing folder is left as it is.
        if (!f.exists()){
            f.mkdirs()
        }
    }

    fun getAmazonLinks(append: List<FileStackInfo>, embedImages: Boolean): String? {
        // An empty list gives null. Otherwise each file adds one markdown link followed by a blank
        // line.
        if (append.isEmpty()) {
            return null
        }
        var descriptions = ""
        append.forEach {
            var descriptionTemplate = "[%s](%s)\n\n"
            // A leading "!" embeds the link as an image, but only when embedImages is set and the
            // mimetype contains "image/".
            if (embedImages && it.mimetype.contains(imageMimeTypePattern)) {
                descriptionTemplate = "![%s](%s)\n\n"
            }

            try {
                // The key is form-encoded, so a key "a/b c.png" becomes "a%2Fb+c.png" in the link.
                val amazonEndPoint = "${amazonBaseUrl}${it.container}/${URLEncoder.encode(it.key, "UTF-8")}"
                descriptions += String.format(descriptionTemplate, it.filename, amazonEndPoint)
            } catch (e: UnsupportedEncodingException) {
                // do nothing
            }
        }

        return descriptions
    }

    fun initializeFilestackClient(policy: String?, signature: String?) {
        // Must run before any upload, because upload reads Util.getClient(). A null policy or
        // signature is passed on as it is.
        Util.initializeClient(Config(filestackKey, policy, signature), null)
    }

    fun noImagesPresent(toTest: List<FileStackInfo>): Boolean {
        // True for an empty list or when no mimetype contains "image/".
        if (toTest.isEmpty()) {
            return true
        }

        return toTest.none {
            it.mimetype.contains(imageMimeTypePattern)
        }
    }

    fun uploadImages(
        activity: Activity,
        selections: ArrayList<Selection>,
        fileUploadFinished: (Selection, FileLink?) -> Unit,
        uploadCompleted: (UploadStatus, List<FileStackInfo>) -> Unit ) {

        // Without a current calendar, no coroutine is launched and neither callback is called.
        val calendar = FenlarenRealmManager.RealmReader().findCurrentCalendar()

        // Clean flag
        cancelUpload = false

        // Copies the selections so later changes to the caller's list don't affect the loop.
        val uris = selections.toList()

        calendar?.let { currentCalendar ->
            val options = createStorageOptions(currentCalendar)
            val filesToPublish = arrayListOf<FileStackInfo>()

            CoroutineScope(Dispatchers.IO).launch {
                val policyObj = FenlarenRequestFactory.getInstance().fileStackSource.getFenlarenFilestackPolicy()
                initializeFilestackClient(policyObj?.policy, policyObj?.signature)

                // Files upload one after another. A null link adds no info entry, but the per-file
                // callback still fires.
                for (uri in uris) {
                    if (cancelUpload) {
                        uploadCompleted.invoke(UploadStatus.CANCELED, listOf<FileStackInfo>())
                        this.cancel()
                        return@launch
                    }

                    val link: FileLink? = upload(activity, uri, options)
                    if (link != null) {
                        val info = FileStackInfo(uri, filestackContainer, link)
                        filesToPublish.add(info)
                    }

                    // The per-file callback is posted to the main thread, while uploadCompleted is
                    // invoked from the IO coroutine.
                    CoroutineScope(Dispatchers.Main).launch {
                        fileUploadFinished.invoke(uri, link)
                    }
                }

                isUploadingMetadata = true
                uploadCompleted.invoke(UploadStatus.META_DATA_UPLOAD_STARTED, listOf<FileStackInfo>())

                // Upload the file metadata to the server
                val uploadAllImagesAndDataSuccess = FenlarenRequestFactory.getInstance().fileStackSource.sendFileStackUploadToFenlaren(filesToPublish)
                // Compares counts only. For example, 3 selections with 2 links and a true server
                // result give FAILED_SOME_IMAGES with the 2 infos. A false server result gives
                // FAILED_META_UPLOAD whatever the counts.
                val allInfoListsDataUpSuccess = filesToPublish.size == uris.size
                if (uploadAllImagesAndDataSuccess && allInfoListsDataUpSuccess) {
                    uploadCompleted.invoke(UploadStatus.SUCCESS, filesToPublish)
                } else if (!uploadAllImagesAndDataSuccess) {
                    uploadCompleted.invoke(UploadStatus.FAILED_META_UPLOAD, filesToPublish)
                } else if (uploadAllImagesAndDataSuccess && !allInfoListsDataUpSuccess) {
                    uploadCompleted.invoke(UploadStatus.FAILED_SOME_IMAGES, filesToPublish)
                }

                isUploadingMetadata = false
            }
        }
    }
}

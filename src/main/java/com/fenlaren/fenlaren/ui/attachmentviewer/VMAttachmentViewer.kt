package com.fenlaren.fenlaren.ui.attachmentviewer

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Bundle
import ch.melvelia.core.application.MelveliaApplication
import ch.melvelia.melvelia_network.imageloader.ImageLoader
import ch.melvelia.uinavigation.viewmodel.VMModel
import com.fenlaren.fenlaren.model.dbo.Attachment
import com.fenlaren.fenlaren.model.dbo.event.Event
import com.fenlaren.fenlaren.net.FenlarenRequestFactory
import io.realm.Realm

/**
 * The attachment viewer pages through the attachments of the event that holds the chosen file,
 * starting at that file.
 */
class VMAttachmentViewer(bundle: Bundle) : VMModel(bundle) {
    companion object {
        private const val CALENDAR_ID_KEY = "attachmentCalendarId"
        private const val FILE_ID_KEY = "attachmentFileId"

        /** One loader for previews and pages; it posts itself on the UI bus when an image arrived. */
        private val imageLoader by lazy {
            ImageLoader(MelveliaApplication.getContext(), FenlarenRequestFactory.getInstance().requestQueue)
        }

        fun getVMAttachmentViewer(calendarId: String, fileId: String): VMAttachmentViewer {
            val bundle = Bundle()
            bundle.putString(CALENDAR_ID_KEY, calendarId)
            bundle.putString(FILE_ID_KEY, fileId)
            return VMAttachmentViewer(bundle)
        }

        /** The downloaded image of an attachment; null while it loads or for other files. */
        fun image(attachment: Attachment): Bitmap? =
            if (attachment.isImage && attachment.url != null) imageLoader.getImageUri(attachment.url)?.let { BitmapFactory.decodeFile(it.path) } else null
    }

    private val calendarId = bundle.getString(CALENDAR_ID_KEY)
    val fileId = bundle.getString(FILE_ID_KEY)

    /** The event's attachments that are not deleted, empty when no event of the calendar holds the file. */
    fun findAttachments(realm: Realm): List<Attachment> {
        val event = realm.where(Event::class.java)
            .equalTo(Event.REALM_KEY_CALENDAR_ID, calendarId)
            .equalTo(Event.REALM_KEY_ATTACHMENTS + ".id", fileId)
            .findFirst() ?: return emptyList()
        return event.attachments.filter { !it.deleted }
    }
}

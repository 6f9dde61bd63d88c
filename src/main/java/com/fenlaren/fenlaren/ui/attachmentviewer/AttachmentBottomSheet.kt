package com.fenlaren.fenlaren.ui.attachmentviewer

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import ch.melvelia.core.eventBus.SMNotificationCenter
import ch.melvelia.melvelia_network.imageloader.ImageLoader
import com.fenlaren.fenlaren.R
import com.fenlaren.fenlaren.databinding.FragmentBottomSheetListAttachmentHeaderBinding
import com.fenlaren.fenlaren.model.dbo.Attachment
import com.fenlaren.fenlaren.model.dbo.event.Event
import com.fenlaren.fenlaren.model.realm.FenlarenRealmManager
import com.fenlaren.fenlaren.ui.FenlarenNavigationHelper
import com.fenlaren.fenlaren.ui.bottom_sheet.ListBottomSheet
import com.fenlaren.fenlaren.ui.bottom_sheet.ListBottomSheet.ListBottomSheetOption
import com.fenlaren.fenlaren.util.ExternalOpenerUtil
import com.google.common.eventbus.Subscribe

/**
 * Options of one attachment under a header with its preview and name: open it in the viewer, in
 * the browser, copy its link, share it (canShare) and remove it from the event (canDelete; the
 * screen editing the event saves that).
 */
object AttachmentBottomSheet {
    private const val openId = 0
    private const val browserId = 1
    private const val copyId = 2
    private const val shareId = 3
    private const val deleteId = 4

    private fun header(context: Context, attachment: Attachment): View {
        val binding: FragmentBottomSheetListAttachmentHeaderBinding = DataBindingUtil.inflate(
            LayoutInflater.from(context), R.layout.fragment_bottom_sheet_list_attachment_header, null, false
        )
        binding.attachment = attachment
        val preview = VMAttachmentViewer.image(attachment)
        if (preview != null) binding.bottomSheetHeaderImage.setImageBitmap(preview)
        else {
            binding.bottomSheetHeaderImage.setImageResource(R.drawable.filestack_file)
            if (attachment.isImage) showWhenLoaded(binding, attachment)
        }
        // the layout's text line shows the file's name (the server sends no upload time)
        binding.bottomSheetHeaderTimestamp.text = attachment.name
        return binding.root
    }

    /** An image still on its way replaces the placeholder when the loader reports it, while the sheet is open. */
    private fun showWhenLoaded(binding: FragmentBottomSheetListAttachmentHeaderBinding, attachment: Attachment) {
        val bus = SMNotificationCenter.getUIEventBus()
        val listener = object {
            @Subscribe
            fun onImageLoaded(imageLoader: ImageLoader) {
                VMAttachmentViewer.image(attachment)?.let { binding.bottomSheetHeaderImage.setImageBitmap(it) }
            }
        }
        bus.register(listener)
        binding.root.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
            override fun onViewAttachedToWindow(view: View) {}
            override fun onViewDetachedFromWindow(view: View) = bus.unregister(listener)
        })
    }

    private fun copyLink(context: Context, url: String?) {
        val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager?
        clipboard?.setPrimaryClip(ClipData.newPlainText(url, url))
        Toast.makeText(context, R.string.attachment_link_copied, Toast.LENGTH_SHORT).show()
    }

    private fun share(context: Context, attachment: Attachment) {
        val send = Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, attachment.url)
        context.startActivity(Intent.createChooser(send, attachment.name).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }

    /** Marks the attachment deleted on the event (it stays in the list, as the server keeps it). */
    private fun remove(event: Event, attachment: Attachment) {
        FenlarenRealmManager.doInTransaction { realm ->
            FenlarenRealmManager.RealmReader().findUniqueEvent(event.uniqueId, realm)?.getAttachment(attachment.id)?.deleted = true
        }
    }

    fun show(context: Context, calendarId: String, event: Event, attachment: Attachment?, canDelete: Boolean, canShare: Boolean) {
        // the attachment may have gone with a refresh of the event
        if (attachment == null) return
        val options = mutableListOf<ListBottomSheetOption>()
        options.add(ListBottomSheetOption(openId, R.string.attachment_open, R.drawable.icon_base_status_eye_on_blue))
        options.add(ListBottomSheetOption(browserId, R.string.attachment_open_in_browser, R.drawable.icon_base_primary_globe))
        options.add(ListBottomSheetOption(copyId, R.string.attachment_copy_link, R.drawable.icon_base_primary_copy))
        if (canShare) options.add(ListBottomSheetOption(shareId, R.string.label_share, R.drawable.icon_base_primary_share))
        if (canDelete) {
            options.add(ListBottomSheetOption(deleteId, R.string.attachment_remove, R.color.red, R.drawable.icon_base_status_trash_red))
        }

        ListBottomSheet.showOptions(context, header(context, attachment), options.toTypedArray()) { code ->
            when (code) {
                openId -> FenlarenNavigationHelper.showAttachmentViewer(calendarId, attachment.id)
                browserId -> ExternalOpenerUtil.openBrowserLink(attachment.url, context)
                copyId -> copyLink(context, attachment.url)
                shareId -> share(context, attachment)
                deleteId -> remove(event, attachment)
            }
        }
    }
}

/*
 * Shows the attachments of one event as full-screen pages that can be swiped, starting at the
 * chosen file. The view model reads the event's attachments from the UI realm once per view
 * creation, and the page adapter asks it for each page's decoded image. When the image loader
 * posts on the UI bus, every page is rebound, so a newly downloaded image replaces the file icon.
 * The activity title follows the shown page: onResume sets it for the starting page and the page
 * change callback sets it after that.
 */
package com.fenlaren.fenlaren.ui.attachmentviewer

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import ch.melvelia.core.eventBus.SMNotificationCenter
import ch.melvelia.melvelia_network.imageloader.ImageLoader
import ch.melvelia.uinavigation.fragment.FenlarenFragment
import com.fenlaren.fenlaren.R
import com.fenlaren.fenlaren.databinding.FragmentAttachmentViewerBinding
import com.fenlaren.fenlaren.model.dbo.Attachment
import com.fenlaren.fenlaren.model.realm.FenlarenRealmManager
import com.fenlaren.fenlaren.ui.activity.header.HeaderManager
import com.fenlaren.fenlaren.util.ExternalOpenerUtil
import com.google.common.eventbus.EventBus
import com.google.common.eventbus.Subscribe

/**
 * Full-screen pages of an event's attachments: images are shown, any other file shows a file icon
 * whose tap opens it in the browser. The title is the name of the shown attachment.
 */
class AttachmentViewerFragment : FenlarenFragment<VMAttachmentViewer>() {
    /**
     * Filled in onCreateView and indexed by pager position, both by the adapter and by the title
     * updates.
     */
    private var attachments: List<Attachment> = emptyList()
    private var pager: ViewPager2? = null

    override fun initNewViewModelFromBundle(bundle: Bundle): VMAttachmentViewer = VMAttachmentViewer(bundle)

    override fun getNeededEventBuses(): Array<EventBus> = arrayOf(SMNotificationCenter.getUIEventBus())

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding: FragmentAttachmentViewerBinding =
            DataBindingUtil.inflate(inflater, R.layout.fragment_attachment_viewer, container, false)
        attachments = viewModel.findAttachments(FenlarenRealmManager.uiRealm())
        binding.attachmentPager.adapter = PageAdapter()
        // When the chosen file is not among the attachments, indexOfFirst gives -1 and the pager
        // starts at page 0; because smoothScroll is false, the first page appears without
        // scrolling.
        binding.attachmentPager.setCurrentItem(attachments.indexOfFirst { it.id == viewModel.fileId }.coerceAtLeast(0), false)
        binding.attachmentPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                activity?.title = attachments[position].name
            }
        })
        pager = binding.attachmentPager
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        SMNotificationCenter.getUIEventBus().post(HeaderManager.HEADER_TYPE.SINGLE_LINE)
        // The empty check matters: with no attachments currentItem is 0, and indexing the empty
        // list would throw.
        pager?.let { if (attachments.isNotEmpty()) activity?.title = attachments[it.currentItem].name }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared so that an image arriving after the view is gone does not rebind a detached
        // pager.
        pager = null
    }

    /** An image has been downloaded: the pages pick it up. */
    @Subscribe
    fun onImageLoaded(imageLoader: ImageLoader) {
        pager?.adapter?.notifyDataSetChanged()
    }

    private inner class PageAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val image = ImageView(parent.context)
            // ViewPager2 needs pages that fill it completely and rejects other layout params.
            image.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            image.scaleType = ImageView.ScaleType.FIT_CENTER
            return object : RecyclerView.ViewHolder(image) {}
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val attachment = attachments[position]
            val image = holder.itemView as ImageView
            val bitmap = VMAttachmentViewer.image(attachment)
            // An image that is still downloading also shows the file icon, until onImageLoaded
            // rebinds the page.
            if (bitmap != null) image.setImageBitmap(bitmap) else image.setImageResource(R.drawable.filestack_file)
            // Holders are reused, so an image page sets the listener back to null to drop one left
            // by an earlier file page.
            image.setOnClickListener(if (attachment.isImage) null else View.OnClickListener {
                ExternalOpenerUtil.openBrowserLink(attachment.url, it.context)
            })
        }

        override fun getItemCount(): Int = attachments.size
    }
}

/*
 * Shows the picked images as RecyclerView rows, each bound through an ImageViewHolder. update
 * replaces the list with a sorted copy and redraws every row. A remove tap in a row reaches
 * callOnRemoveClicked, which passes the item to the onRemoveClicked function given by the owner.
 */
package com.fenlaren.fenlaren.ui.filestack.fenlaren_picker

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.fenlaren.fenlaren.R
import com.fenlaren.fenlaren.databinding.FilestackImageRowBinding

// Responsible for displaying and handling input for the picker list
class ImageAdapter(
    val onRemoveClicked: (ImageData) -> Unit
) :
    RecyclerView.Adapter<ImageViewHolder>() {

    init {
        // Stable ids let RecyclerView keep each row view tied to its image across full redraws;
        // the ids come from getItemId.
        this.setHasStableIds(true)
    }

    var images: List<ImageData> = listOf()

    private fun callOnRemoveClicked(data: ImageData) {
        onRemoveClicked(data)
    }

    override fun getItemCount(): Int {
        return images.size
    }

    override fun getItemId(position: Int): Long {
        // The id is the hash of the URI string widened to Long, so the same URI always maps to the
        // same id.
        return images[position].uri.toString().hashCode().toLong()
    }

    fun update(images: List<ImageData>) {
        // Sorting by the added timestamp, oldest first, keeps rows in the order images were added,
        // whatever order the caller passes.
        this.images = images.sortedBy {
            it.added.time
        }
        this.notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: ImageViewHolder, position: Int) {
        holder.onBind(images[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ImageViewHolder {
        val inflater =
            DataBindingUtil.inflate<FilestackImageRowBinding>(
                LayoutInflater.from(parent.context),
                R.layout.filestack_image_row,
                parent,
                false
            )
        return ImageViewHolder(inflater, this::callOnRemoveClicked)
    }
}

/*
 * Binds one ImageData to a picker row. It sets the name text, shows the thumbnail or a tinted
 * placeholder icon, and applies the stored rotation. It then sets itself as the binding model. The
 * state checks read the bound item's uploadProgress, so an unbound holder answers false to all
 * three.
 */
package com.fenlaren.fenlaren.ui.filestack.fenlaren_picker

import android.graphics.PorterDuff
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.fenlaren.fenlaren.R
import com.fenlaren.fenlaren.databinding.FilestackImageRowBinding

class ImageViewHolder(
    val view: FilestackImageRowBinding,
    val onRemove: (ImageData) -> Unit
) :
    RecyclerView.ViewHolder(view.root) {

    private var currentImageData: ImageData? = null
    private val text: TextView = view.imageRowText
    private val image: ImageView = view.imageRowThumbnail

    fun canRemove() = currentImageData?.uploadProgress == FileStackStatus.INIT
    fun isUploaded() = currentImageData?.uploadProgress == FileStackStatus.UPLOADED
    fun isUploading() = currentImageData?.uploadProgress == FileStackStatus.UPLOADING

    fun onBind(imageData: ImageData) {
        currentImageData = imageData
        text.text = imageData.selection?.name

        if (imageData.thumbnail !== null) {
            // The placeholder branch sets a colour filter, so it must be cleared when a reused row
            // now shows a real thumbnail.
            image.colorFilter = null
            image.setImageBitmap(imageData.thumbnail)
        } else {
            image.setImageResource(R.drawable.filestack_file)
            image.setColorFilter(
                ContextCompat.getColor(image.context, R.color.icon_main),
                PorterDuff.Mode.SRC_IN
            )
        }

        image.rotation = imageData.rotation.toFloat()
        view.model = this
        // Applies the new model at once, so a reused row does not briefly show the previous item's
        // state.
        view.executePendingBindings()
    }

    fun onRemoveClicked() {
        // Does nothing before the first bind.
        currentImageData?.let {
            onRemove(it)
        }
    }
}

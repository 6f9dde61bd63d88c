/*
 * Renders the active filter as a horizontally scrolling row of outlined text chips: one per
 * keyword and one per selected classification. The row is built once, inside whichever constructor
 * runs, and only if the FilterProvider reports an active filter. Nothing else calls
 * updateChildViews, so later filter changes are not shown. A click on the row container invokes
 * filterClickListener.
 */
package com.fenlaren.fenlaren.ui.filter_header

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.HorizontalScrollView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import ch.melvelia.core.ioc.IOC
import com.fenlaren.fenlaren.R
import com.fenlaren.fenlaren.databinding.LayoutFilterHeaderItemBinding
import com.fenlaren.fenlaren.ui.filter_configurator.FilterProvider
import com.fenlaren.fenlaren.util.FenlarenColors

class FiltersView : HorizontalScrollView {
    /**
     * Outline width in pixels, shared by every chip.
     */
    private val outlineStroke = context.resources.getDimensionPixelSize(R.dimen.filter_header_item_outline_stroke)
    private var filterProvider : FilterProvider
    var filterClickListener : (() -> Unit)? = null

    constructor(context: Context) : super(context) {
        filterProvider = if (isInEditMode) FilterProvider() else IOC.resolve(FilterProvider::class)
        if (filterProvider.isFilterActive) updateChildViews()
    }


    constructor(context: Context, attributes : AttributeSet)
            : super(context, attributes) {
        filterProvider = if (isInEditMode) FilterProvider() else IOC.resolve(FilterProvider::class)
        if (filterProvider.isFilterActive) updateChildViews()
    }


    constructor(context: Context, attributes : AttributeSet, defStyleAttr : Int)
            : super(context, attributes, defStyleAttr) {
        filterProvider = if (isInEditMode) FilterProvider() else IOC.resolve(FilterProvider::class)
        if (filterProvider.isFilterActive) updateChildViews()
    }

    private fun addFilterLayout(
        inflater: LayoutInflater,
        container: ViewGroup,
        emojiCodeExtra: String?,
        name: String?,
        colorId: Int
    ) {
        // attachToRoot is true, so each chip joins the container at once, in call order.
        val binding = DataBindingUtil.inflate<LayoutFilterHeaderItemBinding>(
            inflater,
            R.layout.layout_filter_header_item,
            container,
            true
        )
        // Null parts are dropped before the join. With emoji E and name Work the title is "E
        // Work". A keyword, whose emoji is null, shows only its name, and if both parts are null
        // the title is empty.
        val filter = listOfNotNull(emojiCodeExtra, name)
        binding.title.text = filter.joinToString(" ")
        styleFilterElements(binding.title, colorId)
    }

    private fun onFilterClicked() {
        filterClickListener?.invoke()
    }

    private fun styleFilterElements(textView: TextView, colorId: Int) {
        // Keywords pass -1 and get the ui_primary outline while keeping the layout's text color.
        // Classification colors of 0 or more set both outline and text through FenlarenColors. The
        // cast throws if the chip background is not a GradientDrawable.
        if (colorId >= 0) {
            (textView.background as GradientDrawable).setStroke(outlineStroke, FenlarenColors.getColor(colorId))
            textView.setTextColor(FenlarenColors.getColor(colorId))
        } else {
            (textView.background as GradientDrawable).setStroke(outlineStroke, textView.resources.getColor(R.color.ui_primary))
        }
    }

    private fun updateChildViews() {
        val inflater = LayoutInflater.from(context)

        // A HorizontalScrollView holds a single direct child, so old content is cleared and every
        // chip goes into one horizontal LinearLayout.
        removeAllViews()
        val container = LinearLayout(context)
        container.setOnClickListener { onFilterClicked() }
        container.layoutParams = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.WRAP_CONTENT,
            LinearLayout.LayoutParams.MATCH_PARENT,
            )
        container.orientation = LinearLayout.HORIZONTAL
        // Keywords come first, then selected classifications in definition order. A null keyword
        // list, typeData or selection is skipped.
        filterProvider.filters.keywords?.forEach {
            addFilterLayout(
                inflater = inflater,
                container = container,
                emojiCodeExtra = null,
                name = it,
                colorId = -1
            )
        }
        filterProvider.filters.definitions.forEach { definition ->
            definition.typeData?.selected?.forEach { classification ->
                addFilterLayout(
                    inflater = inflater,
                    container = container,
                    emojiCodeExtra = classification.emoji,
                    name = classification.name,
                    colorId = classification.color
                )
            }
        }
        addView(container)
        isHorizontalScrollBarEnabled = false
    }
}

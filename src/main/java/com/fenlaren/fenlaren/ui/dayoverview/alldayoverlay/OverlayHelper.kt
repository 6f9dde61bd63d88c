package com.fenlaren.fenlaren.ui.dayoverview.alldayoverlay

import android.view.View
import android.widget.ImageView
import android.widget.ScrollView
import androidx.databinding.ViewDataBinding
import com.fenlaren.fenlaren.ui.dayoverview.week.DayLineLayout

/**
 * The all-day area of the day and week pages shows a few lines; when more exist, an arrow opens
 * an overlay with all lines over the hour grid.
 */
object OverlayHelper {

    private const val ANIMATION_DURATION = 200L

    /** After the lines were drawn: show the arrow only when lines were folded (heightDiff > 0). */
    fun setUpOverlay(
        overlay: ScrollView,
        expandIcon: ImageView,
        startTranslation: Int,
        heightDiff: Int,
        maxLines: Int,
        binding: ViewDataBinding,
        expandedBinding: ViewDataBinding?
    ) {
        val expanded = expandedBinding === binding
        expandIcon.visibility = if (heightDiff > 0 || expanded) View.VISIBLE else View.GONE
        if (!expanded) {
            overlay.translationY = startTranslation.toFloat()
            overlay.visibility = View.GONE
        }
        overlay.tag = maxLines
    }

    /** Shows or hides the overlay of a (re)bound page; showing it reports the page as expanded. */
    fun updateAllDayOverlayVisibility(overlay: ScrollView, dayLine: DayLineLayout, visible: Boolean, onExpanded: () -> Unit) {
        overlay.visibility = if (visible) View.VISIBLE else View.GONE
        overlay.translationY = 0f
        dayLine.visibility = overlay.visibility
        if (visible) onExpanded()
    }

    /** Collapses the overlay of the page that was expanded. */
    fun resetOverlay(expandIcon: ImageView, overlay: ScrollView, binding: ViewDataBinding, dayLine: DayLineLayout, onReset: () -> Unit) {
        expandIcon.rotation = 0f
        overlay.visibility = View.GONE
        dayLine.visibility = View.GONE
        binding.root.invalidate()
        onReset()
    }

    /** The arrow toggles the overlay: it slides in from startTranslation or back out. */
    fun onExpandClicked(
        expandIcon: ImageView,
        overlay: ScrollView,
        root: View,
        dayLine: DayLineLayout,
        onExpand: () -> Unit,
        onCollapse: () -> Unit,
        startTranslation: Float
    ) {
        if (overlay.visibility == View.VISIBLE) {
            expandIcon.animate().rotation(0f).setDuration(ANIMATION_DURATION).start()
            overlay.animate().translationY(startTranslation).setDuration(ANIMATION_DURATION).withEndAction {
                overlay.visibility = View.GONE
                dayLine.visibility = View.GONE
            }.start()
            onCollapse()
        } else {
            dayLine.visibility = View.VISIBLE
            overlay.visibility = View.VISIBLE
            overlay.translationY = startTranslation
            expandIcon.animate().rotation(180f).setDuration(ANIMATION_DURATION).start()
            overlay.animate().translationY(0f).setDuration(ANIMATION_DURATION).start()
            root.invalidate()
            onExpand()
        }
    }
}

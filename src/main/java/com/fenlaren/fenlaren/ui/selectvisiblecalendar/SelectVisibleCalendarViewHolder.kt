/*
 * Binds one SubcalendarRow into the select-calendar row layout and routes its three clickable
 * parts back to the adapter. onBind sets the name, then the click handlers, indentation, colours,
 * eye icon, group arrow and lock in a fixed order. Later steps may overwrite earlier ones, since
 * the lock step can reuse the arrow view for a lock icon. Each step first resets what it changes,
 * because holders are recycled between rows.
 */
package com.fenlaren.fenlaren.ui.selectvisiblecalendar

import android.content.res.ColorStateList
import android.view.View
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import androidx.core.widget.ImageViewCompat
import com.fenlaren.fenlaren.R
import com.fenlaren.fenlaren.databinding.LayoutSelectCalendarRowBinding
import com.fenlaren.fenlaren.ui.BaseViewHolder

class SelectVisibleCalendarViewHolder(binding: LayoutSelectCalendarRowBinding, var mAdapter: SelectVisibleCalendarAdapter):
    BaseViewHolder<LayoutSelectCalendarRowBinding>(binding) {

    //--------------------------------
    // Private API
    //--------------------------------

    private fun setRowMargin(row: SubcalendarRow) {
        val params: FrameLayout.LayoutParams? = binding.subcalendarContainer.layoutParams as? FrameLayout.LayoutParams
        // Indent grows with depth: at level 2 with a 16 px step the container sits 32 px from the
        // left.
        params?.leftMargin = row.level * binding.root.resources.getDimensionPixelSize(R.dimen.side_menu_level_step_margin)
    }

    private fun setUpClickHandlers(row: SubcalendarRow) {
        // Listeners are set again on every bind so a recycled holder acts on its current row.
        binding.subcalendarContainer.setOnClickListener {
            mAdapter.onToggle(row)
        }
        binding.pinVisibilityIcon.setOnClickListener {
            mAdapter.pinCalendar(row)
        }
        binding.openFolderIcon.setOnClickListener {
            mAdapter.toggleGroup(row)
        }
    }

    private fun updateBackground(row: SubcalendarRow) {
        // Reset first, since only hidden leaf rows change alpha and the indicator below.
        binding.backgroundColor.alpha = 1f
        binding.subcalendarName.setTextColor(binding.root.context.resources.getColor(R.color.white))
        binding.disabledBackgroundIndicator.setVisibility(View.GONE)
        if (row.isGroup) {
            binding.subcalendarName.setTextColor(binding.root.context.resources.getColor(R.color.font_main))
            binding.backgroundColor.setBackgroundColor(binding.root.context.resources.getColor(R.color.ui_terciary))
        }
        else {
            binding.backgroundColor.setBackgroundColor(row.subcalendar.decodedColor)
            // A set filter flag means hidden: the subcalendar colour is drawn at half opacity with
            // the disabled indicator.
            if (row.subcalendar.filter) {
                binding.backgroundColor.setAlpha(0.50f)
                binding.disabledBackgroundIndicator.setVisibility(View.VISIBLE)
            }
        }
    }

    private fun updateEye(row: SubcalendarRow) {
        // Group rows always show the blue open eye; a leaf shows the closed eye only when
        // allFiltered is true.
        val visibleResource: Int = if (row.isGroup)
            R.drawable.icon_base_status_eye_on_blue
        else
            if (row.allFiltered()) R.drawable.icon_base_white_eye_off else R.drawable.icon_base_white_eye_on

        binding.pinVisibilityIcon.setImageResource(visibleResource)
    }

    private fun updateGroupIndicatorArrow(row: SubcalendarRow) {
        // A closed row with children points right; every other case points down, and rows without
        // children hide the arrow but keep its space.
        val arrowToShow = if(row.hasChildes() && row.isClosed) R.drawable.icon_mini_status_arrow_right_blue else R.drawable.icon_mini_status_arrow_down_blue

        binding.openFolderIcon.setImageResource(arrowToShow)
        binding.openFolderIcon.visibility = if(row.hasChildes()) View.VISIBLE else View.INVISIBLE

        val tintColor = if(row.isGroup) R.color.blue else R.color.white
        val color = ContextCompat.getColor(binding.root.context, tintColor)
        ImageViewCompat.setImageTintList(binding.openFolderIcon, ColorStateList.valueOf(color))
    }

    private fun updateLockSymbol(row: SubcalendarRow) {
        if (row.isGroup) {
            binding.lockedSubcalendarGroup.visibility = View.GONE
        }
        else {
            if (row.subcalendar.readonly) {
                // A read-only leaf without children reuses the arrow view as a lock icon, so this
                // must run after updateGroupIndicatorArrow, whose white tint still applies.
                if (row.hasChildes()) {
                    binding.lockedSubcalendarGroup.visibility = View.VISIBLE
                } else {
                    binding.lockedSubcalendarGroup.visibility = View.GONE
                    binding.openFolderIcon.visibility = View.VISIBLE
                    binding.openFolderIcon.setImageResource(R.drawable.icon_mini_eventbox_lock)

                }
            } else {
                binding.lockedSubcalendarGroup.visibility = View.GONE
            }
        }
    }

    //--------------------------------
    // API
    //--------------------------------

    fun onBind(subcalendarRow: SubcalendarRow) {
        binding.subcalendarName.text = subcalendarRow.name
        setUpClickHandlers(subcalendarRow)
        setRowMargin(subcalendarRow)
        updateBackground(subcalendarRow)
        updateEye(subcalendarRow)
        updateGroupIndicatorArrow(subcalendarRow)
        updateLockSymbol(subcalendarRow)

        // Applies the new values at once instead of on the next frame, so the row is measured with
        // the current data.
        binding.executePendingBindings()
    }

}

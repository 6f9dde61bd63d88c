/*
 * Binds one calendar row and slides its card between a resting and a shifted position. onBind sets
 * the binding variables, icon, background tint and font colours, then places the card instantly
 * with no animation. selectedCalendar, which this holder receives as the binding's click handler,
 * runs the subclass hook first and then animates the card over 200 ms. The card moves to
 * translationX when isSelected holds for the calendar, and back to 0 otherwise.
 */
package com.fenlaren.fenlaren.ui.calendarlist

import android.animation.ObjectAnimator
import android.graphics.PorterDuff
import com.fenlaren.fenlaren.databinding.LayoutRowSelectCalendarBinding
import com.fenlaren.fenlaren.model.dbo.Calendar
import com.fenlaren.fenlaren.net.FenlarenRequestFactory
import com.fenlaren.fenlaren.ui.BaseViewHolder
import com.fenlaren.fenlaren.util.FenlarenColors

//Base ViewHolder class for animation purposes for dashboard page
abstract class BaseAnimatedCalendarListViewHolder(binding: LayoutRowSelectCalendarBinding,
                                                  private val translationX: Float,
                                                  private val backgroundDefault: Int) :
	BaseViewHolder<LayoutRowSelectCalendarBinding>(binding),
	SelectCalendarRowInterface
{

	abstract fun onSelectCalendarBeforeAnimation(calendar: Calendar?)

	private fun animateView(calendar: Calendar?, animate: Boolean = true)
	{
		// For example, onBind passes false and the card jumps straight to its position, while a
		// selection passes the default true and slides for 200 ms.
		val animDuration: Long = if (!animate) 0 else 200

		// A null calendar leaves the card's current translation untouched.
		calendar?.let {
			if (isSelected(it)) {
				val animation = ObjectAnimator.ofFloat(binding.calendarCard, "translationX", translationX)
				animation.duration = animDuration
				animation.start()
			} else {
				val animation = ObjectAnimator.ofFloat(binding.calendarCard, "translationX", 0f)
				animation.duration = animDuration
				animation.start()
			}
		}
	}

	private fun setFontColors(newColor: Int)
	{
		binding.calendarTitle.setTextColor(newColor)
		binding.calendarInfo.setTextColor(newColor)
		binding.calendarOptions.setColorFilter(newColor, PorterDuff.Mode.MULTIPLY)
	}


	private fun updateBackground(calendar: Calendar?)
	{
		val backgroundColor = FenlarenColors.getCalendarBackgroundColor(calendar, binding.root.context, backgroundDefault)
		// SRC_ATOP keeps the drawable's shape and alpha but replaces its colour with the calendar
		// colour.
		binding.calendarCard.background.setColorFilter(backgroundColor, PorterDuff.Mode.SRC_ATOP)
	}

	private fun updateText(calendar: Calendar?)
	{
		// Change font color
		val newColor = FenlarenColors.getCalendarFontColor(calendar)
		setFontColors(newColor)
	}


	fun onBind(calendar: Calendar?)
	{
		binding.calendar = calendar
		binding.clickHandler = this
		binding.calendarIcon.setImageURI(FenlarenRequestFactory.getInstance().getCalendarIcon(calendar?.logoUri))
		updateBackground(calendar)

		updateText(calendar)
		// Applies the bound values now rather than on the next frame, so the row is complete
		// before the card is positioned.
		binding.executePendingBindings()

		animateView(calendar, false)
	}

	override fun selectedCalendar(calendar: Calendar?)
	{
		// The hook runs first, so any state it changes is already in place when animateView checks
		// isSelected.
		onSelectCalendarBeforeAnimation(calendar)
		animateView(calendar)
	}


}

/*
 * Shows or hides a scroll-to-today button based on the list's visible range, and turns it to point
 * up or down. showTodayFab asks isTodayFabVisible for a TodayVisibility and passes it to
 * animateTodayFab, which scales the button's parent in or out. onTodayClicked runs the listener,
 * selects the current time and hides the button. animationTargetAlpha holds the last requested
 * scale, so repeated calls with the same target start no new animation.
 */
package com.fenlaren.fenlaren.ui.todayfab

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.view.View
import com.fenlaren.fenlaren.timecontext.TimeOfInterest
import com.fenlaren.fenlaren.ui.eventlist.model.DayOfYearKnowledge
import java.util.Date

class TodayFabModel(private val data: TodayFabData, private val todayClickListener: (() -> Unit)?) {
	private var animationTargetAlpha: Float = 0f

	/**
	 * The button with its word (the button's parent): the two show and hide together, while only
	 * the button turns.
	 */
	private val todayFabWithWord: View = data.todayFabView.parent as View

	/**
	 * The button starts hidden, which matches animationTargetAlpha's initial 0, so a first request
	 * to hide does nothing.
	 */
	init {
		todayFabWithWord.scaleX = 0f
		todayFabWithWord.scaleY = 0f
	}

	private fun animateTodayFab(toVisible: Boolean, isTodayFabFacingUp: Boolean) {
		val targetScale = if (toVisible) SCALED_THING_TO_DISPLAY else 0.0f
		if (animationTargetAlpha == targetScale) {
			return
		}
		animationTargetAlpha = targetScale
		// Rotation is only set when the button is shown, so a shrinking button keeps the direction
		// it had.
		if (animationTargetAlpha == SCALED_THING_TO_DISPLAY) {
			if (isTodayFabFacingUp) {
				data.todayFabView.rotation = 0.0f
			} else if (!isTodayFabFacingUp) {
				data.todayFabView.rotation = 180.0f
			}
		}
		val scaleXAnimator = ObjectAnimator.ofFloat(todayFabWithWord, "scaleX", animationTargetAlpha)
		val scaleYAnimator = ObjectAnimator.ofFloat(todayFabWithWord, "scaleY", animationTargetAlpha)
		AnimatorSet().apply {
			duration = ANIMATION_DURATION
			play(scaleXAnimator).with(scaleYAnimator)
		}.start()
	}

	private fun isTodayFabVisible(): TodayVisibility {
		val firstVisible = data.firstVisibleItem
		val lastVisible = data.lastVisibleItem
		val todayItem = data.today
		// Example: if firstVisible.isBefore(today) and today.isBefore(lastVisible) both return
		// true, today counts as visible and the button hides. A null firstVisible makes this
		// false.
		val todayInsideBounds = (firstVisible?.isBefore(todayItem) == true &&
				todayItem.isBefore(lastVisible))
		val firstVisibleIsTodayItem = firstVisible?.onSameDay(todayItem) == true
		val lastVisibleIsTodayItem = lastVisible?.onSameDay(todayItem) == true

		return if (todayInsideBounds || firstVisibleIsTodayItem || lastVisibleIsTodayItem) {
			TodayVisibility(isTodayVisible = true, isTodayInFuture = false)
		} else {
			TodayVisibility(isTodayVisible = false, isTodayInFuture = todayItem.isBefore(firstVisible))
		}
	}

	fun onTodayClicked() {
		val updateSwipeRefreshLayout = todayClickListener
		if (updateSwipeRefreshLayout != null) {
			updateSwipeRefreshLayout()
		}
		val tOI = TimeOfInterest.getInstance()
		tOI.dayOfInterestSelectedInTimeZone(Date().time, true)
		// A rotation of 0 means the button faced up. The flag matters only when showing, so this
		// hide leaves the rotation unchanged.
		val isTodayFabVisible = data.todayFabView.rotation == 0.0f
		animateTodayFab(false, isTodayFabVisible)
	}

	fun showTodayFab() {
		val visibility = isTodayFabVisible()
		if (visibility.isTodayVisible) {
			animateTodayFab(false, !visibility.isTodayInFuture)
		} else if (!visibility.isTodayVisible) {
			animateTodayFab(true, visibility.isTodayInFuture)
		}
	}

	data class TodayVisibility(
		val isTodayVisible: Boolean,
		val isTodayInFuture: Boolean
	)

	companion object {
		private const val SCALED_THING_TO_DISPLAY = 1.0f
		private const val ANIMATION_DURATION: Long = 150
	}
}

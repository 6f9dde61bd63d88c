package com.fenlaren.fenlaren.util

import android.app.Activity
import android.view.View

/**
 * Animation helpers.
 */
object AnimationUtil {

    /** The system's medium animation duration in ms. */
    fun getAnimationTime(activity: Activity): Float =
        activity.resources.getInteger(android.R.integer.config_mediumAnimTime).toFloat()

    /** Animates the view's scale to the factor (0 hides it). */
    @JvmStatic
    fun scaleView(view: View, scaleFactor: Float) {
        view.animate().scaleX(scaleFactor).scaleY(scaleFactor).start()
    }
}

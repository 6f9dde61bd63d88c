package com.fenlaren.fenlaren.util

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager

/**
 * Screen helpers.
 */
object ScreenManipulator {

    /** Hides the soft keyboard shown for the view's window; does nothing without an activity. */
    @JvmStatic
    fun hideKeyboard(activity: Activity?, view: View) {
        val inputManager = activity?.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
        inputManager?.hideSoftInputFromWindow(view.windowToken, 0)
    }
}

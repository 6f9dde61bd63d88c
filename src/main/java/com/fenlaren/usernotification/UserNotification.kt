package com.fenlaren.usernotification

import android.view.View
import com.google.android.material.snackbar.Snackbar

/**
 * Short notes to the user as snackbars, shown in the view the current screen set as ancestor.
 */
class UserNotification {

    private var ancestorView: View? = null

    /** The view the snackbars attach to; null while no screen offers one. */
    fun setAncestorView(view: View?) {
        ancestorView = view
    }

    fun make(messageRes: Int): Snackbar = Snackbar.make(ancestorView!!, messageRes, Snackbar.LENGTH_LONG)

    fun show(notification: Snackbar) {
        notification.show()
    }
}

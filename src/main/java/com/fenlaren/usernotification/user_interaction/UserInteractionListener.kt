package com.fenlaren.usernotification.user_interaction

import android.os.Bundle

/**
 * Hears of every user-interaction dialog: when it shows and which result the user chose (a
 * DialogInterface button or an option id). Listeners tell their own dialogs apart by the keys of
 * the bundle under "dialogCustomBundle".
 */
interface UserInteractionListener {
    fun onShow(bundle: Bundle)

    fun onClick(bundle: Bundle, result: Int)
}

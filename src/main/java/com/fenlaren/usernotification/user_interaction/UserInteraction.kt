package com.fenlaren.usernotification.user_interaction

import android.app.Activity
import android.os.Bundle
import androidx.fragment.app.FragmentActivity

/**
 * The app-wide dialog service: builds dialog bundles (keys "dialogTitle", "dialogMessage",
 * "dialogCustomBundle", ...), shows dialogs in the active activity and tells the registered
 * listeners of their showing and their clicks.
 */
class UserInteraction {

    private val listeners = ArrayList<UserInteractionListener>()

    private var activeActivity: Activity? = null

    fun setActiveActivity(activity: Activity?) {
        activeActivity = activity
    }

    fun register(listener: UserInteractionListener) {
        if (!listeners.contains(listener)) {
            listeners.add(listener)
        }
    }

    fun unregister(listener: UserInteractionListener) {
        listeners.remove(listener)
    }

    /** Title and message as string resources (0 or less: none); custom goes under "dialogCustomBundle". */
    fun createBundle(titleRes: Int, messageRes: Int, custom: Bundle?): Bundle {
        val bundle = Bundle()
        bundle.putInt("dialogTitle", titleRes)
        bundle.putInt("dialogMessage", messageRes)
        bundle.putBundle("dialogCustomBundle", custom ?: Bundle())
        return bundle
    }

    fun createBundle(title: String?, message: String?, custom: Bundle?): Bundle {
        val bundle = Bundle()
        bundle.putString("dialogTitle", title)
        bundle.putString("dialogMessage", message)
        bundle.putBundle("dialogCustomBundle", custom ?: Bundle())
        return bundle
    }

    fun userInteraction(bundle: Bundle): UserInteractionItem = UserInteractionItem(bundle)

    /** Shows the dialog in the active activity; without one nothing is shown. */
    fun show(item: UserInteractionItem) {
        val activity = activeActivity as? FragmentActivity ?: return
        UserInteractionDialogFragment.newInstance(item.bundle).show(activity.supportFragmentManager, "userInteraction")
    }

    fun notifyOnShow(bundle: Bundle?) {
        val shown = bundle ?: Bundle()
        ArrayList(listeners).forEach { it.onShow(shown) }
    }

    fun notifyOnClick(bundle: Bundle?, result: Int) {
        val clicked = bundle ?: Bundle()
        ArrayList(listeners).forEach { it.onClick(clicked, result) }
    }
}

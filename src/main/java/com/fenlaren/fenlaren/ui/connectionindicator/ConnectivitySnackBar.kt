/*
 * Text view that shows the offline message and appears or disappears as ConnectionManager reports
 * the connection. It registers with the network bus while attached, and each connection change
 * calls updateView with animation.
 */
package com.fenlaren.fenlaren.ui.connectionindicator

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import ch.melvelia.core.eventBus.SMNotificationCenter
import ch.melvelia.melvelia_network.internetconnection.ConnectionManager
import com.fenlaren.fenlaren.R
import com.google.common.eventbus.Subscribe

/**
 * A bar under the toolbar that is shown while the device is offline. While attached it follows
 * the connection changes posted on the network bus.
 */
class ConnectivitySnackBar @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatTextView(context, attrs) {

    init {
        setText(R.string.error_offline)
        gravity = Gravity.CENTER
        setTextColor(ContextCompat.getColor(context, R.color.white))
        setBackgroundColor(ContextCompat.getColor(context, R.color.red))
        // Set without animation, so a bar created while offline shows at once.
        visibility = if (ConnectionManager.isOnline()) GONE else VISIBLE
    }

    /** Shows the bar when offline and hides it when online, sliding when [animated]. */
    fun updateView(animated: Boolean) {
        val show = !ConnectionManager.isOnline()
        // A cancelled fade-out does not run its end action, so the bar is still VISIBLE and counts
        // as shown in the check below.
        animate().cancel()
        // After a cancelled fade the alpha can be anywhere between 0 and 1; showing resets it so
        // the bar is not left half transparent.
        if (show) alpha = 1f
        if (show == (visibility == VISIBLE)) {
            return
        }
        if (!animated) {
            visibility = if (show) VISIBLE else GONE
            return
        }
        // The platform's short animation time, used both for fading in and for fading out.
        val duration = resources.getInteger(android.R.integer.config_shortAnimTime).toLong()
        if (show) {
            visibility = VISIBLE
            alpha = 0f
            animate().alpha(1f).setDuration(duration).start()
        } else {
            animate().alpha(0f).setDuration(duration).withEndAction { visibility = GONE }.start()
        }
    }

    @Subscribe
    fun onConnectionChanged(connectionManager: ConnectionManager) {
        updateView(true)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Registered only while attached and unregistered on detach, so a removed bar receives no
        // connection events.
        SMNotificationCenter.getNetworkEventBus().register(this)
    }

    override fun onDetachedFromWindow() {
        SMNotificationCenter.getNetworkEventBus().unregister(this)
        super.onDetachedFromWindow()
    }
}

package com.fenlaren.fenlaren.ui.header

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.graphics.drawable.LayerDrawable
import androidx.core.content.ContextCompat
import com.fenlaren.fenlaren.R

/**
 * Toolbar navigation icon: the menu lines on a root screen, a close cross on a screen that holds
 * savable data, a back arrow otherwise. The three icons are layers; [animate] fades to the one
 * [updateDrawableState] chose.
 */
class MenuDrawable(context: Context) {

    /** A fragment whose [representsSavableData] is true slides up and shows the close icon. */
    interface AnimatedMenuIcon {
        fun representsSavableData(): Boolean
    }

    private val menu: Drawable = ContextCompat.getDrawable(context, R.drawable.icon_menu)!!.mutate()
    private val back: Drawable = ContextCompat.getDrawable(context, R.drawable.icon_back)!!.mutate()
    private val close: Drawable = ContextCompat.getDrawable(context, R.drawable.icon_close)!!.mutate()
    private var shown: Drawable = menu

    // white on the toolbar's blue
    val layerDrawable = LayerDrawable(arrayOf(menu, back, close)).apply { setTint(Color.WHITE) }

    init {
        back.alpha = 0
        close.alpha = 0
    }

    fun updateDrawableState(representsSavableData: Boolean, isRoot: Boolean) {
        shown = when {
            isRoot -> menu
            representsSavableData -> close
            else -> back
        }
    }

    fun animate() {
        for (layer in arrayOf(menu, back, close)) {
            layer.alpha = if (layer === shown) 255 else 0
        }
        layerDrawable.invalidateSelf()
    }
}

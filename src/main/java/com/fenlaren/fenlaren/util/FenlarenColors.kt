package com.fenlaren.fenlaren.util

import android.content.Context
import android.graphics.Color
import androidx.core.content.ContextCompat
import ch.melvelia.core.application.MelveliaApplication
import com.fenlaren.fenlaren.model.dbo.Calendar

/**
 * The colour palette of subcalendars and choice options (a colour is an index into it), and the
 * header colours a calendar may customize.
 */
object FenlarenColors {

    private val palette = intArrayOf(
        0xFF553711.toInt(), 0xFF9C1E1E.toInt(), 0xFFCF2424.toInt(), 0xFFF2665D.toInt(),
        0xFFEB8A30.toInt(), 0xFFF4B400.toInt(), 0xFFC4A200.toInt(), 0xFF7A9A01.toInt(),
        0xFF2D8D3F.toInt(), 0xFF4CAF50.toInt(), 0xFF0B8579.toInt(), 0xFF00ACC1.toInt(),
        0xFF1E88E5.toInt(), 0xFF1565C0.toInt(), 0xFF3949AB.toInt(), 0xFF5E35B1.toInt(),
        0xFF8E24AA.toInt(), 0xFFD81B60.toInt(), 0xFFF06292.toInt(), 0xFF6D4C41.toInt(),
        0xFF757575.toInt(), 0xFF546E7A.toInt(), 0xFF263238.toInt(), 0xFF9E9E9E.toInt()
    )

    /** The palette colour of an index; indexes past the end wrap around. */
    @JvmStatic
    fun getColor(index: Int): Int = palette[Math.floorMod(index, palette.size)]

    /** Without a context the application's context is used. */
    @JvmStatic
    fun getColorFromResources(context: Context?, colorRes: Int): Int =
        ContextCompat.getColor(context ?: MelveliaApplication.getContext(), colorRes)

    /** The calendar's own header colour when it customizes its style, else the default. */
    @JvmStatic
    fun getCalendarBackgroundColor(calendar: Calendar?, context: Context, defaultColor: Int): Int =
        customColor(calendar, calendar?.headerBackgroundColor) ?: defaultColor

    /** The calendar's own header font colour when it customizes its style, else white. */
    @JvmStatic
    fun getCalendarFontColor(calendar: Calendar?): Int = customColor(calendar, calendar?.headerFontColor) ?: Color.WHITE

    private fun customColor(calendar: Calendar?, color: String?): Int? =
        if (calendar != null && calendar.isCustomizeCalendarStyle && !color.isNullOrEmpty()) Color.parseColor(color) else null
}

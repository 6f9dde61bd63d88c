/*
 * Row holder for the merge list that reads and toggles selection in a key set shared with the
 * adapter, so a tap here changes what the adapter later reports as selected.
 */
package com.fenlaren.fenlaren.ui.user_login.merge

import android.content.Context
import com.fenlaren.fenlaren.databinding.LayoutRowSelectCalendarBinding
import com.fenlaren.fenlaren.model.dbo.Calendar
import com.fenlaren.fenlaren.ui.calendarlist.BaseAnimatedCalendarListViewHolder

class CalendarRowMergeViewHolder(private val selectedCalendarKeys: MutableSet<String>, binding: LayoutRowSelectCalendarBinding, transitionX: Float, defaultBackgroundColor: Int)
    : BaseAnimatedCalendarListViewHolder(binding, transitionX, defaultBackgroundColor) {

    override fun isSelected(calendar: Calendar?): Boolean = selectedCalendarKeys.contains(calendar?.key)

    /**
     * Toggles the key in or out of the shared set; invalidateAll then rebinds the row so the
     * selection display follows.
     */
    override fun onSelectCalendarBeforeAnimation(calendar: Calendar?) {
        if(calendar != null){
            if(selectedCalendarKeys.contains(calendar.key)){
                selectedCalendarKeys.remove(calendar.key)
            }else{
                selectedCalendarKeys.add(calendar.key)
            }
        }
        binding.invalidateAll()
    }

    override fun showSelectedInfo(): Boolean = this.isSelected(binding.calendar)

    override fun showOptions(): Boolean = false

    override fun showOptions(context: Context, calendar: Calendar?) {
        // Not supported here!
    }
}

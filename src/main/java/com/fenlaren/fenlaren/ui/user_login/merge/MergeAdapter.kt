/*
 * Lists calendars to merge by key, loading each calendar from the UI realm when its row is bound.
 * Every key starts selected, and the one mutable selection set is handed to each view holder,
 * which toggles entries in it; getSelectedCalendar returns that same set. For keys a, b, c,
 * tapping b leaves a and c selected.
 */
package com.fenlaren.fenlaren.ui.user_login.merge

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.fenlaren.fenlaren.R
import com.fenlaren.fenlaren.databinding.LayoutRowSelectCalendarBinding
import com.fenlaren.fenlaren.model.realm.FenlarenRealmManager
import com.fenlaren.fenlaren.util.FenlarenColors

class MergeAdapter(context: Context?, calendarKeysToMerge: List<String>) : RecyclerView.Adapter<CalendarRowMergeViewHolder>() {

    private val calendarKeys = calendarKeysToMerge.toMutableList()
    /**
     * Duplicate keys in the input collapse to one entry here, while the list still shows each row.
     */
    private val selectedCalendarKeys = calendarKeys.toMutableSet()
    private val translationX: Float
    private val defaultBackgroundColor: Int

    override fun getItemCount(): Int = calendarKeys.size

    init {
        setHasStableIds(true)
        this.translationX = context?.resources?.getDimension(R.dimen.animation_translation_X) ?: 0f
        this.defaultBackgroundColor = FenlarenColors.getColorFromResources(context, R.color.blue_fenlaren)
    }

    /**
     * Ids come from the key's hashCode, matching setHasStableIds above.
     */
    override fun getItemId(i: Int): Long {
        return calendarKeys[i].hashCode().toLong()
    }

    fun getSelectedCalendar():Set<String>{
        return selectedCalendarKeys
    }

    /**
     * Rebinds all rows, which reloads each calendar from the realm.
     */
    fun reloadData(){
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: CalendarRowMergeViewHolder, i: Int) {
        holder.onBind(FenlarenRealmManager.RealmReader().findCalendar(calendarKeys[i], FenlarenRealmManager.uiRealm()))
    }

    override fun onCreateViewHolder(parent: ViewGroup, i: Int): CalendarRowMergeViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = DataBindingUtil.inflate(inflater, R.layout.layout_row_select_calendar, parent,
                false) as LayoutRowSelectCalendarBinding
        return CalendarRowMergeViewHolder(selectedCalendarKeys, binding, translationX, defaultBackgroundColor)
    }
}

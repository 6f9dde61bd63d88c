/*
 * Picks the icon of the drawer's search-bar button and runs its click by the same three cases in
 * the same order: no adapter, typed search text, then hidden subcalendars.
 */
package com.fenlaren.fenlaren.model.viewmodel

import android.os.Bundle
import android.widget.EditText
import ch.melvelia.uinavigation.viewmodel.VMModel
import com.fenlaren.fenlaren.R
import com.fenlaren.fenlaren.model.realm.FenlarenRealmManager
import com.fenlaren.fenlaren.ui.selectvisiblecalendar.SelectVisibleCalendarAdapter

/**
 * Model of the visible-subcalendars drawer. The search bar's button clears the search while one
 * is typed, otherwise it shows every hidden subcalendar again.
 */
class VMSelectVisibleCalendarList(bundle: Bundle) : VMModel(bundle) {

    fun isCalendarSet(): Boolean = FenlarenRealmManager.RealmReader().findCurrentCalendarKey() != null

    /**
     * Typed text is checked before hidden subcalendars, so with both present the button shows
     * close and a click clears only the search; no adapter gives 0.
     */
    fun searchBarOptionIcon(adapter: SelectVisibleCalendarAdapter?): Int = when {
        adapter == null -> 0
        adapter.searchValue.isNotEmpty() -> R.drawable.icon_close
        adapter.hasFilteredSubcalendar() -> R.drawable.icon_base_status_eye_on_blue
        else -> R.drawable.icon_search
    }

    fun onSearchBarOptionClicked(searchView: EditText, adapter: SelectVisibleCalendarAdapter?) {
        if (adapter == null) {
            return
        }
        if (adapter.searchValue.isNotEmpty()) {
            searchView.setText("")
        } else if (adapter.hasFilteredSubcalendar()) {
            adapter.setAllFilters(false)
        }
        // Sent even when neither branch ran, so bound views can read the icon again after the text
        // or the filters change.
        notifyPropertyChanged(0)
    }
}

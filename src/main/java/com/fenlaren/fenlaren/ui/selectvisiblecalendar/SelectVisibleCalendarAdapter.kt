/*
 * Backs a RecyclerView that lists the subcalendars of the current user's current calendar and lets
 * each one, or a whole group, be shown or hidden through the Realm `filter` flag. initListener
 * loads the user and a live RealmResults of that calendar's subcalendars and registers listeners
 * on both. Any change in the results rebuilds the rows through loadData and updateSearchValue,
 * which keeps only names containing the search text, tells the SubcalendarListener and redraws.
 * Row clicks come back from the view holders as onToggle, pinCalendar and toggleGroup, and each
 * writes to Realm, so the list refreshes through onChange rather than directly. removeListeners
 * must be called to undo initListener.
 */
package com.fenlaren.fenlaren.ui.selectvisiblecalendar

import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import ch.melvelia.core.eventBus.SMNotificationCenter
import com.fenlaren.fenlaren.R
import com.fenlaren.fenlaren.databinding.LayoutSelectCalendarRowBinding
import com.fenlaren.fenlaren.model.dbo.Subcalendar
import com.fenlaren.fenlaren.model.dbo.User
import com.fenlaren.fenlaren.model.realm.FenlarenRealmManager
import com.fenlaren.fenlaren.timecontext.FenlarenTimeZone
import com.fenlaren.fenlaren.timecontext.TimeOfInterest
import io.realm.RealmChangeListener
import io.realm.RealmResults
import java.util.ArrayList

class SelectVisibleCalendarAdapter : RecyclerView.Adapter<SelectVisibleCalendarViewHolder>(), RealmChangeListener<RealmResults<Subcalendar>> {

    //-----------------------------------------------------
    // Private vars
    //-----------------------------------------------------
    private val uiHander: Handler = Handler(Looper.getMainLooper())
    /**
     * Live results for currCalendarID; null until initListener finds a current calendar and again
     * after removeListeners.
     */
    private var allSubcalendarsFromRealm: RealmResults<Subcalendar>? = null
    private var subcalendarRowsToDisplay: MutableList<SubcalendarRow>? = null
    private var listener: SubcalendarListener? = null
    private var currSearch: String = ""
    private var currUser: User? = null
    private var currCalendarID: String? = null

    /**
     * Hides every subcalendar of the calendar, then shows only the row, or all of a group's
     * members, in the same transaction, so observers see one change.
     */
    private fun filterAllOtherSubcalendars(row: SubcalendarRow) {
        FenlarenRealmManager.doInTransaction {
            val subcalendars = FenlarenRealmManager.RealmReader().findAllSubcalendars(currCalendarID, it)
            for (subcalendar in subcalendars) {
                subcalendar.filter = true
            }

            //If it is a group, all members are set to unfiltered
            if (row.isGroup) {
                row.updateAllFilter(false)
            } else {
                row.subcalendar.filter = false
            }
        }
    }

    /**
     * True only when exactly one subcalendar of the calendar is counted with the flag value false.
     */
    private fun hasOneUnFilteredSubcalendar(): Boolean {
        val nbNotSelectedSubcalendars = FenlarenRealmManager.RealmReader().findFilteredSubcalendarCount(currCalendarID, false, FenlarenRealmManager.uiRealm())
        return nbNotSelectedSubcalendars == 1
    }

    /**
     * A subcalendar deleted from Realm is invalid and is left alone; the new value is the negation
     * of the row's own subcalendar flag, applied to all its members.
     */
    private fun toggleCalendar(row: SubcalendarRow) {
        if (row.subcalendar.isValid) {
            val realm = FenlarenRealmManager.uiRealm()
            realm.beginTransaction()
            row.updateAllFilter(!row.subcalendar.filter)
            realm.commitTransaction()

        }
    }

    val searchValue: String
        get() = currSearch

    /**
     * Stops at the first subcalendar whose filter flag is set.
     */
    fun hasFilteredSubcalendar(): Boolean {
        val subcalendarMatches = FenlarenRealmManager.RealmReader().findAllSubcalendars(currCalendarID, FenlarenRealmManager.uiRealm())
        for (subcalendarMatch in subcalendarMatches) {
            if (subcalendarMatch.filter) {
                return true
            }
        }
        return false
    }

    init {
        //Item ids are derived from the row ids.
        setHasStableIds(true)
    }

    /**
     * When the results are null the rows stay as they were, so the list set up by loadData is
     * shown unchanged. Listeners hear about the change before the redraw.
     */
    private fun updateSearchValue(currSearch: String) {
        this.currSearch = currSearch
        val subcalendarsToDisplay: MutableList<Subcalendar?> = ArrayList<Subcalendar?>()
        if(allSubcalendarsFromRealm != null) {

            for (subcalendar in allSubcalendarsFromRealm as RealmResults<Subcalendar>) {
                // Both sides are lowercased with the app's current locale, so "Work" matches the
                // search "wo".
                if (subcalendar.name.lowercase(FenlarenTimeZone.getCurrentLocale()).contains(currSearch.lowercase(FenlarenTimeZone.getCurrentLocale()))) {
                    subcalendarsToDisplay.add(subcalendar)
                }
            }

            subcalendarRowsToDisplay = SubcalendarRow.toSubcalendarRows(subcalendarsToDisplay)

        }
        listener?.onSubcalendarSizeChanged()

        listener?.searchQueryChanged()


        notifyDataSetChanged()
    }

    //-----------------------------------------------------
    // API
    //-----------------------------------------------------

    fun setSearchValue(searchValue: String) {
        updateSearchValue(searchValue)
    }

    fun setSizeChangeListener(listener: SubcalendarListener?) {
        this.listener = listener
    }

    /**
     * Stored in a field so removeListeners can unregister the same instance.
     */
    private val userListener = RealmChangeListener<User> { userChanged() }

    private fun userChanged() {
        // Posting defers the re-registration until after the current Realm callback, then reloads
        // from the user's possibly new current calendar.
        uiHander.post {
            removeListeners()
            initListener()
        }
    }

    override fun getItemCount(): Int {
        return subcalendarRowsToDisplay?.size ?: 0
    }

    /**
     * Rows without an id, or a missing list, all get 1.
     */
    override fun getItemId(position: Int): Long {
        subcalendarRowsToDisplay?.let {
            it[position].id?.let { id -> return id.hashCode().toLong() }
        }
        return 1L

    }

    fun initListener() {
        val realm = FenlarenRealmManager.getInstance().getUIRealm()
        currUser = FenlarenRealmManager.RealmReader().findUser(realm)
        currUser?.let { user ->
            user.addChangeListener(userListener)
            val currentCalendar = user.currentCalendar
            if(currentCalendar != null){
                // currCalendarID is only replaced here, so after a user change with no current
                // calendar it keeps the previous key.
                allSubcalendarsFromRealm = FenlarenRealmManager.RealmReader().findAllSubcalendars(currentCalendar.key, realm)
                allSubcalendarsFromRealm?.addChangeListener(this)
                currCalendarID = currentCalendar.key
            }

        }
        loadData()
    }


    fun isSelected(subcalendar: Subcalendar): Boolean {
        return subcalendar.filter
    }

    fun loadData() {
        subcalendarRowsToDisplay = mutableListOf()
        allSubcalendarsFromRealm?.let {
            subcalendarRowsToDisplay = SubcalendarRow.toSubcalendarRows(it)
        }

        updateSearchValue(currSearch)

    }

    /**
     * Each results change rebuilds all rows rather than applying the fine-grained change set.
     */
    override fun onChange(subcalendars: RealmResults<Subcalendar>) {
        loadData()
        // the overviews show the visible subcalendars' events: they draw again
        SMNotificationCenter.postUIEvent(TimeOfInterest.TIME_OF_INTEREST_CHANGE.USER_FORCE_REFRESH)
    }

    override fun onCreateViewHolder(
        viewGroup: ViewGroup,
        viewType: Int
    ): SelectVisibleCalendarViewHolder {
        val layoutInflater = LayoutInflater.from(viewGroup.context)
        val binding = DataBindingUtil.inflate<LayoutSelectCalendarRowBinding>(
            layoutInflater,
            R.layout.layout_select_calendar_row,
            viewGroup,
            false
        )
        return SelectVisibleCalendarViewHolder(binding, this)
    }

    fun onToggle(subcalendarRow: SubcalendarRow) {
        toggleCalendar(subcalendarRow)
    }

    /**
     * Pinning the last visible subcalendar again shows all of them; otherwise the pinned row
     * becomes the only visible one. Example: with A alone visible, pinning A shows A, B and C;
     * pinning B instead hides A and C.
     */
    fun pinCalendar(pinCalendar: SubcalendarRow) {
        if(!pinCalendar.isFiltered && hasOneUnFilteredSubcalendar()) {
            setAllFilters(false)
        } else {
            filterAllOtherSubcalendars(pinCalendar)
        }
    }

    fun removeListeners() {
        allSubcalendarsFromRealm?.removeChangeListener(this)
        allSubcalendarsFromRealm = null
        currUser?.removeChangeListener(userListener)
        currUser = null
    }

    /**
     * One transaction for the whole calendar, so onChange fires once for the batch.
     */
    fun setAllFilters(filtered: Boolean) {
        FenlarenRealmManager.doInTransaction {
            val subcalendars = FenlarenRealmManager.RealmReader().findAllSubcalendars(currCalendarID, it)
            for (subcalendar in subcalendars) {
                subcalendar.filter = filtered
            }
        }
    }

    /**
     * Runs inside a write transaction, so the open or closed state is written through Realm.
     */
    fun toggleGroup(subcalendarRow: SubcalendarRow) {
        FenlarenRealmManager.doInTransaction {
            subcalendarRow.openOrCloseGroup(!subcalendarRow.isClosed)
        }
    }

    override fun onBindViewHolder(viewHolder: SelectVisibleCalendarViewHolder, position: Int) {
        val subcalendarRow = subcalendarRowsToDisplay?.get(position)
        val isValid = subcalendarRow?.subcalendar?.isValid ?: false

        // Rows whose subcalendar is no longer valid are not bound.
        if (isValid && subcalendarRow?.subcalendar != null) {
            viewHolder.onBind(subcalendarRow)
        }
    }

    interface SubcalendarListener {
        fun onSubcalendarSizeChanged()
        fun searchQueryChanged()
    }
}

/*
 * Holds the password typed for a calendar that needs one, and checks it. The calendar key comes
 * from the bundle built by createArgumentBundle. The bound text field writes through
 * setFenlarenTextViewText, which also clears any error on screen. insertPasswordClicked saves the
 * password on the stored calendar and sends the config request in a main-thread coroutine. It then
 * either shows the wrong-password error or makes the calendar current, opens the default overview
 * and forces a refresh; needPasswordClicked only goes back.
 */
package com.fenlaren.fenlaren.model.viewmodel

import android.content.Context
import android.os.Bundle
import android.text.Spanned
import android.text.SpannedString
import android.view.View
import androidx.databinding.Bindable
import androidx.databinding.ObservableField
import ch.melvelia.uinavigation.viewmodel.VMModel
import com.fenlaren.fenlaren.BR
import com.fenlaren.fenlaren.R
import com.fenlaren.fenlaren.model.realm.FenlarenRealmManager
import com.fenlaren.fenlaren.net.FenlarenRequestFactory
import com.fenlaren.fenlaren.timecontext.TimeOfInterest
import com.fenlaren.fenlaren.ui.FenlarenNavigationHelper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Model of the password screen of a protected calendar.
 */
class VMPasswordCalendar(bundle: Bundle) : VMModel(bundle) {
    @JvmField
    val error = ObservableField<Spanned>()

    /**
     * Null when the bundle lacks the key: the insert click then does nothing, and the name falls
     * back to the no-calendar title.
     */
    private val calendarKey: String? = bundle.getString(KEY_CALENDAR_KEY)
    private var password: String? = null

    @Bindable
    fun getFenlarenTextViewText(): String? = password

    fun setFenlarenTextViewText(value: String?) {
        // Skipping an equal value keeps the binding's own echo of the text from clearing the error
        // and notifying again.
        if (value != password) {
            password = value
            error.set(null)
            notifyPropertyChanged(BR.fenlarenTextViewText)
        }
    }

    fun getCalendarName(context: Context): String {
        val calendar = calendarKey?.let { FenlarenRealmManager.RealmReader().findCalendar(it, FenlarenRealmManager.uiRealm()) }
        return calendar?.title ?: calendar?.name ?: context.getString(R.string.calendar_list_no_calendar_title)
    }

    /** Without the password the calendar can't be opened: back to where the user came from. */
    fun needPasswordClicked(view: View) {
        FenlarenNavigationHelper.goBack()
    }

    /** Stores the password with the calendar and loads its configuration again: the overview opens, or the error shows. */
    fun insertPasswordClicked(view: View) {
        val key = calendarKey ?: return
        val realm = FenlarenRealmManager.uiRealm()
        val calendar = FenlarenRealmManager.RealmReader().findCalendar(key, realm) ?: return
        // Committed before the request starts, so the stored calendar already holds the password
        // when sendConfigRequest gets it.
        realm.executeTransaction { calendar.password = password }
        CoroutineScope(Dispatchers.Main).launch {
            FenlarenRequestFactory.getInstance().configSource.sendConfigRequest(calendar, false)
            // Read after the request returns; a calendar that still needs auth is taken as a wrong
            // password, and the typed password stays stored.
            if (calendar.isNeedsAuth) {
                error.set(SpannedString(view.context.getString(R.string.password_calendar_error_wrong)))
            } else {
                FenlarenRealmManager.RealmWriter().setCurrentCalendarInTransactionAsync(calendar) {
                    FenlarenNavigationHelper.showDefaultOverview()
                    TimeOfInterest.getInstance().userForceRefresh()
                }
            }
        }
    }

    companion object {
        private const val KEY_CALENDAR_KEY = "calendarKey"

        @JvmStatic
        fun createArgumentBundle(calendarKey: String): Bundle = Bundle().apply {
            putString(KEY_CALENDAR_KEY, calendarKey)
        }
    }
}

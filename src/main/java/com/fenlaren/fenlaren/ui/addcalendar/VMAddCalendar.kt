package com.fenlaren.fenlaren.ui.addcalendar

import android.os.Bundle
import android.text.Spanned
import android.text.SpannedString
import android.view.View
import androidx.databinding.Bindable
import androidx.databinding.ObservableField
import ch.melvelia.core.application.MelveliaApplication
import ch.melvelia.uinavigation.viewmodel.VMModel
import com.fenlaren.fenlaren.BR
import com.fenlaren.fenlaren.R
import com.fenlaren.fenlaren.timecontext.TimeOfInterest
import com.fenlaren.fenlaren.model.dbo.Calendar
import com.fenlaren.fenlaren.model.realm.FenlarenRealmManager
import com.fenlaren.fenlaren.net.FenlarenRequestFactory
import com.fenlaren.fenlaren.ui.FenlarenNavigationHelper
import com.fenlaren.fenlaren.util.fenlaren_url.FenlaRenURLParser
import com.fenlaren.fenlaren.util.fenlaren_url.FenlarenLink
import java.net.URI
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Connects a calendar by its link or key: its configuration is loaded, then it becomes the
 * current calendar and the overview opens, or the password screen opens for a protected one.
 */
class VMAddCalendar(bundle: Bundle) : VMModel(bundle) {
    @JvmField
    val error = ObservableField<Spanned>()

    private var text: String? = bundle.getString(KEY_CALENDAR_LINK)

    @Bindable
    fun getFenlarenTextViewText(): String? = text

    fun setFenlarenTextViewText(value: String?) {
        if (value != text) {
            text = value
            error.set(null)
            notifyPropertyChanged(BR.fenlarenTextViewText)
        }
    }

    fun isUserLogedIn(): Boolean = FenlarenRequestFactory.getInstance().loginSource.isUserLoggedIn

    fun setExampleLink() {
        setFenlarenTextViewText(MelveliaApplication.getContext().getString(R.string.add_calendar_example_key))
    }

    /** The teaser tells what an account adds; it is offered while logged out. */
    fun learnMoreClicked(view: View) {
        FenlarenNavigationHelper.showLoginTeaser()
    }

    fun loginClicked() {
        FenlarenNavigationHelper.showLogin()
    }

    fun addCalendarClicked(view: View) {
        // an account link (/c/<key>) gives its key through parseAccountUrl; a text that is no URI is read as before
        val key = (runCatching { FenlarenLink.parser.parseFenlarenUrl(URI(text?.trim())) }.getOrNull()
            ?: FenlaRenURLParser().parseAnonymousUrlString(text))?.key?.trim('/')
        if (key.isNullOrEmpty()) {
            error.set(SpannedString(view.context.getString(R.string.add_calendar_error_invalid_link)))
            return
        }
        CoroutineScope(Dispatchers.Main).launch {
            FenlarenRequestFactory.getInstance().configSource.sendConfigRequest(Calendar(key), true)
            val calendar = FenlarenRealmManager.RealmReader().findCalendar(key, FenlarenRealmManager.uiRealm())
            if (calendar == null) {
                return@launch
            }
            if (calendar.isNeedsAuth) {
                FenlarenNavigationHelper.showPasswordFragment(key)
            } else {
                FenlarenRealmManager.RealmWriter().setCurrentCalendarInTransactionAsync(calendar) {
                    FenlarenNavigationHelper.showDefaultOverview()
                    TimeOfInterest.getInstance().userForceRefresh()
                }
            }
        }
    }

    companion object {
        private const val KEY_CALENDAR_LINK = "calendarLink"

        /** Arguments with the link or key the field starts with. */
        @JvmStatic
        fun createArgumentBundle(calendarLink: String): Bundle = Bundle().apply {
            putString(KEY_CALENDAR_LINK, calendarLink)
        }
    }
}

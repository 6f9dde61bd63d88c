/*
 * A React Native screen for editing the reminders of one calendar event. onCreate reads the
 * calendar key and event id from the arguments and caches the event's reminders and the event
 * itself as JSON from Realm. It also registers a live-data observer that rebuilds this cache and
 * reloads the React state on each change. The JS side fetches the cached JSON and the calendar's
 * timezone through onReactNativeRequest. When JS finishes with data, the list is parsed and
 * uploaded on the main thread while the UI is frozen, and the screen then closes. calendarKey and
 * eventId are lateinit, so they must be set in onCreate before any request or upload reads them.
 */
package com.fenlaren.fenlaren.ui.reminderconfigurator

import android.os.Bundle
import androidx.lifecycle.Observer
import com.facebook.react.bridge.Promise
import com.google.gson.reflect.TypeToken
import com.fenlaren.fenlaren.R
import com.fenlaren.fenlaren.model.dbo.Reminder
import com.fenlaren.fenlaren.model.livedata.ReminderLiveData
import com.fenlaren.fenlaren.model.realm.FenlarenRealmManager
import com.fenlaren.fenlaren.net.FenlarenRequestFactory
import com.fenlaren.fenlaren.react_native.ReactNativeBridge
import com.fenlaren.fenlaren.react_native.ReactNativeFragment
import com.fenlaren.fenlaren.util.ImportantPopups
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeout

class ReminderFragment : ReactNativeFragment() {

    /**
     * Both caches stay null until a lookup finds something, and a later lookup that finds nothing
     * leaves the earlier JSON in place.
     */
    private var remindersJSON: String? = null
    private var eventJSON: String? = null
    private lateinit var calendarKey: String
    private lateinit var eventId: String

    /**
     * Falls back to an empty string when the calendar has no timezone id stored.
     */
    private fun loadCurrentTimeZone(): String {
        return FenlarenRealmManager.RealmReader().findTimezoneIdOfCalendar(calendarKey) ?: ""
    }

    private fun tryUpdateReminders(newReminders: List<Reminder>?) {
        // When the parsed JSON is null there is no upload, no freeze and no close.
        newReminders ?: return
        CoroutineScope(Dispatchers.Main).launch {
            freezeUIWindow()
            // The upload gets 10 seconds. Unfreezing and closing run once this block ends, however
            // it ends.
            try {
                withTimeout(10000L) {
                    uploadAndShowSuccess(newReminders)
                }
            } finally {
                unFreezeUIWindow()
                forceClose()
            }
        }
    }

    private fun updateJSONData(calendarKey: String, eventId: String) {
        FenlarenRealmManager.doReadWithNewRealm {
            //load current reminders json
            val reminders = FenlarenRealmManager.RealmReader().getReminderReader().findReminderByEvent(calendarKey, eventId, it)
            if (reminders != null)
                // copyFromRealm makes unmanaged copies, so Gson can serialize them without
                // touching live Realm objects.
                remindersJSON = gson.toJson(it.copyFromRealm(reminders))
            //load current event json
            val foundEvent = FenlarenRealmManager.RealmReader().findEventByCalendarKeyAndEventId(calendarKey, eventId, it)
            if (foundEvent != null) {
                // The event is serialized with the request factory's Gson, not the fragment's gson
                // used for reminders.
                eventJSON = FenlarenRequestFactory.getInstance().getNewGson(null).toJson(it.copyFromRealm(foundEvent))
            }
        }
    }

    suspend fun uploadAndShowSuccess(reminders: List<Reminder>) {
        // The popup shows only on a true result; a false result or a timeout still closes the
        // screen through the finally block.
        if (FenlarenRequestFactory.getInstance().reminderSource.uploadReminders(calendarKey, eventId, reminders)) {
            ImportantPopups.show(R.string.reminder_saved_success, -1)
        }
    }

    override val startUpTitle: String get() = context?.getString(R.string.reminder_configurator_edit) ?: ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Missing arguments become empty strings, and the Realm lookups then run with those.
        calendarKey = viewModel.arguments?.getString(Params.FIELD_CALENDAR_KEY) ?: ""
        eventId = viewModel.arguments?.getString(Params.FIELD_EVENT_ID) ?: ""
        updateJSONData(calendarKey, eventId)
        // The emitted list is ignored, and any change rebuilds the cached JSON and reloads the state.
        val observer = Observer<List<Reminder>> {
            updateJSONData(calendarKey, eventId)
            reloadState()
        }
        ReminderLiveData(calendarKey, eventId, this, observer)
    }

    /**
     * Request types that match none of the three branches leave the promise unresolved.
     */
    override fun onReactNativeRequest(type: String, requestData: String?, promise: Promise) {
        if (type == ReactNativeBridge.NativeRequest.LOAD_CURRENT_REMINDERS.stringValue) {
            promise.resolve(remindersJSON)
        } else if (type == ReactNativeBridge.NativeRequest.LOAD_CURRENT_EVENT.stringValue) {
            promise.resolve(eventJSON)
        } else if (type == ReactNativeBridge.NativeRequest.LOAD_CURRENT_TIMEZONE.stringValue) {
            promise.resolve(loadCurrentTimeZone())
        }
    }

    override fun reactNativeFinishedWithData(data: String?): Boolean {
        data ?: return true
        // A TypeToken keeps the element type, which would otherwise be erased at runtime, so Gson
        // builds Reminder objects.
        val collectionType = object : TypeToken<ArrayList<Reminder>>() {}.type
        tryUpdateReminders(gson.fromJson(data, collectionType))
        return false
    }

    override val reactAppName: String = "ReminderConfiguratorApp"

    /** With no JS back handler React Native hands Back here: the screen closes with nothing to upload. */
    override fun invokeDefaultOnBackPressed() = onCloseRequest(null)

    companion object Params {
        private const val FIELD_CALENDAR_KEY = "calendarKey"
        private const val FIELD_EVENT_ID = "eventId"

        // Puts the key and id under the same keys that onCreate reads back.
        fun getParamsBundle(calendarKey: String, eventId: String): Bundle {
            val args = Bundle()
            args.putString(FIELD_CALENDAR_KEY, calendarKey)
            args.putString(FIELD_EVENT_ID, eventId)
            return args
        }
    }
}

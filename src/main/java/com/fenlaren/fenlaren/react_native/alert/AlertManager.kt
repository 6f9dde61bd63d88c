/*
 * Shows native alerts that React Native asks for and sends each answer back to JavaScript as a
 * JSON event. showAlert chooses one of three flows by its type string: a list of values, a time
 * picker, or a message dialog with up to three buttons. Each flow decodes its JSON payload with
 * Gson, and every answer goes out through sendAlertResult, which wraps the type, request code and
 * data in an AlertResult. The time flow is split in two: showTimePicker stores the request code
 * and zone in fields, and onTimeSet reads them later to build the reply.
 */
package com.fenlaren.fenlaren.react_native.alert

import android.app.TimePickerDialog
import android.content.Context
import android.content.DialogInterface
import android.widget.TimePicker
import androidx.fragment.app.FragmentManager
import com.facebook.react.ReactInstanceManager
import com.facebook.react.modules.core.DeviceEventManagerModule
import com.google.common.reflect.TypeToken
import com.google.gson.Gson
import com.fenlaren.fenlaren.timecontext.FenlarenTimeZone
import com.fenlaren.fenlaren.ui.datepickers.TimePickerDialogFragment
import com.fenlaren.fenlaren.util.SimplePopups
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Locale
import java.util.TimeZone
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class AlertManager(
    private val context: Context,
    private val gson: Gson,
    private val reactInstanceManager: ReactInstanceManager?,
    private val fragmentManager: FragmentManager?
) : TimePickerDialog.OnTimeSetListener {
    /**
     * Both parsing the start time and formatting the chosen time use this pattern. Its zone is
     * taken once, when the manager is built. Locale.ENGLISH keeps the digits as ASCII numerals.
     */
    private val timeFormatter = SimpleDateFormat("HH:mm", Locale.ENGLISH).apply {
        timeZone = FenlarenTimeZone.getInstance().getTimeZoneOfCurrentCalendar()
    }
    /**
     * This event name is used for every result this class emits, whatever the alert type.
     */
    private val keyAlertClose = "native_app_alert_closed"
    /**
     * Only the latest request code is kept. A second time picker request made before the first is
     * answered replaces it.
     */
    private var lastTimePickerRequestCode: Int = 0
    /**
     * Zone the last time picker was shown in, so the chosen time can be read back in it.
     */
    private var lastTimePickerTimeZone: TimeZone = timeFormatter.timeZone

    /**
     * The result is serialized to JSON and emitted as a device event. It is dropped without notice
     * when there is no ReactInstanceManager or no current React context.
     */
    fun <T> sendAlertResult(type: String, data: T, requestCode: Int) {
        val alertResult = AlertResult<T>(type = type, requestCode = requestCode, data = data)
        reactInstanceManager?.currentReactContext
            ?.getJSModule(DeviceEventManagerModule.RCTDeviceEventEmitter::class.java)
            ?.emit(keyAlertClose, gson.toJson(alertResult))
    }

    private fun showMessage(payload: String?) {
        // A null payload shows nothing and sends no result.
        payload ?: return

        val decodedMessage = gson.fromJson(payload, AlertMessage::class.java)
        // A message with no buttons list is treated as one with an empty list.
        val buttonConfig = AlertMessageConfig(decodedMessage.buttons ?: listOf())

        SimplePopups.showDialog(
            context = context,
            title = decodedMessage.title,
            message = decodedMessage.message,
            positiveLabel = buttonConfig.positiveButton?.label,
            neutralLabel = buttonConfig.neutralButton?.label,
            negativeLabel = buttonConfig.negativeButton?.label,
            isDestructive = buttonConfig.isDestructive,
            onButtonClicked = { clickedButton: Int ->
                when (clickedButton) {
                    // Each button reports the request code of the button placed in its slot, or -1
                    // when AlertMessageConfig put no button there.
                    DialogInterface.BUTTON_POSITIVE -> {
                        sendAlertResult(
                            type = AlertTypes.SHOW_MESSAGE.stringValue,
                            data = null,
                            requestCode = buttonConfig.positiveButton?.requestCode ?: -1
                        )
                    }
                    DialogInterface.BUTTON_NEUTRAL -> {
                        sendAlertResult(
                            type = AlertTypes.SHOW_MESSAGE.stringValue,
                            data = null,
                            requestCode = buttonConfig.neutralButton?.requestCode ?: -1
                        )
                    }
                    DialogInterface.BUTTON_NEGATIVE -> {
                        sendAlertResult(
                            type = AlertTypes.SHOW_MESSAGE.stringValue,
                            data = null,
                            requestCode = buttonConfig.negativeButton?.requestCode ?: -1
                        )
                    }
                }
            }
        )
    }

    /**
     * ParseException comes from parsing startTime when it does not match "HH:mm".
     */
    @Throws(ParseException::class)
    private fun showTimePicker(payload: String?, requestCode: Int) {
        this.lastTimePickerRequestCode = requestCode
        val decodedTimeConfig = gson.fromJson(payload, AlertTime::class.java)
        // The parse happens in the formatter's zone, and the hour and minute are then read in the
        // payload's zone. For example, "08:30" parsed in a UTC formatter and read in a zone one
        // hour ahead shows 09:30 in the picker. An unknown zone ID makes TimeZone.getTimeZone
        // return GMT.
        val startTime = timeFormatter.parse(decodedTimeConfig.startTime)
        val calendar = Calendar.getInstance().apply {
            timeZone = TimeZone.getTimeZone(decodedTimeConfig.timezone)
            time = startTime
        }
        // This is stored so that onTimeSet can apply the picked hour and minute in the same zone
        // the picker showed.
        this.lastTimePickerTimeZone = calendar.timeZone
        // The dialog fragment is shown on the main thread. If there is no fragment manager,
        // nothing appears.
        CoroutineScope(Dispatchers.Main).launch {
            fragmentManager?.also { fragmentManager ->
                val timePicker = TimePickerDialogFragment()
                val arguments = TimePickerDialogFragment.getArgumentsForDate(
                    calendar[Calendar.HOUR_OF_DAY], calendar[Calendar.MINUTE]
                )
                timePicker.arguments = arguments
                timePicker.show(fragmentManager, null)
            }
        }
    }

    private fun showValueSelection(payload: String?, requestCode: Int) {
        // The TypeToken keeps the generic element type, so Gson builds AlertValue objects instead
        // of plain maps.
        val typeToken = object : TypeToken<ArrayList<AlertValue>>() {}.type
        val resolvedValues = gson.fromJson<ArrayList<AlertValue>>(payload, typeToken)
        val labels = resolvedValues.map { alertValue: AlertValue -> alertValue.label }
        // The hash code of each value serves as the popup item identifier
        val values = resolvedValues.map { alertValue: AlertValue -> alertValue.value.hashCode() }

        // Item identifiers are hash codes, not indexes. The click handler therefore matches the
        // returned identifier against each value's hash again.
        SimplePopups.showPopup(
            context = context,
            title = null,
            message = null,
            identifiers = ArrayList(values),
            actionSelectedIndexes = ArrayList(),
            actions = ArrayList(labels),
            onButtonClicked = { resultIndex: Int ->
                resolvedValues.forEach { resolvedValue: AlertValue ->
                    if (resolvedValue.value.hashCode() == resultIndex) {
                        // A result is sent for every value whose hash equals the clicked
                        // identifier, so duplicate values send one result each.
                        sendAlertResult(
                            type = AlertTypes.SELECT_VALUE.stringValue,
                            data = resolvedValue.value,
                            requestCode = requestCode
                        )
                    }
                }
            }
        )
    }

    override fun onTimeSet(timePicker: TimePicker?, hourOfDay: Int, minute: Int) {
        // The date comes from the shared calendar; hour and minute are set in the zone the picker
        // was shown in. The result is formatted back to "HH:mm" in the formatter's zone.
        val calendar = Calendar.getInstance(lastTimePickerTimeZone).apply {
            // For example, if the picker zone is UTC, the formatter zone is two hours ahead and
            // the user picks 10:00, the result sent is "12:00".
            time = FenlarenTimeZone.getInstance().calendarInTimeZone.time
            set(Calendar.HOUR_OF_DAY, hourOfDay)
            set(Calendar.MINUTE, minute)
        }

        sendAlertResult(
            type = AlertTypes.SELECT_TIME.stringValue,
            data = timeFormatter.format(calendar.time),
            requestCode = lastTimePickerRequestCode
        )
    }

    @Throws(ParseException::class)
    fun showAlert(type: String, payload: String?, requestCode: Int) {
        // A type that matches none of the three cases is ignored, and no result is sent.
        when {
            type == AlertTypes.SELECT_VALUE.stringValue -> {
                showValueSelection(payload, requestCode)
            }
            type == AlertTypes.SELECT_TIME.stringValue -> {
                showTimePicker(payload, requestCode)
            }
            type == AlertTypes.SHOW_MESSAGE.stringValue -> {
                showMessage(payload)
            }
        }
    }

    /**
     * Each stringValue is identical to the constant's name. It is compared with the type string
     * that comes from JavaScript, and it is also echoed back in results.
     */
    enum class AlertTypes(val stringValue: String) {
        SELECT_VALUE("SELECT_VALUE"),
        SELECT_TIME("SELECT_TIME"),
        SHOW_MESSAGE("SHOW_MESSAGE"),
    }

    /**
     * Type, request code and data make up the JSON shape of every emitted result.
     */
    open class AlertResult<T>(val type: String, val requestCode: Int, val data: T)
    data class AlertValue(val label: String, val value: String)
    /**
     * startTime is expected as "HH:mm", and timezone as a zone ID accepted by
     * TimeZone.getTimeZone.
     */
    data class AlertTime(val startTime: String, val timezone: String)
    data class AlertMessage(
        val title: String?,
        val message: String,
        val intention: String?,
        val buttons: List<AlertButton>?)
    data class AlertButton(val label: String, val requestCode: Int, val type: String)
}

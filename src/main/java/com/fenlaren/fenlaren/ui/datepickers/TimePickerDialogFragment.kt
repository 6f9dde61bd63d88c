package com.fenlaren.fenlaren.ui.datepickers

import android.app.Dialog
import android.app.TimePickerDialog
import android.os.Bundle
import android.text.format.DateFormat
import androidx.fragment.app.DialogFragment

/**
 * A time picker dialog started at the hour and minute of its arguments. The chosen time goes to
 * the last fragment of the same fragment manager that is a TimePickerDialog.OnTimeSetListener,
 * else to the activity when it is one.
 */
class TimePickerDialogFragment : DialogFragment() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val listener = parentFragmentManager.fragments.filterIsInstance<TimePickerDialog.OnTimeSetListener>().lastOrNull()
            ?: activity as? TimePickerDialog.OnTimeSetListener
        val arguments = requireArguments()
        return TimePickerDialog(requireContext(), listener, arguments.getInt(KEY_HOUR), arguments.getInt(KEY_MINUTE),
            DateFormat.is24HourFormat(requireContext()))
    }

    companion object {
        private const val KEY_HOUR = "hour"
        private const val KEY_MINUTE = "minute"

        fun getArgumentsForDate(hour: Int, minute: Int): Bundle = Bundle().apply {
            putInt(KEY_HOUR, hour)
            putInt(KEY_MINUTE, minute)
        }
    }
}

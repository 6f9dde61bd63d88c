package com.fenlaren.fenlaren.util

import android.content.Context
import android.content.DialogInterface
import android.graphics.Color
import androidx.appcompat.app.AlertDialog
import com.fenlaren.fenlaren.R

/**
 * Plain AlertDialogs. Callbacks receive the clicked DialogInterface button, or the identifier of
 * the chosen list entry.
 */
object SimplePopups {

    /** A message with a positive and, when negativeRes is not 0, a negative button. */
    @JvmStatic
    fun showPopup(
        context: Context,
        titleRes: Int,
        messageRes: Int,
        positiveRes: Int = R.string.label_okay,
        negativeRes: Int = 0,
        onButtonClicked: (Int) -> Unit = {}
    ) {
        val listener = DialogInterface.OnClickListener { _, which -> onButtonClicked(which) }
        val builder = AlertDialog.Builder(context)
            .setTitle(titleRes)
            .setMessage(messageRes)
            .setPositiveButton(positiveRes, listener)
        if (negativeRes != 0) {
            builder.setNegativeButton(negativeRes, listener)
        }
        builder.show()
    }

    /** A message with one closing button. */
    fun showPopup(context: Context, label: Int, description: Int, closeLabel: Int, callback: (Int) -> Unit) {
        showPopup(context, label, description, closeLabel, 0, callback)
    }

    /** A list of actions; a tap reports the identifier at its index. Entries in actionSelectedIndexes show as chosen. */
    fun showPopup(
        context: Context,
        title: String?,
        message: String?,
        identifiers: ArrayList<Int>,
        actionSelectedIndexes: ArrayList<Int>,
        actions: ArrayList<String>,
        onButtonClicked: (Int) -> Unit
    ) {
        val checked = BooleanArray(actions.size) { actionSelectedIndexes.contains(it) }
        AlertDialog.Builder(context)
            .setTitle(if (message.isNullOrEmpty()) title else if (title.isNullOrEmpty()) message else "$title\n$message")
            .setMultiChoiceItems(actions.toTypedArray(), checked) { dialog, which, _ ->
                dialog.dismiss()
                onButtonClicked(identifiers[which])
            }
            .show()
    }

    /** A message with up to three buttons (null labels are left out); a destructive positive button is red. */
    fun showDialog(
        context: Context,
        title: String?,
        message: String?,
        positiveLabel: String?,
        neutralLabel: String?,
        negativeLabel: String?,
        isDestructive: Boolean,
        onButtonClicked: (Int) -> Unit
    ) {
        val listener = DialogInterface.OnClickListener { _, which -> onButtonClicked(which) }
        val builder = AlertDialog.Builder(context).setTitle(title).setMessage(message)
        positiveLabel?.let { builder.setPositiveButton(it, listener) }
        neutralLabel?.let { builder.setNeutralButton(it, listener) }
        negativeLabel?.let { builder.setNegativeButton(it, listener) }
        val dialog = builder.show()
        if (isDestructive) {
            dialog.getButton(DialogInterface.BUTTON_POSITIVE)?.setTextColor(Color.RED)
        }
    }
}

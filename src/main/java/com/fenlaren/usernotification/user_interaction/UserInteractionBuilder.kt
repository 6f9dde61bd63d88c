package com.fenlaren.usernotification.user_interaction

import android.content.Context
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.net.Uri
import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import com.fenlaren.fenlaren.R
import com.fenlaren.fenlaren.databinding.DialogOptionRowBinding
import com.fenlaren.fenlaren.databinding.DialogFenlarenBinding

/**
 * Builds one AlertDialog from a Bundle. It keeps the arguments and the created dialog for its row
 * click listeners, so use one instance per dialog and call build before any row can be clicked.
 */
class UserInteractionBuilder {

    /**
     * Local AlertDialog reference
     */
    private lateinit var alertDialog: AlertDialog

    /**
     * Arguments attached to the UserInteractionDialogFragment
     */
    private var arguments: Bundle? = null

    /**
     * When set, this replaces the application-level notifyOnClick for every row. It is read at
     * click time, so it only has to be set before the first click.
     */
    private var customListener: ((Int) -> Unit)? = null

    /**
     * Add a button for an option
     *
     * @param stringRes                  the string resource id
     * @param text                       the text of the button, fall backs to stringRes if not set
     * @param textColor                  color for the button text
     * @param dialogResult                 clickable result ID
     * @param buttonIcon                 icon to show next to the button
     * @param container                  container with the buttons
     */
    private fun addButton(
        stringRes: Int,
        text: String?,
        textColor: Int?,
        dialogResult: Int,
        buttonIcon: Int,
        container: ViewGroup,
        inflater: LayoutInflater
    ) {

        // A missing key yields 0 and null, so no row is added for an unset button.
        if (stringRes > 0 || text != null) {

            val buttonBinding = getRow(inflater, dialogResult, buttonIcon, text, stringRes, textColor)

            buttonBinding.dialogOptionRow.setBackgroundColor(
                container.resources.getColor(R.color.ui_secondary)
            )
            // bottomRow is hidden on button rows only; option rows keep it.
            buttonBinding.bottomRow.visibility = View.GONE
            container.addView(buttonBinding.root)
        }
    }

    /**
     * Add all buttons (Positive/Neutral/Negative)
     *
     * @param binding the inflated dialog_fenlaren.xml with the set container
     */
    private fun addButtons(binding: DialogFenlarenBinding, inflater: LayoutInflater) {

        // Each key is read both as String and as Int, so callers may store either. Bundle returns
        // 0 or null for the type that was not stored. Since a resource id wins in addButton's
        // getRow call, text is used only when no positive id is present.
        val positiveText = arguments?.getString("dialogPositive")
        val positiveTextRes = arguments?.getInt("dialogPositive") ?: 0
        val neutralText = arguments?.getString("dialogNeutral")
        val neutralTextRes = arguments?.getInt("dialogNeutral") ?: 0
        val negativeText = arguments?.getString("dialogNegative")
        val negativeTextRes = arguments?.getInt("dialogNegative") ?: 0
        val customPositiveClickColor = arguments?.getInt("customPositiveColor", R.color.blue) ?: R.color.blue
        val customPositiveClickIcon = arguments?.getInt("customPositiveIcon", R.drawable.ic_icon_base_status_check_blue)

        // -1 matches AlertDialog.BUTTON_POSITIVE, the result reported for this row.
        addButton(
            positiveTextRes,
            positiveText,
            customPositiveClickColor,
            -1,
            customPositiveClickIcon ?: R.drawable.ic_icon_base_status_check_blue,
            binding.optionContainer,
            inflater
        )

        // A null color makes getRow leave the text and icon untinted.
        addButton(
            neutralTextRes, neutralText, null,
            AlertDialog.BUTTON_NEUTRAL, R.drawable.ic_icon_base_status_check_blue, binding.optionContainer,
            inflater
        )
        addButton(
            negativeTextRes, negativeText, R.color.blue,
            AlertDialog.BUTTON_NEGATIVE, R.drawable.ic_icon_base_status_close_blue, binding.optionContainer, inflater
        )
        // The container already holds any option rows, because addOptions runs first in build. So
        // the "okay" fallback appears only when there are neither options nor buttons.
        if (binding.optionContainer.childCount == 0) {
            addButton(
                R.string.label_okay,
                null,
                R.color.blue,
                AlertDialog.BUTTON_POSITIVE,
                R.drawable.ic_icon_base_status_check_blue, binding.optionContainer, inflater
            )
        }
    }

    /**
     * Add all options
     *
     * @param container the container with option the options
     */
    private fun addOptions(container: ViewGroup, inflater: LayoutInflater) {

        // optionsIds decides how many option rows there are. The other lists are matched by index,
        // and entries may be missing.
        val buttonResults = arguments?.getIntegerArrayList("optionsIds") ?: ArrayList()

        if (buttonResults.size > 0) {
            val buttonTexts = arguments?.getStringArrayList("optionsTexts") ?: ArrayList()
            val buttonStringRes = arguments?.getIntegerArrayList("optionsTextIDs") ?: ArrayList()
            val buttonIcons = arguments?.getIntegerArrayList("optionsIcons") ?: ArrayList()
            val optionsTextColors = arguments?.getIntegerArrayList("optionsTextColors") ?: ArrayList()

            for ((key, buttonResult) in buttonResults.withIndex()) {
                // A string resource at this index wins. Without one, optionsTexts must have an
                // entry at the same index, or the list access throws.
                val buttonText = if (buttonStringRes.getOrNull(key) != null) {
                    container.context.resources.getString(buttonStringRes[key])
                } else {
                    buttonTexts[key]
                }
                val optionIcon = buttonIcons.getOrNull(key)
                val buttonTextColor = optionsTextColors.getOrNull(key)
                // Null color here, so the icon stays untinted and only the text color is set
                // below.
                val optionItem = getRow(inflater, buttonResult, optionIcon, buttonText, null, null)

                optionItem.dialogOptionRow.setBackgroundColor(
                    container.context.resources.getColor(R.color.ui_primary)
                )

                if (buttonTextColor != null) {
                    optionItem.dialogOptionRow.setTextColor(
                        container.context.resources.getColor(buttonTextColor)
                    )
                }
                // getRow already set the same listener on the text view. The root gets it too, so
                // a tap anywhere on the row reports this result.
                setRowClickListener(optionItem.root, buttonResult)
                container.addView(optionItem.root)
            }
        }
    }

    /**
     * Return a configured DialogOptionRowBinding
     *
     * @param buttonResult               the result id
     * @param optionIcon                 icon to show next to the button
     * @param buttonText                 the text of the button
     * @param buttonStringRes            the string resource
     * @param buttonTextColor            color for the button text
     *
     * @return DialogOptionRowBinding
     */

    private fun getRow(
        inflater: LayoutInflater,
        buttonResult: Int,
        optionIcon: Int?,
        buttonText: String?,
        buttonStringRes: Int?,
        buttonTextColor: Int?,
    ): DialogOptionRowBinding {
        // Inflated without a parent. The row takes layout params when the caller adds it to the
        // container.
        val optionItem = DataBindingUtil.inflate<DialogOptionRowBinding>(
            inflater,
            R.layout.dialog_option_row,
            null,
            false
        )
        optionIcon?.let {
            optionItem.setIcon(
                optionIcon
            )
        }

        // Explicit text wins over the string resource.
        if (buttonText != null) {
            optionItem.dialogOptionRow.text = buttonText
        } else if (buttonStringRes != null) {
            optionItem.dialogOptionRow.setText(buttonStringRes)
        }
        setRowClickListener(optionItem.dialogOptionRow, buttonResult)

        // Only positive values are treated as color resources. Pending bindings such as the icon
        // are executed first, so the compound drawables exist before they are tinted.
        if (buttonTextColor != null && buttonTextColor > 0) {
            optionItem.executePendingBindings()
            optionItem.dialogOptionRow.setTextColor(inflater.context.resources.getColor(buttonTextColor))
            setTextViewDrawableColor(optionItem.dialogOptionRow, buttonTextColor)
        }
        return optionItem
    }

    /**
     * Get current collaborator of UserInteraction, throws an error if the application
     * does not implement UserInteractionApplication.
     *
     * @return UserInteraction
     */
    private fun getUserInteraction(context: Context): UserInteraction {
        when (val application = context.applicationContext) {
            is UserInteractionApplication -> {
                return application.getCurrentUserInteraction()
            }
            else -> {
                throw java.lang.IllegalAccessError("The Android Application does not implement UserInteractionApplication")
            }
        }
    }

    private fun setRowClickListener(view: View, result: Int) {
        view.setOnClickListener {
            if (customListener != null) {
                customListener?.invoke(result)
            } else {
                this.getUserInteraction(view.context).notifyOnClick(this.arguments, result)
            }
            // Always dismisses after reporting, whichever listener handled the click.
            this.alertDialog.dismiss()
        }
    }

    /**
     * Changes the color of icon shown on the left of TextView
     *
     * @param textView   Appropriate TextView Object
     * @param colorResID Resource ID of the Color
     */
    private fun setTextViewDrawableColor(textView: TextView, colorResID: Int) {

        // The four compound drawables (left, top, right, bottom) may be null. SRC_IN keeps each
        // drawable's shape and replaces its color.
        val drawables = textView.compoundDrawables
        for (drawable in drawables) {
            if (drawable != null) {
                drawable.colorFilter = PorterDuffColorFilter(
                    ContextCompat.getColor(textView.context, colorResID),
                    PorterDuff.Mode.SRC_IN
                )
            }
        }
    }

    /**
     * Styles the icon, an image URL overrides the icon resource
     *
     * @param binding the inflated dialog_fenlaren.xml to adjust
     */
    private fun styleIcon(binding: DialogFenlarenBinding) {
        val iconResID = this.arguments?.getInt("dialogIcon") ?: 0
        val uri = this.arguments?.getString("dialogURL")

        if (iconResID > 0) {
            binding.dialogImage.setImageResource(iconResID)
            binding.dialogImage.visibility = View.VISIBLE
        } else {
            binding.dialogImage.visibility = View.GONE
        }

        // This runs after the resource check, so a URI replaces the resource image and shows the
        // view even when no icon id was given.
        if (uri != null) {
            binding.dialogImage.setImageURI(Uri.parse(uri))
            binding.dialogImage.visibility = View.VISIBLE
        }
    }

    /**
     * Styles the large message or hides it
     *
     * @param binding the inflated dialog_fenlaren.xml to adjust
     */
    private fun styleLargeMessage(binding: DialogFenlarenBinding) {
        // The resource id wins over a plain string stored under the same key.
        val messageTextResID = this.arguments?.getInt("dialogMessageLarge") ?: 0
        val messageText = this.arguments?.getString("dialogMessageLarge")

        if (messageTextResID > 0) {
            binding.dialogMessageLarge.setText(messageTextResID)
        } else if (messageText != null) {
            binding.dialogMessageLarge.setText(messageText)
        } else {
            binding.dialogMessageLarge.visibility = View.GONE
        }
    }

    /**
     * Styles the sub text of the large message or hides it
     *
     * @param binding the inflated dialog_fenlaren.xml to adjust
     */
    private fun styleLargeMessageSub(binding: DialogFenlarenBinding) {
        val messageTextResID = this.arguments?.getInt("dialogMessageLargeSub") ?: 0
        val messageText = this.arguments?.getString("dialogMessageLargeSub")

        if (messageTextResID > 0) {
            binding.dialogMessageLargeSub.setText(messageTextResID)
        } else if (messageText != null) {
            binding.dialogMessageLargeSub.setText(messageText)
        } else {
            binding.dialogMessageLargeSub.visibility = View.GONE
        }
    }

    /**
     * Styles the message text
     *
     * @param binding the inflated dialog_fenlaren.xml to adjust
     */
    private fun styleMessage(binding: DialogFenlarenBinding) {
        val messageTextResID = this.arguments?.getInt("dialogMessage") ?: 0
        val messageText = this.arguments?.getString("dialogMessage", null)
        // The HTML flag applies only to string messages, not to resource ids.
        val html = this.arguments?.getBoolean("dialogMessageIsHTML", false) ?: false

        if (messageTextResID > 0) {
            binding.dialogMessage.setText(messageTextResID)
        } else if (messageText != null) {
            if (html) {
                @Suppress("DEPRECATION")
                binding.dialogMessage.text = Html.fromHtml(messageText)
            } else {
                binding.dialogMessage.text = messageText
            }
        } else {
            binding.dialogMessage.visibility = View.GONE
        }
    }

    /**
     * Style the title or remove the title text view
     *
     * @param binding the inflated dialog_fenlaren.xml to adjust
     */
    private fun styleTitle(binding: DialogFenlarenBinding) {
        val titleText = this.arguments?.getString("dialogTitle")
        val titleTextResID = this.arguments?.getInt("dialogTitle") ?: 0

        if (titleTextResID > 0) {
            binding.dialogTitle.setText(titleTextResID)
        } else if (titleText != null) {
            binding.dialogTitle.text = titleText
        } else {
            binding.dialogTitle.visibility = View.GONE
        }
    }

    /**
     * Build the AlertDialog
     *
     * @param arguments the bundle attached to the UserInteractionDialogFragment
     * @return AlertDialog
     */
    fun build(context: Context, arguments: Bundle?): AlertDialog {
        // Must be stored first, because every style and add method below reads it.
        this.arguments = arguments
        val builder = AlertDialog.Builder(context, R.style.RoundDialog)
        val inflater = LayoutInflater.from(context)
        val binding = DataBindingUtil.inflate<DialogFenlarenBinding>(
            inflater,
            R.layout.dialog_fenlaren,
            null,
            false
        )

        this.styleTitle(binding)
        this.styleIcon(binding)
        this.styleMessage(binding)
        this.styleLargeMessage(binding)
        this.styleLargeMessageSub(binding)
        // Options are added before buttons, so they sit above them and count toward the fallback
        // check in addButtons.
        this.addOptions(binding.optionContainer, inflater)
        this.addButtons(binding, inflater)
        builder.setView(binding.root)

        // Kept so row listeners can dismiss it.
        this.alertDialog = builder.create()

        return this.alertDialog
    }

    /**
     * Returns this for chaining with build.
     */
    fun setClickListener(callback: (Int) -> Unit): UserInteractionBuilder {
        this.customListener = callback

        return this
    }
}

package com.fenlaren.fenlaren.util

import android.content.Context
import android.os.Bundle
import com.fenlaren.fenlaren.R
import com.fenlaren.fenlaren.application.FenlarenApplication

/**
 * App-wide popups shown through the user-interaction service, from anywhere (network listeners,
 * conflict handlers). A custom bundle comes back to the listeners under "dialogCustomBundle".
 */
object ImportantPopups {

    /** Title and message as string resources; a message of 0 or less shows none. */
    @JvmStatic
    fun show(titleRes: Int, messageRes: Int) {
        show(FenlarenApplication.UserInteraction().createBundle(titleRes, messageRes, null))
    }

    /** With addArgs the dialog keys in args (e.g. "dialogIcon", "dialogMessageLarge") join the dialog. */
    @JvmStatic
    fun show(titleRes: Int, messageRes: Int, context: Context, addArgs: Boolean, args: Bundle) {
        val bundle = FenlarenApplication.UserInteraction().createBundle(
            context.getString(titleRes), context.getString(messageRes), null
        )
        if (addArgs) {
            bundle.putAll(args)
        }
        show(bundle)
    }

    /** buttons: a dialog bundle holding the button labels, or null for the okay button. */
    @JvmStatic
    fun show(title: String?, message: String?, buttons: Bundle?, custom: Bundle?) {
        val bundle = FenlarenApplication.UserInteraction().createBundle(title, message, custom)
        buttons?.let { bundle.putAll(it) }
        bundle.putBundle("dialogCustomBundle", custom ?: Bundle())
        show(bundle)
    }

    /** The message is shown large and bold. */
    @JvmStatic
    fun showBold(title: String?, message: String, buttons: Bundle?, custom: Bundle?) {
        val bundle = FenlarenApplication.UserInteraction().createBundle(title, null, custom)
        buttons?.let { bundle.putAll(it) }
        bundle.putString("dialogMessageLarge", message)
        show(bundle)
    }

    /** The signup was saved; id, e-mail and e-mail hash go to the listeners. */
    @JvmStatic
    fun showSignupPopup(id: String?, name: String?, email: String?, emailHash: String?) {
        val custom = Bundle()
        custom.putString("signupId", id)
        custom.putString("signupEmail", email)
        custom.putString("signupEmailHash", emailHash)
        val bundle = FenlarenApplication.UserInteraction().createBundle(R.string.signup_success_title, 0, custom)
        bundle.putString("dialogMessageLarge", name ?: email)
        show(bundle)
    }

    private fun show(bundle: Bundle) {
        val interaction = FenlarenApplication.UserInteraction()
        interaction.show(interaction.userInteraction(bundle))
    }
}

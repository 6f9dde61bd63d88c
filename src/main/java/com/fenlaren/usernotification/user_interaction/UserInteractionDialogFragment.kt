package com.fenlaren.usernotification.user_interaction

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import androidx.fragment.app.DialogFragment

/**
 * Shows the dialog built by UserInteractionBuilder. Clicks never reach onClick.
 */
class UserInteractionDialogFragment : DialogFragment(), DialogInterface.OnClickListener {

    companion object {

        @JvmStatic
        fun newInstance(args: Bundle?): UserInteractionDialogFragment {
            val frag = UserInteractionDialogFragment()
            // Stored as fragment arguments, so the dialog can be rebuilt from them when the
            // fragment is recreated.
            frag.arguments = args

            return frag
        }
    }

    /**
     * Get current collaborator of UserInteraction, throws an error if there is no activity or the
     * application does not implement UserInteractionApplication.
     *
     * @return UserInteraction
     */
    private fun getApplicationUserInteraction(): UserInteraction {
        // With no activity this is null and falls through to the same error.
        val application = this.activity?.application
        when {
            application is UserInteractionApplication -> {
                return application.getCurrentUserInteraction()
            }
            else -> {
                throw java.lang.IllegalAccessError("The Android Application does not implement UserInteractionApplication")
            }
        }
    }

    /**
     * Builds the dialog through UserInteractionBuilder
     *
     * @return Dialog
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialogBuilder = UserInteractionBuilder()
        // No click listener is set, so row clicks go to the application's notifyOnClick with these
        // arguments.
        return dialogBuilder.build(this.requireContext(), this.arguments)
    }

    /**
     * On show we want to trigger the collaborator notifyOnShow
     */
    override fun onResume() {
        // onResume runs on every resume, so notifyOnShow can fire more than once per dialog.
        super.onResume()
        this.getApplicationUserInteraction().notifyOnShow(this.arguments)
    }

    /**
     * Unused, clicks are handled by the row listeners set in UserInteractionBuilder
     *
     * @param dialogInterface the interface
     * @param dialogResult          the button result
     */
    override fun onClick(dialogInterface: DialogInterface?, dialogResult: Int) {
        // intentionally empty
    }
}

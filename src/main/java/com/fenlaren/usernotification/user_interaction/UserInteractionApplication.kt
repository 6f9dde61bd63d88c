package com.fenlaren.usernotification.user_interaction

/**
 * The Application of an app that shows user-interaction dialogs implements this.
 */
interface UserInteractionApplication {
    fun getCurrentUserInteraction(): UserInteraction
}

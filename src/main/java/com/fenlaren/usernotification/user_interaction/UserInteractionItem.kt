package com.fenlaren.usernotification.user_interaction

import android.os.Bundle

/**
 * One dialog to show: the bundle the dialog is built from.
 */
class UserInteractionItem(val bundle: Bundle)

/*
 * Receives email and password retrieved from smart lock; either may be null.
 */
package com.fenlaren.fenlaren.ui.user_login.login

interface SmartLockOwner {
    fun onPasswordRetrievedFromSmartLock(email: String?, password: String?)
}

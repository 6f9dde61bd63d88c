package com.fenlaren.fenlaren.net.requests.repositories.login

import com.fenlaren.fenlaren.net.FenlarenNetSource
import com.fenlaren.fenlaren.net.FenlarenRequestFactory

/**
 * Keeps the credentials of the last login until the calendar list hands them to SmartLock.
 */
abstract class PasswordStore(requestFactory: FenlarenRequestFactory) : FenlarenNetSource(requestFactory) {

    var googleSmartLockCredentials: GoogleSmartLookCredentials? = null

    data class GoogleSmartLookCredentials(val username: String, val password: String)
}

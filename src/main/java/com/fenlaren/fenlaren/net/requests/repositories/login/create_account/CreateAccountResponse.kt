package com.fenlaren.fenlaren.net.requests.repositories.login.create_account

/**
 * Success body of account creation; the listener reads none of its fields.
 */
data class CreateAccountResponse(val id: String?, val title: String?, val message: String?)

package com.fenlaren.fenlaren.net.requests.repositories.login.create_account

/**
 * Success body of account creation; the listener shows its title and message.
 */
data class CreateAccountResponse(val id: String?, val title: String?, val message: String?)

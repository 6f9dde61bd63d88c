/*
 * Error body from account creation, with optional per-field errors, empty by default.
 */
package com.fenlaren.fenlaren.net.requests.repositories.login.create_account

data class CreateAccountError(
        val id: String?,
        val title: String?,
        val message: String?,
        val details: List<FieldError> = ArrayList()
)

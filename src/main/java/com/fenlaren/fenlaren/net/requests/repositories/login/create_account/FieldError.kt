/*
 * One field's validation message inside a CreateAccountError's details.
 */
package com.fenlaren.fenlaren.net.requests.repositories.login.create_account

data class FieldError(val field: String?, val message: String?)

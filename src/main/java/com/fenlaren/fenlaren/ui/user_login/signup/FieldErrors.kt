/*
 * Holds one optional error message per signup form field.
 */
package com.fenlaren.fenlaren.ui.user_login.signup

data class FieldErrors(
    var nameError: String? = null,
    var emailError: String? = null,
    var passwordError: String? = null,
    var passwordRepeatError: String? = null
)

/*
 * Gson-mapped login reply: the JSON "auth_token" key fills authToken, and either field may be
 * null.
 */
package com.fenlaren.fenlaren.net.requests.repositories.login.login_user

import com.google.gson.annotations.SerializedName
import com.fenlaren.fenlaren.net.requests.base.FenlarenNetworkError

data class LoginResponse(
    @SerializedName("auth_token")
    val authToken: String?,
    val error: FenlarenNetworkError?
)

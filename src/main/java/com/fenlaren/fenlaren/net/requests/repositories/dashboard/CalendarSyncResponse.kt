package com.fenlaren.fenlaren.net.requests.repositories.dashboard

import com.google.gson.annotations.SerializedName

/**
 * One calendar of the account's dashboard, also the shape of the local calendar backup.
 */
data class CalendarSyncResponse(
    val key: String?,
    val title: String?,
    val type: String?,
    val name: String?,
    val needsAuth: Boolean,
    val baseUrl: String?,
    @SerializedName("logo_uri") val logoUri: String?,
    @SerializedName("sort_order") val sortOrder: Int?,
)

package com.zalsatro.electronic.billing.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Session data returned by login, register and the OTP calls.
 */
@JsonClass(generateAdapter = true)
data class LoginDetails(
    @Json(name = "token")
    var token: String? = null,
    @Json(name = "user_id")
    var userId: Int? = null,
    @Json(name = "status")
    var status: String? = null
)

package com.zalsatro.electronic.billing.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Reply of login, register, OTP, password and profile-edit calls.
 */
@JsonClass(generateAdapter = true)
data class LoginOutput(
    @Json(name = "data")
    var loginDetails: LoginDetails? = null,
    @Json(name = "message")
    var message: String? = null
)

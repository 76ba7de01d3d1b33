package com.zalsatro.electronic.billing.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Reply of my_profile.
 */
@JsonClass(generateAdapter = true)
data class ProfileOutput(
    @Json(name = "data")
    var userDetails: UserDetails? = null,
    @Json(name = "message")
    var message: String? = null
)

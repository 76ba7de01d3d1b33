package com.zalsatro.electronic.billing.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Reply of app_control.
 */
@JsonClass(generateAdapter = true)
data class AppControlDetailsOutput(
    @Json(name = "data")
    var loginDetails: POSFeatures? = null
)

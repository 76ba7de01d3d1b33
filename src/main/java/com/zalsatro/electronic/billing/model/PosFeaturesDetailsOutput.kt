package com.zalsatro.electronic.billing.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Reply of pos_features.
 */
@JsonClass(generateAdapter = true)
data class PosFeaturesDetailsOutput(
    @Json(name = "data")
    var loginDetails: List<POSFeatures>? = null
)

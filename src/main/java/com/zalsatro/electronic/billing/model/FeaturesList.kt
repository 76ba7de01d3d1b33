package com.zalsatro.electronic.billing.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * One plan feature: key (written to the plan_* preferences), status and the texts shown on the plan cards.
 */
@JsonClass(generateAdapter = true)
data class FeaturesList(
    @Json(name = "key")
    var key: String? = null,
    @Json(name = "status")
    var status: String? = null,
    @Json(name = "sub_title")
    var sub_title: String? = null,
    @Json(name = "description")
    var description: String? = null
)

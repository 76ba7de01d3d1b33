package com.zalsatro.electronic.billing.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Reply of get_plans.
 */
@JsonClass(generateAdapter = true)
data class PlanDetailsOutput(
    @Json(name = "data")
    var data: List<PlanDetails>? = null,
    @Json(name = "message")
    var message: String? = null
)

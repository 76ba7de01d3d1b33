package com.zalsatro.electronic.billing.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Reply of shop_subscription_details: the shop's current plan.
 */
@JsonClass(generateAdapter = true)
data class ShopPlanDetailsOutput(
    @Json(name = "data")
    var loginDetails: PlanDetails? = null,
    @Json(name = "message")
    var message: String? = null
)

package com.zalsatro.electronic.billing.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * A customer the shop billed before.
 */
@JsonClass(generateAdapter = true)
data class CustomerDetails(
    @Json(name = "customer_id")
    var customer_id: String? = null,
    @Json(name = "customer_name")
    var customer_name: String? = null,
    @Json(name = "customer_number")
    var customer_number: String? = null,
    @Json(name = "customer_address")
    var customer_address: String? = null
)

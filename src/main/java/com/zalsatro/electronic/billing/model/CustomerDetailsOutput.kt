package com.zalsatro.electronic.billing.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Reply of customer_list.
 */
@JsonClass(generateAdapter = true)
data class CustomerDetailsOutput(
    @Json(name = "data")
    var data: List<CustomerDetails>? = null
)

package com.zalsatro.electronic.billing.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Reply of order_list and mobile_no_based_search_order.
 */
@JsonClass(generateAdapter = true)
data class ReportOutput(
    @Json(name = "data")
    var data: List<ReportList>? = null
)

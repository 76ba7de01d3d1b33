package com.zalsatro.electronic.billing.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Reply of product_based_report: quantity and amount sold per product on the day.
 */
@JsonClass(generateAdapter = true)
data class ProductReportOutput(
    @Json(name = "data")
    var data: List<ProductListDetails>? = null
)

package com.zalsatro.electronic.billing.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Reply of low_stock_list.
 */
@JsonClass(generateAdapter = true)
data class LowStockProductOutput(
    @Json(name = "data")
    var data: List<LowStockProductData>? = null
)

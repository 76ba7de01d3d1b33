package com.zalsatro.electronic.billing.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Reply of the stock and all-product lists and searches.
 */
@JsonClass(generateAdapter = true)
data class StockProductOutput(
    @Json(name = "count")
    var count: Boolean? = null,
    @Json(name = "data")
    var data: List<StockProductData>? = null
)

package com.zalsatro.electronic.billing.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * A product variation with its stock and status flags.
 */
@JsonClass(generateAdapter = true)
data class StockProductData(
    @Json(name = "id")
    var id: Int? = null,
    @Json(name = "product_id")
    var productId: Int? = null,
    @Json(name = "product_name")
    var productName: String? = null,
    @Json(name = "product_variation_name")
    var productVariationName: String? = null,
    @Json(name = "stock_count")
    var stockCount: Int? = null,
    @Json(name = "low_stock_alert")
    var low_stock_alert: Int? = null,
    @Json(name = "product_status")
    var productStatus: Int? = null,
    @Json(name = "recommended_status")
    var recommended_status: Int? = null
)

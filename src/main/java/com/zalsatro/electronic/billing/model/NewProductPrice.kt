package com.zalsatro.electronic.billing.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * One price row (variation) of a product, with its stock.
 */
@JsonClass(generateAdapter = true)
data class NewProductPrice(
    @Json(name = "product_price_id")
    var productPriceId: Int? = null,
    @Json(name = "product_variation")
    var productVariation: String? = null,
    @Json(name = "product_price")
    var productPrice: String? = null,
    @Json(name = "mrp_price")
    var mrpPrice: String? = null,
    @Json(name = "whole_sale_price")
    var wholeSalePrice: String? = null,
    @Json(name = "product_tax")
    var productTax: String? = null,
    @Json(name = "unit_id")
    var unitId: String? = null,
    @Json(name = "unit_name")
    var unitName: String? = null,
    @Json(name = "stock_count")
    var stockCount: Int? = null,
    @Json(name = "low_stock_alert")
    var low_stock_alert: Int? = null
)

package com.zalsatro.electronic.billing.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * An order line as order_detail returns it.
 */
@JsonClass(generateAdapter = true)
data class ProductListDetails(
    @Json(name = "product_id")
    var productId: String? = null,
    @Json(name = "product_variation_id")
    var variationId: String? = null,
    @Json(name = "product_name")
    var productName: String? = null,
    @Json(name = "variation")
    var variation: String? = null,
    @Json(name = "product_image")
    var productImage: String? = null,
    @Json(name = "quantity")
    var quantity: String? = null,
    @Json(name = "product_price")
    var productPrice: String? = null,
    @Json(name = "product_mrp_price")
    var product_mrp_price: String? = null,
    @Json(name = "whole_sale_price")
    var whole_sale_price: String? = null,
    @Json(name = "product_tax")
    var product_tax: String? = null,
    @Json(name = "product_tax_amount")
    var product_tax_amount: String? = null,
    @Json(name = "discount_amount")
    var discount_amount: String? = null,
    @Json(name = "isCustom")
    var isCustom: String? = null,
    @Json(name = "unit_id")
    var unit_id: String? = null,
    @Json(name = "unit_name")
    var unit_name: String? = null
)

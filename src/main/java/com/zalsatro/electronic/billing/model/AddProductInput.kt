package com.zalsatro.electronic.billing.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Request body of add_product and edit_product; also the product of single_product_detail.
 */
@JsonClass(generateAdapter = true)
data class AddProductInput(
    @Json(name = "product_id")
    var product_id: Int? = null,
    @Json(name = "product_name")
    var product_name: String? = null,
    @Json(name = "product_tax")
    var product_tax: String? = null,
    @Json(name = "sku")
    var sku: String? = null,
    @Json(name = "description")
    var description: String? = null,
    @Json(name = "category_id")
    var category_id: Int? = null,
    @Json(name = "sub_categoryid")
    var sub_categoryid: Int? = null,
    @Json(name = "stock_status")
    var stock_status: String? = null,
    @Json(name = "status")
    var status: String? = null,
    @Json(name = "product_price")
    var product_price: List<AddProductPrice>? = null
)

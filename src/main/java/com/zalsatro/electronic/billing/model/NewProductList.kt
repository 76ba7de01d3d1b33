package com.zalsatro.electronic.billing.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * A product with its price rows, as listed for billing and the catalogue.
 */
@JsonClass(generateAdapter = true)
data class NewProductList(
    @Json(name = "product_id")
    var productId: Int? = null,
    @Json(name = "category_id")
    var categoryId: Int? = null,
    @Json(name = "product_name")
    var productName: String? = null,
    @Json(name = "product_image")
    var productImage: String? = null,
    @Json(name = "stock_status")
    var stock_status: String? = null,
    @Json(name = "seq_no")
    var seq_no: Int? = null,
    @Json(name = "product_price")
    var productPrice: List<NewProductPrice>? = null
)

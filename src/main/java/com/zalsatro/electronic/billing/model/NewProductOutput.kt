package com.zalsatro.electronic.billing.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Reply of get_product, get_pos_product and search_product.
 */
@JsonClass(generateAdapter = true)
data class NewProductOutput(
    @Json(name = "status")
    var status: String? = null,
    @Json(name = "count")
    var count: Boolean? = null,
    @Json(name = "data")
    var data: List<NewProductList>? = null
)

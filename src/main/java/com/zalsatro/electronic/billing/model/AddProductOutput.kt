package com.zalsatro.electronic.billing.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Reply of single_product_detail.
 */
@JsonClass(generateAdapter = true)
data class AddProductOutput(
    @Json(name = "data")
    var categoryList: List<AddProductInput>? = null
)

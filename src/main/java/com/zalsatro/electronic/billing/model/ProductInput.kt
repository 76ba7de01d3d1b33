package com.zalsatro.electronic.billing.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Request body of get_product and get_pos_product.
 */
@JsonClass(generateAdapter = true)
data class ProductInput(
    @Json(name = "status")
    var status: String? = null,
    @Json(name = "category_id")
    var categoryId: String? = null,
    @Json(name = "sub_category_id")
    var subCategoryId: String? = null
)

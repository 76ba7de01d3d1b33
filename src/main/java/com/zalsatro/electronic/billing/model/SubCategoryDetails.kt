package com.zalsatro.electronic.billing.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * A sub-category row.
 */
@JsonClass(generateAdapter = true)
data class SubCategoryDetails(
    @Json(name = "subcategory_id")
    var subcategoryId: Int? = null,
    @Json(name = "subcategory_name")
    var subcategoryName: String? = null,
    @Json(name = "category_id")
    var categoryId: Int? = null,
    @Json(name = "category_name")
    var categoryName: String? = null,
    @Json(name = "category_status")
    var category_status: String? = null,
    @Json(name = "subcategory_status")
    var subcategory_status: String? = null
)

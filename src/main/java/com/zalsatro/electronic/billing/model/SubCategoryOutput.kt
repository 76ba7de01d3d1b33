package com.zalsatro.electronic.billing.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Reply of the sub-category lists.
 */
@JsonClass(generateAdapter = true)
data class SubCategoryOutput(
    @Json(name = "sub_category_list")
    var subCategoryList: List<SubCategoryDetails>? = null,
    @Json(name = "category_list")
    var categoryList: List<CategoryList>? = null
)

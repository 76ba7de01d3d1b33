package com.zalsatro.electronic.billing.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * A sub-category id with its new display position.
 */
@JsonClass(generateAdapter = true)
data class SubCategorySequence(
    @Json(name = "subcategory_id")
    var subcategory_id: Int? = null,
    @Json(name = "seq_no")
    var seq_no: String? = null
)

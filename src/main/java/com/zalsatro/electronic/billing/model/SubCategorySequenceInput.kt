package com.zalsatro.electronic.billing.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Request body of sub_category_seq_update.
 */
@JsonClass(generateAdapter = true)
data class SubCategorySequenceInput(
    @Json(name = "status")
    var status: String? = null,
    @Json(name = "sequence")
    var sequence: List<SubCategorySequence>? = null
)

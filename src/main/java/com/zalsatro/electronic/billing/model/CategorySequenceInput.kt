/*
 * Both classes are serialized by Moshi generated adapters, under the snake_case JSON names each
 * @Json gives.
 */
package com.zalsatro.electronic.billing.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Request body of category_seq_update: each category id with its new display position.
 */
@JsonClass(generateAdapter = true)
data class CategorySequenceInput(
    @Json(name = "status")
    var status: String? = null,
    @Json(name = "sequence")
    var sequence: List<CategorySequence>? = null
)

/**
 * One entry per category; seq_no is sent as a string, not a number.
 */
@JsonClass(generateAdapter = true)
data class CategorySequence(
    @Json(name = "category_id")
    var category_id: Int? = null,
    @Json(name = "seq_no")
    var seq_no: String? = null
)

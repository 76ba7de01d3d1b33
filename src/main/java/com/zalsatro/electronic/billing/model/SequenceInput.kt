/*
 * Holds the product_seq_update request body: a status plus a list of ProductSequence pairs, which
 * Moshi writes as JSON through the generated adapters.
 */
package com.zalsatro.electronic.billing.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Request body of product_seq_update: each product id with its new display position.
 */
@JsonClass(generateAdapter = true)
data class SequenceInput(
    @Json(name = "status")
    var status: String? = null,
    @Json(name = "sequence")
    var sequence: List<ProductSequence>? = null
)

/**
 * seq_no is a String, so each position is sent as text rather than as a JSON number.
 */
@JsonClass(generateAdapter = true)
data class ProductSequence(
    @Json(name = "product_id")
    var product_id: Int? = null,
    @Json(name = "seq_no")
    var seq_no: String? = null
)

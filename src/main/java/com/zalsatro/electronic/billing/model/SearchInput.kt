package com.zalsatro.electronic.billing.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Request body of the product, inventory and stock searches.
 */
@JsonClass(generateAdapter = true)
data class SearchInput(
    @Json(name = "status")
    var status: String? = null,
    @Json(name = "search_text")
    var search_text: String? = null
)

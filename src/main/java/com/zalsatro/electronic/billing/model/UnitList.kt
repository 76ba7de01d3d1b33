package com.zalsatro.electronic.billing.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * A unit row.
 */
@JsonClass(generateAdapter = true)
data class UnitList(
    @Json(name = "unit_id")
    var unitId: Int? = null,
    @Json(name = "unit_name")
    var unitName: String? = null
)

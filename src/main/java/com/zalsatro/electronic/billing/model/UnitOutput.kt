package com.zalsatro.electronic.billing.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Reply of unit.
 */
@JsonClass(generateAdapter = true)
data class UnitOutput(
    @Json(name = "data")
    var unitList: List<UnitList>? = null
)

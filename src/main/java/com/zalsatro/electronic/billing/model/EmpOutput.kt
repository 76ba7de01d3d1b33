package com.zalsatro.electronic.billing.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Reply of employee_list.
 */
@JsonClass(generateAdapter = true)
data class EmpOutput(
    @Json(name = "data")
    var data: List<EmpList>? = null
)

package com.zalsatro.electronic.billing.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Reply of dashboard.
 */
@JsonClass(generateAdapter = true)
data class DashboardOutput(
    @Json(name = "data")
    var dataList: DashboardData? = null
)

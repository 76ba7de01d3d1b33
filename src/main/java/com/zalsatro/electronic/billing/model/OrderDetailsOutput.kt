/*
 * Moshi's generated adapter maps the JSON data, message and status keys here; a missing data key
 * keeps a new Data().
 */
package com.zalsatro.electronic.billing.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class OrderDetailsOutput (
    @Json(name = "data")
    var data: Data? = Data(),

    @Json(name = "message")
    var message: String? = null,

    @Json(name = "status")
    var status: Boolean? = null
)

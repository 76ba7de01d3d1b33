package com.zalsatro.electronic.billing.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Reply of printer_sizes and get_city.
 */
@JsonClass(generateAdapter = true)
data class PrinterOutput(
    @Json(name = "data")
    var data: List<PrinterList>? = null
)

package com.zalsatro.electronic.billing.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * A printer size (or city) entry.
 */
@JsonClass(generateAdapter = true)
data class PrinterList(
    @Json(name = "id")
    var id: Int? = null,
    @Json(name = "printer_size")
    var printerSize: String? = null
)

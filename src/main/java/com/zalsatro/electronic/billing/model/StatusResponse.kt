package com.zalsatro.electronic.billing.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Reply of the calls that only report success: message and status, plus bill_no and pdf for a placed order and order_id for a found bill.
 */
@JsonClass(generateAdapter = true)
data class StatusResponse(
    @Json(name = "status")
    var status: Int? = null,
    @Json(name = "message")
    var message: String? = null,
    @Json(name = "bill_no")
    var bill_no: String? = null,
    @Json(name = "pdf")
    var pdf: String? = null,
    @Json(name = "order_id")
    var order_id: Int? = null
)

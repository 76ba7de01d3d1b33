package com.zalsatro.electronic.billing.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * An order row of the order lists.
 */
@JsonClass(generateAdapter = true)
data class ReportList(
    @Json(name = "id")
    var id: Int? = null,
    @Json(name = "order_number")
    var orderNumber: String? = null,
    @Json(name = "time")
    var time: String? = null,
    @Json(name = "amount")
    var amount: String? = null,
    @Json(name = "payment_mode")
    var paymentMode: String? = null,
    @Json(name = "bill_type")
    var bill_type: String? = null,
    @Json(name = "emp_name")
    var emp_name: String? = null
)

package com.zalsatro.electronic.billing.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Request body shared by most list, report and order calls; the server reads the fields the endpoint needs.
 */
@JsonClass(generateAdapter = true)
data class Input(
    @Json(name = "status")
    var status: String? = null,
    @Json(name = "category_id")
    var category_id: String? = null,
    @Json(name = "sub_category_id")
    var sub_category_id: String? = null,
    @Json(name = "product_id")
    var product_id: String? = null,
    @Json(name = "order_id")
    var order_id: String? = null,
    @Json(name = "bill_number")
    var bill_number: String? = null,
    @Json(name = "date")
    var date: String? = null,
    @Json(name = "month")
    var month: String? = null,
    @Json(name = "employee_id")
    var employee_id: String? = null,
    @Json(name = "mobile_no")
    var mobile_no: String? = null,
    @Json(name = "report_date")
    var report_date: String? = null
)

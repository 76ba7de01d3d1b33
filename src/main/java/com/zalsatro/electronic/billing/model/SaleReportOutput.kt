package com.zalsatro.electronic.billing.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Reply of sales_based_report and employee_based_sales_report: the orders of the day or month and their total.
 */
@JsonClass(generateAdapter = true)
data class SaleReportOutput(
    @Json(name = "data")
    var data: List<ReportList>? = null,
    @Json(name = "total_amount")
    var total_amount: String? = null
)

package com.zalsatro.electronic.billing.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Sales and order totals of the dashboard: today, yesterday, this week and this month.
 */
@JsonClass(generateAdapter = true)
data class DashboardData(
    @Json(name = "today_sales_amount")
    var todaySalesAmount: String? = null,
    @Json(name = "yesterday_sales_amount")
    var yesterday_sales_amount: String? = null,
    @Json(name = "week_sales_amount")
    var week_sales_amount: String? = null,
    @Json(name = "month_sales_amount")
    var month_sales_amount: String? = null,
    @Json(name = "today_upi_sales_amount")
    var today_upi_sales_amount: String? = null,
    @Json(name = "today_cash_sales_amount")
    var today_cash_sales_amount: String? = null,
    @Json(name = "today_orders_count")
    var today_orders_count: String? = null,
    @Json(name = "yesterday_orders_count")
    var yesterday_orders_count: String? = null,
    @Json(name = "week_orders_count")
    var week_orders_count: String? = null,
    @Json(name = "month_orders_count")
    var month_orders_count: String? = null
)

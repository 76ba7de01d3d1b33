/*
 * Holds one bill or order record as read from or written to JSON through Moshi, each property
 * bound to a snake_case key by its @Json name. Customer, payment, amount and status details sit
 * together in one mutable data class, with the line items kept as a nested list of
 * ProductListDetails.
 */
package com.zalsatro.electronic.billing.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Moshi generates this adapter at build time. Every property is nullable with a default, so a
 * missing key leaves null; variation falls back to an empty list instead, though an explicit JSON
 * null still gives null. Amounts and percentages are strings, so any arithmetic must parse them
 * first.
 */
@JsonClass(generateAdapter = true)
data class Data(
    @Json(name = "customer_id")
    var customerId: String? = null,
    @Json(name = "bill_type")
    var bill_type: String? = null,
    @Json(name = "wholesale_status")
    var wholesale_status: String? = null,
    @Json(name = "discount_method")
    var discount_method: String? = null,
    @Json(name = "customer_name")
    var customerName: String? = null,
    @Json(name = "customer_phone_number")
    var customerPhoneNumber: String? = null,
    @Json(name = "customer_address")
    var customerAddress: String? = null,
    @Json(name = "date")
    var date: String? = null,
    @Json(name = "discount_amount")
    var discountAmount: String? = null,
    @Json(name = "order_id")
    var orderId: Int? = null,
    @Json(name = "order_number")
    var orderNumber: String? = null,
    @Json(name = "payment_type")
    var paymentType: String? = null,
    @Json(name = "sub_total_amount")
    var subTotalAmount: String? = null,
    @Json(name = "tax_percentage")
    var tax_percentage: String? = null,
    @Json(name = "tax_amount")
    var taxAmount: String? = null,
    @Json(name = "ac_charge")
    var ac_charge: String? = null,
    @Json(name = "time")
    var time: String? = null,
    @Json(name = "total_amount")
    var totalAmount: String? = null,
    @Json(name = "order_status")
    var order_status: String? = null,
    @Json(name = "paid_amount")
    var paid_amount: String? = null,
    @Json(name = "balance_amount")
    var balance_amount: String? = null,
    @Json(name = "emp_name")
    var emp_name: String? = null,
    @Json(name = "notes")
    var notes: String? = null,
    @Json(name = "variation")
    var variation: List<ProductListDetails>? = emptyList()
)

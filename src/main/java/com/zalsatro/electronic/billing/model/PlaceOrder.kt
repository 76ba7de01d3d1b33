/*
 * Describes one order as a Moshi-serializable record: every amount, status and customer detail is
 * a nullable string bound to a snake_case JSON key, and the variation key nests a list of
 * PlaceOrderRecipes. The class does no arithmetic or checks, so values pass through as text
 * exactly as set or received.
 */
package com.zalsatro.electronic.billing.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PlaceOrder(

    @Json(name = "order_id")
    var order_id: String? = null,

    @Json(name = "bill_type")
    var bill_type: String? = null,

    @Json(name = "wholesale_status")
    var wholesale_status: String? = null,

    @Json(name = "discount_amount")
    var discountAmount: String? = null,

    @Json(name = "discount_type")
    var discount_type: String? = null,

    @Json(name = "discount_value")
    var discountValue: String? = null,

    @Json(name = "grand_total")
    var grandTotal: String? = null,

    @Json(name = "order_tax_id")
    var orderTaxId: String? = null,

    @Json(name = "payment_mode")
    var paymentMode: String? = null,

    @Json(name = "status")
    var status: String? = null,

    @Json(name = "overall_stock_status")
    var overall_stock_status: String? = null,

    @Json(name = "sub_total")
    var subTotal: String? = null,

    @Json(name = "tax_amount")
    var taxAmount: String? = null,

    @Json(name = "tax_value")
    var taxValue: String? = null,

    @Json(name = "ac_amount")
    var ac_amount: String? = null,

    @Json(name = "user_id")
    var userId: String? = null,

    @Json(name = "customer_name")
    var customerName: String? = null,

    @Json(name = "customer_mobile")
    var customerMobile: String? = null,

    @Json(name = "customer_address")
    var customerAddress: String? = null,

    @Json(name = "discount_method")
    var discount_method: String? = null,

    @Json(name = "notes")
    var notes: String? = null,

    @Json(name = "balance_amount")
    var balance_amount: String? = null,

    @Json(name = "paid_amount")
    var paid_amount: String? = null,

    @Json(name = "order_status")
    var order_status: String? = null,

    @Json(name = "gpay_amount")
    var gpay_amount: String? = null,

    @Json(name = "cash_amount")
    var cash_amount: String? = null,

    @Json(name = "emp_id")
    var emp_id: String? = null,

    @Json(name = "variation")
    var variation: List<PlaceOrderRecipes>? = null
)

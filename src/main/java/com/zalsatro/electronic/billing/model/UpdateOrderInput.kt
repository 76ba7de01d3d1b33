/*
 * Carries an order's payment and status update as JSON through a Moshi-generated adapter; each
 * field is a nullable String that defaults to null, so amounts travel as text.
 */
package com.zalsatro.electronic.billing.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The property payment_mode is read and written under the JSON key payment_type.
 */
@JsonClass(generateAdapter = true)
data class UpdateOrderInput(
    @Json(name = "order_id")
    var  order_id:String? = null,
    @Json(name = "payment_type")
    var  payment_mode:String? = null,
    @Json(name = "cash_amount")
    var  cash_amount:String? = null,
    @Json(name = "gpay_amount")
    var  gpay_amount:String? = null,
    @Json(name = "balance_amount")
    var  balance_amount:String? = null,
    @Json(name = "billing_amount")
    var  billing_amount:String? = null,
    @Json(name = "order_status")
    var  order_status:String? = null,
    @Json(name = "status")
    var  status:String? = null,

)

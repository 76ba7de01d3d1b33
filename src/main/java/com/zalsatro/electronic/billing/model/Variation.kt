/*
 * Describes one product line of an order for Moshi JSON, mapping camelCase properties to
 * snake_case keys; quantity, price, amount and total are all nullable strings.
 */
package com.zalsatro.electronic.billing.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Variation(
    @Json(name="no_quantity")
    var noQuantity:String? = null,
    @Json(name="product_amount")
    var productAmount:String? = null,
    @Json(name="product_id")
    var productId:String? = null,
    @Json(name="product_price")
    var productPrice:String? = null ,
    @Json(name="product_total")
    var productTotal:String? = null

)

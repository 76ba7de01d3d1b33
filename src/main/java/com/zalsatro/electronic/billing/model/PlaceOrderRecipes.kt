/*
 * Describes one order line as JSON: product and variation ids, quantity, prices, tax, discount,
 * totals, stock status and unit, each held as a nullable string.
 */
package com.zalsatro.electronic.billing.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

/**
 * Implements Serializable so instances can go through Java serialization; JSON keys often differ
 * from property names, as product_price maps to recipeAmount and variation_name to variation, so
 * renaming a property leaves its JSON key unchanged.
 */
@JsonClass(generateAdapter = true)
data class PlaceOrderRecipes(
    @Json(name = "product_id") val productId: String?,
    @Json(name = "product_variation_id") val variationId: String?,
    @Json(name = "no_quantity") val noQuantity: String?,
    @Json(name = "variation_name") val variation: String?,
    @Json(name = "product_price") val recipeAmount: String?,
    @Json(name = "product_mrp_price") val product_mrp_price: String?,
    @Json(name = "whole_sale_price") val whole_sale_price: String?,
    @Json(name = "product_tax_amount") val product_tax_amount: String?,
    @Json(name = "product_tax") val product_tax: String?,
    @Json(name = "category_id") val categoryId: String?,
    @Json(name = "product_total") val productTotal: String?,
    @Json(name = "stock_status") val stock_status: String?,
    @Json(name = "discount_amount") val discount_amount: String?,
    @Json(name = "discount_value") val discount_value: String?,
    @Json(name = "product_subtotal") val product_subtotal: String?,
    @Json(name = "isCustom") val isCustom: String?,
    @Json(name = "product_name") val product_name: String?,
    @Json(name = "unit_id") val unit_id: String?,
    @Json(name = "unit_name") val unit_name: String?

):Serializable

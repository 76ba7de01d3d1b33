package com.zalsatro.electronic.billing.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * A variation row on the add/edit product screens.
 */
@JsonClass(generateAdapter = true)
data class ProductVariationModel(
    @Json(name = "product_variation_id")
    var productVariationId: Int? = null,
    @Json(name = "product_variation")
    var productVariation: String? = null,
    @Json(name = "product_price")
    var productPrice: String? = null,
    @Json(name = "stock_quantity")
    var productStockQuantity: String? = null,
    @Json(name = "low_stock_alert")
    var productLowStockAlert: String? = null,
    @Json(name = "sku")
    var productSKU: String? = null,
    @Json(name = "mrp_price")
    var productMRPPrice: String? = null,
    @Json(name = "whole_sale_price")
    var productWholeSalePrice: String? = null,
    @Json(name = "product_tax")
    var productTax: String? = null,
    @Json(name = "unit_id")
    var productUnitId: String? = null,
    @Json(name = "unit_name")
    var productUnitName: String? = null
)

/*
 * Carries one product line of an order as mutable strings, so prices, tax, quantity and stock
 * flags are kept as text and any parsing is left to callers. Implementing Serializable lets the
 * whole object go through Java serialization. It can be created empty and filled field by field,
 * or built in one call with every value given.
 */
package com.zalsatro.electronic.billing.model

import java.io.Serializable

class OrderProducts : Serializable {
    var recipe_id: String? = null
    var category_id: String? = null
    var recipe_image: String? = null
    var recipe_name: String? = null
    /**
     * Prices and amounts are text, so a value such as "12.50" must be parsed before arithmetic,
     * and a blank or non-numeric string fails at that step.
     */
    var recipe_price: String? = null
    var recipe_fixed_price: String? = null
    var recipe_tax_price: String? = null
    var recipe_tax: String? = null
    var product_mrp_price: String? = null
    var whole_sale_price: String? = null
    var no_quantity: String? = null
    var price_id: String? = null
    var price_name: String? = null
    var eggless: String? = null
    var unit: String? = null
    var time: String? = null
    var option_select: String? = null
    var stockAvailable: String? = null
    var stockStatus: String? = null
    var discountAmount: String? = null
    var discountValue: String? = null
    var isCustom: String? = null
    var unit_id: String? = null
    var unit_name: String? = null

    /**
     * Leaves every field null until callers assign the ones they need.
     */
    constructor()
    /**
     * Takes non-null Strings, so every field gets a value, though the properties stay nullable and
     * may be set back to null later. All arguments are positional Strings, so swapping two, such
     * as recipe_price and recipe_fixed_price, still compiles.
     */
    constructor(
        recipe_id: String,
        category_id: String,
        recipe_image: String,
        recipe_name: String,
        recipe_price: String,
        recipe_fixed_price: String,
        recipe_tax_price: String,
        recipe_tax: String,
        product_mrp_price: String,
        whole_sale_price: String,
        no_quantity: String,
        price_id: String,
        price_name: String,
        eggless: String,
        unit: String,
        time: String,
        option_select: String,
        stockAvailable: String,
        stockStatus: String,
        discountAmount: String,
        discountValue: String,
        isCustom: String,
        unit_id: String,
        unit_name: String

    ) {
        this.recipe_id = recipe_id
        this.category_id = category_id
        this.recipe_image = recipe_image
        this.recipe_name = recipe_name
        this.recipe_price = recipe_price
        this.recipe_fixed_price = recipe_fixed_price
        this.recipe_tax_price = recipe_tax_price
        this.recipe_tax = recipe_tax
        this.product_mrp_price = product_mrp_price
        this.whole_sale_price = whole_sale_price
        this.no_quantity = no_quantity
        this.price_id = price_id
        this.price_name = price_name
        this.eggless = eggless
        this.unit = unit
        this.time = time
        this.option_select = option_select
        this.stockAvailable = stockAvailable
        this.stockStatus = stockStatus
        this.discountAmount = discountAmount
        this.discountValue = discountValue
        this.isCustom = isCustom
        this.unit_id = unit_id
        this.unit_name = unit_name
    }
}

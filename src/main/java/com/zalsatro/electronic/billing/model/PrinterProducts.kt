package com.zalsatro.electronic.billing.model

/**
 * One receipt line as the printers take it: name (with variation), quantity as text, unit price,
 * MRP and unit name.
 */
data class PrinterProducts(
    var name: String,
    var quantity: String,
    var price: Float,
    var mrpPrice: Float,
    var unitName: String
)

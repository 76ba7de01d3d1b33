/*
 * Carries one account's login credentials together with its shop, billing, tax, printer and device
 * settings as a single JSON object read and written through Moshi. Every property is a mutable
 * nullable value that defaults to null. A JSON body that omits a key therefore yields null rather
 * than failing, and an instance can be built empty and filled in field by field. Each property's
 * @Json name fixes its wire key, so renaming a Kotlin property leaves the JSON unchanged.
 */
package com.zalsatro.electronic.billing.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Moshi handles this class through a generated adapter instead of reflection. The capitalised
 * property Printer_connection still maps to the lowercase key printer_connection. shop_tax is the
 * only numeric field, so its JSON value must be a number rather than a quoted string. Every other
 * key is read as text.
 */
@JsonClass(generateAdapter = true)
data class LoginInput(
        @Json(name = "reseller_status") var reseller_status: String? = null,

        @Json(name = "reseller_code") var reseller_code: String? = null,

        @Json(name = "plan_id") var plan_id: String? = null,

        @Json(name = "plan_expiry") var plan_expiry: String? = null,

        @Json(name = "login") var login: String? = null,

        @Json(name = "password") var password: String? = null,

        @Json(name = "status") var status: String? = null,

        @Json(name = "otp") var otp: String? = null,

        @Json(name = "report_password") var report_password: String? = null,

        @Json(name = "name") var name: String? = null,

        @Json(name = "email_address") var email_address: String? = null,

        @Json(name = "mobile_number") var mobile_number: String? = null,

        @Json(name = "address") var address: String? = null,

        @Json(name = "printer_size") var printer_size: String? = null,

        @Json(name = "device_brand") var device_brand: String? = null,

        @Json(name = "device_model") var device_model: String? = null,

        @Json(name = "device_SDK") var device_SDK: String? = null,

        @Json(name = "device_manufacture") var device_manufacture: String? = null,

        @Json(name = "app_release") var app_release: String? = null,

        @Json(name = "device_id") var device_id: String? = null,
        @Json(name = "printer_connection") var Printer_connection: String? = null,
        @Json(name = "shop_tax") var shop_tax: Int? = null,
        @Json(name = "tax_status") var tax_status: String? = null,
        @Json(name = "product_tax_status") var product_tax_status: String? = null,
        @Json(name = "discount_type") var discount_type: String? = null,
        @Json(name = "gpay_number") var gpay_number: String? = null,
        @Json(name = "footer_text2") var footer_text2: String? = null,
        @Json(name = "footer_text1") var footer_text1: String? = null,
        @Json(name = "bill_number_prefix") var bill_number_prefix: String? = null,
        @Json(name = "customized_bill_title") var customized_bill_title: String? = null,
        @Json(name = "user_name") var user_name: String? = null,
        @Json(name = "incharge_name") var incharge_name: String? = null,
        @Json(name = "city") var city: String? = null,
        @Json(name = "shop_language") var shop_language: String? = null
)

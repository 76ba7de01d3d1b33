/*
 * Handles the Retrofit response for order requests made from EditOrderActivity, and the mode value
 * picks the branch. In mode 0, success ends the order action: it opens HomeReportActivity,
 * finishes the edit screen and plays a slide transition. On an error in mode 0, the server's
 * message field is shown as a centered toast. Every other mode expects an OrderDetailsOutput body
 * and copies its customer, payment and amount fields into the activity's state, its binding views
 * and its preferences. It then inserts each order line through cartHelper and finally calls
 * loadCartItems. On a network failure, only the loaders are hidden, and only outside mode 0.
 */
package app.cart.listeners

import android.content.Intent
import android.view.View
import android.widget.Toast
import com.zalsatro.electronic.billing.R
import com.zalsatro.electronic.billing.activity.home.HomeReportActivity
import com.zalsatro.electronic.billing.activity.home.cart.EditOrderActivity
import com.zalsatro.electronic.billing.model.OrderDetailsOutput
import com.zalsatro.electronic.billing.model.OrderProducts
import com.zalsatro.electronic.billing.model.ProductListDetails
import app.cart.CartUtils
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * T lets the callback be attached to a call of any response type, but every non-zero mode casts
 * the body to OrderDetailsOutput, so those modes need a call whose body really has that type or
 * the cast throws ClassCastException.
 */
class CartOrderCallback<T>(
    val activity: EditOrderActivity,
    val mode: Int
) : Callback<T> {

    override fun onResponse(call: Call<T>, response: Response<T>) {

        // Mode 0 is the only value with its own handling; any other number, negative ones
        // included, takes the order-details branch.
        when (mode) {

            // ---------------- CASE 0 : REDIRECT ----------------
            0 -> {
                if (response.isSuccessful) {
                    activity.startActivity(
                        Intent(activity, HomeReportActivity::class.java)
                    )
                    // finish comes after startActivity so the report screen is launched before
                    // this one closes, and overridePendingTransition right after finish sets the
                    // slide animation used for that close.
                    activity.finish()
                    activity.overridePendingTransition(
                        R.anim.slide_in_left,
                        R.anim.slide_out_right
                    )
                } else {
                    try {
                        // errorBody is forced non-null; a null error body, text that is not a JSON
                        // object, or a missing message key throws here and is caught below, so no
                        // toast appears.
                        val json = JSONObject(response.errorBody()!!.string())
                        // A body such as {"message":""} parses but shows nothing, while
                        // {"message":"Out of stock"} shows that text in the toast.
                        if (json.getString("message") != null &&
                            json.getString("message") != ""
                        ) {
                            EditOrderActivity.showCenteredToast(
                                Toast(activity),
                                json.getString("message").toString(),
                                activity
                            )
                        }
                    } catch (e: Exception) {
                        // Errors while reading the error body are only logged, so the user stays
                        // on the edit screen with no feedback.
                        e.printStackTrace()
                    }
                }
            }

            // ---------------- OTHER MODES : ORDER DETAILS ----------------
            else -> {
                if (response.isSuccessful) {

                    // Both the activity's own loader and the binding's loader view are hidden
                    // before the body is read, so the spinner is gone even if the parsing below
                    // throws.
                    activity.hideLoader()
                    activity.activityCartBinding.loader.visibility = View.GONE

                    // The cast and !! assume a non-null OrderDetailsOutput body; a successful
                    // response with an empty body throws NullPointerException here.
                    val orderDetailsOutput =
                        response.body()!! as OrderDetailsOutput

                    if (orderDetailsOutput.data != null) {

                        val data =
                            (response.body()!! as OrderDetailsOutput)
                                .data!!

                        if (data.orderId != null) {
                            activity.orderId = data.orderId.toString()
                        }

                        // These four fields are copied only when present, so a null name, phone,
                        // address or wholesale status leaves the current value in place.
                        data.customerName?.let { activity.customerName = it }
                        data.customerPhoneNumber?.let { activity.customerNumber = it }
                        data.customerAddress?.let { activity.customerAddress = it }
                        data.wholesale_status?.let { activity.wholesaleStatus = it }

                        // Customer name
                        if (data.customerName != null &&
                            data.customerName != ""
                        ) {
                            // The layout shows only for a non-empty name; null or "" hides it,
                            // even though a "" name was still copied into customerName just above.
                            activity.activityCartBinding.customerNameLayout.visibility = View.VISIBLE
                            activity.activityCartBinding.customerNameText.setText(data.customerName)
                        } else {
                            activity.activityCartBinding.customerNameLayout.visibility = View.GONE
                        }

                        // Customer phone
                        if (data.customerPhoneNumber != null &&
                            data.customerPhoneNumber != "" &&
                            data.customerPhoneNumber != "98"
                        ) {
                            // A phone number equal to "98" is handled like an empty one and hides
                            // the layout, though customerNumber has already been set to that value
                            // above.
                            activity.activityCartBinding.customerNumberLayout.visibility =
                                View.VISIBLE
                            activity.activityCartBinding.customerNumberText
                                .setText(data.customerPhoneNumber)
                        } else {
                            activity.activityCartBinding.customerNumberLayout.visibility =
                                View.GONE
                        }

                        // Notes
                        if (data.notes != null && data.notes != "") {
                            // Notes have no else branch, so a null or empty note leaves the
                            // previous orderNote and notes text untouched.
                            activity.orderNote = data.notes!!.toString()
                            activity.activityCartBinding.notesText.setText(data.notes)
                        }

                        // Address
                        if (data.customerAddress != null &&
                            data.customerAddress != ""
                        ) {
                            activity.activityCartBinding.addressLayout.visibility =
                                View.VISIBLE
                            activity.activityCartBinding.addressText.setText(
                                data.customerAddress
                            )
                        } else {
                            activity.activityCartBinding.addressLayout.visibility =
                                View.GONE
                        }

                        // Payment type
                        if (data.paymentType != null &&
                            data.paymentType != ""
                        ) {
                            // paymentMode keeps its earlier value when the response has no payment
                            // type.
                            activity.paymentMode =
                                data.paymentType.toString()
                        }

                        // Discount method
                        if (data.discount_method != null &&
                            data.discount_method != ""
                        ) {
                            // The discount method is written under both DISCOUNT_TYPE and
                            // discountType, so code reading either key sees the same value.
                            activity.appPreferences
                                .setStr("DISCOUNT_TYPE", data.discount_method)
                            activity.appPreferences
                                .setStr("discountType", data.discount_method)
                        }

                        // Amount details
                        if (data.subTotalAmount != null) {
                            // Only the text view is updated for the subtotal; no activity field
                            // holds it, and the text is the raw value's toString with no
                            // formatting.
                            activity.activityCartBinding.subTotalText.text =
                                data.subTotalAmount.toString()
                        }

                        // Extra charge
                        if (data.ac_charge != null &&
                            data.ac_charge != ""
                        ) {
                            // The zero test compares strings, so only the exact text "0.00" hides
                            // the row; "0" or "0.0" still shows it and sets extraCharge to 0.0f.
                            if (data.ac_charge != "0.00") {
                                activity.activityCartBinding.extraChargeText.visibility =
                                    View.VISIBLE
                                // toFloat throws NumberFormatException on text like "1,200.00",
                                // which ends this handler before the order lines are inserted and
                                // before loadCartItems runs.
                                activity.extraCharge =
                                    data.ac_charge!!.toFloat()
                                activity.activityCartBinding.extraChargeText.text =
                                    data.ac_charge.toString()
                            } else {
                                activity.activityCartBinding.extraChargeLayout.visibility =
                                    View.GONE
                            }
                        } else {
                            activity.activityCartBinding.extraChargeLayout.visibility =
                                View.GONE
                        }

                        // Tax
                        if (data.taxAmount != null &&
                            data.taxAmount != ""
                        ) {
                            // Tax follows the same rule as the extra charge: "18.50" shows the
                            // row, sets taxAmount to 18.5f and displays "18.50", while "0.00", ""
                            // or null hide it.
                            if (data.taxAmount != "0.00") {
                                activity.activityCartBinding.taxLayout.visibility =
                                    View.VISIBLE
                                activity.taxAmount =
                                    data.taxAmount!!.toFloat()
                                activity.activityCartBinding.taxText.text =
                                    data.taxAmount.toString()
                            } else {
                                activity.activityCartBinding.taxLayout.visibility =
                                    View.GONE
                            }
                        } else {
                            activity.activityCartBinding.taxLayout.visibility =
                                View.GONE
                        }

                        // Discount
                        if (data.discountAmount != null &&
                            data.discountAmount != ""
                        ) {
                            if (data.discountAmount != "0.00") {
                                activity.activityCartBinding.discountLayout.visibility =
                                    View.VISIBLE
                                // discount and discountValue both get the parsed amount, and the
                                // shown text comes from the Float rather than the string, so
                                // "10.50" is displayed as "10.5".
                                activity.discount =
                                    data.discountAmount!!.toFloat()
                                activity.discountValue =
                                    data.discountAmount!!.toFloat()
                                activity.activityCartBinding.discountText.text =
                                    activity.discount.toString()
                            } else {
                                activity.activityCartBinding.discountLayout.visibility =
                                    View.GONE
                            }
                        } else {
                            activity.activityCartBinding.discountLayout.visibility =
                                View.GONE
                        }

                        // Grand total
                        if (data.totalAmount != null) {
                            // When totalAmount is null, grandTotal and its text keep their
                            // previous values.
                            activity.grandTotal =
                                data.totalAmount!!.toFloat()
                            activity.activityCartBinding.grandTotalText.text =
                                data.totalAmount.toString()
                        }

                        // taxPercent comes from the stored SHOP_TAX preference through CartUtils,
                        // not from this response.
                        activity.taxPercent =
                            CartUtils.getFloatPref(activity.appPreferences, "SHOP_TAX")

                        // -------- VARIATION HANDLING ----------
                        activity.orderLines =
                            (response.body()!! as OrderDetailsOutput)
                                .data!!.variation
                                    as ArrayList<ProductListDetails>

                        // orderLines has just been replaced by the response's variation list
                        // through a cast; each entry is copied into cartHelper before
                        // loadCartItems runs.
                        if (activity.orderLines.isNotEmpty()) {

                            for (discountedItem in activity.orderLines) {

                                // Every field read with !! must be present on every line; one
                                // missing product id, price, tax, quantity, variation id, discount
                                // amount or custom flag throws, stops the loop with earlier lines
                                // already inserted, and skips loadCartItems.
                                val productId = discountedItem.productId!!
                                val productName = discountedItem.productName!!
                                val productPrice = discountedItem.productPrice!!
                                val product_Price = discountedItem.productPrice!!
                                val product_tax_amount = discountedItem.product_tax_amount!!
                                val product_tax = discountedItem.product_tax!!
                                val product_mrp_price = discountedItem.product_mrp_price!!
                                val whole_sale_price = discountedItem.whole_sale_price!!
                                val quantity = discountedItem.quantity!!
                                val variationId = discountedItem.variationId!!

                                // Empty or missing variation becomes ""
                                val variation: String = (if (discountedItem.variation != null) {
                                    if (discountedItem.variation!!.length > 0) {
                                        discountedItem.variation
                                    } else {
                                        null
                                    }
                                } else {
                                    null
                                }) ?: ""

                                val discount_amount = discountedItem.discount_amount!!
                                val discountAmount = discountedItem.discount_amount!!
                                val is_custom = discountedItem.isCustom!!

                                // unit_id and unit_name fall back to "" instead of being forced
                                // non-null, so lines without unit data are still inserted.
                                val unitId: String = if (discountedItem.unit_id != null) {
                                    discountedItem.unit_id!!
                                } else {
                                    ""
                                }

                                val unitName: String = if (discountedItem.unit_name != null) {
                                    discountedItem.unit_name!!
                                } else {
                                    ""
                                }

                                // ---- CREATE CART PRODUCT ----
                                val cartProducts = OrderProducts(
                                    productId,
                                    "",
                                    "",
                                    productName,
                                    productPrice,
                                    product_Price,
                                    product_tax_amount,
                                    product_tax,
                                    product_mrp_price,
                                    whole_sale_price,
                                    quantity,
                                    variationId,
                                    variation!!,
                                    "0",
                                    "0",
                                    "0",
                                    "1",
                                    "",
                                    "0",
                                    discount_amount,
                                    discountAmount,
                                    is_custom!!,
                                    unitId,
                                    unitName
                                )

                                // Lines are inserted one at a time, and cartHelper is forced
                                // non-null, so it must be set up before this response arrives.
                                activity.cartHelper!!.insertOrder(cartProducts)
                            }
                        }
                    }

                    // This runs after every successful response, even when data is null or the
                    // line list is empty, so the cart view is rebuilt in each of those cases.
                    activity.loadCartItems()

                } else {
                    activity.hideLoader()
                    // On an unsuccessful response the binding loader is hidden along with
                    // hideLoader.
                    activity.activityCartBinding.loader.visibility = View.GONE
                }
            }
        }
    }

    override fun onFailure(call: Call<T>, t: Throwable) {

        when (mode) {
            0 -> {
                // Failure is ignored silently
            }

            else -> {
                // Other modes hide the same two loaders as an unsuccessful response does, but show
                // no message about the failure.
                activity.activityCartBinding.loader.visibility = View.GONE
                activity.hideLoader()
            }
        }
    }
}

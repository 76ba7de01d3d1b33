/*
 * Handles the Retrofit replies for the order details screen, and the numeric branch given at
 * construction decides which request a callback instance serves. For branch 0, a successful reply
 * leaves for the home report screen, and an error reply shows the server's message in a custom
 * toast. For any other branch, the reply body is cast to OrderDetailsOutput and its data fills the
 * screen's binding. The same data is also copied into many fields of the activity, which the print
 * action reads later. The activity's binding and preferences must already be set up before a reply
 * arrives, because both are read without null checks.
 */
package app.report.callback

import android.content.Intent
import android.view.View
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import app.cart.MultiViewAdapter
import app.ui.click.ActionClickListener
import app.databinding.ActivityOrderDetailsBinding
import com.zalsatro.electronic.billing.R
import com.zalsatro.electronic.billing.activity.home.HomeReportActivity
import com.zalsatro.electronic.billing.activity.order.OrderDetailsActivity
import com.zalsatro.electronic.billing.model.OrderDetailsOutput
import com.zalsatro.electronic.billing.model.ProductListDetails
import kotlin.jvm.internal.Ref
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Any branch other than 0 is treated as the details request, so the response type of such a call
 * must be OrderDetailsOutput for the cast in onResponse to succeed.
 */
class OrderDetailsCallback(val activity: OrderDetailsActivity, val branch: Int) : Callback<Any> {

    /**
     * Runs on transport failures such as no network or a conversion error. Branch 0 ignores them
     * and leaves the user where they are. Other branches show seventhPanel, the same panel an
     * unsuccessful details status shows, and stop the progress indicator.
     */
    override fun onFailure(localCall: Call<Any>, throwable: Throwable) {
                when (branch) {
                    0 -> {

                    }
                    else -> {
                        val binding = activity.activityOrderDetailsBinding
                        binding.seventhPanel.visibility = View.VISIBLE
                        activity.hideProgress()
                    }
                }
            }

    /**
     * With Retrofit's default Android callback executor this runs on the main thread, so the views
     * can be changed directly here.
     */
    override fun onResponse(localCall: Call<Any>, response: Response<Any>) {
                when (branch) {
                    0 -> {
                        if (response.isSuccessful) {
                            // On success the report home is opened and this screen finished; the
                            // transition override comes after finish so it applies to the closing
                            // animation.
                            activity.startActivity(Intent(
                                activity,
                                HomeReportActivity::class.java
                            ))
                            activity.finish()
                            activity.overridePendingTransition(R.anim.bottom_to_top, R.anim.top_to_bottom)
                        } else {
                            // Any failure in this block is caught and only printed, so no toast
                            // appears. This covers a null error body (the non-null assertion
                            // throws), a body that isn't JSON, and a missing "message" key
                            // (getString throws JSONException).
                            try {
                                val jsonObject = JSONObject(response.errorBody()!!.string())
                                // Only a non-empty message is shown, through the activity's custom
                                // toast helper with a fresh Toast instance.
                                if (jsonObject.getString("message") != null && jsonObject.getString("message") != "") {
                                    OrderDetailsActivity.showCustomToast(Toast(activity), jsonObject.getString("message").toString(), activity)
                                }
                            } catch (e2: Exception) {
                                e2.printStackTrace()
                            }
                        }
                    }
                    else -> {
                        if (response.isSuccessful) {
                            activity.hideProgress()
                            val binding = activity.activityOrderDetailsBinding
                            // seventhPanel becomes visible only after a failure or an unsuccessful
                            // status, so a successful reply hides it before the data is laid out.
                            binding.seventhPanel.visibility = View.GONE
                            val orderDetailsOutput = response.body() as OrderDetailsOutput
                            // With no data the progress is hidden but nothing else is filled, and
                            // the action button gets no click listener.
                            if (orderDetailsOutput.data != null) {
                                val data = orderDetailsOutput.data!!
                                // The bill format rows appear only when the stored
                                // WHOLESALE_PRICE_STATUS is "1" and the order has a non-empty
                                // wholesale_status. A status of "1" reads "Whole Sale Price" and
                                // any other value reads "Retail Price", so a preference of "1"
                                // with a status of "0" shows "Retail Price".
                                if (activity.preferences!!.getStr("WHOLESALE_PRICE_STATUS") == "1") {
                                    if (data.wholesale_status != null && data.wholesale_status != "") {
                                        binding.fifteenthText.visibility = View.VISIBLE
                                        binding.fourteenthText.visibility = View.VISIBLE
                                        binding.fifteenthText.text = "Bill Format"
                                        binding.fourteenthText.text = if (data.wholesale_status == "1") "Whole Sale Price" else "Retail Price"
                                    } else {
                                        binding.fifteenthText.visibility = View.GONE
                                        binding.fourteenthText.visibility = View.GONE
                                    }
                                } else {
                                    binding.fifteenthText.visibility = View.GONE
                                    binding.fourteenthText.visibility = View.GONE
                                }
                                if (data.orderId != null) {
                                    binding.tenthText.text = data.orderNumber.toString()
                                }
                                // The title joins the date and time with one space, falls back to
                                // the date alone when the time is null, and is left unchanged when
                                // the date is null.
                                if (data.date != null) {
                                    if (data.time != null) {
                                        binding.listTitle.text = data.date + " " + data.time
                                    } else {
                                        binding.listTitle.text = data.date
                                    }
                                }
                                // The number, status and balance are asserted non-null, so an
                                // order missing any of them throws here and leaves the rest of the
                                // screen unfilled.
                                activity.orderNumber = data.orderNumber!!.toString()
                                // the printed bill reads the number, date and time under these names
                                activity.billNumber = activity.orderNumber
                                // Missing date or time are stored as empty strings, so later
                                // readers of these fields get text rather than null.
                                activity.orderDate = data.date ?: ""
                                activity.orderTime = data.time ?: ""
                                // a blank stored bill title falls back to "<payment type> BILL"
                                activity.billTitle =
                                    if (data.bill_type == "1") (activity.preferences!!.getStr("BILL_TITLE")?.ifBlank { null } ?: (data
                                        .paymentType + " BILL")) else "Quotation"
                                // Customer fields default to empty text for the same reason, and
                                // toString keeps non-null values as they are.
                                activity.customerName = data.customerName?.toString() ?: ""
                                activity.customerPhoneNumber = data.customerPhoneNumber?.toString() ?: ""
                                activity.customerAddress = data.customerAddress?.toString() ?: ""
                                activity.paymentStatus = data.order_status!!.toString()
                                // paid_amount updates endY only when it is present; otherwise endY
                                // keeps whatever value it held before this reply.
                                data.paid_amount?.let { activity.endY = it.toFloat() }
                                activity.endX = data.balance_amount!!.toFloat()
                                activity.customerAddress = data.customerAddress ?: ""
                                // Each customer detail is shown read-only: clearing isFocusable
                                // stops the field from taking input, so the shown value can't be
                                // edited.
                                if (data.customerName != null && data.customerName != "") {
                                    binding.secondInputLayout.visibility = View.VISIBLE
                                    binding.secondInput.isFocusable = false
                                    binding.secondInput.setText(data.customerName)
                                } else {
                                    binding.secondInputLayout.visibility = View.GONE
                                }
                                // When notes exist, only the text is set; the layout's visibility
                                // isn't touched here, so it stays as the layout file declares it.
                                if (data.notes != null && data.notes != "") {
                                    activity.note = data.notes.toString()
                                    binding.thirdInput.setText(data.notes)
                                    binding.thirdInput.isFocusable = false
                                } else {
                                    binding.thirdInputLayout.visibility = View.GONE
                                }
                                // The phone row is hidden for null, empty, or the exact value
                                // "98", and shown for anything else.
                                if (data.customerPhoneNumber != null && data.customerPhoneNumber != "" && data.customerPhoneNumber != "98") {
                                    binding.fourthInputLayout.visibility = View.VISIBLE
                                    binding.fourthInput.isFocusable = false
                                    binding.fourthInput.setText(data.customerPhoneNumber)
                                } else {
                                    binding.fourthInputLayout.visibility = View.GONE
                                }
                                if (data.customerAddress != null && data.customerAddress != "") {
                                    binding.firstInputLayout.visibility = View.VISIBLE
                                    binding.firstInput.isFocusable = false
                                    binding.firstInput.setText(data.customerAddress)
                                } else {
                                    binding.firstInputLayout.visibility = View.GONE
                                }
                                // paymentMode changes only for a non-empty payment type, so
                                // otherwise it keeps its earlier value.
                                if (data.paymentType != null && data.paymentType != "") {
                                    activity.paymentMode = data.paymentType.toString()
                                }
                                // bill_type selects the style of the header toggle. "1" gives
                                // nineteenthText a blue fill with white text and gives
                                // eighteenthText a blue outline. Any other non-empty value swaps
                                // this to a yellow eighteenthText and a gray-bordered
                                // nineteenthText. A missing bill_type hides both the header and
                                // the list container.
                                if (data.bill_type != null && data.bill_type != "") {
                                    if (data.bill_type == "1") {
                                        // Paid status is matched in three casings only. "PAID"
                                        // therefore hides listContainer and tenthRow, while
                                        // "Unpaid" shows tenthRow and shows listContainer only
                                        // when ESTIMATION_BILL is "1".
                                        if (activity.paymentStatus == "Paid" || activity.paymentStatus == "PAID" || activity.paymentStatus == "paid") {
                                            binding.listContainer.visibility = View.GONE
                                            binding.tenthRow.visibility = View.GONE
                                        } else {
                                            if (activity.preferences!!.getStr("ESTIMATION_BILL") == "1"
                                            ) {
                                                binding.listContainer.visibility = View.VISIBLE
                                            } else {
                                                binding.listContainer.visibility = View.GONE
                                            }
                                            binding.tenthRow.visibility = View.VISIBLE
                                        }
                                        binding.headerContainer.visibility = View.VISIBLE
                                        binding.nineteenthText.setBackgroundDrawable(ContextCompat.getDrawable(activity, R.drawable.curve_full_blue))
                                        binding.nineteenthText.setTextColor(ContextCompat.getColor(activity,
                                            R.color.white
                                        ))
                                        binding.eighteenthText.setBackgroundDrawable(ContextCompat.getDrawable(activity, R.drawable.curve_full_blue_white_full_border))
                                        binding.eighteenthText.setTextColor(ContextCompat.getColor(activity,
                                            R.color.colorPrimaryDark
                                        ))
                                    } else {
                                        // For non-"1" bill types tenthRow is always hidden, and
                                        // listContainer follows ESTIMATION_BILL alone, whatever
                                        // the payment status.
                                        binding.tenthRow.visibility = View.GONE
                                        binding.headerContainer.visibility = View.VISIBLE
                                        if (activity.preferences!!.getStr("ESTIMATION_BILL") == "1"
                                        ) {
                                            binding.listContainer.visibility = View.VISIBLE
                                        } else {
                                            binding.listContainer.visibility = View.GONE
                                        }
                                        binding.eighteenthText.setBackgroundDrawable(ContextCompat.getDrawable(activity, R.drawable.curve_full_yellow_full_border))
                                        binding.eighteenthText.setTextColor(ContextCompat.getColor(activity,
                                            R.color.white
                                        ))
                                        binding.nineteenthText.setBackgroundDrawable(ContextCompat.getDrawable(activity, R.drawable.curve_full_white_gray_border))
                                        binding.nineteenthText.setTextColor(ContextCompat.getColor(activity,
                                            R.color.colorPrimaryDark
                                        ))
                                    }
                                } else {
                                    binding.headerContainer.visibility = View.GONE
                                    binding.listContainer.visibility = View.GONE
                                }
                                // Amount fields arrive as strings and are shown as received;
                                // toFloat, used on several of them below, throws
                                // NumberFormatException for text that isn't a number.
                                if (data.subTotalAmount != null) {
                                    binding.twentySecondText.text = data.subTotalAmount.toString()
                                }
                                // The zero test is a literal string match against "0.00", so
                                // "15.50" shows the panel and sets downTouchY to 15.5. Only the
                                // exact text "0.00", an empty value or null hides it.
                                if (data.ac_charge != null && data.ac_charge != "") {
                                    if (data.ac_charge != "0.00") {
                                        binding.firstPanel.visibility = View.VISIBLE
                                        activity.downTouchY = data.ac_charge!!.toFloat()
                                        binding.titleText.text = data.ac_charge.toString()
                                    } else {
                                        binding.firstPanel.visibility = View.GONE
                                    }
                                } else {
                                    binding.firstPanel.visibility = View.GONE
                                }
                                // A non-zero tax shows its three panels and stores the amount in
                                // downTouchX. lastTouchX is refreshed only when tax_percentage is
                                // present, so otherwise the rate from earlier use of the activity
                                // is kept.
                                if (data.taxAmount != null && data.taxAmount != "") {
                                    if (data.taxAmount != "0.00") {
                                        binding.fourteenthPanel.visibility = View.VISIBLE
                                        binding.thirteenthPanel.visibility = View.VISIBLE
                                        binding.fourthPanel.visibility = View.VISIBLE
                                        activity.downTouchX = data.taxAmount!!.toFloat()
                                        if (data.tax_percentage != null && data.tax_percentage != "") {
                                            activity.lastTouchX = data.tax_percentage!!.toFloat()
                                        }
                                        // A rate of 0.0 gives the plain "Total Tax" label and
                                        // leaves the SGST and CGST labels as they were, while the
                                        // amounts below are still split. Otherwise the rate is
                                        // halved for each label: "18" gives "Total Tax (18.0 %)"
                                        // and "SGST (9.0 %)", with the trailing .0 coming from
                                        // Float interpolation.
                                        if (activity.lastTouchX == 0.0f) {
                                            binding.twentyFourthText.text = "Total Tax"
                                        } else {
                                            "Total Tax (${activity.lastTouchX} %)".also {
                                                binding.twentyFourthText.text = it
                                            }
                                            ("SGST (${(activity.lastTouchX / 2)} %)").also {
                                                binding.twentiethText.text = it
                                            }
                                            ("CGST (${(activity.lastTouchX / 2)} %)").also {
                                                binding.fourthText.text = it
                                            }
                                        }
                                        // The tax is split evenly between SGST and CGST, so a
                                        // taxAmount of "36.00" shows "36.00", "18.00" and "18.00".
                                        // String.format uses the default locale, so the decimal
                                        // separator can differ by device language.
                                        binding.twentyFifthText.text = "%.2f".format( activity.downTouchX)
                                        binding.twentyFirstText.text = "%.2f".format( (activity.downTouchX / 2))
                                        binding.fifthText.text = "%.2f".format(
                                            (activity.downTouchX / 2)
                                        )
                                    } else {
                                        binding.fourteenthPanel.visibility = View.GONE
                                        binding.thirteenthPanel.visibility = View.GONE
                                        binding.fourthPanel.visibility =
                                            View.GONE
                                    }
                                } else {
                                    binding.fourteenthPanel.visibility = View.GONE
                                    binding.thirteenthPanel.visibility = View.GONE
                                    binding.fourthPanel.visibility =
                                        View.GONE
                                }
                                // A non-zero discount shows the discounted subtotal to two
                                // decimals, so a subtotal of "500.00" with a discount of "50.00"
                                // shows "450.00". That text is empty when subTotalAmount is null.
                                // The discount itself goes into lastTouchY and seventhText.
                                if (data.discountAmount != null && data.discountAmount != "") {
                                    if (data.discountAmount != "0.00") {
                                        binding.fifteenthPanel.visibility = View.VISIBLE
                                        binding.twentyThirdText.text =
                                            data.subTotalAmount?.let { "%.2f".format(it.toFloat() - data.discountAmount!!.toFloat()) } ?: ""
                                        binding.fifthPanel.visibility =
                                            View.VISIBLE
                                        activity.lastTouchY = data.discountAmount!!.toFloat()
                                        binding.seventhText.text =
                                            data.discountAmount.toString()
                                    } else {
                                        binding.fifteenthPanel.visibility = View.GONE
                                        binding.fifthPanel.visibility =
                                            View.GONE
                                    }
                                } else {
                                    binding.fifteenthPanel.visibility = View.GONE
                                    binding.fifthPanel.visibility =
                                        View.GONE
                                }
                                if (data.totalAmount != null) {
                                    activity.startX = data.totalAmount!!.toFloat()
                                    binding.twentySixthText.text = data.totalAmount.toString()
                                }
                                // eighthPanel is hidden when total and paid compare equal as
                                // floats, so "100.00" and "100" count as equal. It is shown when
                                // they differ and left untouched when either value is missing.
                                if (data.totalAmount != null && data.paid_amount != null) {
                                    if (data.totalAmount!!.toFloat() == data.paid_amount!!.toFloat()) {
                                        binding.eighthPanel.visibility = View.GONE
                                    } else {
                                        binding.eighthPanel.visibility = View.VISIBLE
                                    }
                                }
                                if (data.paid_amount != null) {
                                    activity.startY = data.paid_amount!!.toFloat()
                                }
                                if (data.balance_amount != null) {
                                    activity.endX = data.balance_amount!!.toFloat()
                                }
                                if (data.paid_amount != null) {
                                    binding.eleventhText.text = data.paid_amount.toString()
                                }
                                // The employee name and its companion ninthText are shown together
                                // only for a non-empty name; the empty-string prefix turns the
                                // name into text.
                                if (data.emp_name != null && data.emp_name != "") {
                                    data.emp_name
                                    binding.eighthText.visibility = View.VISIBLE
                                    binding.ninthText.visibility = View.VISIBLE
                                    binding.eighthText.text = "" + data.emp_name
                                } else {
                                    binding.eighthText.visibility = View.GONE
                                    binding.ninthText.visibility = View.GONE
                                }
                                // By this point endX already holds balance_amount from the
                                // assignments above, so a balance of "0.00" hides thirdPanel and
                                // "25.00" shows it with that text.
                                if (data.balance_amount != null && activity.endX != 0.0f) {
                                    binding.thirdPanel.visibility = View.VISIBLE
                                    activity.endX = data.balance_amount!!.toFloat()
                                    binding.secondText.text = data.balance_amount.toString()
                                } else {
                                    binding.thirdPanel.visibility = View.GONE
                                }
                                if (data.totalAmount != null) {
                                    activity.startX = data.totalAmount!!.toFloat()
                                    binding.twentySixthText.text = data.totalAmount.toString()
                                }
                                // The status panel appears only for a non-empty order_status.
                                if (data.order_status != null && data.order_status != "") {
                                    binding.tenthPanel.visibility = View.VISIBLE
                                    // The status text gets its first letter title-cased before display.
                                    binding.thirteenthText.text = data.order_status.toString().replaceFirstChar { it.titlecase() }
                                } else {
                                    binding.tenthPanel.visibility = View.GONE
                                }
                                // The payment panel appears only for UPI or cash in the listed
                                // casings, so a type such as "Card" hides it even though it is
                                // non-empty.
                                if (data.paymentType != null && data.paymentType != "") {
                                    binding.ninthPanel.visibility = View.VISIBLE
                                    when (data.paymentType) {
                                        "UPI", "upi", "CASH", "Cash", "cash" -> binding.twelfthText.text =
                                            data.paymentType
                                        else -> binding.ninthPanel.visibility = View.GONE
                                    }
                                } else {
                                    binding.ninthPanel.visibility = View.GONE
                                }
                                // The activity's item list is replaced by the order's variation
                                // list, and the cast needs that value to be an ArrayList of
                                // ProductListDetails at runtime.
                                activity.items = data.variation as ArrayList<ProductListDetails>
                                // The list is set up only when it has items, so an empty order
                                // leaves any adapter already on itemList in place.
                                if (!activity.items.isEmpty()) {
                                    binding.itemList.layoutManager = LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)
                                    val adapter = MultiViewAdapter(
                                        activity,
                                        activity.items
                                    )
                                    binding.itemList.adapter = adapter
                                    // Nested scrolling is turned off so the list scrolls with its
                                    // enclosing layout, and setHasFixedSize tells RecyclerView
                                    // that item changes don't alter its own size.
                                    binding.itemList.isNestedScrollingEnabled = false
                                    binding.itemList.setHasFixedSize(true)
                                    binding.itemList.itemAnimator = DefaultItemAnimator() // setting default animator for recyclerview
                                    adapter.notifyDataSetChanged()
                                }
                                // Ref.ObjectRef is Kotlin's mutable holder for a captured
                                // variable; it passes the employee name to the listener. A null
                                // emp_name becomes the text "null" through toString.
                                val parameter = Ref.ObjectRef<String>()
                                parameter.element = data.emp_name.toString()
                                binding.actionButton.setOnClickListener(
                                    ActionClickListener(
                                        11, activity, parameter
                                    )
                                )
                            }
                        } else {
                            activity.hideProgress()
                            val binding = activity.activityOrderDetailsBinding
                            binding.seventhPanel.visibility = View.VISIBLE
                        }
                    }
                }
            }

}

// The details screen's print row, which reprints the bill through ActionClickListener kind 11.
val ActivityOrderDetailsBinding.actionButton get() = eleventhRow

/*
 * Handles clicks on the profile-edit screen, with the action code picking what a tap does. Actions
 * 0 and any unlisted code act as a two-way language toggle: each stores SELECT_LANGUAGE and swaps
 * a pair of backgrounds. Actions 3 and 4 toggle DISCOUNT_TYPE in the same way. The stored choices
 * are read back only when action 1 validates the form and builds the profile request. That request
 * is handled by EditProfileCallback action 0, which chains the subscription update and then
 * navigation. Action 2 governs leaving the screen, depending on the activity's newUserFlag.
 */
package app.ui.login

import android.content.Context
import android.os.Build
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.Toast
import androidx.core.content.ContextCompat
import app.cart.CartUtils
import com.zalsatro.electronic.billing.activity.login.EditNewProfileActivity
import com.zalsatro.electronic.billing.json.ApiUtils
import com.zalsatro.electronic.billing.model.LoginInput

/**
 * A separate instance is attached per button, each with its own action code.
 */
class EditProfileClickListener(private val activity: EditNewProfileActivity, private val action: Int) :
    View.OnClickListener {

    override fun onClick(view: View) {
        when (action) {
            0 -> {
                // Stores language "0" and highlights this option. The last branch stores "1" and
                // applies the opposite background pair.
                activity.preferences!!.setStr("SELECT_LANGUAGE", "0")

                activity.activityEmpLoginBinding.emailContainer.setBackgroundDrawable(ContextCompat.getDrawable(activity, 2131165334))
                activity.activityEmpLoginBinding.statusContainer.setBackgroundDrawable(ContextCompat.getDrawable(activity, 2131165335))
            }

            1 -> {
                // Checks run in order: name, account password, report password, district, then
                // language. The first one that fails shows its toast and stops the submit, leaving
                // the caption visible.
                if (CartUtils.textLength(activity.activityEmpLoginBinding.summaryText) > 0) {

                    if (CartUtils.textLength(activity.activityEmpLoginBinding.footerView) > 0) {

                        if (CartUtils.textLength(activity.activityEmpLoginBinding.codeInput) > 0) {

                            // pendingLastName must be non-empty before submitting. It is later
                            // sent as the city field.
                            if (activity.pendingLastName != "") {
                                // The language buttons in this listener store "0" or "1". An empty
                                // value means no language has been stored.
                                if (activity.preferences!!.getStr("SELECT_LANGUAGE") != "") {
                                    val view = activity.currentFocus
                                    if (view != null) {
                                        // Hides the keyboard before the loader appears, so the
                                        // keyboard does not cover it.
                                        val imm = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                                        imm.hideSoftInputFromWindow(view.windowToken, 0)
                                    }

                                    val shopName = activity.activityEmpLoginBinding.summaryText.text.toString()
                                    val emailAddress = activity.activityEmpLoginBinding.phoneInput.text.toString()
                                    val mobileNumber = activity.activityEmpLoginBinding.notesInput.text.toString()
                                    val address = activity.activityEmpLoginBinding.titleText.text.toString()
                                    val gPayNumber = activity.activityEmpLoginBinding.zipInput.text.toString()
                                    val footerText1 = activity.activityEmpLoginBinding.addressInput.text.toString()
                                    val footerText2 = activity.activityEmpLoginBinding.cityInput.text.toString()
                                    // A missing or non-integer SHOP_TAX falls back to 0. For
                                    // example, "12.5" fails toIntOrNull and is sent as 0.
                                    val shopTax = activity.preferences!!.getStr("SHOP_TAX").toIntOrNull() ?: 0
                                    val customizedBillTitle = activity.activityEmpLoginBinding.memoInput.text.toString()
                                    val inchargeName = activity.activityEmpLoginBinding.countryInput.text.toString()
                                    val accountPassword = activity.activityEmpLoginBinding.footerView.text.toString()
                                    val reportPassword = activity.activityEmpLoginBinding.codeInput.text.toString()
                                    val district = activity.pendingLastName
                                    val shopLanguage = activity.preferences!!.getStr("SELECT_LANGUAGE").toString()
                                    // The fixed prefix is always prepended. Typing 42 sends the
                                    // prefix followed by 42, and an empty field sends the prefix
                                    // alone.
                                    val resellerCode = "ACMERS-" + activity.activityEmpLoginBinding.amountInput.text

                                    // Shows the loader and hides the caption while the request is
                                    // in flight. The callback or the catch below restores both.
                                    activity.activityEmpLoginBinding.captionText.visibility = View.GONE
                                    activity.loadingView!!.visibility = View.VISIBLE
                                    try {
                                        val deviceBrand = Build.BRAND
                                        val deviceModel = Build.MODEL
                                        val deviceSdk = Build.VERSION.SDK_INT
                                        val deviceManufacture = Build.MANUFACTURER
                                        val appRelease = "Android " + Build.VERSION.RELEASE

                                        val params = LoginInput()

                                        params.reseller_code = resellerCode
                                        params.name = shopName
                                        // The user_name and mobile_number fields are both filled
                                        // from the same notesInput text.
                                        params.user_name = mobileNumber
                                        params.incharge_name = inchargeName
                                        params.password = accountPassword
                                        params.report_password = reportPassword
                                        params.city = district
                                        params.shop_language = shopLanguage
                                        params.email_address = emailAddress
                                        params.mobile_number = mobileNumber
                                        params.address = address
                                        params.gpay_number = gPayNumber
                                        params.footer_text1 = footerText1
                                        params.footer_text2 = footerText2
                                        // Printer size and discount type come from preferences
                                        // rather than the form. Actions 3 and 4 below set
                                        // DISCOUNT_TYPE.
                                        params.printer_size = activity.preferences!!.getStr("PRINTER_ID").toString()
                                        params.discount_type = activity.preferences!!.getStr("DISCOUNT_TYPE").toString()
                                        params.device_brand = deviceBrand
                                        params.device_model = deviceModel
                                        params.device_SDK = deviceSdk.toString()
                                        params.device_manufacture = deviceManufacture
                                        params.app_release = appRelease
                                        params.device_id = ApiUtils.getDeviceId(activity)
                                        // Every submit from this screen sends tax_status "0",
                                        // whatever the SHOP_TAX value.
                                        params.tax_status = "0"
                                        params.shop_tax = shopTax
                                        params.bill_number_prefix = activity.activityEmpLoginBinding.priceInput.text.toString()
                                        params.customized_bill_title = activity.activityEmpLoginBinding.iconView.text.toString()

                                        // The stored USERTOKEN is passed with the edit request as
                                        // read from preferences.
                                        val call = ApiUtils.getAPIService(activity)
                                            .editNewProfile(activity.preferences!!.getStr("USERTOKEN").toString(), params)

                                        // The response is handled by the action 0 branch, which on
                                        // success chains the subscription update.
                                        call!!.enqueue(EditProfileCallback(activity, 0))
                                    } catch (e: Exception) {
                                        // If building or sending the request throws, the loader
                                        // and caption are reset so the form can be submitted
                                        // again.
                                        e.printStackTrace()
                                        activity.activityEmpLoginBinding.captionText.visibility = View.VISIBLE
                                        activity.loadingView!!.visibility = View.GONE
                                    }
                                } else {
                                    activity.activityEmpLoginBinding.captionText.visibility = View.VISIBLE
                                    EditNewProfileActivity.showToast(Toast(activity), "Please select your language", activity)
                                }
                            } else {
                                activity.activityEmpLoginBinding.captionText.visibility = View.VISIBLE
                                EditNewProfileActivity.showToast(Toast(activity), "Please select your district", activity)
                            }
                        } else {
                            activity.activityEmpLoginBinding.captionText.visibility = View.VISIBLE
                            EditNewProfileActivity.showToast(Toast(activity), "Please enter report password", activity)
                        }
                    } else {
                        activity.activityEmpLoginBinding.captionText.visibility = View.VISIBLE
                        EditNewProfileActivity.showToast(Toast(activity), "Please enter account password", activity)
                    }
                } else {
                    activity.activityEmpLoginBinding.captionText.visibility = View.VISIBLE
                    EditNewProfileActivity.showToast(Toast(activity), "Please enter name", activity)
                }
            }

            2 -> {
                // A null or empty newUserFlag makes the tap do nothing. A flag of "1" blocks
                // leaving until the profile is saved, and any other value goes back.
                if (activity.newUserFlag != null && activity.newUserFlag != "") {
                    if (activity.newUserFlag != "1") {
                        activity.onBackPressed()
                    } else {
                        EditNewProfileActivity.showToast(Toast(activity), "Please complete the register profile", activity)
                    }
                }
            }

            3 -> {
                // Stores discount type "2". Action 4 stores "1" and swaps the same two backgrounds
                // the other way.
                activity.preferences!!.setStr("DISCOUNT_TYPE", "2")

                activity.activityEmpLoginBinding.footerContainer.setBackgroundDrawable(ContextCompat.getDrawable(activity, 2131165334))
                activity.activityEmpLoginBinding.spinnerView.setBackgroundDrawable(ContextCompat.getDrawable(activity, 2131165335))
            }

            4 -> {
                activity.preferences!!.setStr("DISCOUNT_TYPE", "1")

                activity.activityEmpLoginBinding.footerContainer.setBackgroundDrawable(ContextCompat.getDrawable(activity, 2131165333))
                activity.activityEmpLoginBinding.spinnerView.setBackgroundDrawable(ContextCompat.getDrawable(activity, 2131165336))
            }

            else -> {
                // Any action code not listed above, not only 5, stores language "1" and applies
                // the reverse of action 0's backgrounds.
                activity.preferences!!.setStr("SELECT_LANGUAGE", "1")

                activity.activityEmpLoginBinding.emailContainer.setBackgroundDrawable(ContextCompat.getDrawable(activity, 2131165333))
                activity.activityEmpLoginBinding.statusContainer.setBackgroundDrawable(ContextCompat.getDrawable(activity, 2131165336))
            }
        }
    }

}

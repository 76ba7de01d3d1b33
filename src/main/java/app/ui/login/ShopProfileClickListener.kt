/*
 * Turns taps on the profile editing screen into one fixed action per listener instance. The
 * actions are navigation to other home screens, a validated profile save, toggles that store a
 * choice in preferences and recolour paired containers, an image pick, and a password dialog. All
 * state lives in the EditProfileActivity passed in: the listener reads its preferences with
 * getStr, writes them with setStr, reads text from activityEmpLoginBinding and passes results to
 * updateProfile. Actions 6 and 7 set PRODUCT_TAX_STATUS and actions 8 and 9 set SELECT_LANGUAGE.
 * Action 2 reads both keys at click time, so a toggle affects only saves made after it.
 */
package app.ui.login

import android.Manifest
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.LinearLayout
import android.widget.Toast
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatImageView
import app.cart.listeners.DialogDismissClickListener
import app.dialog.DialogConfirmListener
import app.dialog.PasswordEditorActionListener
import androidx.core.content.ContextCompat
import androidx.core.app.ActivityCompat
import com.zalsatro.electronic.billing.R
import com.zalsatro.electronic.billing.activity.home.AccountActivity
import com.zalsatro.electronic.billing.activity.home.HomePOSActivity
import com.zalsatro.electronic.billing.activity.home.HomeReportActivity
import com.zalsatro.electronic.billing.activity.home.InventoryActivity
import com.zalsatro.electronic.billing.activity.home.StockProductList
import com.zalsatro.electronic.billing.activity.login.EditProfileActivity
import com.zalsatro.electronic.billing.json.ApiUtils
import com.google.android.material.textview.MaterialTextView

/**
 * Click handler shared by many views of the profile screen. The integer passed at construction
 * picks which branch of onClick runs, so one instance handles exactly one action. Any code not
 * matched below, including negatives or values above 13, falls through to the inventory screen.
 */
class ShopProfileClickListener(
    val activity: EditProfileActivity,
    val action: Int
) : View.OnClickListener {

    /**
     * The action is fixed when the listener is built, so every click on a given view always takes
     * the same branch. Only the activity's preferences and field contents can change the outcome
     * between clicks.
     */
    override fun onClick(view: View) {

        // The when yields no value, and each branch does its work directly. The one early return
        // inside action 2 leaves onClick entirely. Every branch that touches preferences goes
        // through preferences!!, so a null preferences object on the activity throws a
        // NullPointerException before that branch does anything.
        when (action) {


            // Action 0 leaves for the account screen without any check. Unlike action 1, it reads
            // no preference and does not test the network.
            0 -> {
                activity.startActivity(
                    Intent(
                        activity,
                        AccountActivity::class.java
                    )
                )
                // finish comes after startActivity, so the next screen is already requested before
                // this one closes. Back from AccountActivity therefore does not return to the
                // profile screen.
                activity.finish()
                // overridePendingTransition is called right after startActivity and finish, so the
                // animation pair applies to this switch. The same pair is used by every navigation
                // branch in this listener.
                activity.overridePendingTransition(
                    2130771993,
                    2130771994
                )
            }
















            // Example: EMPLOYEE_STOCK_STATUS "1" with stockStatus "2" fails the inner test and
            // shows the admin toast, even on a working connection. Only "1" and "1" reach the
            // network check. When EMPLOYEE_STOCK_STATUS is not "1", stockStatus is never read.
            1 -> {
                // Two stock flags must both be exactly "1" to open the stock list. Either one
                // missing or holding another value gives the same access toast. The network is
                // only checked after both flags pass.
                if (activity.preferences!!.getStr("EMPLOYEE_STOCK_STATUS") == "1") {
                    // stockStatus is the key that actions 12 and 13 rewrite. They keep a "1" and
                    // turn anything else into "2", so a dashboard visit never makes this test pass
                    // on its own.
                    if (activity.preferences!!.getStr("stockStatus") == "1") {
                        // The comparison with true means that any result other than true shows the
                        // connection toast.
                        if (ApiUtils.hasNetwork(activity) == true) {
                            activity.startActivity(
                                Intent(
                                    activity,
                                    StockProductList::class.java
                                )
                            )
                            // finish runs after startActivity, so the profile screen is removed
                            // from the back stack and Back from the stock list does not return
                            // here.
                            activity.finish()
                            activity.overridePendingTransition(
                                2130771993,
                                2130771994
                            )

                        } else {
                            // A missing network has its own message, separate from the access
                            // message in the two outer else branches. The user can therefore tell
                            // a connection problem from a permission problem.
                            EditProfileActivity.showCenteredToast(
                                Toast(activity),
                                "Please check your internet connection",
                                activity
                            )
                        }
                    } else {
                        // This toast and the one in the outer else have exactly the same text. The
                        // user cannot tell which of the two flags blocked access.
                        EditProfileActivity.showCenteredToast(
                            Toast(activity),
                            "Access Restricted by Admin",
                            activity
                        )
                    }
                } else {
                    // Reached when EMPLOYEE_STOCK_STATUS is anything other than "1", including
                    // empty. Nothing else in this branch runs, so no screen change happens.
                    EditProfileActivity.showCenteredToast(
                        Toast(activity),
                        "Access Restricted by Admin",
                        activity
                    )
                }
            }
















            // Action 2 calls updateProfile at most once per click. Every leaf of the nested checks
            // either makes exactly one updateProfile call or shows exactly one toast. The only
            // exception is the parse failure on shopTaxInput, which shows a toast and returns.
            2 -> {
                // The five fields are checked in a fixed order: shop name, incharge name, email,
                // mobile, address. The first empty one stops the save, reveals saveButton and shows
                // its toast. GPay number, footer texts and reseller code are never checked and may
                // be sent empty. The test uses length only, so a field holding just spaces passes.
                if (activity.activityEmpLoginBinding.shopNameInput.text.toString().length > 0) {

                    // inchargeNameInput is checked second. Its text is later sent again as the
                    // last updateProfile argument, under the name city.
                    if (activity.activityEmpLoginBinding.inchargeNameInput.text.toString().length > 0) {

                        // The email is tested for emptiness only. No format check happens in this
                        // listener, so text such as "abc" passes and is sent as it is.
                        if (activity.activityEmpLoginBinding.emailInput.text.toString().length > 0) {

                            // The mobile number is checked for length alone. Its text later goes
                            // into the third updateProfile argument, the value named zipcode.
                            if (activity.activityEmpLoginBinding.mobileNumberInput.text.toString().length > 0) {

                                // Once this last field passes, the click ends in one of four
                                // updateProfile calls chosen by the tax rules below. The only way
                                // to stop it is empty or non-integer text in shopTaxInput when
                                // that input is in use.
                                if (activity.activityEmpLoginBinding.shopAddressInput.text.toString().length > 0) {

                                    // The tax flag and tax value sent to updateProfile depend on
                                    // preferences. When PRODUCT_TAX_STATUS is "1", the flag is "1"
                                    // and the tax comes from SHOP_TAX. Otherwise thirdValue
                                    // decides. If it is "1", the flag is "1" and the tax comes
                                    // from shopTaxInput. If it is empty or any other value, the flag
                                    // is "0" and the tax comes from SHOP_TAX.
                                    if (activity.preferences!!
                                            .getStr("PRODUCT_TAX_STATUS") == "1"
                                    ) {

                                        // The keyboard is hidden before the profile update starts,
                                        // so it does not cover whatever the update shows next.
                                        activity.hideKeyboard()
                                        // Every value is read from the fields at the moment of the
                                        // click. Text corrected after a failed save is therefore
                                        // picked up by the next click without any extra step.
                                        val shopName = activity.activityEmpLoginBinding.shopNameInput.text.toString()
                                        val email = activity.activityEmpLoginBinding.emailInput.text.toString()
                                        // zipcode is filled from mobileNumberInput, the field
                                        // validated fourth above, and is passed as the third
                                        // argument.
                                        val zipcode = activity.activityEmpLoginBinding.mobileNumberInput.text.toString()
                                        val shopAddress =
                                            activity.activityEmpLoginBinding.shopAddressInput.text.toString()
                                        val gpayNumber = activity.activityEmpLoginBinding.gpayNumberInput.text.toString()

                                        // phone and altphone come from the two footer text fields,
                                        // not from a number field. They are passed unchecked as
                                        // the sixth and seventh arguments.
                                        val phone = activity.activityEmpLoginBinding.footerText1Input.text.toString()
                                        val altphone = activity.activityEmpLoginBinding.footerText2Input.text.toString()
                                        // SHOP_TAX must hold plain integer text such as "18".
                                        // toInt throws NumberFormatException on text like "18.5"
                                        // or on an empty value, and nothing here catches it.
                                        val tax = activity.preferences!!.getStr("SHOP_TAX").toString()
                                            .toInt()

                                        // SELECT_LANGUAGE holds whatever action 8 or 9 last
                                        // stored, "0" or "1". If neither has run, it is whatever
                                        // getStr returns for the key, passed through toString.
                                        val select_language =
                                            activity.preferences!!.getStr("SELECT_LANGUAGE").toString()
                                        // The reseller code text is sent with a literal "ACMERS-"
                                        // prefix. An empty reseller code therefore still sends the
                                        // bare prefix, never an empty string.
                                        val birthDate =
                                            "ACMERS-${activity.activityEmpLoginBinding.resellerCodeInput.text}"
                                        // city is read from inchargeNameInput, the same field
                                        // validated second, and is sent as the final argument.
                                        val city = activity.activityEmpLoginBinding.inchargeNameInput.text.toString()

                                        // updateProfile receives seven text values, then the tax
                                        // flag, then the integer tax, then the language, the
                                        // prefixed reseller text and the incharge name. In this
                                        // branch the flag is "1", but the tax still comes from the
                                        // stored SHOP_TAX rather than from the screen.
                                        activity.updateProfile(
                                            shopName,
                                            email,
                                            zipcode,
                                            shopAddress,
                                            gpayNumber,
                                            phone,
                                            altphone,
                                            "1",
                                            tax,
                                            select_language,
                                            birthDate,
                                            city
                                        )
                                    } else {

                                        // isNotEmpty is checked first so that an empty thirdValue
                                        // takes the same flag "0" path as any value other than
                                        // "1".
                                        if (activity.thirdValue.isNotEmpty()) {
                                            // Examples: thirdValue "1" takes the tax from
                                            // shopTaxInput. thirdValue "2" falls to the else below
                                            // and sends flag "0" with SHOP_TAX. The isNotEmpty
                                            // test above guarantees this comparison never sees an
                                            // empty value.
                                            if (activity.thirdValue == "1") {

                                                // In this mode the tax percentage comes from
                                                // shopTaxInput, so the save is refused while that field
                                                // is empty.
                                                if (activity.activityEmpLoginBinding.shopTaxInput.text.toString().length >
                                                    0
                                                ) {

                                                    // The keyboard is hidden before the tax text is
                                                    // parsed. It is therefore already closed when a
                                                    // parse failure shows the tax toast.
                                                    activity.hideKeyboard()
                                                    val shopName =
                                                        activity.activityEmpLoginBinding.shopNameInput.text.toString()
                                                    val email =
                                                        activity.activityEmpLoginBinding.emailInput.text.toString()
                                                    val zipcode =
                                                        activity.activityEmpLoginBinding.mobileNumberInput.text.toString()
                                                    val shopAddress =
                                                        activity.activityEmpLoginBinding.shopAddressInput.text.toString()
                                                    val gpayNumber =
                                                        activity.activityEmpLoginBinding.gpayNumberInput.text.toString()
                                                    val phone =
                                                        activity.activityEmpLoginBinding.footerText1Input.text.toString()
                                                    val altphone =
                                                        activity.activityEmpLoginBinding.footerText2Input.text.toString()
                                                    // shopTaxInput must hold integer text, such as "5". A
                                                    // value like "5%" or "5.5" shows the tax toast and
                                                    // updateProfile is not reached.
                                                    val tax =
                                                        activity.activityEmpLoginBinding.shopTaxInput.text.toString()
                                                            .toIntOrNull()
                                                    // Examples: "18" parses to 18 and the save
                                                    // continues. "18.5", "18%" and " 18" all give null.
                                                    // Empty text never gets here, because the length
                                                    // test above sends it to the else branch.
                                                    if (tax == null) {
                                                        EditProfileActivity.showCenteredToast(
                                                            Toast(activity),
                                                            "Please enter Tax Percentage",
                                                            activity
                                                        )
                                                        // return exits onClick as a whole, not just this
                                                        // branch. Nothing after this point in the click
                                                        // runs, and updateProfile is not called.
                                                        return
                                                    }

                                                    val select_language =
                                                        activity.preferences!!.getStr("SELECT_LANGUAGE").toString()
                                                    val birthDate =
                                                        "ACMERS-${activity.activityEmpLoginBinding.resellerCodeInput.text}"
                                                    val city =
                                                        activity.activityEmpLoginBinding.inchargeNameInput.text.toString()

                                                    // This is the only updateProfile call whose tax
                                                    // comes from the screen rather than from SHOP_TAX.
                                                    // The value passed is the non-null Int established
                                                    // by the null check above.
                                                    activity.updateProfile(
                                                        shopName,
                                                        email,
                                                        zipcode,
                                                        shopAddress,
                                                        gpayNumber,
                                                        phone,
                                                        altphone,
                                                        "1",
                                                        tax,
                                                        select_language,
                                                        birthDate,
                                                        city
                                                    )
                                                } else {
                                                    // saveButton is revealed together with the toast,
                                                    // matching every other validation failure in this
                                                    // branch.
                                                    activity.activityEmpLoginBinding.saveButton.visibility =
                                                        View.VISIBLE
                                                    // An empty field and text that fails to parse both
                                                    // show this message. The user sees the same prompt
                                                    // in both cases.
                                                    EditProfileActivity.showCenteredToast(
                                                        Toast(activity),
                                                        "Please enter Tax Percentage",
                                                        activity
                                                    )
                                                }

                                            } else {

                                                // Reached when thirdValue is non-empty but not
                                                // exactly "1". shopTaxInput is ignored here, even if
                                                // it holds a valid number.
                                                activity.hideKeyboard()
                                                val shopName =
                                                    activity.activityEmpLoginBinding.shopNameInput.text.toString()
                                                val email =
                                                    activity.activityEmpLoginBinding.emailInput.text.toString()
                                                val zipcode =
                                                    activity.activityEmpLoginBinding.mobileNumberInput.text.toString()
                                                val shopAddress =
                                                    activity.activityEmpLoginBinding.shopAddressInput.text.toString()
                                                val gpayNumber =
                                                    activity.activityEmpLoginBinding.gpayNumberInput.text.toString()
                                                val phone =
                                                    activity.activityEmpLoginBinding.footerText1Input.text.toString()
                                                val altphone =
                                                    activity.activityEmpLoginBinding.footerText2Input.text.toString()
                                                // The tax sent is the stored SHOP_TAX, parsed the
                                                // same way as in the PRODUCT_TAX_STATUS branch, so
                                                // the same integer-text requirement holds.
                                                val tax = activity.preferences!!.getStr("SHOP_TAX")
                                                    .toString().toInt()
                                                val select_language =
                                                    activity.preferences!!.getStr("SELECT_LANGUAGE").toString()
                                                val birthDate =
                                                    "ACMERS-${activity.activityEmpLoginBinding.resellerCodeInput.text}"
                                                val city =
                                                    activity.activityEmpLoginBinding.inchargeNameInput.text.toString()

                                                // This call is identical to the branch at 298 except
                                                // for how it is reached. Both send flag "0" with the
                                                // SHOP_TAX value.
                                                activity.updateProfile(
                                                    shopName,
                                                    email,
                                                    zipcode,
                                                    shopAddress,
                                                    gpayNumber,
                                                    phone,
                                                    altphone,
                                                    "0",
                                                    tax,
                                                    select_language,
                                                    birthDate,
                                                    city
                                                )
                                            }

                                        } else {
                                            // Reached when thirdValue is empty. The work matches
                                            // the branch for a thirdValue other than "1",
                                            // including flag "0" and the SHOP_TAX tax.
                                            activity.hideKeyboard()
                                            val shopName =
                                                activity.activityEmpLoginBinding.shopNameInput.text.toString()
                                            val email = activity.activityEmpLoginBinding.emailInput.text.toString()
                                            val zipcode = activity.activityEmpLoginBinding.mobileNumberInput.text.toString()
                                            val shopAddress =
                                                activity.activityEmpLoginBinding.shopAddressInput.text.toString()
                                            val gpayNumber =
                                                activity.activityEmpLoginBinding.gpayNumberInput.text.toString()
                                            val phone = activity.activityEmpLoginBinding.footerText1Input.text.toString()
                                            val altphone =
                                                activity.activityEmpLoginBinding.footerText2Input.text.toString()
                                            val tax =
                                                activity.preferences!!.getStr("SHOP_TAX").toString()
                                                    .toInt()
                                            val select_language =
                                                activity.preferences!!.getStr("SELECT_LANGUAGE").toString()
                                            val birthDate =
                                                "ACMERS-${activity.activityEmpLoginBinding.resellerCodeInput.text}"
                                            val city =
                                                activity.activityEmpLoginBinding.inchargeNameInput.text.toString()

                                            // With the call above, this makes flag "0" the result
                                            // whenever PRODUCT_TAX_STATUS is not "1" and
                                            // thirdValue is not exactly "1". Example:
                                            // PRODUCT_TAX_STATUS "0" and thirdValue "" send "0"
                                            // with SHOP_TAX.
                                            activity.updateProfile(
                                                shopName,
                                                email,
                                                zipcode,
                                                shopAddress,
                                                gpayNumber,
                                                phone,
                                                altphone,
                                                "0",
                                                tax,
                                                select_language,
                                                birthDate,
                                                city
                                            )
                                        }

                                    }

                                } else {
                                    // Each validation failure sets saveButton to VISIBLE before
                                    // its toast. The success paths leave saveButton's visibility
                                    // unchanged in this listener.
                                    activity.activityEmpLoginBinding.saveButton.visibility = View.VISIBLE
                                    EditProfileActivity.showCenteredToast(
                                            Toast(activity), "Please enter address", activity)
                                }
                            } else {
                                // Reached with shop name, incharge name and email present but the
                                // mobile number empty. The address is not examined.
                                activity.activityEmpLoginBinding.saveButton.visibility = View.VISIBLE
                                EditProfileActivity.showCenteredToast(
                                        Toast(activity), "Please enter mobile number", activity)
                            }
                        } else {
                            // Email is the third field checked, so this message appears only after
                            // both name fields have text.
                            activity.activityEmpLoginBinding.saveButton.visibility = View.VISIBLE
                            EditProfileActivity.showCenteredToast(
                                    Toast(activity), "Please enter email address", activity)
                        }
                    } else {
                        // Reached when the shop name has text but the incharge name is empty. The
                        // later fields are not looked at.
                        activity.activityEmpLoginBinding.saveButton.visibility = View.VISIBLE
                        EditProfileActivity.showCenteredToast(
                                Toast(activity), "Please enter incharge name", activity)
                    }
                } else {
                    // The first failing check ends validation. With every field empty, only this
                    // name message appears, and the user sees the others one at a time on later
                    // clicks.
                    activity.activityEmpLoginBinding.saveButton.visibility = View.VISIBLE
                    EditProfileActivity.showCenteredToast(
                            Toast(activity), "Please enter name", activity)
                }
            }
















            // Unlike the other exits, action 3 starts no activity and calls no finish itself.
            // Whether the screen closes is decided entirely by the activity's back handling.
            3 -> {
                // This defers to the activity's own back handling, so any override there applies
                // to this button as well.
                activity.onBackPressed()
            }














            // DISCOUNT_TYPE is stored as the text "2" here and "1" by action 5. The write happens
            // before the backgrounds change and needs no other condition.
            4 -> {
                // Actions 4 and 5 form a pair. Each writes its own DISCOUNT_TYPE value and swaps
                // the two container backgrounds into opposite states, so exactly one option
                // appears selected.
                activity.preferences!!.setStr("DISCOUNT_TYPE", "2")
                // bottomContainer gets 2131165334 here and 2131165333 in action 5. Across actions
                // 4 to 9, 2131165333 is always paired with 2131165336, and 2131165334 with
                // 2131165335.
                activity.activityEmpLoginBinding.bottomContainer.apply {
                    setBackgroundDrawable(
                        ContextCompat.getDrawable(
                            activity,
                            2131165334
                        )
                    )
                }

                // cityContainer gets the partner id of the one just set on bottomContainer. Both
                // containers therefore change together within a single click.
                activity.activityEmpLoginBinding.cityContainer.apply {
                    setBackgroundDrawable(
                        ContextCompat.getDrawable(
                            activity,
                            2131165335
                        )
                    )
                }
            }







            5 -> {

                // This is the counterpart of action 4. It uses the opposite drawables on the same
                // two containers.
                activity.preferences!!.setStr("DISCOUNT_TYPE", "1")

                // Both drawables are set on every click. Tapping action 5 twice just reapplies the
                // same ids and leaves the pair consistent.
                activity.activityEmpLoginBinding.bottomContainer.apply {
                    setBackgroundDrawable(
                        ContextCompat.getDrawable(
                            activity,
                            2131165333
                        )
                    )
                }

                activity.activityEmpLoginBinding.cityContainer.apply {
                    setBackgroundDrawable(
                        ContextCompat.getDrawable(
                            activity,
                            2131165336
                        )
                    )
                }
            }














            // Example: after action 6, a save with thirdValue "1" sends flag "1" with the
            // shopTaxInput value. After action 7, the same save sends flag "1" with SHOP_TAX,
            // because action 2 checks PRODUCT_TAX_STATUS before thirdValue.
            6 -> {

                // Actions 6 and 7 always write the two tax flags as opposites, "0" and "1" or "1"
                // and "0", so only one tax mode is active at a time.
                activity.preferences!!.setStr("PRODUCT_TAX_STATUS", "0")
                activity.preferences!!.setStr("SHOP_TAX_STATUS", "1")

                // The divider is shown only in the shop tax mode and hidden again by action 7.
                activity.activityEmpLoginBinding.dividerView.visibility = View.VISIBLE
                // footerContainer and badgeContainer are the pair for the tax choice. Action 7
                // sets the partner ids on the same two views.
                activity.activityEmpLoginBinding.footerContainer.apply {
                    setBackgroundDrawable(
                        ContextCompat.getDrawable(
                            activity,
                            2131165333
                        )
                    )
                }
                activity.activityEmpLoginBinding.badgeContainer.apply {
                    setBackgroundDrawable(
                        ContextCompat.getDrawable(
                            activity,
                            2131165336
                        )
                    )
                }
            }











            // Action 7 reverses action 6 on the same two preference keys and the same three views.
            7 -> {


                // With PRODUCT_TAX_STATUS at "1", action 2 never reads thirdValue or shopTaxInput.
                // It sends flag "1" with SHOP_TAX straight away.
                activity.preferences!!.setStr("PRODUCT_TAX_STATUS", "1")
                activity.preferences!!.setStr("SHOP_TAX_STATUS", "0")

                // Hiding with GONE rather than INVISIBLE also removes the divider's space from the
                // layout.
                activity.activityEmpLoginBinding.dividerView.visibility = View.GONE
                // badgeContainer is set before footerContainer here, the reverse of action 6. Both
                // are set within one click, so the order does not change the end state.
                activity.activityEmpLoginBinding.badgeContainer.apply {
                    setBackgroundDrawable(
                        ContextCompat.getDrawable(
                            activity,
                            2131165335
                        )
                    )
                }

                activity.activityEmpLoginBinding.footerContainer.apply {
                    setBackgroundDrawable(
                        ContextCompat.getDrawable(
                            activity,
                            2131165334
                        )
                    )
                }
            }











            // Only the preference and two backgrounds change here. This listener updates no text
            // or locale, so the choice reaches updateProfile only on the next save.
            8 -> {

                // Actions 8 and 9 write SELECT_LANGUAGE as "0" or "1". This is the same key that
                // the save in action 2 reads and sends to updateProfile.
                activity.preferences!!.setStr("SELECT_LANGUAGE", "0")

                // emailContainer and notifyContainer are the pair for the language choice. They
                // use the same id pairing as the discount and tax toggles.
                activity.activityEmpLoginBinding.emailContainer.apply {
                    setBackgroundDrawable(
                        ContextCompat.getDrawable(
                            activity,
                            2131165333
                        )
                    )
                }

                activity.activityEmpLoginBinding.notifyContainer.apply {
                    setBackgroundDrawable(
                        ContextCompat.getDrawable(
                            activity,
                            2131165336
                        )
                    )
                }
            }














            9 -> {

                // This mirrors action 8, using the opposite drawables on the email and notify
                // containers.
                activity.preferences!!.setStr("SELECT_LANGUAGE", "1")

                // Each tap fully replaces the stored value and both backgrounds. Tapping 8 and 9
                // in either order therefore leaves the state of whichever was tapped last.
                activity.activityEmpLoginBinding.emailContainer.apply {
                    setBackgroundDrawable(
                        ContextCompat.getDrawable(
                            activity,
                            2131165334
                        )
                    )
                }

                activity.activityEmpLoginBinding.notifyContainer.apply {
                    setBackgroundDrawable(
                        ContextCompat.getDrawable(
                            activity,
                            2131165335
                        )
                    )
                }
            }













            // Action 10 builds the same chooser in two places. A change to its type or title must
            // be made in both.
            10 -> {
                // The request code is read from the activity, which receives the picked image in
                // its result callback under this same code.
                val PICK_IMAGE_REQUEST = activity.PICK_IMAGE_REQUEST_CODE
                // On API 33 and above the picker opens without any storage permission check. Below
                // API 33 permission is requested only when both read and write are denied. If
                // either one is granted, the picker opens directly.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    val intent = Intent()
                    intent.type = "image/*"
                    intent.action = Intent.ACTION_GET_CONTENT
                    val choose = Intent.createChooser(intent, "Select Picture")
                    // startActivityForResult delivers the chosen image to the activity's result
                    // callback under PICK_IMAGE_REQUEST, not to this listener.
                    activity.startActivityForResult(choose, PICK_IMAGE_REQUEST)
                } else {
                    // When permission is requested, the picker is not opened in this click. The
                    // activity's permission result under PERMISSION_REQUEST_CODE decides what
                    // follows.
                    if (activity.checkSelfPermission(
                            Manifest.permission.WRITE_EXTERNAL_STORAGE
                        ) != PackageManager.PERMISSION_GRANTED
                        && activity.checkSelfPermission(
                            Manifest.permission.READ_EXTERNAL_STORAGE
                        ) != PackageManager.PERMISSION_GRANTED
                    ) {
                        // Request the missing permission
                        ActivityCompat.requestPermissions(
                            activity,
                            arrayOf(
                                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                Manifest.permission.READ_EXTERNAL_STORAGE
                            ),
                            activity.PERMISSION_REQUEST_CODE
                        )
                    } else {
                        // Reached below API 33 when at least one of the two storage permissions is
                        // already granted, for example read granted and write denied.
                        val intent = Intent()
                        intent.type = "image/*"
                        intent.action = Intent.ACTION_GET_CONTENT
                        val choose = Intent.createChooser(intent, "Select Picture")
                        activity.startActivityForResult(choose, PICK_IMAGE_REQUEST)
                    }
                }
            }










            // Action 11 builds a new Dialog on every click, and the listener keeps no field for
            // it. Each tap therefore works with its own instance, reachable only through the
            // helpers it is handed to.
            11 -> {


                val pw: Dialog
                // The dialog is built on the activity's context, so it can be shown only while
                // that activity's window exists.
                pw = Dialog(activity)

                // A ColorDrawable of 0 makes the window background fully transparent. Only the
                // layout's own shapes show, without the default dialog frame.
                pw.window!!.setBackgroundDrawable(ColorDrawable(0))
                pw.setContentView(2131492949)
                // setLayout is applied after setContentView, so the window is full width and as
                // tall as its content.
                pw.window!!.setLayout(
                    LinearLayout.LayoutParams.MATCH_PARENT,

                    LinearLayout.LayoutParams.WRAP_CONTENT
                )


                // The dialog cannot be dismissed by Back or an outside tap. Only the close image,
                // the keyboard action or the confirm button can end it.
                pw.setCancelable(false)


                // findViewById on the Dialog searches the dialog's own content, set just above.
                // These ids resolve against that content, not the activity layout, so they must be
                // looked up after setContentView.
                val ivClose = pw.findViewById<AppCompatImageView>(R.id.closeImage)


                val confirmBtn: MaterialTextView = pw.findViewById(R.id.btnConfirm)

                // password is used in several places: it takes focus and the keyboard here, and it
                // is handed to both the editor action helper and the confirm helper.
                val password = pw.findViewById<AppCompatEditText>(R.id.password)

                pw.findViewById<View>(R.id.main)


                // Asking for a visible soft input state opens the keyboard as soon as the window
                // gains focus.
                pw!!.window

                    ?.setSoftInputMode(
                    WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE
                    )

                // The password field takes focus before showSoftInput, because the input method
                // targets the focused view.
                password.requestFocus()

                val imm: InputMethodManager =
                    activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                // SHOW_IMPLICIT is a soft request that the system may decline. The visible soft
                // input mode set on the window above is the second route to getting the keyboard
                // up.
                imm.showSoftInput(password, InputMethodManager.SHOW_IMPLICIT);





                // The numeric arguments given to each helper listener select that helper's own
                // behaviour and are passed unchanged.
                ivClose.setOnClickListener(DialogDismissClickListener(pw!!,11))



                // Each helper is given the dialog so it can end it. The editor helper and the
                // confirm helper also get the activity and the password field they read.
                password.setOnEditorActionListener(PasswordEditorActionListener(
                    password, activity, pw!!, 18))









                // All three listeners are attached before show. The close image, keyboard action
                // and confirm button therefore respond from the first moment the dialog is
                // visible.
                confirmBtn.setOnClickListener(
                    DialogConfirmListener(password, activity, pw, 22)
                )



                // show is attempted only when the dialog is not already showing. Any exception
                // from show, such as a BadTokenException when the activity window is gone, is
                // printed and dropped, and the dialog simply does not appear.
                if (!pw!!.isShowing) {
                    try {
                        pw!!.show()

                    } catch (e: WindowManager.BadTokenException) {
                        // The catch clauses run from most specific to most general. A
                        // BadTokenException is handled by this first clause, and the final
                        // Exception clause takes anything the earlier three did not match.
                        e.printStackTrace()
                    } catch (e: IllegalStateException) {
                        e.printStackTrace()
                    }catch (e: RuntimeException) {
                        e.printStackTrace()
                    }catch (e: Exception) {
                        e.printStackTrace()
                    }
                }








            }



























            //dashboard
            12 -> {


                // Before leaving for the dashboard, any stockStatus other than "1", including an
                // empty value, is rewritten to "2". A value of "1" is kept as it is.
                if (activity.preferences!!.getStr("stockStatus") != "1") {
                    // Example: stockStatus "0" or "" becomes "2", while "1" stays "1". The write
                    // happens before the USERTYPE check, so it takes place whichever home screen
                    // opens.
                    activity.preferences!!.setStr("stockStatus", "2")


                }
                // Only a USERTYPE of exactly "3" opens the report home. Every other value,
                // including empty, opens the POS home.
                if (activity.preferences!!.getStr("USERTYPE") == "3") {
                    // Example: USERTYPE "3" opens HomeReportActivity. "1", "2" or an empty value
                    // opens HomePOSActivity.
                    activity.startActivity(
                        Intent(
                            activity,
                            HomeReportActivity::class.java
                        )
                    )
                } else {
                    activity.startActivity(
                        Intent(
                            activity,
                            HomePOSActivity::class.java
                        )
                    )
                }
                // Finishing after the start means Back from the dashboard does not reopen this
                // screen.
                activity.finish()
                activity.overridePendingTransition(
                    2130771993,
                    2130771994
                )




            }














            // This branch repeats action 12 step for step, so two views can lead to the same
            // dashboard behaviour. Changes to one should be mirrored in the other.
            13 -> {


                if (activity.preferences!!.getStr("stockStatus") != "1") {
                    activity.preferences!!.setStr("stockStatus", "2")


                }
                if (activity.preferences!!.getStr("USERTYPE") == "3") {
                    activity.startActivity(
                        Intent(
                            activity,
                            HomeReportActivity::class.java
                        )
                    )
                } else {
                    activity.startActivity(
                        Intent(
                            activity,
                            HomePOSActivity::class.java
                        )
                    )
                }
                // As in action 12, finish follows whichever start ran. Either home screen replaces
                // this screen rather than stacking on top of it.
                activity.finish()
                activity.overridePendingTransition(
                    2130771993,
                    2130771994
                )




            }
















            else -> {



                // This default branch catches every unmatched action code, so a mistyped code
                // opens the inventory screen instead of doing nothing.
                activity.startActivity(
                    Intent(
                        activity,InventoryActivity::class.java

                    )
                )
                // As in the other navigation exits, finish follows startActivity, so Back from the
                // inventory screen does not return to the profile screen.
                activity.finish()
                activity.overridePendingTransition(
                    2130771993,
                    2130771994
                )




            }
















        }
    }
}

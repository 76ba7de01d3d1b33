/*
 * Holds the string keys and request codes the app shares, plus small Android helpers: building the
 * BillingApi service, hiding the keyboard, two modal dialogs, a network check, recursive folder
 * deletion, a file download and device and clock strings. Both dialogs share login state through
 * AppPreferences. sessionDialog's buttons write false to the AppLogin key and empty the USERTOKEN
 * key. sessionUpgradeDialog reads AppLogin first, so once sessionDialog has logged the user out,
 * no upgrade dialog appears. Both dialogs and their buttons need an Activity as context, because
 * the click handlers cast it in order to finish the screen.
 */
package com.zalsatro.electronic.billing.json

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.os.Build
import android.os.Environment
import android.provider.Settings
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import androidx.appcompat.widget.AppCompatTextView
import app.api.BillingApi
import com.downloader.Error
import com.downloader.OnDownloadListener
import com.downloader.PRDownloader
import com.zalsatro.electronic.billing.R
import com.zalsatro.electronic.billing.activity.IntroActivity
import com.zalsatro.electronic.billing.activity.home.PlanDetailsActivity
import com.zalsatro.electronic.billing.service.AppPreferences
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date

/**
 * A Kotlin object, so every member is reached through one shared instance and the const vals are
 * compile-time strings. Each key's value is its own name, except authentication, so readers and
 * writers must use the same constant to meet.
 */
object ApiUtils {

    const val EMPLOYEE_STOCK_STATUS = "EMPLOYEE_STOCK_STATUS"
    const val employee_based_report_status = "employee_based_report_status"

    const val plan_date_report = "plan_date_report"
    const val plan_item_report = "plan_item_report"
    const val plan_sales_report = "plan_sales_report"
    const val plan_month_report = "plan_month_report"
    const val plan_customized_report = "plan_customized_report"

    const val WHATSAPP = "WHATSAPP"
    const val CUS_SUPPORT = "CUS_SUPPORT"
    const val POS_CUS_CARE = "POS_CUS_CARE"

    //Employee Report Status
    const val owner_status = "owner_status"


    // Permisssion And Upgrade Dialoug
    const val plan_bill_search = "plan_bill_search"
    const val plan_product_count = "plan_product_count"
    const val plan_order_count = "plan_order_count"
    const val plan_category_count = "plan_category_count"
    const val plan_printer_size = "plan_printer_size"


    //SETTINGS

    const val plan_tax_status = "plan_tax_status"
    const val plan_discount_type = "plan_discount_type"
    const val plan_discount_method = "plan_discount_method"
    const val plan_payment_type = "plan_payment_type"


    //SETTINGS -> APP SETTING

    const val PRINTER_TYPE = "PRINTER_TYPE"
    const val SIMPLE_LAYOUT = "SIMPLE_LAYOUT"
    const val PRODUCT_TAX_STATUS = "PRODUCT_TAX_STATUS"
    const val BILL_TITLE = "BILL_TITLE"
    const val BILL_PREFIX_TEXT = "BILL_PREFIX_TEXT"
    const val FOOTER_TEXT1 = "FOOTER_TEXT1"
    const val FOOTER_TEXT2 = "FOOTER_TEXT2"
    const val WHOLESALE_PRICE_STATUS = "WHOLESALE_PRICE_STATUS"
    const val WHOLESALE_PRICE = "WHOLESALE_PRICE"
    const val MRP_PRICE_STATUS = "MRP_PRICE_STATUS"
    const val CUSTOM_PRODUCT_STATUS = "CUSTOM_PRODUCT_STATUS"
    const val ESTIMATION_BILL = "ESTIMATION_BILL"
    const val DOUBLE_PRINT_STATUS = "DOUBLE_PRINT_STATUS"
    const val ORDER_ID = "ORDER_ID"
    const val CASHIER_NAME = "CASHIER_NAME"
    const val AC_STATUS = "AC_STATUS"
    //PRODUCT FEATURES
    const val ADVANCE_PAYMENT_STATUS = "ADVANCE_PAYMENT_STATUS"
    const val usageLimitMessage = "usageLimitMessage"
    const val USB_CONNECTION = "USB_CONNECTION"
    const val plan_bulk_qty_update = "plan_bulk_qty_update"
    const val G_PAY = "G_PAY"

    //REPORT PASSWORD PLAN
    const val plan_report_password = "plan_report_password"

    const val LANGUAGEID = "LANGUAGEID"

    const val SELECT_LANGUAGE = "SELECT_LANGUAGE"


    const val PACKAGE_STATUS = "PACKAGE_STATUS"
    const val SHARE_INVOICE_STATUS = "SHARE_INVOICE_STATUS"
    const val MOBILENO_SEARCH_STATUS = "MOBILENO_SEARCH_STATUS"
    const val INVENTRY_STATUS = "INVENTRY_STATUS"
    const val REPORT_STATUS = "REPORT_STATUS"
    const val SETTING_STATUS = "SETTING_STATUS"
    const val PROFILE_STATUS = "PROFILE_STATUS"

    //EGGLESS AMOUNT
    const val EGGLESS_AMOUNT = "EGGLESS_AMOUNT"

    //SHOP DETAILS
    const val SHOP_NAME = "SHOP_NAME"
    const val SHOP_ADDRESS = "SHOP_ADDRESS"
    const val SHOP_EMAIL = "SHOP_EMAIL"
    const val SHOP_MOBILE = "SHOP_MOBILE"
    const val SHOP_IMAGE = "SHOP_IMAGE"
    const val SHOP_GST = "SHOP_GST"
    const val PRINTER_ID = "PRINTER_ID"
    const val SHOP_TAX_STATUS = "SHOP_TAX_STATUS"
    const val SHOP_TAX = "SHOP_TAX"

    const val BASE_URL: String = "https://shop-backend.example/api/"

    /**
     * The two request codes differ, so a permission result handler can tell which request it is
     * answering; keep them distinct from any other request code the same activity uses.
     */
    const val MY_PERMISSIONS_REQUEST_LOCATION = 99
    const val MY_PERMISSIONS_REQUEST_STORAGE = 101

    /**
     * Retrofit's create builds a proxy implementing BillingApi on the client returned for this
     * context; the !! turns a null client into a NullPointerException here, not at the first
     * request.
     */
    fun getAPIService(context: Context): BillingApi {
        return RetrofitClient.getClient(context)!!.create(BillingApi::class.java)
    }

    fun hideKeyboard(activity: Activity) {
        val imm: InputMethodManager = activity.getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager
        // currentFocus is null when no view has focus, so a throwaway View stands in to supply a
        // window token; flag 0 asks for no special hide behaviour.
        imm.hideSoftInputFromWindow((activity.currentFocus ?: View(activity)).windowToken, 0)
    }
    const val MAX_SCROLL_LIMIT: Int = 99
    const val SEARCH_NAME = "SEARCH_NAME"
    const val USERSelectedMEMBERSHIP: String = "USERSelectedMEMBERSHIP"

    //DISCOUNT
    const val discountType: String = "discountType"

    //UNIT MANAGEMENT
    const val unitStatus: String = "unitStatus"
    const val plan_quotation_bill: String = "plan_quotation_bill"

    const val DISCOUNT_TYPE: String = "DISCOUNT_TYPE"
    const val cartMobileNumberSearchStatus : String ="cartMobileNumberSearchStatus"

    //Search Name
    const val SEARCHID: String = "SEARCHID"

    const val productAvailableStatus: String = "productAvailableStatus"
    const val orderAvailableStatus: String = "orderAvailableStatus"
    const val Cart_Count: String = "Cart_Count"

    //STOCK MANAGEMENT
    const val stockStatus: String = "stockStatus"
    const val quantityStatus: String = "quantityStatus"

    /**
     * Shows a dialog that cannot be cancelled, so leaving it takes a button press, and both
     * buttons log out the same way. Each clears AppLogin and USERTOKEN, opens IntroActivity with
     * the extra screen set to HomeScreen, then finishes the current screen. The context must be an
     * Activity or the cast throws ClassCastException after the new screen has been started.
     */
    fun sessionDialog(context: Context, appPreferences: AppPreferences) {
        val sessionDialogView = Dialog(context)
        // The window exists once the Dialog is constructed, so the !! holds; the transparent
        // background lets the layout's own shape show.
        sessionDialogView.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        sessionDialogView.setContentView(R.layout.session_expire_dialog)
        // setLayout comes after setContentView so the full-width, wrap-height size applies to the
        // inflated layout.
        sessionDialogView.window!!.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
        // Back press and outside touches are ignored, so the user cannot stay on a screen whose
        // token was just cleared.
        sessionDialogView.setCancelable(false)


        val tvSessionCancel = sessionDialogView.findViewById<AppCompatTextView>(R.id.tvSessionCancel)
        val tvSessionOk = sessionDialogView.findViewById<AppCompatTextView>(R.id.tvSessionOk)
        val context_view = sessionDialogView.findViewById<AppCompatTextView>(R.id.tvSessionMessage)

        context_view.text = context.getString(R.string.msg_session_expired)
        tvSessionOk.text = context.getString(R.string.str_ok)

        tvSessionCancel.text = context.getString(R.string.str_cancel)
        // Cancel is hidden, so its listener only runs if something makes the view visible again;
        // it then behaves like OK.
        tvSessionCancel.visibility = View.GONE

        tvSessionCancel.setOnClickListener {
            appPreferences.setBool(ApiUtils.AppLogin, false)
            appPreferences.setStr(ApiUtils.USERTOKEN, "")
            if (sessionDialogView.isShowing) {
                sessionDialogView.dismiss()
            }
            // finish follows startActivity so the expired screen leaves the back stack, and
            // overridePendingTransition must come right after them to affect this transition.
            context.startActivity(Intent(context, IntroActivity::class.java).putExtra("screen", "HomeScreen"))
            (context as Activity).finish()
            // screen transition animations
            (context as Activity).overridePendingTransition(2130771993, 2130771994)
        }
        tvSessionOk.setOnClickListener {
            if (sessionDialogView.isShowing) {
                sessionDialogView.dismiss()
            }
            appPreferences.setBool(ApiUtils.AppLogin, false)
            appPreferences.setStr(ApiUtils.USERTOKEN, "")
            context.startActivity(Intent(context, IntroActivity::class.java).putExtra("screen", "HomeScreen"))
            (context as Activity).finish()
            // screen transition animations
            (context as Activity).overridePendingTransition(2130771993, 2130771994)
        }

        // show can throw BadTokenException when the activity's window is already gone. Each catch
        // only prints the trace, so the dialog stays unshown and the stored login state is
        // untouched, since it is only cleared on a click.
        try {
            sessionDialogView.show()
        } catch (e: WindowManager.BadTokenException) {
            e.printStackTrace()
        } catch (e: IllegalStateException) {
            e.printStackTrace()
        } catch (e: RuntimeException) {
            e.printStackTrace()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    /**
     * Acts only while AppLogin is true, so a logged-out user never sees it. The message is
     * whatever was last stored under usageLimitMessage. OK, labelled Upgrade, opens
     * PlanDetailsActivity with screen HomeScreen and new_user "0" and finishes the current
     * Activity; Cancel only closes the dialog.
     */
    fun sessionUpgradeDialog(context: Context, appPreferences: AppPreferences) {
        if (appPreferences.getBool(ApiUtils.AppLogin)) {
            val sessionDialogView = Dialog(context)
            sessionDialogView.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            sessionDialogView.setContentView(R.layout.session_expire_dialog)
            sessionDialogView.window!!.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
            // Unlike sessionDialog this one may be dismissed by back press, which leaves the
            // current screen and login state as they were.
            sessionDialogView.setCancelable(true)
            val tvSessionCancel =
                sessionDialogView.findViewById<AppCompatTextView>(R.id.tvSessionCancel)
            val tvSessionOk = sessionDialogView.findViewById<AppCompatTextView>(R.id.tvSessionOk)
            val tvSessionMessage =
                sessionDialogView.findViewById<AppCompatTextView>(R.id.tvSessionMessage)

            tvSessionMessage.text = appPreferences.getStr(ApiUtils.usageLimitMessage)
            tvSessionOk.text = "Upgrade"
            tvSessionCancel.text = context.getString(R.string.str_cancel)
            tvSessionCancel.visibility = View.VISIBLE

            tvSessionCancel.setOnClickListener {
                if (sessionDialogView.isShowing) {
                    sessionDialogView.dismiss()
                }
            }
            // The Upgrade path changes no preferences, so the user stays logged in on the plan
            // screen.
            tvSessionOk.setOnClickListener {
                if (sessionDialogView.isShowing) {
                    sessionDialogView.dismiss()
                }
                context.startActivity(
                    Intent(context, PlanDetailsActivity::class.java).putExtra("screen", "HomeScreen")
                        .putExtra("new_user", "0")
                )
                (context as Activity).finish()
                // screen transition animations
                (context as Activity).overridePendingTransition(2130771993, 2130771994)
            }

            try {
                sessionDialogView.show()
            } catch (e: WindowManager.BadTokenException) {
                e.printStackTrace()
            } catch (e: IllegalStateException) {
                e.printStackTrace()
            } catch (e: RuntimeException) {
                e.printStackTrace()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }




    /**
     * The declared type is nullable, but the elvis turns a missing active network into false, so
     * only true or false comes back. activeNetworkInfo needs the ACCESS_NETWORK_STATE permission.
     */
    fun hasNetwork(context: Context): Boolean? {
        val connectivityManager: ConnectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val nwInfo: NetworkInfo? = connectivityManager.activeNetworkInfo
        return nwInfo?.isConnected ?: false
    }


    @Suppress("DEPRECATION")
    fun deleteFolder(folderPath: String): Boolean {
        val folder = File(folderPath)
        if (folder.exists() && folder.isDirectory) {
            val files = folder.listFiles()
            // listFiles returns null on an I/O error; the loop is then skipped, and the final
            // delete succeeds only if the folder happens to be empty.
            if (files != null) {
                for (file in files) {
                    if (file.isDirectory) {
                        deleteFolder(file.absolutePath)
                    } else {
                        file.delete()
                    }
                }
            }
            return folder.delete()
        }
        return false
    }



    @Suppress("DEPRECATION")
    fun downloadMapIconStorage(url: String, fileName: String, filePath: String) {
        var FilePath = ""

        FilePath = if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            // The result is the storage root joined with
            // "/Android/media/com.zalsatro.electronic.billing/" plus filePath, so filePath should
            // not begin with a slash.
            Environment.getExternalStoragePublicDirectory(FilePathR + filePath).path
        } else {
            // Before Android 11 the target is the storage root joined with FilePath and filePath,
            // under Android/data instead of Android/media.
            Environment.getExternalStoragePublicDirectory(ApiUtils.FilePath + filePath).path
        }

        // PRDownloader runs the transfer in the background, so this returns as soon as the request
        // starts; the listeners here react to nothing, so callers can only learn the outcome by
        // checking for the file.
        PRDownloader.download(url, FilePath, fileName)
            .build()
            .setOnStartOrResumeListener { }
            .setOnPauseListener { }
            .setOnCancelListener { }
            .setOnProgressListener { }
            .start(object : OnDownloadListener {
                override fun onDownloadComplete() {
                }

                override fun onError(error: Error?) {
                }
            })
    }

    fun getDeviceId(context: Context): String {
        // ANDROID_ID is a 64-bit value as a hex string; from Android 8 on it differs per app
        // signing key and user, so other apps see another value.
        return Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID)
    }

    @SuppressLint("SimpleDateFormat")
    fun getCurrentDateStamp(): String {
        // A new SimpleDateFormat per call, since instances are not thread-safe; default locale and
        // time zone apply, giving a two-digit day, a two-digit month and a four-digit year,
        // separated by dashes.
        val sdf = SimpleDateFormat("dd-MM-yyyy")
        val currentDateAndTime: String = sdf.format(Date())
        return currentDateAndTime
    }

    @SuppressLint("SimpleDateFormat")
    fun getCurrentTimeStamp(): String {
        // hh is the 12-hour clock from 01 to 12 and a the AM/PM marker, so 14:05 formats as 02:05
        // PM in an English locale; without a date part, equal strings can come from different
        // days.
        val sdf = SimpleDateFormat("hh:mm a")
        val currentDateAndTime: String = sdf.format(Date())
        return currentDateAndTime
    }


    //SHARED VALUE

    const val USERID: String = "USERID"
    /**
     * USERTOKEN and AppLogin are the preference keys both dialogs use: sessionDialog writes them,
     * sessionUpgradeDialog reads AppLogin.
     */
    const val USERTOKEN: String = "USERTOKEN"
    const val AppLogin: String = "AppLogin"

    const val TAG: String = "TAG"
    /**
     * FilePath and FilePathR each begin and end with a slash, so downloadMapIconStorage can append
     * a filePath directly; they differ only in the data versus media folder.
     */
    const val FilePath: String = "/Android/data/com.zalsatro.electronic.billing/"
    const val FilePathR: String = "/Android/media/com.zalsatro.electronic.billing/"


    //PARAMETER NAME
    const val authentication: String = "authorization"
    const val customer_name: String = "customer_name"
    const val customer_number: String = "customer_number"
    const val customer_address: String = "customer_address"

    //Membership
    const val USERMOBILE: String = "USERMOBILE"
    const val USERMEMBERSHIP: String = "USERMEMBERSHIP"
    const val USERMEMBERSHIPCASHBACK: String = "USERMEMBERSHIPCASHBACK"
    const val USERMEMBERSHIPAPPLIEDCASHBACK: String = "USERMEMBERSHIPAPPLIEDCASHBACK"

    //USER PERMISSION
    const val PRINTER_LANGUAGE: String = "PRINTER_LANGUAGE"
    const val WEBLINK: String = "WEBLINK"
    const val LAYOUT: String = "LAYOUT"
    const val USERTYPE: String = "USERTYPE"

    //Screen Management
    const val SELECTEDDEVICE: String = "SELECTEDDEVICE"
    const val SELECTEDDEVICEADDRESS: String = "SELECTEDDEVICEADDRESS"

    //SETTING & INTRO

    const val intro_content_1: String = "intro_content_1"
    const val intro_content_2: String = "intro_content_2"
    const val contactMail: String = "contactMail"
    const val plan_arrangement: String = "plan_arrangement"

    const val plan_billing_type: String = "plan_billing_type"

    const val plan_header_text: String = "plan_header_text"
    const val plan_footer_text: String = "plan_footer_text"
    const val plan_extra_notes: String = "plan_extra_notes"
    const val plan_bill_prefix: String = "plan_bill_prefix"
    const val plan_bill_title: String = "plan_bill_title"
    const val plan_password_change: String = "plan_password_change"
    const val plan_edit_profile: String = "plan_edit_profile"
    const val plan_select_printer: String = "plan_select_printer"
    const val plan_advance_payment: String = "plan_advance_payment"
    const val plan_custom_product: String = "plan_custom_product"
    const val plan_item_search: String = "plan_item_search"
    const val plan_item_management: String = "plan_item_management"
    const val plan_customer_search: String = "plan_customer_search"
    const val plan_stock_management: String = "plan_stock_management"
    const val plan_unit_management: String = "plan_unit_management"
    const val plan_subcategory_management: String = "plan_subcategory_management"
    const val plan_category_management: String = "plan_category_management"
    const val plan_customer_details: String = "plan_customer_details"
    const val plan_low_stock: String = "plan_low_stock"
    const val plan_single_order_detail: String = "plan_single_order_detail"
    const val plan_cart_screen: String = "plan_cart_screen"



    /** DialogDismissListener's types above 13 close their dialog here. */
    @JvmStatic
    fun dismissDialogClick(dialog: Dialog?, view: View?) {
        // The isShowing check makes a second call do nothing, and a null dialog is ignored;
        // @JvmStatic lets Java call this directly on ApiUtils without INSTANCE.
        if (dialog != null && dialog.isShowing) dialog.dismiss()
    }
}

/*
 * Runs the screen where a shop edits its profile, settings and logo, talking to the server through
 * the ApiUtils service. onCreate styles the system bars, inflates the form, asks the server for
 * printer sizes and the stored profile, and shades the paired toggle containers from values in
 * AppPreferences. Taps on those containers and on the save button go to ShopProfileClickListener
 * with an integer selector. Replies come back to ShopProfileCallback or PasswordPrinterCallback,
 * each also handed this activity and a selector. A picked image is size-checked in
 * onActivityResult and confirmed in a preview dialog before its upload action runs. preferences is
 * assigned in onCreate, and the profile, password and subscription requests dereference it with
 * !!, so they must run after onCreate.
 */
package com.zalsatro.electronic.billing.activity.login

import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.WindowCompat
import com.bumptech.glide.Glide
import app.ui.click.ActionClickListener
import app.handler.MultiCallback
import android.annotation.SuppressLint
import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.Toast
import androidx.activity.enableEdgeToEdge
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsControllerCompat
import com.zalsatro.electronic.billing.R
import com.zalsatro.electronic.billing.json.ApiUtils
import com.zalsatro.electronic.billing.model.Input
import com.zalsatro.electronic.billing.model.InputField
import com.zalsatro.electronic.billing.model.LoginInput
import com.zalsatro.electronic.billing.service.AppPreferences
import com.github.ybq.android.spinkit.SpinKitView
import com.google.android.material.textview.MaterialTextView
import com.makeramen.roundedimageview.RoundedImageView
import app.databinding.ViewBindingProfileForm
import app.cart.listeners.DialogDismissClickListener
import app.dialog.WindowInsetsApplier
import app.ui.login.ShopProfileCallback
import app.ui.login.PasswordPrinterCallback
import app.ui.login.ShopProfileClickListener
import listeners.RefreshListener
import java.io.File
import java.io.IOException

class EditProfileActivity: AppCompatActivity() {
    /**
     * Set in onCreate before anything here reads it; touching it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var activityEmpLoginBinding: ViewBindingProfileForm
    /** The binding under the name the Java callbacks read; set with activityEmpLoginBinding. */
    @JvmField var binding: ViewBindingProfileForm? = null
    @JvmField var imageUri: Uri? = null
    @JvmField var imageMimeType: String? = null
    @JvmField var preferences: AppPreferences? = null
    @JvmField var progressView: SpinKitView? = null
    /**
     * These three start empty and are public fields for Java callers; nothing in this class writes
     * them.
     */
    @JvmField var firstValue: String = ""
    @JvmField var secondValue: String = ""
    @JvmField var thirdValue: String = ""
    /**
     * Matched in onActivityResult to recognise the result of the chooser started from
     * onRequestPermissionsResult.
     */
    val PICK_IMAGE_REQUEST_CODE = 102
    /**
     * Only onRequestPermissionsResult checks this code, and a match opens the image chooser.
     */
    val PERMISSION_REQUEST_CODE = 1001


    /**
     * Handles the picked image: it rejects files over 100 KB, stores the URI and type, and shows a
     * preview dialog whose upload button hands off to ActionClickListener with this activity and
     * the dialog. A missing Intent or URI returns quietly; any exception in the chain is printed
     * and swallowed, so a failure shows nothing on screen.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == PICK_IMAGE_REQUEST_CODE) {
            try {
                val uri = data?.data ?: return

                val filePath = uri.path!!
                val file = File(filePath)
                // The size comes from the descriptor's statSize; a null descriptor or a negative
                // statSize (size unknown) falls back to the File length, which is 0 when no file
                // exists at that path.
                val size = contentResolver.openFileDescriptor(uri, "r")?.use { it.statSize }
                    ?.takeIf { it >= 0 } ?: file.length()
                // Integer division truncates: 150,000 bytes gives 146 KB and is rejected, while
                // 103,000 bytes gives 100 KB and passes, since only values above 100 fail.
                val sizeInKb = size / 1024
                val sizesInMb = sizeInKb / 1024

                if (sizeInKb > 100) {
                    showCenteredToast(Toast(this), "Image size must be below 100 kb", this)
                    return
                }

                // Set only after the size check, so a rejected image never replaces the previous
                // selection.
                imageUri = uri
                // When the result Intent carries no type, "image/jpg" is stored.
                imageMimeType = data.type ?: "image/jpg"
                val builder = Dialog(this)
                builder.window!!.setBackgroundDrawable(ColorDrawable(android.graphics.Color.TRANSPARENT))
                builder.setContentView(R.layout.dialog_image_ensure)
                builder.window!!.setLayout(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
                // Not cancelable, so back presses and outside touches leave the preview up;
                // closing is left to the listener on close.
                builder.setCancelable(false)

                val close = builder.findViewById(R.id.close) as AppCompatImageView
                val upload = builder.findViewById(R.id.upload) as MaterialTextView
                val preview = builder.findViewById(R.id.preview) as RoundedImageView

                // DialogDismissClickListener and ActionClickListener both receive the dialog
                // itself, so they can act on it after a tap.
                close.setOnClickListener(DialogDismissClickListener(builder, 10))
                if (imageUri != null) {
                    Glide.with(this)
                        .load(imageUri)
                        .placeholder(R.mipmap.error_placeholder)
                        .into(preview)
                }

                upload.setOnClickListener(ActionClickListener(8, this, builder))

                try {
                    // show() can throw BadTokenException when the activity window is no longer
                    // valid, for example after it has finished; each failure is printed and the
                    // dialog is simply not shown.
                    builder.show()
                } catch (e: WindowManager.BadTokenException) {
                    e.printStackTrace()
                } catch (e: IllegalStateException) {
                    e.printStackTrace()
                } catch (e: RuntimeException) {
                    e.printStackTrace()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            } catch (t: IOException) {
                t.printStackTrace()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Finishes directly, so the super call and any back handling registered with the activity are
     * skipped, then applies the stay_in and slide_right animations to the exit.
     */
    override fun onBackPressed() {
        finish()
        overridePendingTransition(R.anim.stay_in, R.anim.slide_right)
    }

    /**
     * Window styling runs before super.onCreate, then the form is inflated and shown. progressView
     * can only be found once the content is set, and every preference check and the profile
     * request need preferences, which is assigned a few steps later.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        enableEdgeToEdge()
        WindowCompat.setDecorFitsSystemWindows(window, true)

        // A non-light appearance means the system draws the status and navigation bar icons light.
        WindowInsetsControllerCompat(window, window.decorView).isAppearanceLightStatusBars = false
        WindowInsetsControllerCompat(window, window.decorView).isAppearanceLightNavigationBars = false


        // On API 35 and above an insets listener from WindowInsetsApplier is installed instead of
        // colouring the bars; below that, both bars take the app_background colour.
        @Suppress("DEPRECATION") if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
            window.decorView.setOnApplyWindowInsetsListener(WindowInsetsApplier(this, 27))
        } else {
            window.statusBarColor = ContextCompat.getColor(this, R.color.app_background)
            window.navigationBarColor = ContextCompat.getColor(this, R.color.app_background)
        }

        // Contrast enforcement exists only from API 29, so older versions skip it; turning it off
        // stops the system adding a scrim behind the bars.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            window.isStatusBarContrastEnforced = false
            window.isNavigationBarContrastEnforced = false
        }

        super.onCreate(savedInstanceState)

        // Inflated with no parent; setContentView then supplies the layout parameters for the
        // root.
        activityEmpLoginBinding = ViewBindingProfileForm.bind(layoutInflater.inflate(R.layout.activity_edit_new, null, false))
        binding = activityEmpLoginBinding

        setContentView(activityEmpLoginBinding.root)

        // loadPrinterSizes does not read preferences, so it can run before they are assigned below.
        loadPrinterSizes()

        // MultiCallback with selector 11 receives the window insets for zipContainer.
        ViewCompat.setOnApplyWindowInsetsListener(activityEmpLoginBinding.zipContainer, MultiCallback(11))

        preferences = AppPreferences(this)
        progressView = findViewById(R.id.progressView)

        // The integer passed with this activity is the only argument that varies between these
        // ShopProfileClickListener instances, so it is what separates one container's action from
        // another's.
        activityEmpLoginBinding.firstNameContainer.setOnClickListener(
            ShopProfileClickListener(
                this,
                3
            )
        )

        // RefreshListener gets selector 7 and this activity, and receives taxSwitch toggles.
        activityEmpLoginBinding.taxSwitch.setOnToggledListener(RefreshListener(7, this))

        // Any SELECT_LANGUAGE value other than "1", including null, gives emailContainer and
        // notifyContainer the white pair; "1" gives them the selected pair.
        if (preferences!!.getStr("SELECT_LANGUAGE") != "1") {
            activityEmpLoginBinding.emailContainer.background = ContextCompat.getDrawable(this, R.drawable.round_left_white_bg)
            activityEmpLoginBinding.notifyContainer.background = ContextCompat.getDrawable(this, R.drawable.round_right_white_bg)
        } else {
            activityEmpLoginBinding.emailContainer.background = ContextCompat.getDrawable(this, R.drawable.round_left_selected_bg)
            activityEmpLoginBinding.notifyContainer.background = ContextCompat.getDrawable(this, R.drawable.round_right_selected_bg)
        }

        // The test here is reversed: DISCOUNT_TYPE "2" gives bottomContainer and cityContainer the
        // white pair, and any other value gives them the selected pair.
        if (preferences!!.getStr("DISCOUNT_TYPE") == "2") {
            activityEmpLoginBinding.bottomContainer.background = ContextCompat.getDrawable(this, R.drawable.round_left_white_bg)
            activityEmpLoginBinding.cityContainer.background = ContextCompat.getDrawable(this, R.drawable.round_right_white_bg)
        } else {
            activityEmpLoginBinding.bottomContainer.background = ContextCompat.getDrawable(this, R.drawable.round_left_selected_bg)
            activityEmpLoginBinding.cityContainer.background = ContextCompat.getDrawable(this, R.drawable.round_right_selected_bg)
        }

        activityEmpLoginBinding.cityContainer.setOnClickListener(ShopProfileClickListener(
            this,
            4
        ))

        activityEmpLoginBinding.bottomContainer.setOnClickListener(ShopProfileClickListener(
            this,
            5
        ))

        activityEmpLoginBinding.footerContainer.setOnClickListener(ShopProfileClickListener(
            this,
            6
        ))

        activityEmpLoginBinding.badgeContainer.setOnClickListener(ShopProfileClickListener(
            this,
            7
        ))

        activityEmpLoginBinding.emailContainer.setOnClickListener(ShopProfileClickListener(
            this,
            8
        ))

        activityEmpLoginBinding.notifyContainer.setOnClickListener(ShopProfileClickListener(
            this,
            9
        ))

        activityEmpLoginBinding.lastNameContainer.setOnClickListener(ShopProfileClickListener(
            this,
            10
        ))

        activityEmpLoginBinding.addressContainer.setOnClickListener(
            ShopProfileClickListener(
                this,
                11
            )
        )

        activityEmpLoginBinding.photoContainer.setOnClickListener(
            ShopProfileClickListener(
                this,
                12
            )
        )

        activityEmpLoginBinding.avatarContainer.setOnClickListener(ShopProfileClickListener(
            this,
            13
        ))

        activityEmpLoginBinding.stateContainer.setOnClickListener(ShopProfileClickListener(
            this,
            14
        ))

        activityEmpLoginBinding.genderContainer.setOnClickListener(ShopProfileClickListener(
            this,
            0
        ))

        activityEmpLoginBinding.bottomList.setOnClickListener(ShopProfileClickListener(
            this,
            1
        ))

        // Requests the stored profile, sending USERTYPE as status and USERTOKEN as the token;
        // ShopProfileCallback with selector 2 handles the reply. A null call from the service
        // makes the !! throw, and the catch prints it without stopping onCreate.
        try {

            val input = Input()
            input.status = preferences!!.getStr("USERTYPE").toString()

            val mAPIService = ApiUtils.getAPIService(this@EditProfileActivity)

            val call1 = mAPIService.getMyProfile(java.lang.String.valueOf(preferences!!.getStr("USERTOKEN")), input)

            call1!!.enqueue(ShopProfileCallback(this, 2))

        } catch (e: Exception) {
            e.printStackTrace()
        }

        // PRODUCT_TAX_STATUS "1" hides dividerView and gives footerContainer and badgeContainer
        // the white pair; any other value shows the divider and uses the selected pair.
        if (preferences!!.getStr("PRODUCT_TAX_STATUS") == "1") {
            activityEmpLoginBinding.dividerView.visibility = View.GONE
            activityEmpLoginBinding.footerContainer.background =
                ContextCompat.getDrawable(this, R.drawable.round_left_white_bg)
            activityEmpLoginBinding.badgeContainer.background =
                ContextCompat.getDrawable(this, R.drawable.round_right_white_bg)
        } else {
            activityEmpLoginBinding.dividerView.visibility = View.VISIBLE
            activityEmpLoginBinding.footerContainer.background =
                ContextCompat.getDrawable(this, R.drawable.round_left_selected_bg)
            activityEmpLoginBinding.badgeContainer.background =
                ContextCompat.getDrawable(this, R.drawable.round_right_selected_bg)
        }

        // The save button shares ShopProfileClickListener with the containers and is told apart by
        // selector 2.
        activityEmpLoginBinding.saveButton.setOnClickListener(
            ShopProfileClickListener(
                this,
                2
            )
        )
    }

    /**
     * Opens a GET_CONTENT chooser for images whenever the request code matches, whatever
     * grantResults holds; the choice arrives in onActivityResult under PICK_IMAGE_REQUEST_CODE.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        if (requestCode == PERMISSION_REQUEST_CODE) {
            val builder = Intent()
            builder.type = "image/*"
            builder.action = Intent.ACTION_GET_CONTENT
            startActivityForResult(
                Intent.createChooser(builder, "Select Picture"), PICK_IMAGE_REQUEST_CODE
            )
        }
    }

    /**
     * Sends the edited profile. The parameters fill most fields; printer size, discount type and
     * product tax status come from preferences, the bill prefix and title come straight from their
     * input fields, and device details come from Build. The save button is swapped for the spinner
     * first, and only the catch swaps them back, so once the request is sent nothing in this
     * method restores them.
     */
    @Suppress("DEPRECATION") fun updateProfile(
        name: String?,
        email: String?,
        mobileNumber: String?,
        addressLine1: String?,
        gpayNumber: String?,
        footerText1: String?,
        footerText2: String?,
        taxStatus: String?,
        taxPercent: Int,
        shopLanguage: String?,
        resellerCode: String?,
        inchargeName: String?
    ) {
        activityEmpLoginBinding.saveButton.visibility = View.GONE
        progressView!!.visibility = View.VISIBLE

        try {

            val deviceBrand = Build.BRAND
            val model = Build.MODEL
            val sdk = Build.VERSION.SDK_INT
            val manufacturer = Build.MANUFACTURER
            // app_release carries the OS version, for example "Android 14" when
            // Build.VERSION.RELEASE is "14".
            val androidRelease = "Android " + Build.VERSION.RELEASE

            val input = LoginInput()
            input.incharge_name = inchargeName
            input.reseller_code = resellerCode
            input.name = name
            input.email_address = email
            input.mobile_number = mobileNumber
            input.address = addressLine1
            input.shop_language = shopLanguage
            input.gpay_number = gpayNumber
            input.footer_text1 = footerText1
            input.footer_text2 = footerText2
            input.printer_size = preferences!!.getStr("PRINTER_ID").toString()
            input.discount_type = preferences!!.getStr("DISCOUNT_TYPE").toString()
            input.device_brand = deviceBrand
            input.device_model = model
            input.device_SDK = sdk.toString()
            input.device_manufacture = manufacturer
            input.app_release = androidRelease
            input.device_id = ApiUtils.getDeviceId(this)
            // A null taxStatus is sent as the text "null".
            input.tax_status = taxStatus.toString()
            input.product_tax_status = preferences!!.getStr("PRODUCT_TAX_STATUS").toString()
            // Sent as a number, unlike tax_status, which is sent as text.
            input.shop_tax = taxPercent
            input.bill_number_prefix = activityEmpLoginBinding.billPrefixInput.text.toString()
            input.customized_bill_title = activityEmpLoginBinding.billTitleInput.text.toString()

            val mAPIService = ApiUtils.getAPIService(this@EditProfileActivity)
            val call = mAPIService.editProfile(
                preferences!!.getStr("USERTOKEN").toString(), input
            )
            // A null call throws at !!, and the catch below then restores the button and hides the
            // spinner.
            call!!.enqueue(ShopProfileCallback(this, 0))

        } catch (e: Exception) {
            e.printStackTrace()
            activityEmpLoginBinding.saveButton.visibility = View.VISIBLE
            progressView!!.visibility = View.GONE
        }
    }

    /**
     * Asks the server to check a report password for the current USERTYPE and token;
     * PasswordPrinterCallback with selector 0 receives the answer. The keyboard is closed through
     * ApiUtils first, not through hideKeyboard below.
     */
    fun updatePassword(password: String?) {
        ApiUtils.hideKeyboard(this)

        try {
            val mInputField = InputField()
            mInputField.password = password
            mInputField.status = preferences!!.getStr("USERTYPE")

            val mAPIService = ApiUtils.getAPIService(this@EditProfileActivity)
            val call1 =
                mAPIService.checkReportPassword(java.lang.String.valueOf(preferences!!.getStr("USERTOKEN")), mInputField)
            call1!!.enqueue(PasswordPrinterCallback(this, 0))
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * With no focused view there is no window token to pass, so nothing happens.
     */
    fun hideKeyboard() {
        val view = currentFocus
        if (view != null) {
            val imm = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(view.windowToken, 0)
        }
    }

    /**
     * Fetches the printer size list, and PasswordPrinterCallback with selector 1 handles the
     * reply; the same class handles password checks with selector 0. It sends no token and reads
     * no preferences.
     */
    fun loadPrinterSizes() {

        try {
            val mAPIService = ApiUtils.getAPIService(this@EditProfileActivity)

            val call = mAPIService.getPrinterSizes()
            call!!.enqueue(PasswordPrinterCallback(this, 1))

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    companion object {
        const val DEFAULT_INDEX: Int = 0

        @JvmStatic
        @Suppress("DEPRECATION") @SuppressLint("InflateParams")
        fun showCenteredToast(toast: Toast, message: String, activity: Activity) {
            val layout: View = activity.layoutInflater.inflate(
                R.layout.toast_petro_fuel, activity.findViewById(
                    R.id.relativeLayout
                )
            )

            val desc = layout.findViewById(R.id.desc) as AppCompatTextView
            desc.text = message

            toast.setGravity(Gravity.BOTTOM, 0, 250)
            toast.duration = Toast.LENGTH_SHORT
            toast.view = layout
            toast.show()
        }

        /**
         * Requests the shop's subscription details for the given activity; ShopProfileCallback
         * with selector 1 gets the reply. It reads activity.preferences, so a call before onCreate
         * makes the !! throw, and the catch only prints the trace.
         */
        @JvmStatic
        fun fetchSubscriptionDetails(activity: EditProfileActivity) {
            try {

                val input = Input()
                input.status = activity.preferences!!.getStr("USERTYPE")

                val mAPIService = ApiUtils.getAPIService(activity)

                val call1 = mAPIService.getShopSubscriptionDetails(
                    java.lang.String.valueOf(activity.preferences!!.getStr("USERTOKEN")),
                    input
                )

                call1!!.enqueue(ShopProfileCallback(activity, 1))

            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
}

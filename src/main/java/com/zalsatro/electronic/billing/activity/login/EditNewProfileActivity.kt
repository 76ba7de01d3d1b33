/*
 * Sets up the profile form for a new shop. It inflates the layout, builds ViewBindingForm from the
 * views it looks up, and passes every tap and network reply to listener and callback objects, each
 * given this activity and a kind number. onCreate starts three requests (districts, printer sizes
 * and the stored profile), and each reply fills the form on its own through the public fields.
 * Picking a logo goes through the system chooser; onActivityResult keeps the uri and type and
 * opens a confirm dialog that starts the upload. binding must be set before any listener or
 * callback reads activityEmpLoginBinding.
 */
package com.zalsatro.electronic.billing.activity.login

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.Spinner
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import app.cart.listeners.DialogDismissClickListener
import app.databinding.ViewBindingForm
import app.ui.click.ActionClickListener
import app.ui.login.EditProfileCallback
import app.ui.login.NewProfileLoadCallback
import app.ui.login.EditProfileClickListener
import com.github.angads25.toggle.widget.LabeledSwitch
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.google.android.material.textview.MaterialTextView
import com.zalsatro.electronic.billing.R
import com.zalsatro.electronic.billing.json.ApiUtils
import com.zalsatro.electronic.billing.model.Input
import com.zalsatro.electronic.billing.service.AppPreferences

/**
 * First profile of a newly registered shop. Its work is done by EditProfileClickListener (toggles,
 * submit, back), NewProfileLoadCallback (the stored profile and the district list),
 * EditProfileCallback (printer sizes, the new_edit_profile reply and the default plan) and
 * ActionClickListener kind 7 (the shop logo upload).
 */
class EditNewProfileActivity : AppCompatActivity() {
    @JvmField var preferences: AppPreferences? = null
    @JvmField var binding: ViewBindingForm? = null
    /**
     * Non-null view of binding for the listeners and callbacks; the !! throws if this is read
     * before onCreate assigns binding.
     */
    val activityEmpLoginBinding: ViewBindingForm get() = binding!!
    var loadingView: View? = null
    /**
     * Value of the new_user extra, or null when the starting intent does not carry it.
     */
    var newUserFlag: String? = null
    // district id, printer id and printer size as last chosen or loaded
    @JvmField var pendingLastName = ""
    @JvmField var pendingFirstName = ""
    @JvmField var pendingEmail = ""
    /**
     * Both image fields stay null until a pick comes back; onActivityResult sets them before the
     * confirm dialog appears.
     */
    @JvmField var selectedImageUri: Uri? = null
    @JvmField var selectedImageType: String? = null
    /**
     * Links the chooser started from dateContainer to the check in onActivityResult; both places
     * use this one value.
     */
    val PICK_IMAGE_REQUEST_CODE = 102

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Inflated without a parent so the views can be bound before the layout is shown; the cast
        // fails if the layout's top view is not a RelativeLayout.
        val root = layoutInflater.inflate(R.layout.activity_edit_new_profile, null, false) as RelativeLayout
        // Local lookup helper: the type argument at each call sets the view type, so each argument
        // matches its ViewBindingForm parameter.
        fun <T : View> v(id: Int): T = root.findViewById(id)
        // Arguments are positional, so swapping two ids of the same view type still compiles but
        // binds the wrong view.
        binding = ViewBindingForm(root, v<TextInputEditText>(R.id.titleText), v<RelativeLayout>(R.id.nameContainer),
            v<TextInputEditText>(R.id.iconView), v<Spinner>(R.id.spinnerView), v<TextInputEditText>(R.id.phoneInput),
            v<RelativeLayout>(R.id.emailContainer), v<TextInputEditText>(R.id.addressInput), v<TextInputEditText>(R.id.cityInput),
            v<TextInputEditText>(R.id.zipInput), v<TextInputEditText>(R.id.countryInput), v<RelativeLayout>(R.id.phoneContainer),
            v<AppCompatTextView>(R.id.captionText), v<RelativeLayout>(R.id.dateContainer), v<TextInputEditText>(R.id.notesInput),
            v<TextInputEditText>(R.id.summaryText), v<LabeledSwitch>(R.id.switchView), v<RelativeLayout>(R.id.statusContainer),
            v<TextInputEditText>(R.id.footerView), v<TextInputEditText>(R.id.priceInput), v<Spinner>(R.id.typeSpinner),
            v<TextInputEditText>(R.id.codeInput), v<TextInputEditText>(R.id.amountInput), v<TextInputEditText>(R.id.totalText),
            v<TextInputLayout>(R.id.errorLayout), v<RelativeLayout>(R.id.footerContainer), v<TextInputEditText>(R.id.memoInput))
        setContentView(root)
        preferences = AppPreferences(this)
        // Looked up after setContentView, because findViewById on the activity finds nothing
        // before the content is set.
        loadingView = findViewById(R.id.spin_kit)
        newUserFlag = intent.getStringExtra("new_user")

        // The one EditProfileClickListener class tells these six views apart only by the kinds 0
        // to 5.
        activityEmpLoginBinding.emailContainer.setOnClickListener(EditProfileClickListener(this, 0))
        activityEmpLoginBinding.captionText.setOnClickListener(EditProfileClickListener(this, 1))
        activityEmpLoginBinding.nameContainer.setOnClickListener(EditProfileClickListener(this, 2))
        activityEmpLoginBinding.footerContainer.setOnClickListener(EditProfileClickListener(this, 3))
        activityEmpLoginBinding.phoneContainer.setOnClickListener(EditProfileClickListener(this, 4))
        activityEmpLoginBinding.statusContainer.setOnClickListener(EditProfileClickListener(this, 5))
        activityEmpLoginBinding.dateContainer.setOnClickListener {
            startActivityForResult(Intent.createChooser(Intent(Intent.ACTION_GET_CONTENT).setType("image/*"), "Select Picture"), PICK_IMAGE_REQUEST_CODE)
        }

        // A new shop picks its district and printer size from the lists
        fetchDistricts()
        fetchPrinterSizes()
        // All three requests are only enqueued, so the district, size and profile replies can
        // arrive in any order. The profile request sends USERTYPE as status and USERTOKEN as the
        // token.
        try {
            val input = Input()
            input.status = preferences!!.getStr("USERTYPE")
            ApiUtils.getAPIService(this).getMyProfile(preferences!!.getStr("USERTOKEN"), input).enqueue(NewProfileLoadCallback(this, 1))
        } catch (e: Exception) {
            // A failure while building the request is only logged, and the form keeps whatever the
            // list replies fill in.
            e.printStackTrace()
        }
    }

    /** Printer sizes for the size spinner (EditProfileCallback kind 1). */
    fun fetchPrinterSizes() {
        try {
            ApiUtils.getAPIService(this).getPrinterSizes().enqueue(EditProfileCallback(this, 1))
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /** Districts for the district spinner (NewProfileLoadCallback kind 0). */
    fun fetchDistricts() {
        try {
            ApiUtils.getAPIService(this).getCities().enqueue(NewProfileLoadCallback(this, 0))
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /** A picked logo is confirmed in a dialog whose upload button runs ActionClickListener kind 7. */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        val uri = data?.data
        // Other request codes, and results that carry no uri, return here without a dialog.
        if (requestCode != PICK_IMAGE_REQUEST_CODE || uri == null) return
        selectedImageUri = uri
        // When the result intent has no MIME type, the fallback applies: a pick whose type is null
        // is stored as image/jpg.
        selectedImageType = data.type ?: "image/jpg"
        val builder = Dialog(this)
        // A transparent window background means only the dialog layout's own background is drawn.
        builder.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        builder.setContentView(R.layout.dialog_image_ensure)
        // The dialog spans the full screen width and is only as tall as its content.
        builder.window!!.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        // Back presses and taps outside leave the dialog open; the close icon, using
        // DialogDismissClickListener kind 9, dismisses it.
        builder.setCancelable(false)
        builder.findViewById<AppCompatImageView>(R.id.close).setOnClickListener(DialogDismissClickListener(builder, 9))
        builder.findViewById<MaterialTextView>(R.id.upload).setOnClickListener(ActionClickListener(7, this, builder))
        builder.show()
    }

    override fun onBackPressed() {
        // Calls finish directly instead of super, then applies the stay_in and slide_right exit
        // animations to this close.
        finish()
        overridePendingTransition(R.anim.stay_in, R.anim.slide_right)
    }

    companion object {
        const val NONE = 0

        @JvmStatic
        fun showToast(toast: Toast, message: String, activity: Activity) = OwnerLoginActivity.showCustomToast(toast, message, activity)
    }
}

/*
 * Runs an Android screen for editing a category's name and image. onCreate reads the category id,
 * name and image from intent extras, fills the name field, shows any existing image in a
 * three-column grid and gives each tappable view an EditCategoryClickListener with its own number.
 * A permission result with code 1001 opens an image chooser, and onActivityResult appends each
 * picked image of at most 100 KB to the grid. selectedImageUris is shared by reference with the
 * grid adapter. createImagePart and submitCategoryRequest prepare the upload part and send the
 * password check.
 */
package com.zalsatro.electronic.billing.activity.additems

import android.app.Activity
import androidx.activity.enableEdgeToEdge
import okhttp3.RequestBody.Companion.asRequestBody
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.RelativeLayout
import android.widget.Toast
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.WindowInsetsControllerCompat
import androidx.core.content.ContextCompat
import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import app.callbacks.ApiCallbackDispatcher
import com.zalsatro.electronic.billing.R
import com.zalsatro.electronic.billing.json.ApiUtils
import com.zalsatro.electronic.billing.json.FileUtils
import com.zalsatro.electronic.billing.model.InputField
import com.zalsatro.electronic.billing.service.AppPreferences
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textview.MaterialTextView
import app.databinding.TabbedListBinding
import app.dialog.WindowInsetsApplier
import insets.InsetsHandler
import listeners.EditCategoryClickListener
import listeners.MultiTypeAdapter
import androidx.core.view.SoftwareKeyboardControllerCompat
import java.io.File
import java.io.IOException

class EditCategory : AppCompatActivity() {

    /**
     * Set in onCreate before any listener is attached, so the callbacks can read it.
     */
    lateinit var activityAddCategoryBinding: TabbedListBinding
    /** The same binding under the name the Java callbacks read. */
    @JvmField
    var binding: TabbedListBinding? = null
    var preferences: AppPreferences? = null

    var categoryId: String? = null
    var categoryName: String? = null
    var categoryImage: String? = null

    /**
     * Matched in onActivityResult against the chooser started from onRequestPermissionsResult.
     */
    val pickImageRequestCode = 102
    val permissionRequestCode = 1001

    /**
     * The grid adapter holds this same list, so adding to it changes what the next adapter shows.
     */
    val selectedImageUris = ArrayList<Uri>()

    /**
     * Filled in step with each accepted pick; the image taken from the intent in onCreate gets no
     * type entry, so this list then holds one entry fewer than selectedImageUris.
     */
    val selectedImageTypes = ArrayList<String>()

    /**
     * pendingUris returns this same list object, so whatever is added through that getter is
     * stored here.
     */
    val imageParts = ArrayList<Any?>()

    val imageNames = ArrayList<Any?>()

    /** The image lists under the names EditCategoryClickListener fills before an upload. */
    @Suppress("UNCHECKED_CAST")
    val pendingUris: ArrayList<Uri>
        get() = imageParts as ArrayList<Uri>

    /**
     * The cast is unchecked, so an element that is not a String fails only when it is read as one.
     */
    @Suppress("UNCHECKED_CAST")
    val pendingTypes: ArrayList<String>
        get() = imageNames as ArrayList<String>

    @JvmField
    var imageAdapter: MultiTypeAdapter? = null

    companion object {
        /**
         * Used as the toast's horizontal offset.
         */
        const val DEFAULT_ZERO = 0

        @JvmStatic
        fun showCustomToast(toast: Toast, message: String, activity: Activity) {
            // With a non-null container, inflate attaches the layout to it and returns the
            // container, so the message lookup below searches that container.
            val layout: View =
                activity.layoutInflater.inflate(
                    R.layout.immutable_item_cells_list_ca,
                    activity.findViewById(R.id.progress_overlay_container_re)
                )

            val text: MaterialTextView = layout.findViewById(R.id.status_message_re)
            text.text = message
            // Places the toast at the bottom, with no horizontal shift and 250 pixels up from the
            // edge.
            toast.setGravity(Gravity.BOTTOM, DEFAULT_ZERO, 250)
            toast.setDuration(Toast.LENGTH_SHORT)
            toast.setView(layout)
            toast.show()
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<String>, grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // grantResults is never read, so the chooser opens whether or not the permission was
        // granted.
        if (requestCode == permissionRequestCode) {
            val intent = Intent()
            intent.setType("image/*")
            intent.setAction(Intent.ACTION_GET_CONTENT)
            startActivityForResult(
                Intent.createChooser(intent, "Select Picture"), pickImageRequestCode
            )
        }
    }

    /**
     * The transition is set right after finish so that it applies to this screen's exit.
     */
    override fun onBackPressed() {
        finish()
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The window flags and bar colours are set before super.onCreate and before the content
        // view is set.
        enableEdgeToEdge()
        WindowCompat.setDecorFitsSystemWindows(window, true)
        val statusBarDecor = SoftwareKeyboardControllerCompat(window.decorView)
        val statusBarController: WindowInsetsControllerCompat =
            WindowInsetsControllerCompat(window, window.decorView)
        statusBarController.setAppearanceLightStatusBars(false)
        val navigationBarDecor = SoftwareKeyboardControllerCompat(window.decorView)
        val navigationBarController: WindowInsetsControllerCompat =
            WindowInsetsControllerCompat(window, window.decorView)
        navigationBarController.setAppearanceLightNavigationBars(false)

        // On API 35 and above, WindowInsetsApplier handles the decor insets; older versions get
        // parrot green bars instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
            window.decorView.setOnApplyWindowInsetsListener(WindowInsetsApplier(this, 7))
        } else {
            window.statusBarColor = ContextCompat.getColor(this, R.color.parrot_green)
            window.navigationBarColor = ContextCompat.getColor(this, R.color.parrot_green)
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            window.isStatusBarContrastEnforced = false
            window.isNavigationBarContrastEnforced = false
        }

        super.onCreate(savedInstanceState)
        activityAddCategoryBinding = TabbedListBinding.inflate(layoutInflater)
        // Both fields then point to the same binding object.
        binding = activityAddCategoryBinding
        setContentView(activityAddCategoryBinding.rootLayout)

        preferences = AppPreferences(this@EditCategory)

        ViewCompat.setOnApplyWindowInsetsListener(activityAddCategoryBinding.actionMenuPresenter, InsetsHandler(17))

        // Each view gets its own listener instance, told apart only by the integer passed with the
        // activity.
        activityAddCategoryBinding.contentLayout.setOnClickListener(EditCategoryClickListener(this, 4))
        activityAddCategoryBinding.footerLayout.setOnClickListener(EditCategoryClickListener(this, 5))
        (activityAddCategoryBinding.containerLayout as RelativeLayout).setOnClickListener(EditCategoryClickListener(this, 6))
        activityAddCategoryBinding.menuPresenter.setOnClickListener(EditCategoryClickListener(this, 7))
        activityAddCategoryBinding.tabsLayout.setOnClickListener(EditCategoryClickListener(this, 8))
        activityAddCategoryBinding.bottomLayout.setOnClickListener(EditCategoryClickListener(this, 0))

        (activityAddCategoryBinding.counterText as AppCompatTextView).setText("Edit Category")

        // Missing extras leave the fields null, and a null name gives an empty name field.
        if (getIntent() != null) {
            categoryId = getIntent().getStringExtra("categoryId")
            categoryName = getIntent().getStringExtra("categoryName")
            categoryImage = getIntent().getStringExtra("categoryImage")

            (activityAddCategoryBinding.searchInput as TextInputEditText).setText(categoryName)

            // A null or empty image string hides the image section; otherwise the parsed URI
            // becomes the first grid entry.
            if (categoryImage != null && categoryImage != "") {
                val imageUri = Uri.parse(categoryImage)
                selectedImageUris.add(imageUri)

                (activityAddCategoryBinding.listLayout as LinearLayoutCompat).setVisibility(View.VISIBLE)
                imageAdapter = MultiTypeAdapter(this@EditCategory, this@EditCategory, selectedImageUris)
                activityAddCategoryBinding.recyclerView.setLayoutManager(GridLayoutManager(this@EditCategory, 3))
                activityAddCategoryBinding.recyclerView.setAdapter(imageAdapter)
                activityAddCategoryBinding.recyclerView.setNestedScrollingEnabled(false)
            } else {
                (activityAddCategoryBinding.listLayout as LinearLayoutCompat).setVisibility(View.GONE)
            }
        }


        activityAddCategoryBinding.searchLayout.setOnClickListener(EditCategoryClickListener(this, 1))
        (activityAddCategoryBinding.subtitleText as AppCompatTextView).setText("Category Image (Size upto 100kb)")
        (activityAddCategoryBinding.titleText as AppCompatTextView).setText("Edit Category Image")
        (activityAddCategoryBinding.cardView as CardView).setOnClickListener(EditCategoryClickListener(this, 2))
        (activityAddCategoryBinding.badgeText as AppCompatTextView).setOnClickListener(EditCategoryClickListener(this, 3))
    }

    /**
     * resultCode is not checked; a cancelled pick carries no data, so nothing is added.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if ((requestCode == pickImageRequestCode)) {
            try {
                val selectedImage = data?.data

                if (selectedImage != null) {

                    // The size check reads the file that the URI resolves to, the same file that
                    // createImagePart later uploads.
                    val fileLength = FileUtils.getFile(this@EditCategory, selectedImage)?.length()
                    // Integer division rounds down: 103423 bytes gives 100 and is accepted, while
                    // 103424 bytes gives 101 and is refused.
                    val fileSizeInKB = (fileLength?.div(1024L))

                    // A URI that resolves to no file makes fileSizeInKB null and this throws; the
                    // generic catch below swallows it, so the pick is silently ignored.
                    if (fileSizeInKB!! <= 100) {
                        selectedImageUris.add(selectedImage)
                        // Falls back to "image/jpg" when the result intent reports no MIME type.
                        selectedImageTypes.add(data?.getType() ?: "image/jpg")

                        val imageCount: Int = selectedImageUris.size
                        if (imageCount != 0) {
                            (activityAddCategoryBinding.listLayout as LinearLayoutCompat).setVisibility(View.VISIBLE)
                            // A new adapter is built on every accepted pick, wrapping the same
                            // growing list.
                            imageAdapter = MultiTypeAdapter(this@EditCategory, this@EditCategory, selectedImageUris)
                            activityAddCategoryBinding.recyclerView.setLayoutManager(GridLayoutManager(this@EditCategory, 3))
                            activityAddCategoryBinding.recyclerView.setAdapter(imageAdapter)
                            activityAddCategoryBinding.recyclerView.setNestedScrollingEnabled(false)
                        } else {
                            (activityAddCategoryBinding.listLayout as LinearLayoutCompat).setVisibility(View.GONE)
                        }

                    } else {
                        showCustomToast(
                            Toast(this@EditCategory),
                            "Image size must be below 100 KB", this@EditCategory
                        )
                    }
                }
            } catch (e: IOException) {
                // Both catch blocks only print the stack trace, so a failed pick leaves the lists
                // unchanged.
                e.printStackTrace()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * The entered password is sent in the password field and the stored user type in the status
     * field; the result is handled by the callback dispatcher with code 19.
     */
    fun submitCategoryRequest(password: String?) {
        // The keyboard is hidden before the request is built, so it closes even if building the
        // request throws.
        ApiUtils.hideKeyboard(this@EditCategory)
        try {
            val inputField = InputField()
            inputField.password = password
            // The user type and token are read from preferences on each call, so the values used
            // are the stored ones at that moment.
            inputField.status = preferences!!.getStr("USERTYPE")
            val apiService = ApiUtils.getAPIService(this@EditCategory)
            val call = apiService.checkReportPassword(
                preferences!!.getStr("USERTOKEN").toString(), inputField
            )

            // The call runs asynchronously, so this method returns before any response arrives.
            call!!.enqueue(ApiCallbackDispatcher(19, this@EditCategory))
        } catch (e: Exception) {
            // Any failure while building or enqueuing the call is only printed, and no request is
            // sent.
            e.printStackTrace()
        }
    }

    fun createImagePart(
        selectedImageUri: Uri, imageType: String
    ): MultipartBody.Part {

        // Resolves the URI with the same FileUtils lookup used for the size check.
        val imageFile: File? = FileUtils.getFile(this@EditCategory, selectedImageUri)

        // For a string such as "image/png" this gives that media type; a malformed string gives
        // null, and the body then carries no content type.
        val requestBodyImg =
            imageFile?.let { it.asRequestBody(imageType.toMediaTypeOrNull()) }

        // Sent under the form field "category_image" with the resolved file's own name; a URI that
        // resolves to no file throws here through the non-null assertions.
        return MultipartBody.Part.createFormData(
            "category_image", imageFile!!.name, requestBodyImg!!
        )
    }
}

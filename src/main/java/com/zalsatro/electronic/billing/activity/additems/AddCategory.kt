/*
 * Adds a category together with one image of at most 100 KB. Tapping cardView asks for
 * READ_EXTERNAL_STORAGE when it is missing and otherwise opens a content chooser. onActivityResult
 * measures the picked image, appends it and its MIME type to selectedUris and selectedMimeTypes,
 * and rebuilds the grid adapter over selectedUris. The two lists are parallel: items are added and
 * removed at matching positions, so index i in one belongs to index i in the other. buildImagePart
 * turns a chosen Uri into the category_image multipart field, and updatePassword posts a
 * report-password check whose response goes to StatusRefreshCallback kind 18.
 */
package com.zalsatro.electronic.billing.activity.additems

import listeners.MultiTypeAdapter
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import helpers.DialogHelper
import callbacks.StatusRefreshCallback
import app.databinding.TabbedListBinding
import androidx.activity.enableEdgeToEdge
import androidx.core.app.ActivityCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updatePadding
import com.zalsatro.electronic.billing.R
import com.zalsatro.electronic.billing.json.ApiUtils
import com.zalsatro.electronic.billing.json.FileUtils
import com.zalsatro.electronic.billing.model.InputField
import com.zalsatro.electronic.billing.service.AppPreferences
import com.google.android.material.textview.MaterialTextView
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.recyclerview.widget.GridLayoutManager
import java.io.File
import java.io.IOException

class AddCategory : AppCompatActivity() {
    /**
     * Created in onCreate; updatePassword dereferences it with !!, so it is usable only after
     * onCreate.
     */
    @JvmField
    var preferences: AppPreferences? = null
    lateinit var activityAddCategoryBinding: TabbedListBinding
    /** The same binding under the name the Java callbacks read. */
    @JvmField
    var binding: TabbedListBinding? = null
    /**
     * Replaced by a new adapter over selectedUris each time an image is accepted.
     */
    @JvmField var adapter: MultiTypeAdapter? = null
    /**
     * Request codes matched in onActivityResult and onRequestPermissionsResult respectively.
     */
    val PICK_IMAGE_REQUEST = 102
    val PERMISSION_REQUEST = 1001
    /**
     * Parallel to selectedMimeTypes: both are appended together in onActivityResult.
     */
    val selectedUris: java.util.ArrayList<Uri> = ArrayList()
    val selectedMimeTypes: java.util.ArrayList<String> = ArrayList()
    val pendingImages = java.util.ArrayList<Uri>()
    val pendingLabels = java.util.ArrayList<String>()

    /**
     * Only PICK_IMAGE_REQUEST is handled, and resultCode is not read; a cancelled pick usually
     * comes back with null data, so nothing is added.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == PICK_IMAGE_REQUEST) {
            try {
                    val imageUri: Uri? = data?.data
                    if ((imageUri != null)) {
                        // The size is counted from the bytes the content resolver reads for the Uri,
                        // so content Uris are measured as well as file Uris.
                        val length = contentLength(imageUri)
                        // Integer division rounds down. For example, 103,423 bytes gives 100 KB
                        // and is accepted, while 103,424 bytes gives 101 KB and is rejected.
                        val sizeInKB = (length / 1024).toLong()
                        if (sizeInKB <= 100) {
                            selectedUris.add(imageUri)
                            // When the result intent carries no type, "image/jpg" is stored so the
                            // lists stay the same length.
                            selectedMimeTypes.add(data?.type ?: "image/jpg")
                            if (selectedUris.isNotEmpty()) {
                                activityAddCategoryBinding.listLayout.visibility = View.VISIBLE
                                // The adapter is rebuilt over the whole list, so the grid shows
                                // every accepted image, three per row.
                                adapter = MultiTypeAdapter(this, this, selectedUris)
                                activityAddCategoryBinding.recyclerView.layoutManager = GridLayoutManager(this, 3)
                                activityAddCategoryBinding.recyclerView.adapter = adapter
                                activityAddCategoryBinding.recyclerView.isNestedScrollingEnabled = false
                            } else {
                                activityAddCategoryBinding.listLayout.visibility = View.GONE
                            }
                        } else {
                            // An oversized image is not added to either list, and only this toast
                            // is shown.
                            showToast(
                                Toast(this),
                                "Image size must be below 100 kb",
                                this
                            )
                        }
                    }
            } catch (ex: IOException) {ex.printStackTrace()
            } catch (e: Exception) {e.printStackTrace()}
        }
    }

    /**
     * Counts the bytes by reading the whole stream in 8 KB chunks, so the cost grows with file
     * size. use closes the stream even when a read throws. A null stream makes !! throw
     * NullPointerException, which onActivityResult catches and prints.
     */
    private fun contentLength(uri: Uri): Long {
        contentResolver.openInputStream(uri)!!.use { input ->
            val buffer = ByteArray(8192)
            var total = 0L
            while (true) {
                val read = input.read(buffer)
                // read returns -1 at end of stream; 0 is not treated as the end.
                if (read < 0) break
                total += read
            }
            return total
        }
    }

    override fun onBackPressed() {
        finish()
        @Suppress("DEPRECATION")
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.ECLAIR) {
            overridePendingTransition(R.anim.abc_slide_in_bottom, R.anim.abc_slide_out_bottom)
        }
    }

    /**
     * Same window setup as SplashActivity: insets controller, bar colors below API 35 and no
     * contrast scrim from API 29, all before super.onCreate.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        enableEdgeToEdge()
        WindowCompat.setDecorFitsSystemWindows(window, true)
        WindowCompat.getInsetsController(window, window.decorView).apply {
                isAppearanceLightStatusBars = false
            }
        WindowCompat.getInsetsController(window, window.decorView).apply {
                isAppearanceLightNavigationBars = false
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
            window.decorView.setOnApplyWindowInsetsListener { view, windowInsets ->
                windowInsets
            }
        }else{
            window.statusBarColor = ContextCompat.getColor(this, R.color.main_color)
            window.navigationBarColor = ContextCompat.getColor(this, R.color.main_color)
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            window.isStatusBarContrastEnforced = false
            window.isNavigationBarContrastEnforced = false
        }
        super.onCreate(savedInstanceState)
        activityAddCategoryBinding = TabbedListBinding.inflate(layoutInflater)
        binding = activityAddCategoryBinding
        setContentView(activityAddCategoryBinding.root)
        preferences = AppPreferences(this)
        val mLayout = activityAddCategoryBinding.emptyLayout
        // The system bar padding goes on emptyLayout, not on the root view.
        ViewCompat.setOnApplyWindowInsetsListener(mLayout) { v, insets ->
            val inset = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            v.updatePadding(
                top = inset.top,
                bottom = inset.bottom,
                left = inset.left,
                right = inset.right
            )
            WindowInsetsCompat.CONSUMED
        }

        //Page Redirection
        activityAddCategoryBinding.counterText.text = "Add Category"

        // Each of the seven layouts below starts a new AddCategory on top of this one, using the
        // popup enter and exit animations.
        activityAddCategoryBinding.searchLayout.setOnClickListener(View.OnClickListener{
            val intent = Intent(this, AddCategory::class.java)
            startActivity(intent)
            @Suppress("DEPRECATION")
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.ECLAIR) {
                overridePendingTransition(R.anim.abc_popup_enter, R.anim.abc_popup_exit)
            }
        })

        activityAddCategoryBinding.contentLayout.setOnClickListener(View.OnClickListener{
            val intent = Intent(this, AddCategory::class.java)
            startActivity(intent)
            @Suppress("DEPRECATION")
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.ECLAIR) {
                overridePendingTransition(R.anim.abc_popup_enter, R.anim.abc_popup_exit)
            }
        })

        activityAddCategoryBinding.footerLayout.setOnClickListener(View.OnClickListener{
            val intent = Intent(this, AddCategory::class.java)
            startActivity(intent)
            @Suppress("DEPRECATION")
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.ECLAIR) {
                overridePendingTransition(R.anim.abc_popup_enter, R.anim.abc_popup_exit)
            }
        })

        activityAddCategoryBinding.containerLayout.setOnClickListener(View.OnClickListener{
            val intent = Intent(this, AddCategory::class.java)
            startActivity(intent)
            @Suppress("DEPRECATION")
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.ECLAIR) {
                overridePendingTransition(R.anim.abc_popup_enter, R.anim.abc_popup_exit)
            }
        })

        activityAddCategoryBinding.headerLayout.setOnClickListener(View.OnClickListener{
            val intent = Intent(this, AddCategory::class.java)
            startActivity(intent)
            @Suppress("DEPRECATION")
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.ECLAIR) {
                overridePendingTransition(R.anim.abc_popup_enter, R.anim.abc_popup_exit)
            }
        })

        activityAddCategoryBinding.tabsLayout.setOnClickListener(View.OnClickListener{
            val intent = Intent(this, AddCategory::class.java)
            startActivity(intent)
            @Suppress("DEPRECATION")
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.ECLAIR) {
                overridePendingTransition(R.anim.abc_popup_enter, R.anim.abc_popup_exit)
            }
        })

        activityAddCategoryBinding.bottomLayout.setOnClickListener(View.OnClickListener{
            val intent = Intent(this, AddCategory::class.java)
            startActivity(intent)
            @Suppress("DEPRECATION")
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.ECLAIR) {
                overridePendingTransition(R.anim.abc_popup_enter, R.anim.abc_popup_exit)
            }
        })

        //-------------Alter Design-------------------
        activityAddCategoryBinding.subtitleText.text = "Category Image (Size upto 100kb)"
        activityAddCategoryBinding.titleText.text = "Add Category Image"
        // Without the permission, it is requested and the click ends; the chooser then opens from
        // onRequestPermissionsResult.
        activityAddCategoryBinding.cardView.setOnClickListener(View.OnClickListener{
            if (ActivityCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(this, arrayOf<String>(Manifest.permission.READ_EXTERNAL_STORAGE), PERMISSION_REQUEST)
                return@OnClickListener
            }
            val intent = Intent()
            intent.type = "image/*"
            intent.action = Intent.ACTION_GET_CONTENT
            startActivityForResult(Intent.createChooser(intent, "Select Picture"), PICK_IMAGE_REQUEST)
        })

        activityAddCategoryBinding.badgeText.setOnClickListener(View.OnClickListener{
            if ((selectedUris.isNotEmpty() && selectedMimeTypes.isNotEmpty())) {
                if (selectedUris.isNotEmpty()) {
                    buildImagePart(selectedUris.get(0), selectedMimeTypes.get(0))
                    selectedUris.removeAt(0)
                    selectedMimeTypes.removeAt(0)
                }
            } else {
                showToast(Toast(this), "Select a Category Image", this)
            }
        })
        // The add button sends the category (kind 4), as badgeText saves in EditCategory.
        activityAddCategoryBinding.badgeText.setOnClickListener(listeners.CategoryClickListener(this, 4))
    }

    /**
     * For PERMISSION_REQUEST, the chooser opens without reading grantResults; the result comes
     * back through onActivityResult with PICK_IMAGE_REQUEST.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == PERMISSION_REQUEST) {
            val intent = Intent()
            intent.type = "image/*"
            intent.action = Intent.ACTION_GET_CONTENT
            val chooser = Intent.createChooser(intent, "Select Picture")
            startActivityForResult(chooser, PICK_IMAGE_REQUEST)
        }
    }

    companion object{
        const val DEFAULT_CODE = 0
        const val UNUSED_CODE = 0
        @JvmStatic
        fun showToast(toast: Toast, text: String, activity: Activity) {
            val view = activity.layoutInflater.inflate(R.layout.custom_toast, activity.findViewById<ViewGroup>(R.id.mainLayout))
            val textView = view.findViewById<MaterialTextView>(R.id.toastTxt)
            textView.text = text
            toast.setGravity(Gravity.BOTTOM, 0, 250)
            DialogHelper.setToastView(toast, Toast.LENGTH_SHORT, view)
        }
    }

    /**
     * Hides the keyboard, then sends the password with USERTYPE as status under the USERTOKEN
     * header value. StatusRefreshCallback kind 18 handles the reply. Any exception, including a
     * null preferences before onCreate, is printed and nothing is sent.
     */
    fun updatePassword(password: String) {
        ApiUtils.hideKeyboard(this)
        try {
            val inputField = InputField()
            inputField.password = password
            inputField.status = preferences!!.getStr("USERTYPE")
            val service = ApiUtils.getAPIService(this)
            val call = service.checkReportPassword(preferences!!.getStr("USERTOKEN").toString(), inputField)
            call!!.enqueue(StatusRefreshCallback(18, this))
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * FileUtils.getFile resolves the Uri to a File, and its body is typed from mimeType.
     * toMediaTypeOrNull yields null for a malformed type, leaving the body without a content type.
     * A null File makes file!! throw NullPointerException, so no part is returned.
     */
    fun buildImagePart(fileUri: Uri, mimeType: String): MultipartBody.Part {
        val file = FileUtils.getFile(this, fileUri)
        val requestBody: RequestBody? = if(file != null) {
            file.asRequestBody(mimeType.toMediaTypeOrNull())
        } else {
            null
        }
        // The multipart field is named category_image, and the file's own name becomes the
        // filename.
        val name = "category_image"
        val filename = file!!.name
        return MultipartBody.Part.createFormData(name, filename, requestBody!!)
    }
}

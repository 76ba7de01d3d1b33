/*
 * Handles clicks on the add-category screen through one View.OnClickListener, with the branch
 * picked by the action code fixed at construction, so each view gets its own instance. Navigation
 * branches start a target activity, finish this one and apply a slide transition, and some of them
 * run only when preference flags equal "1". Other branches open an image chooser, send a multipart
 * add-category request built from the search field and the activity's selected images, or show a
 * manager password dialog. The shared state is on the activity: its preferences, its selected and
 * pending image lists and its adapter.
 */
package listeners

import android.Manifest
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.Toast
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.app.ActivityCompat
import app.callbacks.ApiCallbackDispatcher
import app.dialog.DismissDialogClickListener
import app.dialog.DialogConfirmListener
import app.dialog.PasswordEditorActionListener
import com.zalsatro.electronic.billing.R
import com.zalsatro.electronic.billing.activity.additems.AddCategory
import com.zalsatro.electronic.billing.activity.home.AccountActivity
import com.zalsatro.electronic.billing.activity.home.HomePOSActivity
import com.zalsatro.electronic.billing.activity.home.InventoryActivity
import com.zalsatro.electronic.billing.activity.home.StockProductList
import com.zalsatro.electronic.billing.json.ApiUtils
import com.google.android.material.textview.MaterialTextView
import helpers.DialogHelper
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import java.io.FileNotFoundException

/**
 * Click handler for the add-category screen. Code 0 checks INVENTRY_STATUS before opening inventory,
 * like the other listeners.
 */
class CategoryClickListener(val activity: AddCategory, val action: Int) : View.OnClickListener {

    /**
     * Only action decides what happens, so the clicked view is never read. A code with no branch
     * of its own falls through to the adapter launch at the end.
     */
    override fun onClick(view: View) {
         when (action) {
                    0 -> {
                        // Any value other than "1" shows the restriction toast, and this screen
                        // stays open.
                        if (DialogHelper.prefEquals(activity.preferences,"INVENTRY_STATUS","1")) {

                            activity.startActivity(Intent(activity, InventoryActivity::class.java))
                            // finish takes this screen off the back stack, so Back from inventory
                            // does not return here. The transition is set right after, because
                            // Android applies it only when it directly follows startActivity or
                            // finish.
                            activity.finish()
                            activity.overridePendingTransition(
                                R.anim.slide_in_left,
                                R.anim.slide_out_right
                            )
                        } else {
                            AddCategory.showToast(Toast(activity), "Access Restricted by Admin", activity)
                        }
                    }
                    // Account opens with no preference check, unlike codes 0 and 2.
                    1 -> {
                        activity.startActivity(
                            Intent(
                                activity,
                                AccountActivity::class.java
                            )
                        )
                        activity.finish()
                        activity.overridePendingTransition(
                            R.anim.slide_in_left,
                            R.anim.slide_out_right
                        )
                    }
                    2 -> {
                        // The stock list has three gates, checked in order: EMPLOYEE_STOCK_STATUS
                        // must be "1", stockStatus must be "1", and a network must be available.
                        // The first two failures give the same restriction toast; only the network
                        // failure gets its own message.
                        if (DialogHelper.prefEquals(activity.preferences,"EMPLOYEE_STOCK_STATUS","1")) {
                            if (DialogHelper.prefEquals(activity.preferences,"stockStatus","1")) {
                                // Comparing with == true also treats a null result, if the call
                                // can return one, as offline.
                                if (ApiUtils.hasNetwork(activity) == true) {
                                    activity.startActivity(Intent(activity, StockProductList::class.java))
                                    activity.finish()
                                    activity.overridePendingTransition(
                                        R.anim.slide_in_left,
                                        R.anim.slide_out_right
                                    )
                                }
                                else {
                                    AddCategory.showToast(Toast(activity), "Please check your internet connection",activity)
                                }
                            } else {
                                AddCategory.showToast(Toast(activity), "Access Restricted by Admin",activity)
                            }
                        } else{
                            AddCategory.showToast(Toast(activity), "Access Restricted by Admin",activity)
                        }
                    }
                    3 -> {
                        activity.selectedUris.clear() // Ensure list is empty before picking new image

                        if (activity.selectedUris.size == 0) {
                            // On Android 13 (TIRAMISU) and later the chooser opens with no storage
                            // permission request; older versions check storage permissions first.
                            val targetSdkVersion = Build.VERSION_CODES.TIRAMISU
                            val intent = Intent().apply {
                                type = "image/*"
                                action = Intent.ACTION_GET_CONTENT
                            }

                            if (Build.VERSION.SDK_INT >= targetSdkVersion) {
                                activity.startActivityForResult(
                                    Intent.createChooser(intent, "Select Picture"),
                                    activity.PICK_IMAGE_REQUEST
                                )
                            } else {
                                // Permissions are requested only when both write and read are
                                // denied; if either one is granted, the chooser opens directly.
                                // When a request is made, no chooser opens on this click.
                                if (activity.checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED &&
                                    activity.checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED
                                ) {
                                    ActivityCompat.requestPermissions(
                                        activity,
                                        arrayOf(
                                            Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                            Manifest.permission.READ_EXTERNAL_STORAGE
                                        ),
                                        activity.PERMISSION_REQUEST
                                    )
                                } else {
                                    activity.startActivityForResult(
                                        Intent.createChooser(intent, "Select Picture"),
                                        activity.PICK_IMAGE_REQUEST
                                    )
                                }
                            }
                        } else if (activity.selectedUris.size >= 1) {
                            AddCategory.showToast(Toast(activity),"Only one image is limit to upload",activity)
                        }
                    }
                    4 -> {

                        // The category name is read from the searchInput field. Blank or
                        // whitespace-only text stops here with a toast, and no request is sent.
                        val searchQuery = activity.activityAddCategoryBinding.searchInput.text.toString()
                        if (!searchQuery.isBlank() && searchQuery.isNotEmpty()) {  // Check input not empty
                            // Copy the Uris and Mime types to the pending data structures
                            activity.pendingImages.clear()
                            // The selected URIs and MIME types are copied into the pending lists,
                            // which the loop below reads. The two lists are paired by index: image
                            // i is sent with type i, so pendingLabels must be at least as long as
                            // pendingImages.
                            activity.pendingImages.addAll(activity.selectedUris)
                            activity.pendingLabels.clear()
                            activity.pendingLabels.addAll(activity.selectedMimeTypes)
                            val imageParts = mutableListOf<MultipartBody.Part>()
                            if (activity.pendingImages.isNotEmpty()) {
                                for (i in activity.pendingImages.indices) {
                                    // Each image part is built on its own. If one throws,
                                    // including an index error from a shorter label list, it is
                                    // logged and skipped, and the other images are still sent.
                                    // With no images, imageParts stays empty and the request
                                    // carries only the text parts.
                                    try {
                                        val imageUri = activity.pendingImages[i]
                                        val mimeType = activity.pendingLabels[i]
                                        val imagePart = activity.buildImagePart(imageUri, mimeType)
                                        imageParts.add(imagePart)
                                    } catch (npe: NullPointerException) {
                                        npe.printStackTrace()
                                    }
                                    catch (fnf: FileNotFoundException) {
                                        fnf.printStackTrace()
                                    }
                                    catch (e: java.lang.Exception) {
                                        e.printStackTrace()
                                    }
                                }
                            }
                            val categoryName = if (searchQuery != "") {
                                searchQuery.toRequestBody("text/*".toMediaTypeOrNull())
                            } else null
                            // The USERTYPE preference is sent as the status part of the request.
                            val userType= DialogHelper.prefString(activity.preferences,"USERTYPE")
                            val status = userType.toRequestBody("text/*".toMediaTypeOrNull())
                            val api = ApiUtils.getAPIService(activity)
                            // The USERTOKEN preference is the first argument, followed by the
                            // image parts, the name and the status.
                            val call = api.addCategory(
                                DialogHelper.prefString(activity.preferences,"USERTOKEN"),
                                imageParts,
                                categoryName,
                               status
                            )
                            // enqueue returns at once. The response arrives later through
                            // ApiCallbackDispatcher, which is built with code 16 and the activity.
                            call.enqueue(ApiCallbackDispatcher(16,activity))

                        }else {
                            AddCategory.showToast(Toast(activity),"Please enter the category name",activity)
                        }
                    }
                    5 -> activity.onBackPressed()
                    6 -> {
                        // The manager password dialog opens only when REPORT_STATUS equals "1".
                        if (DialogHelper.prefEquals(activity.preferences,"REPORT_STATUS","1")) {
                            val dialog = Dialog(activity)
                            // The values -1 and -2 set the dialog window to MATCH_PARENT width and
                            // WRAP_CONTENT height.
                            DialogHelper.setupDialogWindow(dialog.window, 0, dialog, R.layout.dialog_manager_authentication).setLayout(-1, -2)
                            // Because the dialog is not cancelable, Back and taps outside leave it
                            // open. It closes only through the listeners attached below.
                            dialog.setCancelable(false)
                            val cp: AppCompatImageView =
                                dialog.findViewById<View>(R.id.close_button) as AppCompatImageView
                            val submit: MaterialTextView =
                                dialog.findViewById<View>(R.id.submit_button) as MaterialTextView
                            val editmd: AppCompatEditText =
                                dialog.findViewById<View>(R.id.pass) as AppCompatEditText
                            val title: MaterialTextView =
                                dialog.findViewById<View>(R.id.tv_authorization_title) as MaterialTextView
                            // Requesting focus and calling showSoftInput bring up the keyboard on
                            // the password field as the dialog opens.
                            dialog.window?.setSoftInputMode(4)
                            editmd.requestFocus()
                            (activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).showSoftInput(
                                editmd,
                                InputMethodManager.SHOW_IMPLICIT
                            )
                            cp.setOnClickListener(DismissDialogClickListener(dialog, 1))
                            // The keyboard action and the submit button get listeners built from
                            // the same field, activity, dialog and code 1, so both ways of
                            // confirming pass the same inputs.
                            editmd.setOnEditorActionListener(PasswordEditorActionListener(editmd, activity, dialog, 1))
                                submit.setOnClickListener(DialogConfirmListener(editmd, activity, dialog, 1))

                            // Showing is guarded by isShowing and wrapped in a try, so a window
                            // token that is gone (for example after the activity ends) is logged
                            // instead of crashing the click. The specific exception types come
                            // first so each reaches its own handler.
                            try {
                                if (!dialog.isShowing)
                                    dialog.show()
                            } catch (e: WindowManager.BadTokenException) {
                                e.printStackTrace()
                            } catch (e: IllegalStateException) {
                                e.printStackTrace()
                            } catch (e: RuntimeException) {
                                e.printStackTrace()
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        } else {
                            AddCategory.showToast(Toast(activity), "Access Restricted by Admin", activity)
                        }
                    }
                    7 -> {
                            // Before going home, any stockStatus other than "1" is rewritten to
                            // "2". preferences must be non-null here, or the !! throws.
                            if (!DialogHelper.prefEquals(activity.preferences,"stockStatus","1")) {
                                activity.preferences!!.setStr("stockStatus", "2")
                            }
                            activity.startActivity(Intent(activity, HomePOSActivity::class.java))

                            activity.finish()
                            activity.overridePendingTransition(
                                R.anim.slide_in_left,
                                R.anim.slide_out_right
                            )

                    }
                    8 -> {
                        // Same as code 7: stockStatus becomes "2" unless it is "1", then the home
                        // screen opens and this screen finishes.
                        if (!DialogHelper.prefEquals(activity.preferences,"stockStatus","1")) {
                            activity.preferences!!.setStr("stockStatus", "2")
                        }
                        activity.startActivity(Intent(activity, HomePOSActivity::class.java))
                        activity.finish()
                        activity.overridePendingTransition(
                            R.anim.slide_in_left,
                            R.anim.slide_out_right
                        )
                    }
                    else -> {
                        // Any other action code launches the adapter. Nothing happens when adapter
                        // is null.
                        activity.adapter?.launch()
                    }
                }
            }
        }

/*
 * Handles every button of the category edit screen with one listener class, each instance fixed to
 * an action code that onClick switches on. Most codes navigate: they check admin preference flags,
 * open the stock list, home, inventory or account screen, finish the edit screen and apply one
 * shared transition. Code 2 starts the image pick and code 3 builds the multipart category update
 * from EditCategory's name input, id and selected images. Code 4 opens the report password dialog,
 * and every refusal is a toast that leaves the user on the form.
 */
package listeners

import android.Manifest
import okhttp3.MultipartBody
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.Toast
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatImageView
import app.dialog.DialogConfirmListener
import app.dialog.DismissDialogClickListener
import app.dialog.PasswordEditorActionListener
import com.zalsatro.electronic.billing.R
import com.zalsatro.electronic.billing.activity.additems.EditCategory
import com.zalsatro.electronic.billing.activity.home.AccountActivity
import com.zalsatro.electronic.billing.activity.home.HomePOSActivity
import com.zalsatro.electronic.billing.activity.home.InventoryActivity
import com.zalsatro.electronic.billing.activity.home.StockProductList
import com.zalsatro.electronic.billing.json.ApiUtils
import com.google.android.material.textview.MaterialTextView
import http.RequestBodyFactory
import java.io.FileNotFoundException
import helpers.DialogHelper
import androidx.core.app.ActivityCompat
import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import callbacks.StatusRefreshCallback

/**
 * One click listener per button; the action code chosen at construction selects which branch runs
 * in onClick, and codes outside 0..8 fall through to restarting the image adapter.
 */
class EditCategoryClickListener(val category: EditCategory, val action:Int): View.OnClickListener {

    /**
     * Preferences, image lists and the binding are read from category at click time, so the result
     * depends on the screen's state at the moment of the click, not when the listener was built.
     */
    override fun onClick(view: View?) {
        when(action){
            0->{
                // Stock list access needs both the employee flag and the stock status flag to
                // equal "1", plus a network connection; each failure shows its own toast and stays
                // on this screen.
                if (DialogHelper.prefEquals(category.preferences,"EMPLOYEE_STOCK_STATUS","1")) {

                    // Reached only after the employee flag passed; it fails with the same toast
                    // text as the outer check, so the user cannot tell which flag blocked access.
                    if (DialogHelper.prefEquals(category.preferences,"stockStatus","1")) {

                        // Compared with true so a null result is treated the same as no network.
                        if (ApiUtils.hasNetwork(category) == true) {
                            // The stock list is started before this screen is finished, so the new
                            // screen is already queued when the edit form closes.
                            category.startActivity(
                                Intent(
                                    category,
                                    StockProductList::class.java
                                )
                            )
                            // The edit screen is finished after launching the next one, so back
                            // from the stock list does not return here.
                            category.finish()
                            // The two ids are passed as the enter and exit animations; every
                            // navigation branch here uses the same pair, so a change must be made
                            // in each of them.
                            category.overridePendingTransition(
                                2130771993,
                                2130771994
                            )
                        } else {
                            EditCategory.showCustomToast(Toast(category),"Please check your internet connection",category)
                        }

                    } else {
                        EditCategory.showCustomToast(Toast(category),"Access Restricted by Admin",category)
                    }

                } else {
                    EditCategory.showCustomToast(Toast(category),"Access Restricted by Admin",category)
                }
            }
            1->{
                // Back goes through the activity's own back handling, so whatever EditCategory
                // does on back also applies to this button.
                category.onBackPressed()
            }
            2->{
                // The selection is cleared first, so the size check below is always zero and the
                // "only one image" toast is never reached from here; each pick replaces any
                // earlier image.
                category.selectedImageUris.clear()


                if (category.selectedImageUris.size == 0) {
                    // The request code is read from the activity, so the picker result delivered
                    // to the activity carries the code the activity expects.
                    val pickImageRequestCode=category.pickImageRequestCode
                    // From Android 13 the content picker is opened without asking for the legacy
                    // storage permissions.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        val intent = Intent().apply {
                            type = "image/*"
                            action = Intent.ACTION_GET_CONTENT
                        }
                        category.startActivityForResult(
                            Intent.createChooser(intent, "Select Picture"),
                            pickImageRequestCode
                        )

                    } else {
                        // Handle lower versions
                        if (category.checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED &&
                            category.checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                            // Reached only when neither storage permission is granted; holding
                            // either one skips this request and opens the picker directly.
                            ActivityCompat.requestPermissions(
                                category,
                                arrayOf(
                                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                    Manifest.permission.READ_EXTERNAL_STORAGE
                                ), category.permissionRequestCode
                            )
                            // Returning here leaves opening the picker to whatever handles the
                            // permission result for this request code.
                            return
                        }
                        // Proceed with opening the photo picker
                        val intent = Intent().apply {
                            type = "image/*"
                            action = Intent.ACTION_GET_CONTENT
                        }
                        // Same chooser as the newer-version branch, so images arrive under the
                        // same request code whichever path opened it.
                        category.startActivityForResult(
                            Intent.createChooser(intent, "Select Picture"),
                            pickImageRequestCode
                        )
                    }
                }else if(category.selectedImageUris.size>=1){
                    EditCategory.showCustomToast(Toast(category),"Only one image is limit to upload",category)
                }
            }
            3-> {
                // A name of only whitespace is rejected, so the request is never sent with a blank
                // category name.
                val categoryName = category.activityAddCategoryBinding.searchInput.text.toString()
                // The name is sent untrimmed, so " Tea " keeps its spaces on the server, while "
                // " fails isBlank and shows the toast in the else branch.
                if (!categoryName.isBlank() &&
                    categoryName.length > 0
                ) {
                    // The id is read from the screen as it stands; its null or empty value decides
                    // whether the id part is sent.
                    val categoryId = category.categoryId

                    // The selected images and their types are copied into the pending lists so the
                    // request works from a fixed snapshot; the two lists must stay the same length
                    // and in the same order, since index i of one pairs with index i of the other.
                    category.pendingUris.clear()
                    // addAll after clear makes pendingUris an exact copy, so images picked while
                    // the request is in flight do not change it.
                    category.pendingUris.addAll(category.selectedImageUris)

                    category.pendingTypes.clear()
                    category.pendingTypes.addAll(category.selectedImageTypes)

                    // Prepare the file upload part
                    val partList = mutableListOf<MultipartBody.Part>()

                    // With no selected image, partList stays empty and the update carries only the
                    // text fields.
                    if (category.pendingUris.isNotEmpty()) {
                        // Index i of pendingUris pairs with pendingTypes[i]; if the types list is
                        // shorter, that lookup throws and the general catch below drops the image.
                        for (i in category.pendingUris.indices) {
                            // A failure on one image is logged and that image is skipped, so the
                            // update can still be sent with fewer parts, or with none.
                            try {
                                val uri = category.pendingUris[i]
                                val mimeType = category.pendingTypes[i]

                                // Use the helper function to create the ImagePart
                                val imagePart = category.createImagePart(uri, mimeType)
                                // Only parts built without error are added, so partList can be
                                // shorter than pendingUris; with three images and one unreadable,
                                // two parts are sent.
                                partList.add(imagePart)
                            } catch (e: NullPointerException) {
                                e.printStackTrace()
                            } catch (t: FileNotFoundException) {
                                t.printStackTrace()
                            } catch (k: Exception) {
                                k.printStackTrace()
                            }
                        }


                    }


                    // Create RequestBody instances for other fields
                    val categoryNameRequestBody = if (categoryName != "") {
                        RequestBodyFactory.create(
                            categoryName,
                            "text/*".toMediaTypeOrNull()
                        )
                    } else {
                        null
                    }
                    // With a null or empty id the id part is sent as null.
                    val categoryIdRequestBody = if (categoryId != null && categoryId != "" ) {
                        RequestBodyFactory.create(
                            categoryId,
                            "text/*".toMediaTypeOrNull()
                        )
                    } else {
                        null
                    }
                    // The stored USERTYPE preference is sent with every update as the manage type
                    // field, whatever screen state the name and image have.
                    val manageTypeRequestBody = RequestBodyFactory.create(
                        DialogHelper.prefString(
                            category.preferences,"USERTYPE"
                        ),
                        "text/*".toMediaTypeOrNull()
                    )

                    // Call the API
                    val call = ApiUtils.getAPIService(category).editCategory(
                        DialogHelper.prefString(
                            category.preferences,"USERTOKEN"
                        ), partList, categoryIdRequestBody,
                        categoryNameRequestBody, manageTypeRequestBody
                    )
                    // The result is handled asynchronously by StatusRefreshCallback with code 20.
                    call.enqueue(
                        StatusRefreshCallback(
                            20,
                            category
                        )
                    )


                } else {
                    // The toast is the only feedback for a blank name; no request is sent and the
                    // form keeps its contents.
                    EditCategory.showCustomToast(Toast(category),"Please enter the category name",category)
                }
            }
            4->{
                // Opening the report password dialog requires the REPORT_STATUS flag to equal "1".
                if (DialogHelper.prefEquals(
                        category.preferences,
                        "REPORT_STATUS",
                        "1"
                    )
                ) {
                    // A new dialog is built on every click, so each tap creates fresh views and
                    // listeners instead of reusing an earlier dialog.
                    val dialog: Dialog = Dialog(category)

                    // Set Layout
                    DialogHelper.setupDialog(dialog.window, 0, dialog, 2131492949).setLayout(
                        WindowManager.LayoutParams.MATCH_PARENT,
                        WindowManager.LayoutParams.WRAP_CONTENT
                    )

                    // Set Layout To Not Cancelable
                    dialog.setCancelable(false)

                    // Initialize Dialog Elements
                    val closeDialog: AppCompatImageView
                    // Because the dialog ignores back presses and outside taps, this close icon,
                    // wired to DismissDialogClickListener below, is the only way to leave without
                    // submitting.
                    closeDialog = dialog.findViewById(R.id.close_dialog)


                    val dialogTitle: MaterialTextView
                    dialogTitle = dialog.findViewById(R.id.dialog_title)


                    val secureEditText: AppCompatEditText
                    secureEditText = dialog.findViewById(R.id.secure_edit_text)


                    val confirmButton: MaterialTextView
                    confirmButton = dialog.findViewById(R.id.confirm_button)


                    // getWindow can return null for a dialog, so the soft input mode is set
                    // through a safe call.
                    val window: Window? = dialog.window
                    // Focusing the password field and asking for the keyboard makes it ready for
                    // typing as soon as the dialog shows.
                    window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE)


                    secureEditText.requestFocus()

                    val imm =
                        category.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    // SHOW_IMPLICIT is a soft request that the system may decline; the window's
                    // visible soft input mode set above asks for the keyboard as well.
                    imm.showSoftInput(
                        secureEditText,
                        InputMethodManager.SHOW_IMPLICIT
                    )


                    // The close icon has its own listener with code 7, separate from the submit
                    // path that uses code 5.
                    closeDialog.setOnClickListener(
                        DismissDialogClickListener(
                            dialog,
                            7
                        )
                    )


                    // The keyboard action and the confirm button both use code 5, so either one
                    // submits the same way.
                    secureEditText.setOnEditorActionListener(
                        PasswordEditorActionListener(
                            secureEditText,
                            category,
                            dialog,
                            5
                        )
                    )


                    confirmButton.setOnClickListener(
                        DialogConfirmListener(
                            secureEditText,
                            category,
                            dialog,
                            5
                        )
                    )


                    // show() can fail when the activity window is no longer valid; the error is
                    // logged and the click does nothing else.
                    try {
                        // The isShowing check keeps show from being called on a dialog that is
                        // already on screen.
                        if (!dialog.isShowing) dialog.show()
                    } catch (e: WindowManager.BadTokenException) {
                        e.printStackTrace()
                    } catch (e: IllegalStateException) {
                        e.printStackTrace()
                    } catch (e: RuntimeException) {
                        e.printStackTrace()
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }else{
                    EditCategory.showCustomToast(Toast(category),"Access Restricted by Admin",category)
                }
            }
            5->{
                // Any stockStatus other than "1" is reset to "2" before returning home; a value of
                // "1" is kept.
                if (!DialogHelper.prefEquals(category.preferences,"stockStatus","1")) {
                    // The !! makes a missing preferences object throw here instead of skipping the
                    // reset; a stored "0" becomes "2", while "1" is left as it is.
                    category.preferences!!.setStr("stockStatus","2")
                }

                // Home is opened and this screen finished, so back from home does not return to
                // the edit form.
                category.startActivity(
                    Intent(
                        category,
                        HomePOSActivity::class.java
                    )
                )
                category.finish()
                category.overridePendingTransition(
                    2130771993,
                    2130771994
                )
            }
            // Same as code 5: both codes go home with the same stockStatus handling.
            6->{
                if (!DialogHelper.prefEquals(category.preferences,"stockStatus","1")) {
                    category.preferences!!.setStr("stockStatus","2")
                }

                category.startActivity(
                    Intent(
                        category,
                        HomePOSActivity::class.java
                    )
                )
                category.finish()
                category.overridePendingTransition(
                    2130771993,
                    2130771994
                )
            }
            7->{
                // Inventory opens only when INVENTRY_STATUS equals "1".
                if (DialogHelper.prefEquals(category.preferences,"INVENTRY_STATUS","1")) {
                    // Inventory follows the same pattern as the stock list: start it, finish this
                    // screen, then run the shared transition.
                    category.startActivity(
                        Intent(
                            category,
                            InventoryActivity::class.java
                        )
                    )
                    category.finish()
                    category.overridePendingTransition(
                        2130771993,
                        2130771994
                    )

                } else {
                    EditCategory.showCustomToast(Toast(category),"Access Restricted by Admin",category)
                }
            }
            8->{
                // The account screen opens with no preference check, unlike the stock, report and
                // inventory codes.
                category.startActivity(Intent(category, AccountActivity::class.java))
                category.finish()
                category.overridePendingTransition(
                    2130771993,
                    2130771994
                )
            }
            else->{
                // imageAdapter may be null, and then a click with such a code does nothing at all.
                category.imageAdapter?.start()
            }
        }
    }
}

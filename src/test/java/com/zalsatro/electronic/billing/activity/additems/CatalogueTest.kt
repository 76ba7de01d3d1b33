/*
 * Drives the inventory screens reached from POS home and checks every outcome by querying the same
 * API the app uses, through the base class's api and token. Most tests follow one order: seed
 * categories, units or products through the API, open the inventory and switch its pager, act on a
 * fragment or a fully laid-out list row, then poll the API until the stored list matches. Every
 * wait is a condition passed to idleUntil rather than a fixed delay, so a slow load delays a test
 * instead of breaking it. Dialogs are reached through ShadowDialog's latest dialog, so each is
 * used right after the tap that opened it.
 */
package com.zalsatro.electronic.billing.activity.additems

import android.app.Activity
import android.widget.EditText
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import app.catalog.ui.CategoryListFragment
import app.catalog.ui.ProductListFragment
import com.zalsatro.electronic.billing.R
import com.zalsatro.electronic.billing.activity.home.HomePOSActivity
import com.zalsatro.electronic.billing.activity.home.InventoryActivity
import com.zalsatro.electronic.billing.model.Input
import com.zalsatro.electronic.billing.model.InputField
import android.widget.TextView
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import testsupport.FromStart

/** J17: from the launcher, the inventory adds a category and a product with two prices, kept by the stand-in. */
@RunWith(RobolectricTestRunner::class)
class CatalogueTest : FromStart() {
    /**
     * Tapping appbackLayout on POS home starts the inventory, and follow returns that started
     * screen typed as InventoryActivity.
     */
    private fun inventory(pos: HomePOSActivity): InventoryActivity {
        click(pos.activityProductBinding.appbackLayout)
        return follow(pos, InventoryActivity::class.java)
    }

    private inline fun <reified T : Fragment> tab(screen: FragmentActivity, crossinline ok: (T) -> Boolean = { true }): T {
        // The search also covers one level of child fragments, since pager pages can sit in
        // another fragment's child manager. ok lets a caller wait for a particular state, such as
        // a set adapter, not just for the fragment to exist.
        var found: T? = null
        idleUntil {
            found = screen.supportFragmentManager.fragments.flatMap { listOf(it) + it.childFragmentManager.fragments }.filterIsInstance<T>().firstOrNull { ok(it) }
            found != null
        }
        // found is null here only if the wait ended without a match, and then the !! throws.
        return found!!
    }

    /** Opens tab [n] of the inventory, its page at once in the window (a smooth slide only moves as the screen is drawn). */
    private fun onTab(inv: InventoryActivity, n: Int) = (inv.activityInventoryBinding.inputEdit as ViewPager).setCurrentItem(n, false)

    /** Row [i] of [list] as the screen lays it out once it has done loading, so a user can tap its controls. */
    @Suppress("UNCHECKED_CAST")
    private fun <H : RecyclerView.ViewHolder> shownRow(list: RecyclerView, i: Int): H {
        var row: RecyclerView.ViewHolder? = null
        idleUntil {
            // A holder counts only when the screen has settled, no layout is pending and the
            // adapter has no queued updates, so it shows the final data.
            row = if (settled() && !list.isLayoutRequested && !list.hasPendingAdapterUpdates()) list.findViewHolderForAdapterPosition(i) else null
            // The bindingAdapter check rejects a holder still bound to an adapter the list has
            // since replaced.
            row != null && row!!.bindingAdapter === list.adapter
        }
        // The unchecked cast trusts the caller's H; a wrong holder type fails where the caller
        // first uses it.
        return row as H
    }

    /** The inventory opened from POS home, on its Category tab, with the add button pressed. */
    private fun addFromCategoryTab(): InventoryActivity {
        val inv = inventory(home(HomePOSActivity::class.java))
        // Tab 2 is where CategoryListFragment is found. Moving without animation puts its page in
        // the window at once.
        onTab(inv, 2)
        val categories = tab<CategoryListFragment>(inv)
        // The fab is pressed only after progressLayout is GONE, so the press acts on a list that
        // has finished loading.
        idleUntil { categories.binding.progressLayout.visibility == android.view.View.GONE }
        click(categories.binding.fab)
        return inv
    }

    /**
     * Reads the active categories (status "1") from the API and keeps only their names, so
     * assertions compare plain lists such as [Snacks].
     */
    private fun categories() = api.getStockCategories(token, Input(status = "1")).execute().body()!!.categoryList!!.map { it.categoryName }

    @Test
    fun addCategoryAndProduct() {
        // Seeds a unit before any screen opens; the UI part of this test adds only the category
        // and the product.
        api.addUnit(token, InputField(unit_name = "Pack", status = "1")).execute()
        val inv = addFromCategoryTab()
        val addCategory = follow(inv, AddCategory::class.java)
        type(addCategory, R.id.text_input_edit_text, "Snacks")
        // the image card opens the picker; the picked file comes back as its result
        shadowOf(addCategory.application).grantPermissions(android.Manifest.permission.READ_EXTERNAL_STORAGE)
        click(addCategory.activityAddCategoryBinding.cardView)
        // A 64-byte file, far under the 100 KB limit the later tests hit, is handed back as the
        // picked image through receiveResult.
        val image = java.io.File(addCategory.cacheDir, "snacks.png").apply { writeBytes(ByteArray(64)) }
        shadowOf(addCategory).receiveResult(shadowOf(addCategory).nextStartedActivity, Activity.RESULT_OK,
            android.content.Intent().setDataAndType(android.net.Uri.fromFile(image), "image/png"))
        click(addCategory, R.id.summary_text)
        // The API is read only after the activity finishes, which happens once the save completes.
        idleUntil { addCategory.isFinishing }
        assertEquals(listOf("Snacks"), categories())
        // single() also requires that exactly one category exists, and a non-empty categoryImage
        // shows the stored category carries a picture.
        assertTrue(api.getStockCategories(token, Input(status = "1")).execute().body()!!.categoryList!!.single().categoryImage!!.isNotEmpty())

        inv.onBackPressed()
        // Going back and following POS home again gives a fresh inventory. Without onTab, the
        // product list fragment is looked up on whatever page that inventory opens with.
        val again = inventory(follow(inv, HomePOSActivity::class.java))
        click(tab<ProductListFragment>(again).binding.addButton)
        val add = follow(again, AddProducts::class.java)
        type(add.activityAddProductBinding.firstInput, "Chips")
        idleUntil { add.priceText != "0" }
        // Each pass adds one price row through the dialog, first 10 then 25, with 5 and 2 typed
        // into the other fields, so the product ends with two variations.
        for (price in listOf("10", "25")) {
            click(add.activityAddProductBinding.titleText)
            val dialog = ShadowDialog.getLatestDialog()
            // The dialog's fields are filled only after its units spinner has an adapter.
            idleUntil { dialog.findViewById<android.widget.Spinner>(R.id.units_spinner).adapter != null }
            type(dialog.findViewById<EditText>(2131296983), price)
            type(dialog.findViewById<EditText>(2131296978), "5")
            type(dialog.findViewById<EditText>(R.id.input_lowQuantity), "2")
            // getLatestDialog on the next pass picks up the new dialog opened by the following
            // titleText tap.
            click(dialog.findViewById<android.view.View>(R.id.cancel))
        }
        type(add.activityAddProductBinding.thirdInput, "5")
        click(add.activityAddProductBinding.summaryText)
        idleUntil { add.isFinishing }
        val rows = api.getAllProducts(token, Input(status = "1")).execute().body()!!.data!!
        // getAllProducts returns one row per price, so the two prices give two "Chips" rows.
        assertEquals(listOf("Chips", "Chips"), rows.map { it.productName })
        // The form's tax is on each price row, where the cart reads it.
        assertEquals(listOf("5.00", "5.00"), api.getPosProduct(token, com.zalsatro.electronic.billing.model.ProductInput()).execute().body()!!.data!!.single().productPrice!!.map { it.productTax })
    }

    @Test
    fun categoryWithoutNameIsRefused() {
        // Save is pressed with the name field left empty; this is the only input the refusal
        // needs.
        val addCategory = follow(addFromCategoryTab(), AddCategory::class.java)
        click(addCategory, R.id.summary_text)
        // The toast has a custom view, so its message is read from toastTxt inside that view.
        idleUntil { ShadowToast.getLatestToast() != null }
        assertEquals("Please enter the category name", ShadowToast.getLatestToast().view!!.findViewById<TextView>(R.id.toastTxt).text.toString())
        // An empty list confirms that nothing was stored.
        assertEquals(emptyList<String>(), categories())
    }

    /** A 200 KB picture as a gallery hands it back: a content address with no file behind its path. */
    private fun bigPicture(screen: Activity): android.net.Uri {
        val uri = android.net.Uri.parse("content://media/external/images/media/7")
        // The shadow resolver serves 200 * 1024 = 204800 bytes for this uri, twice the 100 KB the
        // toasts name.
        shadowOf(screen.contentResolver).registerInputStreamSupplier(uri) { java.io.ByteArrayInputStream(ByteArray(200 * 1024)) }
        return uri
    }

    @Test
    fun bigCategoryImageIsRefused() {
        val addCategory = follow(addFromCategoryTab(), AddCategory::class.java)
        shadowOf(addCategory.application).grantPermissions(android.Manifest.permission.READ_EXTERNAL_STORAGE)
        click(addCategory.activityAddCategoryBinding.cardView)
        // The picker's intent is taken with nextStartedActivity and answered at once with the
        // oversized uri.
        shadowOf(addCategory).receiveResult(shadowOf(addCategory).nextStartedActivity, Activity.RESULT_OK,
            android.content.Intent().setDataAndType(bigPicture(addCategory), "image/png"))
        // With ?. and toString(), a missing toast becomes the string "null", so the assertion
        // fails as a readable mismatch instead of a crash.
        assertEquals("Image size must be below 100 kb", ShadowToast.getLatestToast()?.view?.findViewById<TextView>(R.id.toastTxt)?.text.toString())
        // selectedUris stays empty, so the refused picture is not kept with the form.
        assertTrue(addCategory.selectedUris.isEmpty())
    }

    @Test
    fun bigImageIsRefusedOnEdit() {
        // The category is seeded with an empty parts list, so the edit screen opens on a category
        // without a picture.
        api.addCategory(token, emptyList(), "Snacks".toRequestBody(), "1".toRequestBody()).execute()
        val inv = inventory(home(HomePOSActivity::class.java))
        onTab(inv, 2)
        val tab = tab<CategoryListFragment>(inv)
        // The row is tapped only after the tab has its adapter; shownRow then waits for that
        // adapter's first row.
        idleUntil { tab.categoryAdapter != null }
        click(shownRow<app.catalog.ui.CategoryViewHolder>(tab.binding.recyclerView, 0).detailLayout)
        val edit = follow(inv, EditCategory::class.java)
        click(edit.activityAddCategoryBinding.cardView)
        shadowOf(edit).receiveResult(shadowOf(edit).nextStartedActivity, Activity.RESULT_OK,
            android.content.Intent().setDataAndType(bigPicture(edit), "image/png"))
        // The edit screen words and lays out its refusal differently from AddCategory ("KB" rather
        // than "kb"), so its text is read from status_message_re.
        assertEquals("Image size must be below 100 KB", ShadowToast.getLatestToast()?.view?.findViewById<TextView>(R.id.status_message_re)?.text.toString())
        assertTrue(edit.selectedImageUris.isEmpty())
    }

    @Test
    fun categoryPastThePlanLimitOpensTheUpgradeDialog() {
        // With five categories C1 to C5 already stored, pressing add must show the upgrade dialog.
        for (i in 1..5) api.addCategory(token, emptyList(), "C$i".toRequestBody(), "1".toRequestBody()).execute()
        val inv = addFromCategoryTab()
        assertEquals("Upgrade", ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.tvSessionOk).text.toString())
        // generateSequence drains every recorded start until nextStartedActivity returns null, and
        // none of them may be AddCategory.
        assertTrue(generateSequence { shadowOf(inv).nextStartedActivity }.none { it.component?.className == AddCategory::class.java.name })
    }

    @Test
    fun addSubCategoryAndUnit() {
        api.addCategory(token, emptyList(), "Snacks".toRequestBody(), "1".toRequestBody()).execute()
        val inv = inventory(home(HomePOSActivity::class.java))
        // Tab 1 holds the sub-category list and tab 3 the units; the category seeded above gives
        // the sub-category form a category to offer.
        onTab(inv, 1)
        click(tab<app.catalog.ui.InventorySubCategoryFragment>(inv).binding.addButton)
        val sub = follow(inv, AddSubCategory::class.java)
        type(sub.activityAddSubcategoryBinding.inputEdit as EditText, "Chips")
        idleUntil { sub.text != null }
        click(sub.activityAddSubcategoryBinding.captionText)
        idleUntil { sub.isFinishing }
        // Only active sub-categories are read, and exactly one named Chips must exist.
        assertEquals(listOf("Chips"), api.getAllSubCategories(token, Input(status = "1")).execute().body()!!.subCategoryList!!.map { it.subcategoryName })

        onTab(inv, 3)
        click(tab<app.catalog.ui.UnitSequenceFragment>(inv).binding.addButton)
        val unit = follow(inv, AddUnit::class.java)
        type(unit.activityAddUnitBinding.unitNameInput as EditText, "Pack")
        click(unit.activityAddUnitBinding.cancelButton)
        idleUntil { unit.isFinishing }
        // The unit typed in the form is the only unit stored, because nothing was seeded for units
        // in this test.
        assertEquals(listOf("Pack"), api.getUnits(token, Input(status = "1")).execute().body()!!.unitList!!.map { it.unitName })
    }

    @Test
    fun categoryIsDisabledDeletedAndEdited() {
        for (name in listOf("Snacks", "Drinks")) api.addCategory(token, emptyList(), name.toRequestBody(), "1".toRequestBody()).execute()
        val inv = inventory(home(HomePOSActivity::class.java))
        onTab(inv, 2)
        val tab = tab<CategoryListFragment>(inv)
        idleUntil { tab.categoryAdapter != null }
        // A row of the category list, as the screen shows it.
        fun row(i: Int) = shownRow<app.catalog.ui.CategoryViewHolder>(tab.binding.recyclerView, i)
        // stored() encodes each category as name:status in the API's order, for example Snacks:1
        // before any change.
        fun stored() = api.getStockCategories(token, Input(status = "1")).execute().body()!!.categoryList!!.map { it.categoryName + ":" + it.categoryStatus }
        click(row(0).toggleSwitch)
        // idleUntil returns whether its condition came true, so assertTrue fails the test when the
        // wait runs out.
        assertTrue(idleUntil { stored() == listOf("Snacks:0", "Drinks:1") })
        // Tapping row 1, Drinks, asks for confirmation, and okBtnText deletes it, leaving the
        // disabled Snacks.
        click(row(1).container)
        click(ShadowDialog.getLatestDialog().findViewById<android.view.View>(R.id.okBtnText))
        assertTrue(idleUntil { stored() == listOf("Snacks:0") })
        click(row(0).detailLayout)
        val edit = follow(inv, EditCategory::class.java)
        type(edit.activityAddCategoryBinding.searchInput as EditText, "Crisps")
        click(edit.activityAddCategoryBinding.badgeText)
        // The rename keeps the status, so the stored value becomes Crisps:0.
        assertTrue(idleUntil { stored() == listOf("Crisps:0") })
    }

    @Test
    fun disabledCategoryKeepsItsSubCategoryTabsApart() {
        for (name in listOf("Oils", "Snacks")) api.addCategory(token, emptyList(), name.toRequestBody(), "1".toRequestBody()).execute()
        // last() is Snacks, stored after Oils, and it receives both sub-categories and both
        // products.
        val category = api.getStockCategories(token, Input(status = "1")).execute().body()!!.categoryList!!.last().categoryId
        for (name in listOf("Chips", "Nuts")) api.addSubCategory(token, InputField(categoryId = category, subCategoryName = name, status = "1")).execute()
        // zip pairs Crisps with the first sub-category id and Peanuts with the second, in the
        // order getAllSubCategories returns them.
        for ((name, sub) in listOf("Crisps", "Peanuts").zip(api.getAllSubCategories(token, Input(status = "1")).execute().body()!!.subCategoryList!!.map { it.subcategoryId }))
            api.addProduct(token, com.zalsatro.electronic.billing.model.AddProductInput(product_name = name, category_id = category, sub_categoryid = sub, stock_status = "0", status = "1",
                product_price = listOf(com.zalsatro.electronic.billing.model.AddProductPrice(product_variation = "Pack", product_price = "10", stock_quantity = "0", low_stock_alert = "0")))).execute()
        // The category is disabled only after its products exist, so the Items page must still
        // split them by sub-category.
        api.updateCategoryStatus(token, com.zalsatro.electronic.billing.model.StatusUpdateInput(status = "1", categoryId = "$category", categoryStatus = "0")).execute()
        val items = tab<app.catalog.ui.SubCategoryListFragment>(inventory(home(HomePOSActivity::class.java))) { it.binding.recyclerView.adapter != null }
        // Row 1 is taken because Snacks was stored second, after Oils.
        click(shownRow<RecyclerView.ViewHolder>(items.binding.recyclerView, 1).itemView.findViewById(R.id.ll_content))
        // Each sub-category's tab of the Items page lists its own product.
        for ((i, product) in listOf("Crisps", "Peanuts").withIndex()) {
            // Snacks has two sub-categories, so the page must show two tabs before one is tapped.
            idleUntil { items.binding.tabLayout.tabCount == 2 }
            click(items.binding.tabLayout.getTabAt(i)!!.view)
            var page: ProductListFragment? = null
            // Only a child page that is visible to the user and has an adapter counts, so the
            // assertion reads the selected tab's list and not a neighbouring page the pager keeps.
            idleUntil { page = items.childFragmentManager.fragments.filterIsInstance<ProductListFragment>().firstOrNull { it.userVisibleHint && it.productAdapter != null }; page != null }
            // Each row shows the product name and its unit joined by " - ", for example "Crisps -
            // Pack".
            assertEquals("$product - Pack", shownRow<app.catalog.ui.ProductItemHolder>(page!!.binding.recyclerView, 0).nameText.text.toString())
        }
    }

    @Test
    fun productIsRecommendedDisabledAndDeleted() {
        api.addCategory(token, emptyList(), "Snacks".toRequestBody(), "1".toRequestBody()).execute()
        val category = api.getStockCategories(token, Input(status = "1")).execute().body()!!.categoryList!!.single().categoryId
        api.addProduct(token, com.zalsatro.electronic.billing.model.AddProductInput(product_name = "Chips", category_id = category, stock_status = "0", status = "1",
            product_price = listOf(com.zalsatro.electronic.billing.model.AddProductPrice(product_variation = "Small", product_price = "10", stock_quantity = "0", low_stock_alert = "0")))).execute()
        val items = tab<ProductListFragment>(inventory(home(HomePOSActivity::class.java)))
        idleUntil { items.productAdapter != null }
        // The product row, as the screen shows it.
        fun row() = shownRow<app.catalog.ui.ProductItemHolder>(items.binding.recyclerView, 0)
        // stored() concatenates recommended_status and productStatus, so "10" would mean
        // recommended and disabled.
        fun stored() = api.getAllProducts(token, Input(status = "1")).execute().body()!!.data!!.map { "" + it.recommended_status + it.productStatus }
        row().imageView.performClick() // not a user's tap: the row's binding (CartAdapter, product rows) sets this recommend icon GONE when the product has a recommended_status
        // After the icon's click listener runs, the product must be recommended and still active:
        // "11".
        assertTrue(idleUntil { stored() == listOf("11") })
        click(row().statusSwitch)
        // The switch disables the product while keeping it recommended, giving "10".
        assertTrue(idleUntil { stored() == listOf("10") })
        click(row().rootLayout)
        // Tapping the row body opens a dialog whose delete_text removes the product, leaving the
        // active list empty.
        click(ShadowDialog.getLatestDialog().findViewById<android.view.View>(R.id.delete_text))
        assertTrue(idleUntil { stored().isEmpty() })
    }

    @Test
    fun subCategoryUnitAndProductAreEditedAndDeleted() {
        api.addCategory(token, emptyList(), "Snacks".toRequestBody(), "1".toRequestBody()).execute()
        val category = api.getStockCategories(token, Input(status = "1")).execute().body()!!.categoryList!!.single().categoryId
        for (name in listOf("Chips", "Nuts")) api.addSubCategory(token, InputField(categoryId = category, subCategoryName = name, status = "1")).execute()
        for (name in listOf("Pack", "Box")) api.addUnit(token, InputField(unit_name = name, status = "1")).execute()
        val sub = api.getAllSubCategories(token, Input(status = "1")).execute().body()!!.subCategoryList!!.first().subcategoryId
        api.addProduct(token, com.zalsatro.electronic.billing.model.AddProductInput(product_name = "Chips", category_id = category, sub_categoryid = sub, stock_status = "0", status = "1",
            product_price = listOf(com.zalsatro.electronic.billing.model.AddProductPrice(product_variation = "Small", product_price = "10", stock_quantity = "0", low_stock_alert = "0", sku = "")))).execute()
        val inv = inventory(home(HomePOSActivity::class.java))
        fun subs() = api.getAllSubCategories(token, Input(status = "1")).execute().body()!!.subCategoryList!!.map { it.subcategoryName }
        onTab(inv, 1)
        val subTab = tab<app.catalog.ui.InventorySubCategoryFragment>(inv)
        idleUntil { subTab.subCategoryAdapter != null }
        // Row 1 is Nuts, the second sub-category added; confirming the dialog deletes it and
        // leaves Chips.
        click(shownRow<app.catalog.ui.SwitchItemHolder>(subTab.binding.recyclerView, 1).layout)
        click(ShadowDialog.getLatestDialog().findViewById<android.view.View>(R.id.okBtnText))
        assertTrue(idleUntil { subs() == listOf("Chips") })
        // headerLayout on a row opens the edit screen, whereas layout on row 1 opened the delete
        // dialog.
        click(shownRow<app.catalog.ui.SwitchItemHolder>(subTab.binding.recyclerView, 0).headerLayout)
        val editSub = follow(inv, EditSubCategory::class.java)
        type(editSub.activityAddSubcategoryBinding.inputEdit as EditText, "Crisps")
        idleUntil { editSub.extraValue != null }
        click(editSub.activityAddSubcategoryBinding.captionText)
        // The rename replaces the only remaining sub-category, so the list reads [Crisps].
        assertTrue(idleUntil { subs() == listOf("Crisps") })

        fun units() = api.getUnits(token, Input(status = "1")).execute().body()!!.unitList!!.map { it.unitName }
        onTab(inv, 3)
        val unitTab = tab<app.catalog.ui.UnitSequenceFragment>(inv)
        idleUntil { unitTab.unitAdapter != null }
        // Row 1 is Box; confirming deletes it, and row 0, Pack, is then renamed to Packet.
        click(shownRow<app.catalog.ui.TextItemHolder>(unitTab.binding.recyclerView, 1).rootLayout)
        click(ShadowDialog.getLatestDialog().findViewById<android.view.View>(R.id.okBtnText))
        assertTrue(idleUntil { units() == listOf("Pack") })
        click(shownRow<app.catalog.ui.TextItemHolder>(unitTab.binding.recyclerView, 0).contentLayout)
        val editUnit = follow(inv, EditUnit::class.java)
        type(editUnit.activityAddUnitBinding.nameEdit as EditText, "Packet")
        click(editUnit.activityAddUnitBinding.closeText)
        assertTrue(idleUntil { units() == listOf("Packet") })

        onTab(inv, 0)
        val items = tab<ProductListFragment>(inv) { it.productAdapter != null } // the page of the product's sub-category
        click(shownRow<app.catalog.ui.ProductItemHolder>(items.binding.recyclerView, 0).editLayout)
        val editProduct = follow(inv, EditProducts::class.java)
        // The form is edited only once it shows the stored name and holds a sub-category id other
        // than "0".
        idleUntil { editProduct.activityAddProductBinding.firstInput.text.toString() == "Chips" && editProduct.subCategoryId != "0" }
        type(editProduct.activityAddProductBinding.firstInput, "Crisps")
        // Its price edited from the variation row: the row is saved under its own id.
        click(shownRow<listeners.ProductDetailHolder>(editProduct.binding.itemList, 0).footerLayout)
        val dialog = ShadowDialog.getLatestDialog()
        idleUntil { dialog.findViewById<android.widget.Spinner>(R.id.unit_spinner).adapter != null }
        type(dialog.findViewById<EditText>(R.id.sale_price_edittext), "12")
        click(dialog.findViewById<android.view.View>(R.id.save_text))
        // The id is read before saving, so the final check can prove the product was updated in
        // place rather than re-added under a new id.
        val before = api.getAllProducts(token, Input(status = "1")).execute().body()!!.data!!.single().id
        click(editProduct.activityAddProductBinding.summaryText)
        // The expected entry is the new name followed by the unchanged id, so the name must change
        // while the id stays the same.
        assertTrue(idleUntil { api.getAllProducts(token, Input(status = "1")).execute().body()!!.data!!.map { it.productName + it.id } == listOf("Crisps$before") })
        // The single price row now holds 12 instead of the seeded 10.
        assertEquals("12", api.getProduct(token, com.zalsatro.electronic.billing.model.ProductInput()).execute().body()!!.data!!.single().productPrice!!.single().productPrice)
    }
}

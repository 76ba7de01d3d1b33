package com.zalsatro.electronic.billing.activity.additems

import android.app.Activity
import android.widget.EditText
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager.widget.ViewPager
import app.catalog.ui.CategoryListFragment
import app.catalog.ui.ProductListFragment
import com.zalsatro.electronic.billing.R
import com.zalsatro.electronic.billing.activity.home.HomePOSActivity
import com.zalsatro.electronic.billing.activity.home.InventoryActivity
import com.zalsatro.electronic.billing.model.Input
import com.zalsatro.electronic.billing.model.InputField
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import testsupport.FromStart

/** J17: from the launcher, the inventory adds a category and a product with two prices, kept by the stand-in. */
@RunWith(RobolectricTestRunner::class)
class CatalogueTest : FromStart() {
    private fun inventory(pos: HomePOSActivity): InventoryActivity {
        pos.activityProductBinding.appbackLayout.performClick()
        return follow(pos, InventoryActivity::class.java)
    }

    private inline fun <reified T : Fragment> tab(screen: FragmentActivity): T {
        var found: T? = null
        idleUntil {
            found = screen.supportFragmentManager.fragments.flatMap { listOf(it) + it.childFragmentManager.fragments }.filterIsInstance<T>().firstOrNull()
            found != null
        }
        return found!!
    }

    @Test
    fun addCategoryAndProduct() {
        api.addUnit(token, InputField(unit_name = "Pack", status = "1")).execute()
        val inv = inventory(home(HomePOSActivity::class.java))
        (inv.activityInventoryBinding.inputEdit as ViewPager).currentItem = 2
        tab<CategoryListFragment>(inv).binding.fab.performClick()
        val addCategory = follow(inv, AddCategory::class.java)
        type(addCategory, R.id.text_input_edit_text, "Snacks")
        click(addCategory, R.id.summary_text)
        idleUntil { addCategory.isFinishing }
        assertEquals(listOf("Snacks"), api.getStockCategories(token, Input(status = "1")).execute().body()!!.categoryList!!.map { it.categoryName })

        inv.onBackPressed()
        val again = inventory(follow(inv, HomePOSActivity::class.java))
        tab<ProductListFragment>(again).binding.addButton.performClick()
        val add = follow(again, AddProducts::class.java)
        add.activityAddProductBinding.firstInput.setText("Chips")
        idleUntil { add.priceText != "0" }
        for (price in listOf("10", "25")) {
            add.activityAddProductBinding.titleText.performClick()
            val dialog = ShadowDialog.getLatestDialog()
            idleUntil { dialog.findViewById<android.widget.Spinner>(R.id.units_spinner).adapter != null }
            dialog.findViewById<EditText>(2131296983).setText(price)
            dialog.findViewById<EditText>(2131296978).setText("5")
            dialog.findViewById<EditText>(R.id.input_lowQuantity).setText("2")
            dialog.findViewById<android.view.View>(R.id.cancel).performClick()
        }
        add.activityAddProductBinding.summaryText.performClick()
        idleUntil { add.isFinishing }
        val rows = api.getAllProducts(token, Input(status = "1")).execute().body()!!.data!!
        assertEquals(listOf("Chips", "Chips"), rows.map { it.productName })
    }
}

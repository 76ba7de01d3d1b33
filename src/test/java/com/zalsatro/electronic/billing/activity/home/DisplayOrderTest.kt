package com.zalsatro.electronic.billing.activity.home

import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import app.cart.SwipeReorderCallback
import app.catalog.ui.CategoryListFragment
import app.catalog.ui.ProductListFragment
import app.catalog.ui.SubCategoryListFragment2
import app.product.category.CategoryProductsFragment
import com.zalsatro.electronic.billing.R
import com.zalsatro.electronic.billing.model.Input
import com.zalsatro.electronic.billing.model.InputField
import com.zalsatro.electronic.billing.model.ProductInput
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import testsupport.FromStart

/** J18: a row dragged to the top of a sequence screen and saved comes first in what the stand-in lists. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h2000dp")
class DisplayOrderTest : FromStart() {
    /** Inventory opened from POS home on the given tab. */
    private fun inventory(tab: Int): InventoryActivity {
        val pos = home(HomePOSActivity::class.java)
        pos.activityProductBinding.appbackLayout.performClick()
        return follow(pos, InventoryActivity::class.java).also { (it.activityInventoryBinding.inputEdit as ViewPager).currentItem = tab }
    }

    private fun <T : Any> awaited(find: () -> T?): T { var found: T? = null; idleUntil { found = find(); found != null }; return found!! }

    /** Drags row 1 of the laid-out list above row 0 through the screen's own reorder callback. */
    private fun dragUp(list: RecyclerView, kind: Int, target: Any) {
        idleUntil { list.findViewHolderForAdapterPosition(1) != null }
        SwipeReorderCallback(kind, target).onMove(list, list.findViewHolderForAdapterPosition(1)!!, list.findViewHolderForAdapterPosition(0)!!)
    }

    @Test
    fun draggedCategoryOrderIsSaved() {
        for (name in listOf("Snacks", "Drinks")) api.addCategory(token, emptyList(), name.toRequestBody(), "1".toRequestBody()).execute()
        val inv = inventory(2)
        awaited { inv.supportFragmentManager.fragments.filterIsInstance<CategoryListFragment>().firstOrNull() }.binding.titleText.performClick()
        val order = follow(inv, CategorySequenceList::class.java)
        dragUp(order.binding.secondaryList, 0, order)
        order.binding.trailingIcon.performClick()
        idleUntil { order.isFinishing }
        val names = api.getCategories(token, Input(status = "1")).execute().body()!!.categoryList!!.map { it.categoryName }
        assertEquals(listOf("Drinks", "Snacks"), names)
    }

    @Test
    fun draggedProductOrderIsSaved() {
        seed()
        val inv = inventory(0)
        awaited { inv.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }.filterIsInstance<ProductListFragment>().firstOrNull() }.binding.arrangeText.performClick()
        val order = follow(inv, ProductSequenceList::class.java)
        val page = awaited { order.supportFragmentManager.fragments.filterIsInstance<CategoryProductsFragment>().firstOrNull { it.isVisible && it.products?.size == 2 } }
        dragUp(page.requireView().findViewById(R.id.recycler_view), 2, page)
        order.binding.bottomLayout.performClick()
        idleUntil { order.isFinishing }
        assertEquals(listOf("Nachos", "Crisps"), api.getProduct(token, ProductInput()).execute().body()!!.data!!.map { it.productName })
    }

    @Test
    fun draggedSubCategoryOrderIsSaved() {
        val cat = seed().category_id
        api.addSubCategory(token, InputField(status = "0", categoryId = cat, subCategoryName = "Dips")).execute()
        val inv = inventory(1)
        awaited { inv.supportFragmentManager.fragments.filterIsInstance<SubCategoryListFragment2>().firstOrNull() }.binding.arrangeText.performClick()
        val order = follow(inv, SubCategorySequenceList::class.java)
        dragUp(order.activityProductBinding.mainList, 1, order)
        order.activityProductBinding.trailingIcon.performClick()
        idleUntil { order.isFinishing }
        val names = api.getSubCategories(token, Input(status = "0", category_id = "$cat")).execute().body()!!.subCategoryList!!.map { it.subcategoryName }
        assertEquals(listOf("Dips", "Chips"), names)
    }
}

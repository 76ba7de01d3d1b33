/*
 * Drives the three sequence screens reached from Inventory (categories, sub-categories and
 * products). Each test seeds rows through the API and opens the screen with real taps. It then
 * moves row 1 above row 0 through the app's SwipeReorderCallback, taps the screen's save control,
 * waits for the screen to finish and reads the order back from the API. Every helper waits with
 * idleUntil for the fragment, holder or list contents to exist before acting, because the lists
 * load asynchronously and a reply that lands late would undo a drag. The product test also reopens
 * the screen and POS home to check that the saved order is shown again.
 */
package com.zalsatro.electronic.billing.activity.home

import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import app.cart.SwipeReorderCallback
import app.catalog.ui.CategoryListFragment
import app.catalog.ui.ProductListFragment
import app.catalog.ui.InventorySubCategoryFragment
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
import com.zalsatro.electronic.billing.model.AddProductInput
import com.zalsatro.electronic.billing.model.AddProductPrice
import com.zalsatro.electronic.billing.model.CategorySequence
import com.zalsatro.electronic.billing.model.CategorySequenceInput
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.robolectric.Robolectric
import testsupport.FromStart

/** J18: a row dragged to the top of a sequence screen and saved comes first in what the stand-in lists. */
@RunWith(RobolectricTestRunner::class)
class DisplayOrderTest : FromStart() {
    /** Inventory opened from POS home on the given tab. */
    private fun inventory(tab: Int): InventoryActivity {
        // Tapping the app bar layout of POS home starts Inventory. The tab index then picks the
        // ViewPager page: the tests below use 0 for products, 1 for sub-categories and 2 for
        // categories.
        val pos = home(HomePOSActivity::class.java)
        click(pos.activityProductBinding.appbackLayout)
        return follow(pos, InventoryActivity::class.java).also {
            // The tab's page at once in the window (a smooth slide only moves as the screen is drawn).
            (it.activityInventoryBinding.inputEdit as ViewPager).setCurrentItem(tab, false)
        }
    }

    /**
     * Polls find until it returns a value and returns that value. If idleUntil gives up while
     * found is still null, the !! throws, so a view that never appears fails the test at the call
     * site.
     */
    private fun <T : Any> awaited(find: () -> T?): T { var found: T? = null; idleUntil { found = find(); found != null }; return found!! }

    /** Drags row 1 of the laid-out list above row 0 through the screen's own reorder callback. */
    private fun dragUp(list: RecyclerView, kind: Int, target: Any) {
        // Both holders must be bound, because findViewHolderForAdapterPosition returns null for
        // rows that are not laid out. The callback needs row 1 as the dragged holder and row 0 as
        // the target.
        idleUntil { settled() && list.findViewHolderForAdapterPosition(1) != null }
        // kind selects the list the callback reorders (0 categories, 1 sub-categories, 2 products
        // in these tests), and target is the activity or page that owns the list. Only onMove is
        // called, so no touch gesture is simulated.
        SwipeReorderCallback(kind, target).onMove(list, list.findViewHolderForAdapterPosition(1)!!, list.findViewHolderForAdapterPosition(0)!!)
    }

    @Test
    fun draggedCategoryOrderIsSaved() {
        // Snacks is added before Drinks, so lifting row 1 over row 0 should store Drinks, Snacks.
        // The status "1" matches the getCategories query below.
        for (name in listOf("Snacks", "Drinks")) api.addCategory(token, emptyList(), name.toRequestBody(), "1".toRequestBody()).execute()
        val inv = inventory(2)
        // The category list fragment's title text is what opens the category sequence screen.
        click(awaited { inv.supportFragmentManager.fragments.filterIsInstance<CategoryListFragment>().firstOrNull() }.binding.titleText)
        val order = follow(inv, CategorySequenceList::class.java)
        dragUp(order.binding.secondaryList, 0, order)
        click(order.binding.trailingIcon)
        // The API is read only after the screen has finished following the save tap.
        idleUntil { order.isFinishing }
        val names = api.getCategories(token, Input(status = "1")).execute().body()!!.categoryList!!.map { it.categoryName }
        assertEquals(listOf("Drinks", "Snacks"), names)
    }

    /** The texts a row shows. */
    private fun texts(v: View): List<String> = if (v is ViewGroup) (0 until v.childCount).flatMap { texts(v.getChildAt(it)) } else listOfNotNull((v as? TextView)?.text?.toString())

    /**
     * The visible products page of [order], once it lists [names] in that order and has done loading, as a user
     * waits for the screen before dragging: the page asks for its products twice (on its view and on its start), and
     * a reply that came after the drag would put back the old order.
     */
    private fun shownPage(order: ProductSequenceList, vararg names: String): CategoryProductsFragment {
        // Only visible pages count: the pager also keeps pages for neighbouring tabs.
        fun pages() = order.supportFragmentManager.fragments.filterIsInstance<CategoryProductsFragment>().filter { it.isVisible }
        // settled() is required as well as a matching page, so the page's second product load has
        // come in before the drag happens.
        idleUntil { settled() && pages().any { it.products?.map { p -> p?.productName } == names.toList() } }
        // When no visible page matches, this compares the expected names with every page's list,
        // so the failure message shows what was actually on screen.
        assertEquals(names.toList(), pages().map { it.products?.map { p -> p?.productName } }.firstOrNull { it == names.toList() } ?: pages().map { it.products?.map { p -> p?.productName } })
        // The screen saves the last visible page that the pager shows (its menu visible), so that is the one dragged.
        return pages().last { it.products?.map { p -> p?.productName } == names.toList() }
    }

    /** Drags the second product of [page] first and saves the screen's order. */
    private fun reorder(order: ProductSequenceList, page: CategoryProductsFragment) {
        // The list is looked up inside the page's own view, since the screen can hold several
        // pages with the same list id; kind 2 is the product reorder.
        dragUp(page.requireView().findViewById(R.id.recycler_view), 2, page)
        // Taps save, then waits for the screen to close before the caller reads the stored order.
        click(order.binding.bottomLayout)
        idleUntil { order.isFinishing }
    }

    @Test
    fun draggedProductOrderIsSaved() {
        // seed() adds Snacks > Chips with Crisps and Nachos and returns a form that carries
        // Snacks' id.
        val snacks = seed().category_id
        // Oils has no sub-categories: its products page goes straight into the screen's product container.
        api.addCategory(token, ArrayList(), "Oils".toRequestBody(), "0".toRequestBody()).execute()
        // Oils is picked by name, because Snacks from seed shares status "0".
        val oils = api.getCategories(token, Input(status = "0")).execute().body()!!.categoryList!!.single { it.categoryName == "Oils" }.categoryId
        for (name in listOf("Olive", "Sunflower")) api.addProduct(token, AddProductInput(product_name = name, category_id = oils, stock_status = "1", status = "0",
            product_price = listOf(AddProductPrice(product_variation = "Bottle", product_price = "90", stock_quantity = "5", low_stock_alert = "1")))).execute()
        // Reads every product and keeps only the given names, in the order the API returns them,
        // so the result is the stored sequence of just those products.
        fun stored(vararg names: String) = api.getProduct(token, ProductInput()).execute().body()!!.data!!.map { it.productName }.filter { it in names }

        // Snacks comes first: its Chips tab is reordered.
        val inv = inventory(0)
        // The product list fragments sit inside another fragment, so the child fragment managers
        // are searched.
        click(awaited { inv.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }.filterIsInstance<ProductListFragment>().firstOrNull() }.binding.arrangeText)
        val order = follow(inv, ProductSequenceList::class.java)
        reorder(order, shownPage(order, "Crisps", "Nachos"))
        // Nachos was row 1; after the drag and save it must be stored ahead of Crisps.
        idleUntil { stored("Crisps", "Nachos") == listOf("Nachos", "Crisps") }
        assertEquals(listOf("Nachos", "Crisps"), stored("Crisps", "Nachos"))

        // With Oils first, the screen opens on Oils' products; their new order is saved and shown again on reopening.
        api.updateCategorySequence(token, CategorySequenceInput(status = "0", sequence = listOf(CategorySequence(oils, "1"), CategorySequence(snacks, "2")))).execute()
        // A fresh screen is built directly by Robolectric instead of through Inventory. With Oils
        // sequenced first, it opens on Oils' page.
        val again = Robolectric.buildActivity(ProductSequenceList::class.java).setup().get()
        reorder(again, shownPage(again, "Olive", "Sunflower"))
        idleUntil { stored("Olive", "Sunflower") == listOf("Sunflower", "Olive") }
        assertEquals(listOf("Sunflower", "Olive"), stored("Olive", "Sunflower"))
        // A third screen, opened after the save, has to show Sunflower first; shownPage's own wait
        // and assert do the checking.
        shownPage(Robolectric.buildActivity(ProductSequenceList::class.java).setup().get(), "Sunflower", "Olive")

        // POS home, opened again, lists Oils' products in the saved order.
        val home = Robolectric.buildActivity(HomePOSActivity::class.java).setup().get()
        // This is the billing ProductListFragment, not the catalog one imported above. It must be
        // visible and hold exactly the two Oils rows.
        val rows = awaited { home.supportFragmentManager.fragments.filterIsInstance<app.billing.dialog.ProductListFragment>().firstOrNull { it.isVisible }?.binding?.recyclerView?.takeIf { (it.adapter?.itemCount ?: 0) == 2 } }
        val adapter = rows.adapter!!
        // Both rows are created and bound by hand rather than taken from what happens to be laid
        // out, and each row's texts are collected.
        val shown = (0 until 2).map { i -> texts(adapter.createViewHolder(rows, adapter.getItemViewType(i)).also { adapter.bindViewHolder(it, i) }.itemView) }
        // Each row only needs a text that begins with its name, so extra text after the name does
        // not fail it. All texts are printed as the message on failure.
        assertEquals(shown.toString(), listOf(true, true), listOf("Sunflower", "Olive").mapIndexed { i, name -> shown[i].any { it.startsWith(name) } })
    }

    @Test
    fun draggedSubCategoryOrderIsSaved() {
        // seed gives Chips under Snacks. Dips is added after it, so the drag should store Dips,
        // Chips.
        val cat = seed().category_id
        api.addSubCategory(token, InputField(status = "0", categoryId = cat, subCategoryName = "Dips")).execute()
        val inv = inventory(1)
        click(awaited { inv.supportFragmentManager.fragments.filterIsInstance<InventorySubCategoryFragment>().firstOrNull() }.binding.arrangeText)
        val order = follow(inv, SubCategorySequenceList::class.java)
        // kind 1 is the sub-category reorder, with the activity itself as the target.
        dragUp(order.activityProductBinding.mainList, 1, order)
        click(order.activityProductBinding.trailingIcon)
        idleUntil { order.isFinishing }
        // Only Snacks' sub-categories are read back.
        val names = api.getSubCategories(token, Input(status = "0", category_id = "$cat")).execute().body()!!.subCategoryList!!.map { it.subcategoryName }
        assertEquals(listOf("Dips", "Chips"), names)
    }
}

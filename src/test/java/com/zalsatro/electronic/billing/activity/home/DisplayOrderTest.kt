package com.zalsatro.electronic.billing.activity.home

import androidx.viewpager.widget.ViewPager
import app.cart.SwipeReorderCallback
import app.catalog.ui.CategoryListFragment
import com.zalsatro.electronic.billing.model.Input
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import testsupport.FromStart

/** J18: a category dragged to the top of the sequence screen and saved comes first in POS home's get_category. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h2000dp")
class DisplayOrderTest : FromStart() {
    @Test
    fun draggedCategoryOrderIsSaved() {
        for (name in listOf("Snacks", "Drinks")) api.addCategory(token, emptyList(), name.toRequestBody(), "1".toRequestBody()).execute()
        val pos = home(HomePOSActivity::class.java)
        pos.activityProductBinding.appbackLayout.performClick()
        val inv = follow(pos, InventoryActivity::class.java)
        (inv.activityInventoryBinding.inputEdit as ViewPager).currentItem = 2
        var tab: CategoryListFragment? = null
        idleUntil { tab = inv.supportFragmentManager.fragments.filterIsInstance<CategoryListFragment>().firstOrNull(); tab != null }
        tab!!.binding.titleText.performClick()
        val order = follow(inv, CategorySequenceList::class.java)
        val list = order.binding.secondaryList
        idleUntil { list.findViewHolderForAdapterPosition(1) != null }
        SwipeReorderCallback(0, order).onMove(list, list.findViewHolderForAdapterPosition(1)!!, list.findViewHolderForAdapterPosition(0)!!)
        order.binding.trailingIcon.performClick()
        idleUntil { order.isFinishing }
        val names = api.getCategories(token, Input(status = "1")).execute().body()!!.categoryList!!.map { it.categoryName }
        assertEquals(listOf("Drinks", "Snacks"), names)
    }
}

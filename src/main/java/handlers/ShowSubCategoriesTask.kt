/*
 * A Runnable that, when it runs, passes the stored sub-category reply and category id to the
 * fragment.
 */
package handlers

import app.stock.ui.CategoryFragment
import com.zalsatro.electronic.billing.model.SubCategoryOutput

/**
 * Shows the cached sub-categories of the stock list once the fragment's view is in place (posted
 * with a short delay); kind 4 is the only one its caller posts.
 */
class ShowSubCategoriesTask(
    private val fragment: CategoryFragment,
    private val output: SubCategoryOutput,
    private val categoryId: String,
    private val kind: Int
) : Runnable {

    override fun run() {
        // Does nothing if the fragment has been detached in the meantime.
        if (fragment.isAdded) {
            fragment.showSubCategories(output, categoryId)
        }
    }
}

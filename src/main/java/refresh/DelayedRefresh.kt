/*
 * A Runnable that hands a fetched sub-category reply to the fragment when it runs. It acts only
 * for kind 3 and only while the fragment is still added, so a detached fragment is never updated.
 */
package refresh

import app.catalog.ui.SubCategoryListFragment
import com.zalsatro.electronic.billing.model.SubCategoryOutput
import retrofit2.Response

/**
 * Shows a fetched reply once the fragment's view is in place (posted with a short delay).
 * 3 = the sub-categories of [categoryId] in the catalog's sub-category list.
 */
class DelayedRefresh(
    private val fragment: SubCategoryListFragment,
    private val response: Response<*>,
    private val categoryId: Int?,
    private val kind: Int
) : Runnable {

    override fun run() {
        if (kind == 3 && fragment.isAdded) {
            // A null categoryId is passed as 0.
            fragment.showSubCategories(response.body() as SubCategoryOutput, categoryId ?: 0)
        }
    }
}

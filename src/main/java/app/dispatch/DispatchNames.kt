/*
 * Extension members give CartAdapter, LowStockFragment and InventorySubCategoryFragment extra
 * names that read existing state on every call. Nothing is stored, so each read reflects the
 * current context, extra, isAdded or isVisible.
 */
package app.dispatch

import android.content.Context
import app.cart.CartAdapter
import app.catalog.ui.InventorySubCategoryFragment
import app.stock.ui.LowStockFragment

/** The adapter's context and extra (its AppPreferences) under the names the stock replies read. */
val CartAdapter.activity: Context get() = context
val CartAdapter.preferences: Any? get() = extra

/** isAdded and isVisible under the names the replies call, as on the other list fragments. */
fun LowStockFragment.n() = isAdded
fun LowStockFragment.q() = isVisible
fun InventorySubCategoryFragment.n() = isAdded
fun InventorySubCategoryFragment.q() = isVisible


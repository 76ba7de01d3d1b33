/*
 * Checks that the cart database keys rows by recipe and price id. Two rows of recipe "7" are
 * inserted, then one is updated and deleted by its price id, and the other must stay as it was.
 */
package app.data

import com.zalsatro.electronic.billing.model.OrderProducts
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class OrderPlaceDbHelperTest {
    private fun line(priceId: String, qty: String) = OrderProducts(
        "7", "3", "", "Tea", "10.00", "10.00", "0", "0", "12.00", "9.00", qty, priceId, "Cup",
        "0", "0", "", "1", "1", "1", "0", "0", "0", "2", "pcs"
    )

    @Test
    fun cartLinesAreKeptPerPriceRow() {
        val cart = OrderPlaceDbHelper(RuntimeEnvironment.getApplication())
        // Clearing first keeps rows from earlier runs out of the counts.
        cart.clearOrders()
        cart.insertOrder(line("11", "1"))
        cart.insertOrder(line("12", "2"))
        assertEquals(2, cart.countOrders("7", "3"))

        // The update targets recipe "7" with price "11" and sets quantity 5, while the row with
        // price 12 keeps quantity 2.
        cart.updateOrder(line("11", "5"), "7", "11")
        assertEquals("5", cart.getOrder("7", "11")!!.no_quantity)
        assertEquals("2", cart.getOrder("7", "12")!!.no_quantity)

        cart.deleteOrder("7", "11")
        assertNull(cart.getOrder("7", "11"))
        // After the delete, only the row with price id 12 remains.
        assertEquals(listOf("12"), cart.allOrders.map { it.price_id })
    }
}

/*
 * Tests CartUtils against a real OrderPlaceDbHelper under Robolectric. line() builds cart rows
 * that differ only in price id and quantity, so each test can tell rows of the same recipe apart
 * by price. The tests check that a priced delete leaves the recipe's other rows, that a quantity
 * edit rewrites one row and keeps its other fields, and that a line's value is its price times its
 * quantity.
 */
package app.cart;

import static org.junit.Assert.assertEquals;

import android.os.Bundle;

import app.data.OrderPlaceDbHelper;
import com.zalsatro.electronic.billing.model.OrderProducts;

import java.util.ArrayList;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class CartUtilsTest {
    private final OrderPlaceDbHelper db = new OrderPlaceDbHelper(RuntimeEnvironment.getApplication());

    private static OrderProducts line(String priceId, String quantity) {
        // Every row is recipe "5" in category "2" at price "12.5". Only the quantity and price id
        // come from the arguments.
        return new OrderProducts("5", "2", "tea.png", "Tea", "12.5", "14", "0.6", "5", "15", "11", quantity,
                priceId, "Cup", "0", "pcs", "0", "1", "", "1", "1.5", "10", "0", "u1", "Cup unit");
    }

    /** Zero quantity on a priced line removes only that price's row of the recipe. */
    @Test
    public void zeroQuantityRemovesOnlyThePricedRow() {
        OrderProducts cup = line("9", "2");
        db.insertOrder(cup);
        db.insertOrder(line("10", "1"));
        // Two rows of recipe 5 differ only in price id, so the count for cup's price is 1, not 2.
        assertEquals(1, CartUtils.countPriceOrders(cup, db, "5", "2"));

        CartUtils.deletePricedCartItem(cup, db, CartUtils.getOrderId(db, cup));
        assertEquals(0, CartUtils.countPriceOrders(cup, db, "5", "2"));
        // The row with price id 10 survives, so recipe 5 still has one row.
        assertEquals(1, CartUtils.countRecipeOrders(cup, db, "5"));
    }

    /** A quantity edit rewrites the same row with the new quantity and keeps the other fields. */
    @Test
    public void quantityEditKeepsTheRowsOtherFields() {
        OrderProducts cup = line("9", "2");
        db.insertOrder(cup);
        // edited copies cup through the CartUtils getters, changing the quantity to "3" and
        // setting two of its fields to "0".
        OrderProducts edited = new OrderProducts(cup.getRecipe_id(), CartUtils.getRecipeCategory(cup.getRecipe_id(), cup),
                cup.getRecipe_image(), cup.getRecipe_name(), cup.getRecipe_price(), CartUtils.getRecipePrice(cup.getRecipe_price(), cup),
                cup.getRecipe_tax_price(), cup.getRecipe_tax(), cup.getProduct_mrp_price(), cup.getWhole_sale_price(), "3",
                cup.getPrice_id(), cup.getPrice_name(), "0", cup.getUnit(), "0", CartUtils.getUnitLabel(cup.getUnit(), cup),
                cup.getStockAvailable(), cup.getStockStatus(), CartUtils.getDiscountAmount(cup), CartUtils.getDiscountValue(cup),
                CartUtils.getIsCustom(cup), CartUtils.getUnitId(cup), CartUtils.getUnitName(cup));
        CartUtils.updateCartItem(cup.getRecipe_id(), cup, db, edited, cup.getRecipe_id());

        ArrayList<?> rows = db.getAllOrders();
        // The update rewrites the row in place rather than adding one, so exactly one row remains.
        assertEquals(1, rows.size());
        OrderProducts stored = (OrderProducts) rows.get(0);
        assertEquals("3", stored.getNo_quantity());
        // Seven fields are checked in one string. The expected values are the ones line() passed
        // in, showing they survive the update.
        assertEquals("2 14 1 1.5 10 u1 Cup unit", stored.getCategory_id() + " " + stored.getRecipe_fixed_price() + " "
                + stored.getOption_select() + " " + stored.getDiscountAmount() + " " + stored.getDiscountValue() + " "
                + stored.getUnit_id() + " " + stored.getUnit_name());
    }

    /** The line value sent with a cart change is the unit price times the quantity. */
    @Test
    public void lineValueIsPriceTimesQuantity() {
        OrderProducts cup = line("9", "3");
        Bundle bundle = new Bundle();
        CartUtils.putPrice(bundle, cup, "price");
        CartUtils.putItemValue(cup, CartUtils.computeItemValue(bundle, cup), bundle, "value");
        assertEquals(12.5f, bundle.getFloat("price"), 0f);
        // The value traces as 12.5 times quantity 3, which is 37.5, and the bundle holds the price
        // as the float 12.5.
        assertEquals(37.5f, bundle.getFloat("value"), 0f);
    }
}

/*
 * Stores cart lines and notifications in SQLite, with the constructor choosing between two
 * databases. The messaging-service constructor opens the notification database and the Context
 * constructor opens the order database, and type then steers onCreate and onUpgrade to build the
 * matching table. Every public data method follows one pattern: open the database, begin a
 * transaction, run one statement or query, mark success, then end the transaction and close the
 * database, so no connection stays open between calls. Order methods need a type 1 helper and
 * notification methods a type 0 helper, because each database holds only its own table.
 */
package app.data;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.zalsatro.electronic.billing.database.NotificationModel;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.zalsatro.electronic.billing.model.OrderProducts;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

public final class OrderPlaceDbHelper extends SQLiteOpenHelper {
  // 0 opens the notification database, 1 the order database.
  public final int type;

  /**
   * Opens NotificationDB at schema version 7. Overload resolution picks this constructor whenever
   * the argument's static type is FirebaseMessagingService, even though that class is also a
   * Context, so such callers always get type 0.
   */
  public OrderPlaceDbHelper(FirebaseMessagingService myFirebaseMessagingService) {
    super(myFirebaseMessagingService, "NotificationDB", null, 7);
    this.type = 0;
  }

  /**
   * Opens OrderPlaceDatabase at version 13. When a device holds an older version, SQLiteOpenHelper
   * calls onUpgrade before the first use.
   */
  public OrderPlaceDbHelper(Context context) {
    super(context, "OrderPlaceDatabase", null, 13);
    this.type = 1;
  }

  /**
   * Deletes every cart row in one statement; callers get no row count back.
   */
  public void clearOrders() {
    SQLiteDatabase writableDatabase = getWritableDatabase();
    writableDatabase.beginTransaction();
    try {
      writableDatabase.execSQL("delete from OrderPlaceTable");
      writableDatabase.setTransactionSuccessful();
    } catch (NullPointerException e) {
      e.printStackTrace();
    } catch (IllegalStateException e) {
      e.printStackTrace();
    } catch (Throwable throwable) {
      // Any other throwable still ends the transaction and closes the database before it is
      // rethrown, so the connection is released on that path too.
      writableDatabase.endTransaction();
      writableDatabase.close();
      throw throwable;
    }
    // Reached after success or a logged exception. Closing here means the next call reopens the
    // database through getWritableDatabase.
    writableDatabase.endTransaction();
    writableDatabase.close();
  }

  /**
   * Removes every row matching both ids. The table has no key or unique constraint, so duplicate
   * rows all go at once, and a call with no match does nothing.
   */
  public void deleteOrder(String recipe_id, String price_id) {
    Intrinsics.checkNotNullParameter(recipe_id, "recipe_id");
    Intrinsics.checkNotNullParameter(price_id, "price_id");
    SQLiteDatabase writableDatabase = getWritableDatabase();
    writableDatabase.beginTransaction();
    try {
      writableDatabase
          .delete("OrderPlaceTable", "recipe_id= ? AND price_id= ?", new String[] {recipe_id, price_id});
      writableDatabase.setTransactionSuccessful();
    } catch (NullPointerException e) {
      e.printStackTrace();
    } catch (IllegalStateException e) {
      e.printStackTrace();
    } catch (Throwable throwable) {
      writableDatabase.endTransaction();
      writableDatabase.close();
      throw throwable;
    }
    writableDatabase.endTransaction();
    writableDatabase.close();
  }

  /**
   * Copies all 24 product fields into a new row. recipe_price_unchange takes the fixed price and
   * recipe_mrp_price the product MRP, so these column-to-getter pairings must stay aligned with
   * getAllOrders. Nothing checks for an existing row with the same ids, so calling it twice for
   * one product yields two rows.
   */
  public void insertOrder(OrderProducts orderProducts) {
    SQLiteDatabase writableDatabase = getWritableDatabase();
    writableDatabase.beginTransaction();
    try {
      // A null orderProducts throws NullPointerException at the first getter below. The handler
      // logs it, nothing is inserted, and the call returns normally.
      ContentValues contentValues = new ContentValues();
      contentValues.put("recipe_id", orderProducts.getRecipe_id());
      contentValues.put("category_id", orderProducts.getCategory_id());
      contentValues.put("recipe_image", orderProducts.getRecipe_image());
      contentValues.put("recipe_name", orderProducts.getRecipe_name());
      contentValues.put("recipe_price", orderProducts.getRecipe_price());
      contentValues.put("recipe_price_unchange", orderProducts.getRecipe_fixed_price());
      contentValues.put("recipe_tax_price", orderProducts.getRecipe_tax_price());
      contentValues.put("recipe_tax", orderProducts.getRecipe_tax());
      contentValues.put("recipe_mrp_price", orderProducts.getProduct_mrp_price());
      contentValues.put("recipe_wholesale_price", orderProducts.getWhole_sale_price());
      contentValues.put("no_quantity", orderProducts.getNo_quantity());
      contentValues.put("price_id", orderProducts.getPrice_id());
      contentValues.put("price_name", orderProducts.getPrice_name());
      contentValues.put("eggless", orderProducts.getEggless());
      contentValues.put("unit", orderProducts.getUnit());
      contentValues.put("time", orderProducts.getTime());
      contentValues.put("option_select", orderProducts.getOption_select());
      contentValues.put("stockAvailable", orderProducts.getStockAvailable());
      contentValues.put("stockStatus", orderProducts.getStockStatus());
      contentValues.put("discountAmount", orderProducts.getDiscountAmount());
      contentValues.put("discountValue", orderProducts.getDiscountValue());
      contentValues.put("isCustom", orderProducts.isCustom());
      contentValues.put("unit_id", orderProducts.getUnit_id());
      contentValues.put("unit_name", orderProducts.getUnit_name());
      writableDatabase.insert("OrderPlaceTable", null, contentValues);
      writableDatabase.setTransactionSuccessful();
    } catch (NullPointerException e) {
      e.printStackTrace();
    } catch (IllegalStateException e) {
      e.printStackTrace();
    } catch (Throwable throwable) {
      writableDatabase.endTransaction();
      writableDatabase.close();
      throw throwable;
    }
    writableDatabase.endTransaction();
    writableDatabase.close();
  }

  /**
   * Reads every row into a fresh list by column position. Indexes 0 to 23 must therefore match the
   * column order in onCreate's CREATE TABLE, and adding or reordering a column means changing
   * both. If a caught exception occurs partway, the list holds the rows read before it.
   */
  public ArrayList<OrderProducts> getAllOrders() {
    ArrayList<OrderProducts> arrayList = new ArrayList<>();
    SQLiteDatabase readableDatabase = getReadableDatabase();
    readableDatabase.beginTransaction();
    try {
      Cursor rawQuery = readableDatabase.rawQuery("SELECT * FROM OrderPlaceTable", null);
      Intrinsics.checkNotNullExpressionValue(rawQuery, "rawQuery(...)");
      // On an empty table the cursor is already past its last row after moveToFirst, so the loop
      // is skipped and an empty list is returned.
      rawQuery.moveToFirst();
      while (!rawQuery.isAfterLast()) {
        OrderProducts orderProducts = new OrderProducts();
        orderProducts.setRecipe_id(rawQuery.getString(0));
        orderProducts.setCategory_id(rawQuery.getString(1));
        orderProducts.setRecipe_image(rawQuery.getString(2));
        orderProducts.setRecipe_name(rawQuery.getString(3));
        orderProducts.setRecipe_price(rawQuery.getString(4));
        orderProducts.setRecipe_fixed_price(rawQuery.getString(5));
        orderProducts.setRecipe_tax_price(rawQuery.getString(6));
        orderProducts.setRecipe_tax(rawQuery.getString(7));
        orderProducts.setProduct_mrp_price(rawQuery.getString(8));
        orderProducts.setWhole_sale_price(rawQuery.getString(9));
        orderProducts.setNo_quantity(rawQuery.getString(10));
        orderProducts.setPrice_id(rawQuery.getString(11));
        orderProducts.setPrice_name(rawQuery.getString(12));
        orderProducts.setEggless(rawQuery.getString(13));
        orderProducts.setUnit(rawQuery.getString(14));
        orderProducts.setTime(rawQuery.getString(15));
        orderProducts.setOption_select(rawQuery.getString(16));
        orderProducts.setStockAvailable(rawQuery.getString(17));
        orderProducts.setStockStatus(rawQuery.getString(18));
        orderProducts.setDiscountAmount(rawQuery.getString(19));
        orderProducts.setDiscountValue(rawQuery.getString(20));
        orderProducts.setCustom(rawQuery.getString(21));
        orderProducts.setUnit_id(rawQuery.getString(22));
        orderProducts.setUnit_name(rawQuery.getString(23));
        arrayList.add(orderProducts);
        rawQuery.moveToNext();
      }
      rawQuery.close();
      readableDatabase.setTransactionSuccessful();
    } catch (NullPointerException e) {
      e.printStackTrace();
    } catch (IllegalStateException e) {
      e.printStackTrace();
    } catch (Throwable throwable) {
      readableDatabase.endTransaction();
      readableDatabase.close();
      throw throwable;
    }
    readableDatabase.endTransaction();
    readableDatabase.close();
    return arrayList;
  }

  /**
   * Returns a product with only no_quantity set, read from column 10, for a row matching both ids;
   * no other field is set here. Null means no row matched or a caught exception came first. If
   * several rows match, each pass replaces the object, so the quantity from the last row wins.
   */
  public OrderProducts getOrder(String recipe_id, String price_id) {
    Intrinsics.checkNotNullParameter(recipe_id, "recipe_id");
    Intrinsics.checkNotNullParameter(price_id, "price_id");
    SQLiteDatabase readableDatabase = getReadableDatabase();
    String[] selectionArgs = {recipe_id, price_id};
    OrderProducts orderProducts = null;
    readableDatabase.beginTransaction();
    try {
      Cursor rawQuery = readableDatabase.rawQuery("SELECT * FROM OrderPlaceTable WHERE recipe_id= ? AND price_id= ?", selectionArgs);
      Intrinsics.checkNotNullExpressionValue(rawQuery, "rawQuery(...)");
      rawQuery.moveToFirst();
      while (!rawQuery.isAfterLast()) {
        orderProducts = new OrderProducts();
        orderProducts.setNo_quantity(rawQuery.getString(10));
        rawQuery.moveToNext();
      }
      rawQuery.close();
      readableDatabase.setTransactionSuccessful();
    } catch (NullPointerException e) {
      e.printStackTrace();
    } catch (IllegalStateException e) {
      e.printStackTrace();
    } catch (Throwable throwable) {
      readableDatabase.endTransaction();
      readableDatabase.close();
      throw throwable;
    }
    readableDatabase.endTransaction();
    readableDatabase.close();
    return orderProducts;
  }

  /**
   * Works like getOrder but matches on recipe_id alone. With two price variants of one recipe, the
   * quantity comes from whichever matching row the cursor returns last.
   */
  public OrderProducts getOrderByRecipe(String recipe_id) {
    SQLiteDatabase readableDatabase = getReadableDatabase();
    OrderProducts orderProducts = null;
    readableDatabase.beginTransaction();
    try {
      Cursor rawQuery = readableDatabase
          .rawQuery("SELECT * FROM OrderPlaceTable WHERE recipe_id= ?", new String[] {recipe_id});
      Intrinsics.checkNotNullExpressionValue(rawQuery, "rawQuery(...)");
      rawQuery.moveToFirst();
      while (!rawQuery.isAfterLast()) {
        orderProducts = new OrderProducts();
        orderProducts.setNo_quantity(rawQuery.getString(10));
        rawQuery.moveToNext();
      }
      rawQuery.close();
      readableDatabase.setTransactionSuccessful();
    } catch (NullPointerException e) {
      e.printStackTrace();
    } catch (IllegalStateException e) {
      e.printStackTrace();
    } catch (Throwable throwable) {
      readableDatabase.endTransaction();
      readableDatabase.close();
      throw throwable;
    }
    readableDatabase.endTransaction();
    readableDatabase.close();
    return orderProducts;
  }

  /**
   * Counts notification rows whose title, time and date all equal the arguments. selectionArgs is
   * ordered title, time1, date1 to follow the placeholders, not the parameter order.
   */
  public int countNotifications(String title, String date1, String time1) {
    Intrinsics.checkNotNullParameter(date1, "date1");
    Intrinsics.checkNotNullParameter(time1, "time1");
    String[] selectionArgs = {title, time1, date1};
    SQLiteDatabase readableDatabase = getReadableDatabase();
    readableDatabase.beginTransaction();
    int i = 0;
    try {
      Cursor rawQuery = readableDatabase.rawQuery("SELECT * FROM Notification WHERE KEY_TITLE= ? AND time= ? AND date= ?  ", selectionArgs);
      // getCount gives the row total directly. 0 is returned when nothing matches or when a caught
      // exception occurs before this line.
      i = rawQuery.getCount();
      rawQuery.close();
      readableDatabase.setTransactionSuccessful();
    } catch (NullPointerException e) {
      e.printStackTrace();
    } catch (IllegalStateException e) {
      e.printStackTrace();
    } catch (Throwable throwable) {
      readableDatabase.endTransaction();
      readableDatabase.close();
      throw throwable;
    }
    readableDatabase.endTransaction();
    readableDatabase.close();
    return i;
  }

  /**
   * Counts cart rows for a recipe whose category_id column equals restaruant_id. The loop assigns
   * the full getCount on every pass, so the result is just the match count. For example, three
   * matching rows set i to 3 three times, and no rows leave it at 0.
   */
  public int countOrders(String recipe_id, String restaruant_id) {
    Intrinsics.checkNotNullParameter(recipe_id, "recipe_id");
    Intrinsics.checkNotNullParameter(restaruant_id, "restaruant_id");
    String[] selectionArgs = {recipe_id, restaruant_id};
    SQLiteDatabase readableDatabase = getReadableDatabase();
    readableDatabase.beginTransaction();
    int i = 0;
    try {
      Cursor rawQuery = readableDatabase.rawQuery("SELECT * FROM OrderPlaceTable WHERE recipe_id= ? AND category_id= ?", selectionArgs);
      Intrinsics.checkNotNullExpressionValue(rawQuery, "rawQuery(...)");
      rawQuery.moveToFirst();
      while (!rawQuery.isAfterLast()) {
        i = rawQuery.getCount();
        rawQuery.moveToNext();
      }
      rawQuery.close();
      readableDatabase.setTransactionSuccessful();
    } catch (NullPointerException e) {
      e.printStackTrace();
    } catch (IllegalStateException e) {
      e.printStackTrace();
    } catch (Throwable throwable) {
      readableDatabase.endTransaction();
      readableDatabase.close();
      throw throwable;
    }
    readableDatabase.endTransaction();
    readableDatabase.close();
    return i;
  }

  /**
   * Creates only the table for this helper's type. Type 0 gets Notification with an autoincrement
   * KEY_ID. Any other type gets OrderPlaceTable, whose 24 columns are all TEXT with no key, so
   * prices and quantities are stored as strings.
   */
  @Override // android.database.sqlite.SQLiteOpenHelper
  public final void onCreate(SQLiteDatabase database) {
    switch (type) {
      case 0:
        Intrinsics.checkNotNullParameter(database, "db");
        database.execSQL(
            "CREATE TABLE Notification(KEY_ID INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL,KEY_TITLE TEXT," +
                "KEY_BODY TEXT,KEY_IMAGE TEXT,KEY_URL TEXT,KEY_TYPE TEXT,appointmentId TEXT,appointmentIdString TEXT,executiveId TEXT,appointmentStatus TEXT,read TEXT,time TEXT,date TEXT)");
        return;
      default:
        Intrinsics.checkNotNullParameter(database, "database");
        database.execSQL(
            "CREATE TABLE OrderPlaceTable (recipe_id TEXT,category_id TEXT, recipe_image TEXT, recipe_name TEXT, recipe_price TEXT, recipe_price_unchange TEXT, recipe_tax_price TEXT, recipe_tax TEXT, recipe_mrp_price TEXT, recipe_wholesale_price TEXT, no_quantity TEXT, price_id TEXT, price_name TEXT, eggless TEXT, unit TEXT, time TEXT, option_select TEXT, stockAvailable TEXT, stockStatus TEXT, discountAmount TEXT, discountValue TEXT, isCustom TEXT, unit_id TEXT, unit_name TEXT)");
        return;
    }
  }

  /**
   * An upgrade of either database drops its table and rebuilds it through onCreate, so stored rows
   * are discarded rather than migrated; oldVersion and newVersion are not read.
   */
  @Override // android.database.sqlite.SQLiteOpenHelper
  public final void onUpgrade(SQLiteDatabase database, int oldVersion, int newVersion) {
    switch (this.type) {
      case 0:
        Intrinsics.checkNotNullParameter(database, "db");
        database.execSQL("DROP TABLE IF EXISTS Notification");
        onCreate(database);
        return;
      default:
        Intrinsics.checkNotNullParameter(database, "db");
        database.execSQL("DROP TABLE IF EXISTS OrderPlaceTable");
        onCreate(database);
        return;
    }
  }

  /**
   * Works like countOrders with price_id added to the filter, so it counts rows for one price
   * variant of a recipe under the same category_id.
   */
  public int countOrdersByPrice(String recipe_id, String restaruant_id, String price_id) {
    Intrinsics.checkNotNullParameter(recipe_id, "recipe_id");
    Intrinsics.checkNotNullParameter(restaruant_id, "restaruant_id");
    Intrinsics.checkNotNullParameter(price_id, "price_id");
    String[] selectionArgs = {recipe_id, restaruant_id, price_id};
    SQLiteDatabase readableDatabase = getReadableDatabase();
    readableDatabase.beginTransaction();
    int i = 0;
    try {
      Cursor rawQuery = readableDatabase.rawQuery("SELECT * FROM OrderPlaceTable WHERE recipe_id= ? AND category_id= ? AND price_id= ?", selectionArgs);
      Intrinsics.checkNotNullExpressionValue(rawQuery, "rawQuery(...)");
      rawQuery.moveToFirst();
      while (!rawQuery.isAfterLast()) {
        i = rawQuery.getCount();
        rawQuery.moveToNext();
      }
      rawQuery.close();
      readableDatabase.setTransactionSuccessful();
    } catch (NullPointerException e) {
      e.printStackTrace();
    } catch (IllegalStateException e) {
      e.printStackTrace();
    } catch (Throwable throwable) {
      readableDatabase.endTransaction();
      readableDatabase.close();
      throw throwable;
    }
    readableDatabase.endTransaction();
    readableDatabase.close();
    return i;
  }

  /**
   * Sets option_select on every row with both ids and resets discountAmount and discountValue to
   * "0". Changing the option therefore clears any discount written by updateDiscount.
   */
  public void updateOptionSelect(String recipe_id, String price_id, String option_select) {
    Intrinsics.checkNotNullParameter(option_select, "option_select");
    SQLiteDatabase writableDatabase = getWritableDatabase();
    writableDatabase.beginTransaction();
    try {
      ContentValues contentValues = new ContentValues();
      contentValues.put("option_select", option_select);
      contentValues.put("discountAmount", "0");
      contentValues.put("discountValue", "0");
      writableDatabase.update("OrderPlaceTable", contentValues, "recipe_id= ? AND price_id= ?", new String[] {recipe_id, price_id});
      writableDatabase.setTransactionSuccessful();
    } catch (NullPointerException e) {
      e.printStackTrace();
    } catch (IllegalStateException e) {
      e.printStackTrace();
    } catch (Throwable throwable) {
      writableDatabase.endTransaction();
      writableDatabase.close();
      throw throwable;
    }
    writableDatabase.endTransaction();
    writableDatabase.close();
  }

  /**
   * Writes the option, both discount fields and the given tax price in one update, so these four
   * columns change together. Other columns, including recipe_price, keep their stored values.
   */
  public void updateDiscount(String recipe_id, String price_id, String discountAmount, String discountValue, String option_select, String recipe_tax_price) {
    Intrinsics.checkNotNullParameter(discountAmount, "discountAmount");
    Intrinsics.checkNotNullParameter(discountValue, "discountValue");
    Intrinsics.checkNotNullParameter(option_select, "option_select");
    Intrinsics.checkNotNullParameter(recipe_tax_price, "recipe_tax_price");
    SQLiteDatabase writableDatabase = getWritableDatabase();
    writableDatabase.beginTransaction();
    try {
      ContentValues contentValues = new ContentValues();
      contentValues.put("option_select", option_select);
      contentValues.put("discountAmount", discountAmount);
      contentValues.put("discountValue", discountValue);
      contentValues.put("recipe_tax_price", recipe_tax_price);
      writableDatabase.update("OrderPlaceTable", contentValues, "recipe_id= ? AND price_id= ?", new String[] {recipe_id, price_id});
      writableDatabase.setTransactionSuccessful();
    } catch (NullPointerException e) {
      e.printStackTrace();
    } catch (IllegalStateException e) {
      e.printStackTrace();
    } catch (Throwable throwable) {
      writableDatabase.endTransaction();
      writableDatabase.close();
      throw throwable;
    }
    writableDatabase.endTransaction();
    writableDatabase.close();
  }

  /**
   * Overwrites all 24 columns of rows matching the argument ids with the product's values. Because
   * recipe_id and price_id are among those columns, a row takes on new ids when the product's ids
   * differ from the arguments.
   */
  public void updateOrder(OrderProducts orderProducts, String recipe_id, String price_id) {
    Intrinsics.checkNotNullParameter(recipe_id, "recipe_id");
    Intrinsics.checkNotNullParameter(price_id, "price_id");
    SQLiteDatabase writableDatabase = getWritableDatabase();
    writableDatabase.beginTransaction();
    try {
      ContentValues contentValues = new ContentValues();
      contentValues.put("recipe_id", orderProducts.getRecipe_id());
      contentValues.put("category_id", orderProducts.getCategory_id());
      contentValues.put("recipe_image", orderProducts.getRecipe_image());
      contentValues.put("recipe_name", orderProducts.getRecipe_name());
      contentValues.put("recipe_price", orderProducts.getRecipe_price());
      contentValues.put("recipe_price_unchange", orderProducts.getRecipe_fixed_price());
      contentValues.put("recipe_tax_price", orderProducts.getRecipe_tax_price());
      contentValues.put("recipe_tax", orderProducts.getRecipe_tax());
      contentValues.put("recipe_mrp_price", orderProducts.getProduct_mrp_price());
      contentValues.put("recipe_wholesale_price", orderProducts.getWhole_sale_price());
      contentValues.put("no_quantity", orderProducts.getNo_quantity());
      contentValues.put("price_id", orderProducts.getPrice_id());
      contentValues.put("price_name", orderProducts.getPrice_name());
      contentValues.put("eggless", orderProducts.getEggless());
      contentValues.put("unit", orderProducts.getUnit());
      contentValues.put("time", orderProducts.getTime());
      contentValues.put("option_select", orderProducts.getOption_select());
      contentValues.put("stockAvailable", orderProducts.getStockAvailable());
      contentValues.put("stockStatus", orderProducts.getStockStatus());
      contentValues.put("discountAmount", orderProducts.getDiscountAmount());
      contentValues.put("discountValue", orderProducts.getDiscountValue());
      contentValues.put("isCustom", orderProducts.isCustom());
      contentValues.put("unit_id", orderProducts.getUnit_id());
      contentValues.put("unit_name", orderProducts.getUnit_name());
      writableDatabase.update("OrderPlaceTable", contentValues, "recipe_id= ? AND price_id= ?", new String[] {recipe_id, price_id});
      writableDatabase.setTransactionSuccessful();
    } catch (NullPointerException e) {
      e.printStackTrace();
    } catch (IllegalStateException e) {
      e.printStackTrace();
    } catch (Throwable throwable) {
      writableDatabase.endTransaction();
      writableDatabase.close();
      throw throwable;
    }
    writableDatabase.endTransaction();
    writableDatabase.close();
  }

  /**
   * Adds one notification row. KEY_ID is left out so SQLite assigns the next autoincrement value.
   */
  public void insertNotification(NotificationModel notificationModel) {
    SQLiteDatabase writableDatabase = getWritableDatabase();
    writableDatabase.beginTransaction();
    try {
      ContentValues contentValues = new ContentValues();
      contentValues.put("KEY_TITLE", notificationModel.getTitle());
      contentValues.put("KEY_BODY", notificationModel.getBody());
      contentValues.put("KEY_IMAGE", notificationModel.getBigPicture());
      contentValues.put("KEY_URL", notificationModel.getUrl());
      contentValues.put("KEY_TYPE", notificationModel.getType());
      contentValues.put("appointmentId", notificationModel.getAppointmentId());
      contentValues.put("appointmentIdString", notificationModel.getAppointmentIdString());
      contentValues.put("executiveId", notificationModel.getExecutiveId());
      contentValues.put("appointmentStatus", notificationModel.getAppointmentStatus());
      contentValues.put("read", notificationModel.getRead());
      contentValues.put("time", notificationModel.getTime());
      contentValues.put("date", notificationModel.getDate());
      writableDatabase.insert("Notification", null, contentValues);
      writableDatabase.setTransactionSuccessful();
    } catch (NullPointerException e) {
      e.printStackTrace();
    } catch (IllegalStateException e) {
      e.printStackTrace();
    } catch (Throwable throwable) {
      writableDatabase.endTransaction();
      writableDatabase.close();
      throw throwable;
    }
    writableDatabase.endTransaction();
    writableDatabase.close();
  }
}

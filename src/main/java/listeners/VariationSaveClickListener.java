/*
 * Validates the variation dialog's text fields when its save button is clicked. When they pass, it
 * writes a new ProductVariationModel into the activity's shared variation list, replacing the
 * entry at finalPos if one is given, hands the list to updateVariations and closes the dialog. A
 * productSubId of "1" also requires stock and low stock alert values; any other value, null or
 * empty, requires only a sale price. The preferences unitStatus, MRP_PRICE_STATUS and
 * WHOLESALE_PRICE_STATUS switch on extra checks for unit selection and the two optional prices.
 * Each failed check shows a toast and returns, leaving the list and the dialog unchanged.
 */
package listeners;

import checks.NullChecks;
import android.app.Dialog;
import kotlin.text.StringsKt;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;

import com.zalsatro.electronic.billing.activity.additems.AddProducts;
import com.zalsatro.electronic.billing.model.ProductVariationModel;

import java.util.ArrayList;

import random.RandomIdGenerator;
import kotlin.jvm.internal.Ref;
import helpers.DialogHelper;

public final class VariationSaveClickListener implements View.OnClickListener {

    public final AppCompatEditText productpurchasePrice;
    public final AppCompatEditText productSalePrice;
    public final AppCompatEditText productWholesalePrice;
    public final AppCompatEditText productPrice;
    public final AppCompatEditText productStock;
    public final AppCompatEditText productStockAlert;
    public final AddProducts products;
    /**
     * These Kotlin Ref holders are read only when the button is clicked, so a unit stored into
     * element after this listener is built is still seen at save time.
     */
    public final Ref.ObjectRef primaryUnitSelection;
    public final Ref.ObjectRef secondaryUnitSelection;
    /**
     * A null or negative finalPos adds a new variation; zero or more names the list index of the
     * variation being edited.
     */
    public final Integer finalPos;
    /**
     * firstType and secondType are passed unchanged into every model this listener builds.
     */
    public final String secondType;
    public final String firstType;
    /**
     * The dialog is dismissed only after a model has been added and updateVariations has returned.
     */
    public final Dialog dialog;

    /**
     * The parameter order differs from the field order: stock alert comes before stock, and price
     * before wholesale price, so callers must pass the fields in exactly this order.
     */
    public VariationSaveClickListener(AddProducts products, AppCompatEditText productpurchasePrice, AppCompatEditText productSalePrice, AppCompatEditText productStockAlert, AppCompatEditText productStock, AppCompatEditText productPrice, AppCompatEditText productWholesalePrice, Ref.ObjectRef primaryUnitSelection, Ref.ObjectRef secondaryUnitSelection, Integer finalPos, String secondType, String firstType, Dialog dialog) {
        this.products = products;
        this.productpurchasePrice = productpurchasePrice;
        this.productSalePrice = productSalePrice;
        this.productWholesalePrice = productWholesalePrice;
        this.productPrice = productPrice;
        this.productStock = productStock;
        this.productStockAlert = productStockAlert;
        this.primaryUnitSelection = primaryUnitSelection;
        this.secondaryUnitSelection = secondaryUnitSelection;
        this.finalPos = finalPos;
        this.secondType = secondType;
        this.firstType = firstType;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {


        // The list is the activity's own object, so the remove and add calls below change the
        // activity's data before updateVariations is called.
        String productSubId = products.productSubId;
        ArrayList<ProductVariationModel> productVariationModels = products.productVariationModels;
        // A null or empty productSubId takes the final else branch; a non-empty value splits on
        // whether it equals "1".
        if(productSubId != null && !productSubId.equals("")) {
            // status "1" also requires the stock and low stock alert values
            if(NullChecks.areEqual(products.productSubId,"1")) {
                // All six fields are read before any check, so the strings saved are the ones that
                // were validated; the purchase price is stored as typed and is never checked.
                String purchasePriceText = String.valueOf(productpurchasePrice.getText());
                String salePriceText = String.valueOf(productSalePrice.getText());
                String stockAlertText = String.valueOf(productStockAlert.getText());
                String stockText = String.valueOf(productStock.getText());
                String productPriceText = String.valueOf(productPrice.getText());
                String pWholesalePriceText = String.valueOf(productWholesalePrice.getText());
                // The checks run in a fixed order: sale price, then low stock alert, then stock.
                // The first blank field decides the toast, so with sale price filled but both
                // alert and stock blank, only the low stock alert message appears.
                if(!StringsKt.isBlank(salePriceText) && salePriceText.length()>0) {

                    if (!StringsKt.isBlank(stockAlertText) && stockAlertText.length()>0) {

                        if (!StringsKt.isBlank(stockText) && stockText.length()>0) {
                            // With unitStatus "1", both unit holders must hold non-null, non-empty
                            // values before any price check or save happens.
                            if(DialogHelper.prefEquals(products.sharedPreferences ,"unitStatus", "1"))
                            {
                               // A missing primary unit and a missing secondary unit show the same
                               // toast, so the message does not say which one is missing.
                               if(primaryUnitSelection.element != null && !primaryUnitSelection.element.equals("")) {
                                   if(secondaryUnitSelection.element != null && !secondaryUnitSelection.element.equals("")) {
                                       // The MRP price is checked only when MRP_PRICE_STATUS is
                                       // "1"; the early return skips the wholesale check and the
                                       // save.
                                       if(DialogHelper.prefEquals(products.sharedPreferences,"MRP_PRICE_STATUS", "1"))
                                       {
                                           String mrpText = String.valueOf(productPrice.getText());
                                           if (StringsKt.isBlank(mrpText) && mrpText.length()<=0) {
                                               AddProducts.showCustomToast(new android.widget.Toast(products), "Please enter Item MRP price",products);
                                               return;
                                           }
                                       }
                                       // The wholesale check runs after the MRP check, so when
                                       // both fail only the MRP toast is shown.
                                       if(DialogHelper.prefEquals(products.sharedPreferences ,"WHOLESALE_PRICE_STATUS", "1"))
                                       {

                                           String mwhoselsaleText = String.valueOf(productWholesalePrice.getText());
                                           if (StringsKt.isBlank(mwhoselsaleText) && mwhoselsaleText.length()<=0) {
                                               AddProducts.showCustomToast(new android.widget.Toast(products), "Please enter Item whole sale price",products);
                                               return;
                                           }


                                       }
                                       try {

                                           // Editing removes the old entry and appends the
                                           // replacement at the end. For example, with three
                                           // variations and finalPos 1, index 1 is removed and the
                                           // new model becomes index 2, so an edited variation
                                           // moves to the end of the list.
                                           if (finalPos != null && finalPos>-1) {
                                               productVariationModels.remove((int) finalPos);
                                           }
                                           // A fresh id is drawn on every save, including edits,
                                           // so a replaced variation does not keep its earlier id.
                                           int id = RandomIdGenerator.instance.nextInt(1,101);
                                           // The MRP and wholesale strings are stored even when
                                           // their preferences are off, in which case they may be
                                           // empty.
                                           productVariationModels.add(new ProductVariationModel(id, purchasePriceText, salePriceText, stockText, stockAlertText, secondType, productPriceText,pWholesalePriceText,firstType,(String)primaryUnitSelection.element,(String)secondaryUnitSelection.element));
                                           products.updateVariations(productVariationModels);
                                           // The isShowing check avoids dismissing a dialog that
                                           // has already closed.
                                           if (dialog.isShowing())
                                               dialog.dismiss();

                                       } catch (Exception e) {
                                           // On any exception the trace is printed and the dialog
                                           // stays open. If the remove call threw because finalPos
                                           // was past the end of the list, nothing has been added
                                           // either.
                                           e.printStackTrace();
                                       }
                                   }
                                   else {AddProducts.showCustomToast(new android.widget.Toast(products), "Please select item unit", products);}
                               }
                               else {AddProducts.showCustomToast(new android.widget.Toast(products), "Please select item unit", products);}

                            }
                            else {


                                // Without unit selection, the same MRP and wholesale checks apply,
                                // and the saved model gets empty strings for both units.
                                if(DialogHelper.prefEquals(products.sharedPreferences ,"MRP_PRICE_STATUS", "1"))
                                {
                                    String mrpText1 = String.valueOf(productPrice.getText());
                                    if (StringsKt.isBlank(mrpText1) && mrpText1.length()<=0) {
                                        AddProducts.showCustomToast(new android.widget.Toast(products), "Please enter Item MRP price",products);
                                        return;
                                    }
                                }
                                if(DialogHelper.prefEquals(products.sharedPreferences ,"WHOLESALE_PRICE_STATUS", "1"))
                                {

                                    String mwhoselsaleText1 = String.valueOf(productWholesalePrice.getText());
                                    if (StringsKt.isBlank(mwhoselsaleText1) && mwhoselsaleText1.length()<=0) {
                                        AddProducts.showCustomToast(new android.widget.Toast(products), "Please enter Item whole sale price",products);
                                        return;
                                    }


                                }
                                try {

                                    if (finalPos != null && finalPos>-1) {
                                        productVariationModels.remove((int) finalPos);
                                    }
                                    int id = RandomIdGenerator.instance.nextInt(1,101);
                                    // Empty unit strings mark a variation saved while unitStatus
                                    // was off, even if the holders still contain earlier
                                    // selections.
                                    productVariationModels.add(new ProductVariationModel(id, purchasePriceText, salePriceText, stockText, stockAlertText, secondType,productPriceText,pWholesalePriceText,firstType,"",""));
                                    products.updateVariations(productVariationModels);
                                    if (dialog.isShowing())
                                        dialog.dismiss();

                                } catch (Exception e) {
                                    e.printStackTrace();
                                }

                            }

                        } else {
                            // This toast appears only when sale price and low stock alert are both
                            // filled but stock is blank.
                            AddProducts.showCustomToast(new android.widget.Toast(products), "Please enter Item stock quantity",products);
                        }
                    } else {
                        AddProducts.showCustomToast(new android.widget.Toast(products), "Please enter Item low stock alert value",products);
                    }
                } else {
                    AddProducts.showCustomToast(new android.widget.Toast(products), "Please Enter Item Sale Price",products);
                }
            }
            else {
                // For any non-empty productSubId other than "1", stock and low stock alert are not
                // required and are saved as typed, possibly empty.
                String purchasePriceText1 = String.valueOf(productpurchasePrice.getText());
                String salePriceText1 = String.valueOf(productSalePrice.getText());
                String stockAlertText1 = String.valueOf(productStockAlert.getText());
                String stockText1 = String.valueOf(productStock.getText());
                String productPriceText1 = String.valueOf(productPrice.getText());
                String pWholeSalePriceText = String.valueOf(productWholesalePrice.getText());

                if(!StringsKt.isBlank(salePriceText1) && salePriceText1.length()>0) {

                    // Unit, MRP and wholesale rules here match the "1" branch; only the stock and
                    // alert requirements are dropped.
                    if(DialogHelper.prefEquals(products.sharedPreferences ,"unitStatus", "1"))
                    {
                        // This else-if chain tests the primary unit first, and the save happens
                        // only in the final else, once both units are set.
                        if(primaryUnitSelection.element == null || primaryUnitSelection.element.equals("")) {AddProducts.showCustomToast(new android.widget.Toast(products), "Please select item unit", products); }
                        else if(secondaryUnitSelection.element == null || secondaryUnitSelection.element.equals("")) {AddProducts.showCustomToast(new android.widget.Toast(products), "Please select item unit", products);}
                        else
                        {

                            if (DialogHelper.prefEquals(products.sharedPreferences, "MRP_PRICE_STATUS", "1")) {
                                String mrpText1 = String.valueOf(productPrice.getText());
                                if (StringsKt.isBlank(mrpText1) && mrpText1.length() <= 0) {
                                     AddProducts.showCustomToast(new android.widget.Toast(products), "Please enter Item MRP price",products);
                                     return;
                                }
                            }
                            if(DialogHelper.prefEquals(products.sharedPreferences ,"WHOLESALE_PRICE_STATUS", "1"))
                            {

                                String mwhoselsaleText1 = String.valueOf(productWholesalePrice.getText());
                                if (StringsKt.isBlank(mwhoselsaleText1) && mwhoselsaleText1.length()<=0) {
                                    AddProducts.showCustomToast(new android.widget.Toast(products), "Please enter Item whole sale price",products);
                                    return;
                                }


                            }

                                // Removing at finalPos and appending works the same way as in the
                                // other branches, so an edited variation again moves to the end of
                                // the list.
                                try {

                                    if (finalPos != null && finalPos>-1) {
                                        productVariationModels.remove((int) finalPos);
                                    }
                                    int id1 = RandomIdGenerator.instance.nextInt(1,101);
                                    // Units are taken from the Ref holders only after the chain
                                    // above has confirmed that both are non-empty.
                                    productVariationModels.add(new ProductVariationModel(id1, purchasePriceText1, salePriceText1, stockText1, stockAlertText1, secondType,productPriceText1,pWholeSalePriceText,firstType,(String) primaryUnitSelection.element, (String) secondaryUnitSelection.element));
                                    products.updateVariations(productVariationModels);
                                    if (dialog.isShowing())
                                        dialog.dismiss();

                                } catch (Exception e) {
                                    e.printStackTrace();
                                }

                            }
                        }
                    else { if (DialogHelper.prefEquals(products.sharedPreferences, "MRP_PRICE_STATUS", "1")) {
                        String mrpText1 = String.valueOf(productPrice.getText());
                        if (StringsKt.isBlank(mrpText1) && mrpText1.length() <= 0) {
                            AddProducts.showCustomToast(new android.widget.Toast(products), "Please enter Item MRP price",products);
                            return;
                        }
                    }
                        // This wholesale check belongs to the branch where unitStatus is not "1",
                        // and its failure returns before anything is removed.
                        if(DialogHelper.prefEquals(products.sharedPreferences ,"WHOLESALE_PRICE_STATUS", "1"))
                        {

                            String mwhoselsaleText1 = String.valueOf(productWholesalePrice.getText());
                            if (StringsKt.isBlank(mwhoselsaleText1) && mwhoselsaleText1.length()<=0) {
                                AddProducts.showCustomToast(new android.widget.Toast(products), "Please enter Item whole sale price",products);
                                return;
                            }


                        }

                        try {

                            if (finalPos != null && finalPos>-1) {
                                productVariationModels.remove((int) finalPos);
                            }
                            int id = RandomIdGenerator.instance.nextInt(1,101);
                            // The unit fields are saved as empty strings because unit selection is
                            // off in this branch.
                            productVariationModels.add(new ProductVariationModel(id, purchasePriceText1, salePriceText1, stockText1, stockAlertText1, secondType,productPriceText1,pWholeSalePriceText,firstType,"", ""));
                            products.updateVariations(productVariationModels);
                            if (dialog.isShowing())
                                dialog.dismiss();

                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    }

                } else {
                    // Only a blank sale price reaches this toast; in this branch no other field is
                    // required for it.
                    AddProducts.showCustomToast(new android.widget.Toast(products), "Please Enter Item Sale Price",products);
                }
            }
        }
        else
        {
            // A null or empty productSubId follows the same rules as the non-"1" branch above:
            // only the sale price is required, plus any unit and price checks the preferences turn
            // on.
            String purchasePriceText = String.valueOf(productpurchasePrice.getText());
            String salePriceText = String.valueOf(productSalePrice.getText());
            String stockAlertText = String.valueOf(productStockAlert.getText());
            String stockText = String.valueOf(productStock.getText());
            String productPriceText = String.valueOf(productPrice.getText());
            String pWholeSalPriceText = String.valueOf(productWholesalePrice.getText());
            if(!StringsKt.isBlank(salePriceText) && salePriceText.length()>0) {

                // When unitStatus is "1", both unit holders must be filled; otherwise the units
                // are saved as empty strings further down.
                if(DialogHelper.prefEquals(products.sharedPreferences ,"unitStatus", "1"))
                {
                    if(primaryUnitSelection.element == null || primaryUnitSelection.element.equals("")) {AddProducts.showCustomToast(new android.widget.Toast(products), "Please select item unit", products);}
                    else  if(secondaryUnitSelection.element == null || secondaryUnitSelection.element.equals("")) {AddProducts.showCustomToast(new android.widget.Toast(products), "Please select item unit", products);}
                    else{
                        if(DialogHelper.prefEquals(products.sharedPreferences ,"MRP_PRICE_STATUS", "1"))
                        {
                            String mrpText1 = String.valueOf(productPrice.getText());
                            if (StringsKt.isBlank(mrpText1) && mrpText1.length()<=0) {
                                AddProducts.showCustomToast(new android.widget.Toast(products), "Please enter Item MRP price",products);
                                return;
                            }
                        }
                        if(DialogHelper.prefEquals(products.sharedPreferences ,"WHOLESALE_PRICE_STATUS", "1"))
                        {

                            String mwhoselsaleText1 = String.valueOf(productWholesalePrice.getText());
                            if (StringsKt.isBlank(mwhoselsaleText1) && mwhoselsaleText1.length()<=0) {
                                AddProducts.showCustomToast(new android.widget.Toast(products), "Please enter Item whole sale price",products);
                                return;
                            }


                        }
                        try {



                            // The edit index is checked against null and negative values only; an
                            // index past the end of the list throws and is caught below.
                            if (finalPos != null && finalPos>-1) {
                                productVariationModels.remove((int) finalPos);
                            }
                            int id = RandomIdGenerator.instance.nextInt(1,101);
                            productVariationModels.add(new ProductVariationModel(id, purchasePriceText, salePriceText, stockText, stockAlertText, secondType,productPriceText,pWholeSalPriceText,firstType,(String)primaryUnitSelection.element,(String)secondaryUnitSelection.element));
                            products.updateVariations(productVariationModels);
                            if (dialog.isShowing())
                                dialog.dismiss();

                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
                else
                {
                    if(DialogHelper.prefEquals(products.sharedPreferences ,"MRP_PRICE_STATUS", "1"))
                    {
                        String mrpText1 = String.valueOf(productPrice.getText());
                        if (StringsKt.isBlank(mrpText1) && mrpText1.length()<=0) {
                            AddProducts.showCustomToast(new android.widget.Toast(products), "Please enter Item MRP price",products);
                            return;
                        }
                    }
                    if(DialogHelper.prefEquals(products.sharedPreferences ,"WHOLESALE_PRICE_STATUS", "1"))
                    {

                        String mwhoselsaleText1 = String.valueOf(productWholesalePrice.getText());
                        if (StringsKt.isBlank(mwhoselsaleText1) && mwhoselsaleText1.length()<=0) {
                            AddProducts.showCustomToast(new android.widget.Toast(products), "Please enter Item whole sale price",products);
                            return;
                        }


                    }
                    try {



                        if (finalPos != null && finalPos>-1) {
                            productVariationModels.remove((int) finalPos);
                        }
                        int id = RandomIdGenerator.instance.nextInt(1,101);
                        // Both unit strings are empty because this path skips unit selection.
                        productVariationModels.add(new ProductVariationModel(id, purchasePriceText, salePriceText, stockText, stockAlertText, secondType,productPriceText,pWholeSalPriceText,firstType,"",""));
                        products.updateVariations(productVariationModels);
                        if (dialog.isShowing())
                            dialog.dismiss();

                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }

            } else {
                // This is the only message on this path when the sale price is blank, whatever the
                // other fields hold.
                AddProducts.showCustomToast(new android.widget.Toast(products), "Please Enter Item Sale Price",products);
            }

        }

    }
}

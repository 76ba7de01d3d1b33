/*
 * Validates a variation dialog's inputs when its save control is clicked, and on success writes
 * one ProductVariationModel into the activity's shared variations list, replacing the entry at the
 * given position when there is one. It then redraws the list through the activity and dismisses
 * the dialog. Which fields are required depends on the activity's stockStatus and on preference
 * flags for units, MRP and wholesale price. Unit choices are read from Ref.ObjectRef holders at
 * click time, so the dialog can change them after this listener is built. Any failed check shows a
 * toast and leaves the dialog open.
 */
package listeners;

import android.app.Dialog;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;

import com.zalsatro.electronic.billing.activity.additems.EditProducts;
import com.zalsatro.electronic.billing.model.ProductVariationModel;

import java.util.ArrayList;

import helpers.DialogHelper;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import kotlin.text.StringsKt;

public final class VariationSaveListener implements View.OnClickListener {

	public final AppCompatEditText nameInput;
	public final AppCompatEditText salePriceInput;
	public final AppCompatEditText lowStockInput;
	public final AppCompatEditText purchasePriceInput;
	public final AppCompatEditText mrpInput;
	public final AppCompatEditText wholesalePriceInput;
	/**
	 * Null or negative means the save adds a new entry; zero or more is the index of the entry to
	 * replace.
	 */
	public final Integer position;
	/**
	 * Parsed with Integer.parseInt on every successful save; a non-numeric value throws inside the
	 * try, so nothing is added and the dialog stays open.
	 */
	public final String variationId;
	public final String sku;
	public final String note;
	public final EditProducts activity;
	/**
	 * Shared holders whose element is read when the save control is clicked and cast to String for
	 * the model.
	 */
	public final Ref.ObjectRef unitItem;
	public final Ref.ObjectRef altUnitItem;
	public final Dialog dialog;

	public VariationSaveListener(AppCompatEditText nameInput, AppCompatEditText salePriceInput, AppCompatEditText lowStockInput, AppCompatEditText purchasePriceInput, AppCompatEditText mrpInput, AppCompatEditText wholesalePriceInput, EditProducts activity, Ref.ObjectRef unitItem, Ref.ObjectRef altUnitItem, Integer position, String variationId, String sku, String note, Dialog dialog) {
		this.nameInput = nameInput;
		this.salePriceInput = salePriceInput;
		this.lowStockInput = lowStockInput;
		this.purchasePriceInput = purchasePriceInput;
		this.mrpInput = mrpInput;
		this.wholesalePriceInput = wholesalePriceInput;
		this.activity = activity;
		this.unitItem = unitItem;
		this.altUnitItem = altUnitItem;
		this.position = position;
		this.variationId = variationId;
		this.sku = sku;
		this.note = note;
		this.dialog = dialog;
	}

	/**
	 * Checks run in a fixed order and the first failure's toast wins: sale price, low stock (only
	 * when stockStatus is "1"), both units (only when the unit preference is "1"), MRP, then
	 * wholesale price.
	 */
	@Override
	public final void onClick(View view) {
		// All field texts are captured once here and later passed to the model, including purchase
		// price, which is never validated.
		String variationName = String.valueOf(this.nameInput.getText());
		String salePrice = String.valueOf(this.salePriceInput.getText());
		String lowStock = String.valueOf(this.lowStockInput.getText());
		String purchasePrice = String.valueOf(this.purchasePriceInput.getText());
		String mrpPrice = String.valueOf(this.mrpInput.getText());
		String wholesalePrice = String.valueOf(this.wholesalePriceInput.getText());
		EditProducts editProducts = this.activity;
		String stockStatus = editProducts.stockStatus;
		ArrayList variations = editProducts.variations;
		Ref.ObjectRef unitRef = this.unitItem;
		Ref.ObjectRef altUnitRef = this.altUnitItem;
		Integer position = this.position;
		String variationId = this.variationId;
		String sku = this.sku;
		String note = this.note;
		Dialog dialog = this.dialog;
		String empty = "";
		String mrpMessage = "Please enter Item MRP price";
		String noUnit = "";
		String mrpStatusKey = "MRP_PRICE_STATUS";
		String unitMessage = "Please select item unit";
		String enabledValue = "1";
		String unitStatusKey = "unitStatus";
		// Three branches on stockStatus: null or empty, exactly "1", and any other value; only the
		// "1" branch also requires a low stock alert.
		if (stockStatus == null || stockStatus.equals(empty)) {
			// The sale price must contain a non-whitespace character, so text of only spaces is
			// rejected here.
			if (!StringsKt.isBlank(salePrice) && salePrice.length() > 0) {
				// When the unitStatus preference is "1", both the unit and the alternate unit must
				// be non-null and non-empty; otherwise both are stored as empty strings.
				if (DialogHelper.isPreferenceSet(editProducts.preferences, unitStatusKey, enabledValue)) {
					Object unitValue = unitRef.element;
					if (unitValue != null && !unitValue.equals(empty)) {
						Object altUnitValue = altUnitRef.element;
						if (altUnitValue != null && !altUnitValue.equals(empty)) {
							if (DialogHelper.isPreferenceSet(editProducts.preferences, mrpStatusKey, enabledValue)) {
								String mrpText = String.valueOf(this.mrpInput.getText());
								// The toast needs blank text and a length of zero together, so
								// only an empty field is rejected; text of spaces, for example "
								// ", is blank but has length 2 and passes.
								if (StringsKt.isBlank(mrpText)) {
									int length = mrpText.length();
									if (length <= 0) {
										EditProducts.showCustomToast(new android.widget.Toast(editProducts), mrpMessage, editProducts);
										return;
									}
								}
							}
							if (DialogHelper.isPreferenceSet(editProducts.preferences, "WHOLESALE_PRICE_STATUS", enabledValue)) {
								String wholesaleMessage = "Please enter Item whole sale price";
								String wholesaleText = String.valueOf(this.wholesalePriceInput.getText());
								if (StringsKt.isBlank(wholesaleText)) {
									int length = wholesaleText.length();
									if (length <= 0) {
										EditProducts.showCustomToast(new android.widget.Toast(editProducts), wholesaleMessage, editProducts);
										return;
									}
								}
							}
							// Any exception from the index removal, the id parse or the String
							// casts is caught and printed, leaving the list untouched if it
							// happened before the add and the dialog open.
							try {
								// Drop the entry being edited before adding the updated one
								if (position != null && position.intValue() > -1) {
									// The updated entry is appended rather than inserted back, so
									// editing index 2 of five entries moves that variation to the
									// end of the list.
									variations.remove(position.intValue());
								}
								// Argument order is id, name, sale price, purchase price, low
								// stock, sku, MRP, wholesale, note, unit, alternate unit.
								variations.add(new ProductVariationModel(Integer.valueOf(Integer.parseInt(variationId)), variationName, salePrice, purchasePrice, lowStock, sku, mrpPrice, wholesalePrice, note, (String) unitRef.element, (String) altUnitRef.element));
								editProducts.showVariations(variations);
								// Dismisses only a dialog that is still showing; both paths end
								// the click.
								if (dialog.isShowing()) {
									dialog.dismiss();
									return;
								}
								return;
							} catch (Exception e) {
								e.printStackTrace();
								return;
							}
						} else {
							EditProducts.showCustomToast(new android.widget.Toast(editProducts), unitMessage, editProducts);
							return;
						}
					} else {
						EditProducts.showCustomToast(new android.widget.Toast(editProducts), unitMessage, editProducts);
						return;
					}
				} else {
					// With units switched off, the same MRP and wholesale checks run and the model
					// receives empty unit values.
					if (DialogHelper.isPreferenceSet(editProducts.preferences, mrpStatusKey, enabledValue)) {
						String mrpText = String.valueOf(this.mrpInput.getText());
						if (StringsKt.isBlank(mrpText)) {
							int length = mrpText.length();
							if (length <= 0) {
								EditProducts.showCustomToast(new android.widget.Toast(editProducts), mrpMessage, editProducts);
								return;
							}
						}
					}
					if (DialogHelper.isPreferenceSet(editProducts.preferences, "WHOLESALE_PRICE_STATUS", enabledValue)) {
						String wholesaleMessage = "Please enter Item whole sale price";
						String wholesaleText = String.valueOf(this.wholesalePriceInput.getText());
						if (StringsKt.isBlank(wholesaleText)) {
							int length = wholesaleText.length();
							if (length <= 0) {
								EditProducts.showCustomToast(new android.widget.Toast(editProducts), wholesaleMessage, editProducts);
								return;
							}
						}
					}
					try {
						if (position != null && position.intValue() > -1) {
							variations.remove(position.intValue());
						}
						variations.add(new ProductVariationModel(Integer.valueOf(Integer.parseInt(variationId)), variationName, salePrice, purchasePrice, lowStock, sku, mrpPrice, wholesalePrice, note, noUnit, noUnit));
						editProducts.showVariations(variations);
						if (dialog.isShowing()) {
							dialog.dismiss();
						}
					} catch (Exception e) {
						e.printStackTrace();
					}
				}
			} else {
				// Reached only when stockStatus is null or empty and the sale price is blank.
				EditProducts.showCustomToast(new android.widget.Toast(editProducts), "Please Enter Item Sale Price", editProducts);
			}
		} else if (Intrinsics.areEqual(editProducts.stockStatus, enabledValue)) {
			String wholesaleMessage = "Please enter Item whole sale price";
			// With stockStatus "1" the sale price and the low stock alert must both be non-blank
			// before any unit or price preference is checked.
			if (StringsKt.isBlank(salePrice) || salePrice.length() <= 0) {
				EditProducts.showCustomToast(new android.widget.Toast(editProducts), "Please Enter Item Sale Price", editProducts);
			} else if (StringsKt.isBlank(lowStock) || lowStock.length() <= 0) {
				EditProducts.showCustomToast(new android.widget.Toast(editProducts), "Please Enter Item Low Stock Alert", editProducts);
			} else if (DialogHelper.isPreferenceSet(editProducts.preferences, unitStatusKey, enabledValue)) {
				Object unitValue = unitRef.element;
				// A null unit skips to the unit message further down, the same toast that an empty
				// unit or a missing alternate unit gets.
				if (unitValue != null) {
					if (unitValue.equals(empty)) {
						EditProducts.showCustomToast(new android.widget.Toast(editProducts), unitMessage, editProducts);
						return;
					} else if (altUnitRef.element == null) {
						EditProducts.showCustomToast(new android.widget.Toast(editProducts), unitMessage, editProducts);
						return;
					} else if (altUnitRef.element.equals(empty)) {
						EditProducts.showCustomToast(new android.widget.Toast(editProducts), unitMessage, editProducts);
						return;
					} else {
						if (DialogHelper.isPreferenceSet(editProducts.preferences, mrpStatusKey, enabledValue)) {
							String mrpText = String.valueOf(this.mrpInput.getText());
							if (StringsKt.isBlank(mrpText)) {
								int length = mrpText.length();
								if (length <= 0) {
									EditProducts.showCustomToast(new android.widget.Toast(editProducts), mrpMessage, editProducts);
									return;
								}
							}
						}
						if (DialogHelper.isPreferenceSet(editProducts.preferences, "WHOLESALE_PRICE_STATUS", enabledValue)) {
							String wholesaleText = String.valueOf(this.wholesalePriceInput.getText());
							if (StringsKt.isBlank(wholesaleText)) {
								int length = wholesaleText.length();
								if (length <= 0) {
									EditProducts.showCustomToast(new android.widget.Toast(editProducts), wholesaleMessage, editProducts);
									return;
								}
							}
						}
						try {
							// Same replace-by-removal and append as the other branches, so an
							// edited entry again ends up last.
							if (position != null && position.intValue() > -1) {
								variations.remove(position.intValue());
							}
							variations.add(new ProductVariationModel(Integer.valueOf(Integer.parseInt(variationId)), variationName, salePrice, purchasePrice, lowStock, sku, mrpPrice, wholesalePrice, note, (String) unitRef.element, (String) altUnitRef.element));
							editProducts.showVariations(variations);
							if (dialog.isShowing()) {
								dialog.dismiss();
								return;
							}
							return;
						} catch (Exception e) {
							e.printStackTrace();
							return;
						}
					}
				} else {
					// Unit preference on but no unit selected: the save is refused with the unit
					// message.
					EditProducts.showCustomToast(new android.widget.Toast(editProducts), unitMessage, editProducts);
					return;
				}
			} else {
				// Unit preference off: only the MRP and wholesale checks remain, and both unit
				// fields are stored as empty strings.
				if (DialogHelper.isPreferenceSet(editProducts.preferences, mrpStatusKey, enabledValue)) {
					String mrpText = String.valueOf(this.mrpInput.getText());
					if (StringsKt.isBlank(mrpText)) {
						int length = mrpText.length();
						if (length <= 0) {
							EditProducts.showCustomToast(new android.widget.Toast(editProducts), mrpMessage, editProducts);
							return;
						}
					}
				}
				if (DialogHelper.isPreferenceSet(editProducts.preferences, "WHOLESALE_PRICE_STATUS", enabledValue)) {
					String wholesaleText = String.valueOf(this.wholesalePriceInput.getText());
					if (StringsKt.isBlank(wholesaleText)) {
						int length = wholesaleText.length();
						if (length <= 0) {
							EditProducts.showCustomToast(new android.widget.Toast(editProducts), wholesaleMessage, editProducts);
							return;
						}
					}
				}
				try {
					if (position != null && position.intValue() > -1) {
						variations.remove(position.intValue());
					}
					// A successful save here adds an entry with empty unit and alternate unit.
					variations.add(new ProductVariationModel(Integer.valueOf(Integer.parseInt(variationId)), variationName, salePrice, purchasePrice, lowStock, sku, mrpPrice, wholesalePrice, note, noUnit, noUnit));
					editProducts.showVariations(variations);
					if (dialog.isShowing()) {
						dialog.dismiss();
					}
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		} else {
			// Any stockStatus other than null, empty or "1" gets the same rules as "1" except that
			// the low stock alert is not required.
			String wholesaleMessage = "Please enter Item whole sale price";
			if (StringsKt.isBlank(salePrice) || salePrice.length() <= 0) {
				EditProducts.showCustomToast(new android.widget.Toast(editProducts), "Please Enter Item Sale Price", editProducts);
				return;
			} else if (DialogHelper.isPreferenceSet(editProducts.preferences, unitStatusKey, enabledValue)) {
				Object unitValue = unitRef.element;
				if (unitValue != null) {
					if (unitValue.equals(empty)) {
						EditProducts.showCustomToast(new android.widget.Toast(editProducts), unitMessage, editProducts);
						return;
					} else if (altUnitRef.element == null) {
						EditProducts.showCustomToast(new android.widget.Toast(editProducts), unitMessage, editProducts);
						return;
					} else if (altUnitRef.element.equals(empty)) {
						EditProducts.showCustomToast(new android.widget.Toast(editProducts), unitMessage, editProducts);
						return;
					} else {
						if (DialogHelper.isPreferenceSet(editProducts.preferences, mrpStatusKey, enabledValue)) {
							String mrpText = String.valueOf(this.mrpInput.getText());
							if (StringsKt.isBlank(mrpText)) {
								int length = mrpText.length();
								if (length <= 0) {
									EditProducts.showCustomToast(new android.widget.Toast(editProducts), mrpMessage, editProducts);
									return;
								}
							}
						}
						if (DialogHelper.isPreferenceSet(editProducts.preferences, "WHOLESALE_PRICE_STATUS", enabledValue)) {
							String wholesaleText = String.valueOf(this.wholesalePriceInput.getText());
							if (StringsKt.isBlank(wholesaleText)) {
								int length = wholesaleText.length();
								if (length <= 0) {
									EditProducts.showCustomToast(new android.widget.Toast(editProducts), wholesaleMessage, editProducts);
									return;
								}
							}
						}
						// Same removal, append, redraw and dismiss sequence as the other branches,
						// wrapped so a bad id or index only prints a trace.
						try {
							if (position != null && position.intValue() > -1) {
								variations.remove(position.intValue());
							}
							variations.add(new ProductVariationModel(Integer.valueOf(Integer.parseInt(variationId)), variationName, salePrice, purchasePrice, lowStock, sku, mrpPrice, wholesalePrice, note, (String) unitRef.element, (String) altUnitRef.element));
							editProducts.showVariations(variations);
							if (dialog.isShowing()) {
								dialog.dismiss();
								return;
							}
							return;
						} catch (Exception e) {
							e.printStackTrace();
							return;
						}
					}
				} else {
					// A null unit with the unit preference on is refused with the unit message.
					EditProducts.showCustomToast(new android.widget.Toast(editProducts), unitMessage, editProducts);
					return;
				}
			} else {
				// With units switched off, the MRP and wholesale checks follow the same
				// empty-field rule as elsewhere.
				if (DialogHelper.isPreferenceSet(editProducts.preferences, mrpStatusKey, enabledValue)) {
					String mrpText = String.valueOf(this.mrpInput.getText());
					if (StringsKt.isBlank(mrpText)) {
						int length = mrpText.length();
						if (length <= 0) {
							EditProducts.showCustomToast(new android.widget.Toast(editProducts), mrpMessage, editProducts);
							return;
						}
					}
				}
				if (DialogHelper.isPreferenceSet(editProducts.preferences, "WHOLESALE_PRICE_STATUS", enabledValue)) {
					String wholesaleText = String.valueOf(this.wholesalePriceInput.getText());
					if (StringsKt.isBlank(wholesaleText)) {
						int length = wholesaleText.length();
						if (length <= 0) {
							EditProducts.showCustomToast(new android.widget.Toast(editProducts), wholesaleMessage, editProducts);
							return;
						}
					}
				}
				try {
					if (position != null && position.intValue() > -1) {
						variations.remove(position.intValue());
					}
					// Units are stored as empty strings because the unit preference is off.
					variations.add(new ProductVariationModel(Integer.valueOf(Integer.parseInt(variationId)), variationName, salePrice, purchasePrice, lowStock, sku, mrpPrice, wholesalePrice, note, noUnit, noUnit));
					editProducts.showVariations(variations);
					// Dismisses the dialog only after the list has been updated and redrawn; a
					// caught exception skips this and keeps the dialog open.
					if (dialog.isShowing()) {
						dialog.dismiss();
					}
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		}
	}
}

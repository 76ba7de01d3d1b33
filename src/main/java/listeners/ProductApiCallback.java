/*
 * Fills the product edit form from a fetched product, or completes a product upload, depending on
 * the mode passed to the constructor. Both response paths first store any non-empty authorization
 * header under USERTOKEN in the activity's preferences, so the next request sends the refreshed
 * token. Each use of the activity's binding is null-checked and throws through Intrinsics when the
 * binding is unset, so this callback must only fire after the activity has built its form. The
 * activity's variations list and stockStatus field are shared state that this class writes into
 * directly.
 */
package listeners;

import android.view.View;
import android.os.Build;
import android.os.Environment;
import android.widget.Toast;

import com.zalsatro.electronic.billing.activity.additems.EditProducts;
import com.zalsatro.electronic.billing.json.ApiUtils;
import com.zalsatro.electronic.billing.model.AddProductInput;
import com.zalsatro.electronic.billing.model.AddProductOutput;
import com.zalsatro.electronic.billing.model.AddProductPrice;
import com.zalsatro.electronic.billing.model.ProductVariationModel;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import org.json.JSONObject;

import app.databinding.FormBinding;
import helpers.DialogHelper;
import kotlin.jvm.internal.Intrinsics;
import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class ProductApiCallback<T> implements Callback<T> {

	/**
	 * Picks the branch in both callbacks: 0 handles the product load request, and every other
	 * value is treated as the upload request.
	 */
	public final int mode;
	public final EditProducts activity;

	public ProductApiCallback(EditProducts activity, int i) {
		this.mode = i;
		this.activity = activity;
	}

	/**
	 * Mode 0 copies the first returned product into the form and the variations list, or hides the
	 * unit-related views on an error status; other modes close the screen on success or toast the
	 * server's message on an error status.
	 */
	@Override
	public final void onResponse(Call call, Response response) {
		switch (this.mode) {
			case 0: {
				// The header lookup is passed the names used in its null checks plus the header
				// key; a null or empty result leaves the previously saved USERTOKEN in place.
				String responseHeader = DialogHelper.readHeader(call, "call", response, "response", "authorization");
				EditProducts activity = this.activity;
				if (!(responseHeader == null || responseHeader.equals(""))) {
					DialogHelper.saveString(activity.preferences, responseHeader, "USERTOKEN");
				}
				if (response.isSuccessful()) {
					Object body = response.body();
					// A successful status with no body throws here instead of being treated as an
					// empty product.
					Intrinsics.checkNotNull(body);
					List<AddProductInput> categoryList = ((AddProductOutput) body).getCategoryList();
					if (categoryList != null) {
						if (!categoryList.isEmpty()) {
							// Only the first entry is read; any further entries in the list are
							// ignored.
							AddProductInput input = categoryList.get(0);
							// Each text field is overwritten only when the server value is
							// non-empty, so a missing value keeps whatever the field already
							// shows.
							if (!(input.getProduct_name() == null || Intrinsics.areEqual(input.getProduct_name(), ""))) {
								FormBinding formBinding = activity.binding;
								if (formBinding != null) {
									formBinding.firstInput.setText(input.getProduct_name());
								} else {
									Intrinsics.throwUninitializedPropertyAccessException("activityAddProductBinding");
									throw null;
								}
							}
							if (!(input.getSku() == null || Intrinsics.areEqual(input.getSku(), ""))) {
								FormBinding formBinding = activity.binding;
								if (formBinding != null) {
									formBinding.secondInput.setText(input.getSku());
								} else {
									Intrinsics.throwUninitializedPropertyAccessException("activityAddProductBinding");
									throw null;
								}
							}
							if (!(input.getProduct_tax() == null || Intrinsics.areEqual(input.getProduct_tax(), ""))) {
								FormBinding formBinding = activity.binding;
								if (formBinding != null) {
									formBinding.thirdInput.setText(input.getProduct_tax());
								} else {
									Intrinsics.throwUninitializedPropertyAccessException("activityAddProductBinding");
									throw null;
								}
							}
							// Three cases: a null or empty status switches off without touching
							// activity.stockStatus; "1" records "1" and switches on; any other
							// value, for example "0", records that value and switches off.
							if (input.getStock_status() == null || Intrinsics.areEqual(input.getStock_status(), "")) {
								FormBinding formBinding = activity.binding;
								if (formBinding != null) {
									formBinding.enabledSwitch.setOn(false);
								} else {
									Intrinsics.throwUninitializedPropertyAccessException("activityAddProductBinding");
									throw null;
								}
							} else if (Intrinsics.areEqual(input.getStock_status(), "1")) {
								activity.stockStatus = String.valueOf(input.getStock_status());
								FormBinding formBinding = activity.binding;
								if (formBinding != null) {
									formBinding.enabledSwitch.setOn(true);
								} else {
									Intrinsics.throwUninitializedPropertyAccessException("activityAddProductBinding");
									throw null;
								}
							} else {
								activity.stockStatus = String.valueOf(input.getStock_status());
								FormBinding formBinding = activity.binding;
								if (formBinding != null) {
									formBinding.enabledSwitch.setOn(false);
								} else {
									Intrinsics.throwUninitializedPropertyAccessException("activityAddProductBinding");
									throw null;
								}
							}
							if (!(input.getDescription() == null || Intrinsics.areEqual(input.getDescription(), ""))) {
								FormBinding formBinding = activity.binding;
								if (formBinding != null) {
									formBinding.nameInput.setText(input.getDescription());
								} else {
									Intrinsics.throwUninitializedPropertyAccessException("activityAddProductBinding");
									throw null;
								}
							}
							// The same call runs whether or not the category id is null, so
							// loadCategories may receive a null id along with the subcategory id.
							if (input.getCategory_id() != null) {
								EditProducts.loadCategories(activity, input.getCategory_id(), input.getSub_categoryid());
							} else {
								EditProducts.loadCategories(activity, input.getCategory_id(), input.getSub_categoryid());
							}
							if (input.getProduct_price() != null) {
								Collection product_price = input.getProduct_price();
								Intrinsics.checkNotNull(product_price);
								if (!product_price.isEmpty()) {
									List<AddProductPrice> priceList = input.getProduct_price();
									Intrinsics.checkNotNull(priceList);
									for (AddProductPrice addProductPrice : priceList) {
										// Entries are appended to the activity's existing list;
										// nothing here clears it first, so the list grows by one
										// entry per price row.
										ArrayList variations = activity.variations;
										Integer product_variation_id = addProductPrice.getProduct_variation_id();
										String unitName = "";
										// Null server values become empty strings before reaching
										// the model, except sku, which is passed through unchanged
										// and may be null.
										String variationName = addProductPrice.getProduct_variation() != null ? addProductPrice.getProduct_variation().toString() : "";
										String price = addProductPrice.getProduct_price() != null ? addProductPrice.getProduct_price().toString() : "";
										String stockQuantity = addProductPrice.getStock_quantity() != null ? addProductPrice.getStock_quantity().toString() : "";
										String lowStockAlert = addProductPrice.getLow_stock_alert() != null ? addProductPrice.getLow_stock_alert().toString() : "";
										String sku = addProductPrice.getSku();
										String mrpPrice = addProductPrice.getMrp_price() != null ? addProductPrice.getMrp_price().toString() : "";
										String wholesalePrice = addProductPrice.getWhole_sale_price() != null ? addProductPrice.getWhole_sale_price().toString() : "";
										String tax = addProductPrice.getProduct_tax() != null ? addProductPrice.getProduct_tax().toString() : "";
										String unitId = addProductPrice.getUnit_id() != null ? addProductPrice.getUnit_id().toString() : "";
										if (addProductPrice.getUnit_name() != null) {
											unitName = addProductPrice.getUnit_name().toString();
										}
										// Argument order is variation id, name, price, stock
										// quantity, low stock alert, sku, MRP, wholesale, tax,
										// unit id, unit name.
										variations.add(new ProductVariationModel(product_variation_id, variationName, price, stockQuantity, lowStockAlert, sku, mrpPrice, wholesalePrice, tax, unitId, unitName));
										// The list is redrawn after each appended entry, so a
										// product with three price rows triggers three redraws.
										activity.showVariations(activity.variations);
									}
								}
							}
						}
					}
				} else {
					// On an error status the label, type layout, unit layout, unit spinner and
					// hint are hidden, in that order; the chained checks throw at the first point
					// the binding is null.
					FormBinding labelBinding = activity.binding;
					if (labelBinding != null) {
						labelBinding.labelText.setVisibility(View.GONE);
						FormBinding typeBinding = activity.binding;
						if (typeBinding != null) {
							typeBinding.typeLayout.setVisibility(View.GONE);
							FormBinding unitLayoutBinding = activity.binding;
							if (unitLayoutBinding != null) {
								unitLayoutBinding.unitLayout.setVisibility(View.GONE);
								FormBinding unitSpinnerBinding = activity.binding;
								if (unitSpinnerBinding != null) {
									unitSpinnerBinding.unitSpinner.setVisibility(View.GONE);
									FormBinding hintBinding = activity.binding;
									if (hintBinding != null) {
										hintBinding.hintText.setVisibility(View.GONE);
									} else {
										Intrinsics.throwUninitializedPropertyAccessException("activityAddProductBinding");
										throw null;
									}
								} else {
									Intrinsics.throwUninitializedPropertyAccessException("activityAddProductBinding");
									throw null;
								}
							} else {
								Intrinsics.throwUninitializedPropertyAccessException("activityAddProductBinding");
								throw null;
							}
						} else {
							Intrinsics.throwUninitializedPropertyAccessException("activityAddProductBinding");
							throw null;
						}
					} else {
						Intrinsics.throwUninitializedPropertyAccessException("activityAddProductBinding");
						throw null;
					}
				}
				break;
			}
			default: {
				String responseHeader = DialogHelper.readHeader(call, "call", response, "response", "authorization");
				EditProducts activity = this.activity;
				if (!(responseHeader == null || responseHeader.equals(""))) {
					DialogHelper.saveString(activity.preferences, responseHeader, "USERTOKEN");
				}
				if (response.isSuccessful()) {
					FormBinding formBinding = activity.binding;
					if (formBinding != null) {
						// The summary control is re-enabled on both the success and the error
						// path, so the user can act again once the request has finished.
						formBinding.summaryText.setEnabled(true);
						// Clear the locally stored media folder once the upload succeeded
						String absolutePath = (Build.VERSION.SDK_INT >= 30 ? Environment.getExternalStoragePublicDirectory("/Android/media/com.example.retailapp/.RetailData/") : Environment.getExternalStoragePublicDirectory("/Android/data/com.example.retailapp/.RetailData/")).getAbsolutePath();
						ApiUtils apiUtils = ApiUtils.INSTANCE;
						Intrinsics.checkNotNull(absolutePath);
						apiUtils.deleteFolder(absolutePath);
						EditProducts.showCustomToast(new Toast(activity), "Item upload successfully", activity);
						// Leaving the screen ends the flow; the return keeps control from reaching
						// the uninitialized-binding throw below.
						activity.onBackPressed();
						return;
					}
					Intrinsics.throwUninitializedPropertyAccessException("activityAddProductBinding");
					throw null;
				}
				FormBinding formBinding = activity.binding;
				if (formBinding != null) {
					formBinding.summaryText.setEnabled(true);
					try {
						ResponseBody errorBody = response.errorBody();
						Intrinsics.checkNotNull(errorBody);
						// A null error body, text that is not JSON, or a missing "message" key
						// throws inside this try, and the catch only prints the trace, so no toast
						// appears in those cases.
						JSONObject jsonObject = new JSONObject(errorBody.string());
						if (!(jsonObject.getString("message") == null || Intrinsics.areEqual(jsonObject.getString("message"), ""))) {
							EditProducts.showCustomToast(new Toast(activity), jsonObject.getString("message").toString(), activity);
						}
					} catch (Exception e) {
						e.printStackTrace();
					}
				} else {
					Intrinsics.throwUninitializedPropertyAccessException("activityAddProductBinding");
					throw null;
				}
				break;
			}
		}
	}

	/**
	 * Mode 0 hides the same five views as an unsuccessful load; other modes re-enable the summary
	 * control and show a failure toast.
	 */
	@Override
	public final void onFailure(Call call, Throwable th) {
		switch (this.mode) {
			case 0: {
				// Throws if the library hands over a null call or throwable.
				Intrinsics.checkNotNullParameter(call, "call");
				Intrinsics.checkNotNullParameter(th, "t");
				EditProducts activity = this.activity;
				FormBinding labelBinding = activity.binding;
				if (labelBinding != null) {
					labelBinding.labelText.setVisibility(View.GONE);
					FormBinding typeBinding = activity.binding;
					if (typeBinding != null) {
						typeBinding.typeLayout.setVisibility(View.GONE);
						FormBinding unitLayoutBinding = activity.binding;
						if (unitLayoutBinding != null) {
							unitLayoutBinding.unitLayout.setVisibility(View.GONE);
							FormBinding unitSpinnerBinding = activity.binding;
							if (unitSpinnerBinding != null) {
								unitSpinnerBinding.unitSpinner.setVisibility(View.GONE);
								FormBinding hintBinding = activity.binding;
								if (hintBinding != null) {
									hintBinding.hintText.setVisibility(View.GONE);
								} else {
									Intrinsics.throwUninitializedPropertyAccessException("activityAddProductBinding");
									throw null;
								}
							} else {
								Intrinsics.throwUninitializedPropertyAccessException("activityAddProductBinding");
								throw null;
							}
						} else {
							Intrinsics.throwUninitializedPropertyAccessException("activityAddProductBinding");
							throw null;
						}
					} else {
						Intrinsics.throwUninitializedPropertyAccessException("activityAddProductBinding");
						throw null;
					}
				} else {
					Intrinsics.throwUninitializedPropertyAccessException("activityAddProductBinding");
					throw null;
				}
				break;
			}
			default: {
				Intrinsics.checkNotNullParameter(call, "call");
				Intrinsics.checkNotNullParameter(th, "t");
				EditProducts activity = this.activity;
				FormBinding formBinding = activity.binding;
				if (formBinding != null) {
					formBinding.summaryText.setEnabled(true);
					EditProducts.showCustomToast(new Toast(activity), "SubCategory upload failed", activity);
					return;
				}
				Intrinsics.throwUninitializedPropertyAccessException("activityAddProductBinding");
				throw null;
			}
		}
	}
}

/*
 * Fills the add-product form's category and unit pickers from Retrofit replies. A callback built
 * with an activity and mode 0 handles a sub-category reply and drives hintText, unitLayout and
 * unitSpinner. Any other mode handles a category reply, drives labelText, typeLayout and
 * typeSpinner, and then calls AddProducts.loadProductsByCategory with the first category's id.
 * Both paths write the activity's shared position, mrpText or priceText fields, which the spinner
 * listeners attached here receive the lists to update. A callback built with a kind and a fragment
 * owns no activity and forwards every reply to its delegate.
 */
package listeners;

import android.content.Context;
import android.view.View;
import android.widget.AdapterView.OnItemSelectedListener;
import android.widget.ArrayAdapter;
import android.widget.SpinnerAdapter;

import app.databinding.FormBinding;
import helpers.DialogHelper;
import com.zalsatro.electronic.billing.activity.additems.AddProducts;
import com.zalsatro.electronic.billing.model.CategoryList;
import com.zalsatro.electronic.billing.model.CategoryOutput;
import com.zalsatro.electronic.billing.model.SubCategoryDetails;
import com.zalsatro.electronic.billing.model.SubCategoryOutput;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * T is not used by the method bodies. Both overrides take raw Call and Response and cast the body
 * themselves, to SubCategoryOutput in mode 0 and to CategoryOutput otherwise. A body of the other
 * type therefore fails with a ClassCastException inside the try, and that exception is only
 * printed.
 */
public final class CategoryResponseCallback<T> implements Callback<T> {
   /**
    * Chooses the handling in both callbacks: 0 means a sub-category reply, and every other value
    * means a category reply. It has no effect when delegate is set.
    */
   public final int mode;
   /**
    * Null for the forwarding constructor. The mode branches dereference it, but they are not
    * reached in that case because delegate is checked first.
    */
   public final AddProducts activity;

   /**
    * Leaves delegate null, so both callbacks run the mode switch against this activity.
    */
   public CategoryResponseCallback(AddProducts activity, int mode) {
      this.mode = mode;
      this.activity = activity;
   }

   /** Set only by the constructor below: the inventory's category list reply is SearchQueryListener's kind 9. */
   public Callback delegate;

   /**
    * activity stays null here. Both callbacks return right after forwarding, before any code that
    * reads activity.
    */
   public CategoryResponseCallback(int kind, Object fragment) {
      this.mode = kind;
      this.activity = null;
      this.delegate = new app.notification.SearchQueryListener(kind, fragment);
   }

   /**
    * In mode 0, a failed call resets position to 0 and mrpText to "0" and hides the hint and unit
    * layout. In other modes it hides only the category label and layout, leaving priceText and
    * position as they were. Nothing here is inside a try, so an uninitialized binding throws out
    * of the callback.
    */
   @Override
   public void onFailure(Call call, Throwable throwable) {
      if (delegate != null) {
         delegate.onFailure(call, throwable);
         return;
      }
      switch(mode) {
         case 0:
            // Kotlin parameter checks: a null call or throwable throws before any field changes.
            Intrinsics.checkNotNullParameter(call, "call");
            Intrinsics.checkNotNullParameter(throwable, "t");
            activity.position = 0;
            this.activity.mrpText = "0";
            FormBinding subCategoryBinding = activity.binding;
            if (subCategoryBinding == null) {
               // throwUninitializedPropertyAccessException always throws, so the null assignment
               // after it never runs. The binding must be set before any reply arrives.
               Intrinsics.throwUninitializedPropertyAccessException("activityAddProductBinding");
               subCategoryBinding = null;
            }

            subCategoryBinding.hintText.setVisibility(View.GONE);
            subCategoryBinding = activity.binding;
            if (subCategoryBinding == null) {
               Intrinsics.throwUninitializedPropertyAccessException("activityAddProductBinding");
               subCategoryBinding = null;
            }

            subCategoryBinding.unitLayout.setVisibility(View.GONE);
            break;
         default:
            Intrinsics.checkNotNullParameter(call, "call");
            Intrinsics.checkNotNullParameter(throwable, "t");
            FormBinding categoryBinding = activity.binding;
            if (categoryBinding == null) {
               Intrinsics.throwUninitializedPropertyAccessException("activityAddProductBinding");
               categoryBinding = null;
            }

            categoryBinding.labelText.setVisibility(View.GONE);
            categoryBinding = activity.binding;
            if (categoryBinding == null) {
               Intrinsics.throwUninitializedPropertyAccessException("activityAddProductBinding");
               categoryBinding = null;
            }

            categoryBinding.typeLayout.setVisibility(View.GONE);
            break;
      }

   }

   /**
    * Builds spinner contents from a successful reply. An unsuccessful reply takes a hiding path
    * like onFailure's, and in the category mode it also hides the unit views. Parsing and adapter
    * setup run inside a try, so any exception, including the uninitialized-binding one, is printed
    * and leaves the form partly updated.
    */
   @Override
   public void onResponse(Call call, Response response) {
      if (delegate != null) {
         delegate.onResponse(call, response);
         return;
      }
      switch(mode) {
         case 0:
            // Only a reply for which DialogHelper.isResponseSuccessful returns true is parsed;
            // every other reply resets as on failure.
            if (DialogHelper.isResponseSuccessful(call, "call", response, "response")) {
               // These are parallel lists: index i of unitNames and of unitIds describes the same
               // sub-category, and the spinner and its listener rely on that.
               List unitNames = (List)(new ArrayList());
               List unitIds = (List)(new ArrayList());

               try {
                  Object body = response.body();
                  // A null body throws here and is caught below, so position and mrpText keep
                  // their previous values instead of being reset.
                  Intrinsics.checkNotNull(body);
                  List subCategoryDetails = ((SubCategoryOutput)body).getSubCategoryList();
                  if (subCategoryDetails != null && !subCategoryDetails.isEmpty()) {
                     FormBinding binding = activity.binding;
                     if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("activityAddProductBinding");
                        binding = null;
                     }

                     // The unit views are shown before filtering. If every entry is filtered out,
                     // the else branch below hides unitLayout again.
                     binding.unitLayout.setVisibility(View.VISIBLE);
                     binding = activity.binding;
                     if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("activityAddProductBinding");
                        binding = null;
                     }

                     binding.unitSpinner.setVisibility(View.VISIBLE);
                     int index = 0;

                     // Entries with a null or zero id are skipped. For ids [0, 5, null, 7] with
                     // names [A, B, C, D], unitNames becomes [B, D] and unitIds becomes ["5",
                     // "7"]. A kept entry with a null name throws, and through the catch the whole
                     // list is abandoned.
                     for(int count = subCategoryDetails.size(); index < count; ++index) {
                        if (((SubCategoryDetails)subCategoryDetails.get(index)).getSubcategoryId() != null) {
                           Integer subcategoryId = ((SubCategoryDetails)subCategoryDetails.get(index)).getSubcategoryId();
                           boolean isZero = false;
                           if (subcategoryId != null && subcategoryId == 0) {
                              isZero = true;
                           }

                           if (!isZero && ((SubCategoryDetails)subCategoryDetails.get(index)).getSubcategoryId() != null) {
                              Object value = ((SubCategoryDetails)subCategoryDetails.get(index)).getSubcategoryName();
                              Intrinsics.checkNotNull(value);
                              CharSequence name = (CharSequence)(String)value;
                              unitNames.add(name.toString());
                              value = ((SubCategoryDetails)subCategoryDetails.get(index)).getSubcategoryId();
                              Intrinsics.checkNotNull(value);
                              unitIds.add(String.valueOf((Integer)value));
                           }
                        }
                     }

                     // When at least one entry is kept, position becomes 1 and mrpText takes the
                     // first id, matching the spinner's initial selection of item 0. In the
                     // example above, mrpText becomes "5".
                     if (!unitNames.isEmpty()) {
                        activity.position = 1;
                        binding = activity.binding;
                        if (binding == null) {
                           Intrinsics.throwUninitializedPropertyAccessException("activityAddProductBinding");
                           binding = null;
                        }

                        binding.hintText.setVisibility(View.VISIBLE);
                        binding = activity.binding;
                        if (binding == null) {
                           Intrinsics.throwUninitializedPropertyAccessException("activityAddProductBinding");
                           binding = null;
                        }

                        binding.unitLayout.setVisibility(View.VISIBLE);
                        this.activity.mrpText = (String)unitIds.get(0);
                        Object firstName = unitNames.get(0);
                        Intrinsics.checkNotNullParameter((String)firstName, "<set-?>");
                        // The adapter lists unitNames in order, so spinner position i maps to
                        // index i of unitIds.
                        ArrayAdapter arrayAdapter = new ArrayAdapter((Context)activity, 2131493056, (List)unitNames);
                        arrayAdapter.setDropDownViewResource(2131493055);
                        binding = activity.binding;
                        if (binding == null) {
                           Intrinsics.throwUninitializedPropertyAccessException("activityAddProductBinding");
                           binding = null;
                        }

                        binding.unitSpinner.setAdapter((SpinnerAdapter)arrayAdapter);
                        binding = activity.binding;
                        if (binding == null) {
                           Intrinsics.throwUninitializedPropertyAccessException("activityAddProductBinding");
                           binding = null;
                        }

                        // The listener receives both lists so that a later selection can look up
                        // the matching id. Each reply that reaches this line replaces the previous
                        // listener.
                        binding.unitSpinner.setOnItemSelectedListener((OnItemSelectedListener)(new SpinnerSelectionListener(this.activity, (ArrayList)unitIds, (ArrayList)unitNames, 0)));
                     } else {
                        // Every entry was filtered out, so position is reset to 0, mrpText to "0",
                        // and the hint and layout are hidden, as on failure.
                        activity.position = 0;
                        this.activity.mrpText = "0";
                        binding = activity.binding;
                        if (binding == null) {
                           Intrinsics.throwUninitializedPropertyAccessException("activityAddProductBinding");
                           binding = null;
                        }

                        binding.hintText.setVisibility(View.GONE);
                        binding = activity.binding;
                        if (binding == null) {
                           Intrinsics.throwUninitializedPropertyAccessException("activityAddProductBinding");
                           binding = null;
                        }

                        binding.unitLayout.setVisibility(View.GONE);
                     }
                  } else {
                     // A null or empty list resets the same way.
                     this.activity.position = 0;
                     this.activity.mrpText = "0";
                     FormBinding binding = activity.binding;
                     if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("activityAddProductBinding");
                        binding = null;
                     }

                     binding.hintText.setVisibility(View.GONE);
                     binding = activity.binding;
                     if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("activityAddProductBinding");
                        binding = null;
                     }

                     binding.unitLayout.setVisibility(View.GONE);
                  }
               } catch (Exception e) {
                  // Exceptions are only printed. No reset follows, so views already shown in this
                  // branch stay visible.
                  e.printStackTrace();
               }
            } else {
               // A rejected reply gets the same reset as the mode-0 failure path.
               this.activity.position = 0;
               this.activity.mrpText = "0";
               FormBinding binding = activity.binding;
               if (binding == null) {
                  Intrinsics.throwUninitializedPropertyAccessException("activityAddProductBinding");
                  binding = null;
               }

               binding.hintText.setVisibility(View.GONE);
               binding = activity.binding;
               if (binding == null) {
                  Intrinsics.throwUninitializedPropertyAccessException("activityAddProductBinding");
                  binding = null;
               }

               binding.unitLayout.setVisibility(View.GONE);
            }
            break;
         default:
            if (DialogHelper.isResponseSuccessful(call, "call", response, "response")) {
               try {
                  Object body = response.body();
                  Intrinsics.checkNotNull(body);
                  // Category mode. A null or empty list leaves the form untouched, since no else
                  // branch follows.
                  List categories = ((CategoryOutput)body).getCategoryList();
                  if (categories != null && !categories.isEmpty()) {
                     FormBinding binding = activity.binding;
                     if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("activityAddProductBinding");
                        binding = null;
                     }

                     binding.typeLayout.setVisibility(View.VISIBLE);
                     binding = activity.binding;
                     if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("activityAddProductBinding");
                        binding = null;
                     }

                     binding.typeSpinner.setVisibility(View.VISIBLE);
                     // Three parallel lists hold the names, ids and sub-category statuses, with
                     // index i describing one category.
                     ArrayList unitNames = new ArrayList();
                     ArrayList unitIds = new ArrayList();
                     ArrayList list = new ArrayList();
                     int index = 0;

                     for(int count = categories.size(); index < count; ++index) {
                        // Only a null id skips an entry; unlike the sub-category path, an id of 0
                        // is kept. For a kept entry, the name and status must be non-null, or the
                        // catch abandons the list.
                        if (((CategoryList)categories.get(index)).getCategoryId() != null) {
                           String categoryName = ((CategoryList)categories.get(index)).getCategoryName();
                           Intrinsics.checkNotNull(categoryName);
                           unitNames.add(categoryName.toString());
                           Integer categoryId = ((CategoryList)categories.get(index)).getCategoryId();
                           Intrinsics.checkNotNull(categoryId);
                           unitIds.add(String.valueOf(categoryId));
                           String subCategoryStatus = ((CategoryList)categories.get(index)).getSubCategoryStatus();
                           Intrinsics.checkNotNull(subCategoryStatus);
                           list.add(subCategoryStatus.toString());
                        }
                     }

                     // When entries are kept, priceText takes the first id before
                     // loadProductsByCategory is called with it, so the request matches the
                     // category the spinner shows first. position is set to 1, and the unit views
                     // and hint are shown ahead of that request's result.
                     if (!unitNames.isEmpty()) {
                        binding = activity.binding;
                        if (binding == null) {
                           Intrinsics.throwUninitializedPropertyAccessException("activityAddProductBinding");
                           binding = null;
                        }

                        binding.labelText.setVisibility(View.VISIBLE);
                        binding = activity.binding;
                        if (binding == null) {
                           Intrinsics.throwUninitializedPropertyAccessException("activityAddProductBinding");
                           binding = null;
                        }

                        binding.typeLayout.setVisibility(View.VISIBLE);
                        this.activity.priceText = (String)unitIds.get(0);
                        Object firstName = unitNames.get(0);
                        Intrinsics.checkNotNullParameter((String)firstName, "<set-?>");
                        activity.position = 1;
                        binding = activity.binding;
                        if (binding == null) {
                           Intrinsics.throwUninitializedPropertyAccessException("activityAddProductBinding");
                           binding = null;
                        }

                        binding.unitLayout.setVisibility(View.VISIBLE);
                        binding = activity.binding;
                        if (binding == null) {
                           Intrinsics.throwUninitializedPropertyAccessException("activityAddProductBinding");
                           binding = null;
                        }

                        binding.unitSpinner.setVisibility(View.VISIBLE);
                        binding = activity.binding;
                        if (binding == null) {
                           Intrinsics.throwUninitializedPropertyAccessException("activityAddProductBinding");
                           binding = null;
                        }

                        binding.hintText.setVisibility(View.VISIBLE);
                        // This must run after priceText is assigned; moving it earlier would pass
                        // the previous category's id.
                        AddProducts.loadProductsByCategory(this.activity, this.activity.priceText);
                        ArrayAdapter arrayAdapter = new ArrayAdapter((Context)activity, 2131493056, (List)unitNames);
                        arrayAdapter.setDropDownViewResource(2131493055);
                        binding = activity.binding;
                        if (binding == null) {
                           Intrinsics.throwUninitializedPropertyAccessException("activityAddProductBinding");
                           binding = null;
                        }

                        binding.typeSpinner.setAdapter((SpinnerAdapter)arrayAdapter);
                     } else {
                        // No category had an id, so the label and layout are hidden. The unit
                        // views and position are left unchanged.
                        binding = activity.binding;
                        if (binding == null) {
                           Intrinsics.throwUninitializedPropertyAccessException("activityAddProductBinding");
                           binding = null;
                        }

                        binding.labelText.setVisibility(View.GONE);
                        binding = activity.binding;
                        if (binding == null) {
                           Intrinsics.throwUninitializedPropertyAccessException("activityAddProductBinding");
                           binding = null;
                        }

                        binding.typeLayout.setVisibility(View.GONE);
                     }

                     // Reached whenever the server list was non-empty, so the mode-1 listener is
                     // attached even when every entry was skipped and the spinner got no new
                     // adapter.
                     binding = activity.binding;
                     if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("activityAddProductBinding");
                        binding = null;
                     }

                     binding.typeSpinner.setOnItemSelectedListener((OnItemSelectedListener)(new SpinnerSelectionListener(this.activity, unitIds, unitNames, 1)));
                  }
               } catch (Exception e) {
                  e.printStackTrace();
               }
            } else {
               // A rejected reply hides both the category and the unit views. Unlike the mode-0
               // path, it does not reset position, mrpText or priceText.
               FormBinding binding = activity.binding;
               if (binding == null) {
                  Intrinsics.throwUninitializedPropertyAccessException("activityAddProductBinding");
                  binding = null;
               }

               binding.labelText.setVisibility(View.GONE);
               binding = activity.binding;
               if (binding == null) {
                  Intrinsics.throwUninitializedPropertyAccessException("activityAddProductBinding");
                  binding = null;
               }

               binding.typeLayout.setVisibility(View.GONE);
               binding = activity.binding;
               if (binding == null) {
                  Intrinsics.throwUninitializedPropertyAccessException("activityAddProductBinding");
                  binding = null;
               }

               binding.unitLayout.setVisibility(View.GONE);
               binding = activity.binding;
               if (binding == null) {
                  Intrinsics.throwUninitializedPropertyAccessException("activityAddProductBinding");
                  binding = null;
               }

               binding.unitSpinner.setVisibility(View.GONE);
               binding = activity.binding;
               if (binding == null) {
                  Intrinsics.throwUninitializedPropertyAccessException("activityAddProductBinding");
                  binding = null;
               }

               binding.hintText.setVisibility(View.GONE);
            }
            break;
      }

   }
}

/*
 * Shows a list of categories as rows with a capitalized name, a Glide-loaded image and a highlight
 * on the row at selectedPosition, for whichever host the viewType field selects.
 * onCreateViewHolder builds a holder for that viewType, and onBindViewHolder casts it back, fills
 * the row and attaches a DialogClickListener that gets this adapter, the position, the host and a
 * per-host number. Binding the row at selectedPosition also drives the host. It stores the
 * category id on the host, then either loads subcategories and shows the subcategory views, or
 * hides them and reveals the host's product area. For four of the hosts that product path also
 * posts a runnable or commits a product fragment. The list and the host are held by reference, so
 * any rebind of the selected row repeats those host effects.
 */
package app.cart;

import android.os.Bundle;
import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.FragmentManager;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import app.catalog.ui.ImageViewHolder;
import app.catalog.ui.ProductListFragment;
import app.catalog.ui.SubCategoryListFragment;
import app.product.category.CategoryProductsFragment;
import app.stock.ui.CategoryFragment;
import com.zalsatro.electronic.billing.R;
import com.zalsatro.electronic.billing.activity.home.HomePOSActivity;
import com.zalsatro.electronic.billing.activity.home.ProductSequenceList;
import com.zalsatro.electronic.billing.activity.home.SubCategorySequenceList;
import com.zalsatro.electronic.billing.model.CategoryList;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.ArrayList;

import listeners.DialogClickListener;
import androidx.recyclerview.widget.RecyclerView;
import androidx.appcompat.app.AppCompatActivity;
import kotlin.text.StringsKt;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

/**
 * Binds one list of categories for one of five hosts, picked once by viewType: 0 for
 * HomePOSActivity, 1 for ProductSequenceList, 2 for SubCategorySequenceList, 3 for
 * SubCategoryListFragment, and any other value for CategoryFragment. The host and context casts in
 * onBindViewHolder fail with ClassCastException if viewType does not match the objects passed in.
 */
public final class CategoryAdapter extends RecyclerView.Adapter {
    /**
     * Typed as Object because it is one of five host classes. Each case in onBindViewHolder casts
     * it to the class its viewType expects, and it is also handed to every DialogClickListener.
     */
    public final Object host;

    /**
     * Read live on every bind and count, and the constructor keeps no copy of it. After the list
     * is changed, the adapter must be notified before rows show the change.
     */
    public final ArrayList<CategoryList> categories;

    /**
     * Position of the highlighted row; it is public and mutable. A value that matches no position,
     * such as -1, highlights nothing and triggers none of the host updates in onBindViewHolder.
     * Changing it does not rebind any row by itself.
     */
    public int selectedPosition;
    /**
     * Supplies Glide's lifecycle and the highlight drawable. Cases 0 to 2 also cast it to their
     * activity class, so for those it must be that activity.
     */
    public final AppCompatActivity context;
    /**
     * Fixed at construction and used in every method in place of RecyclerView's per-item type, so
     * all rows of one adapter take the same path.
     */
    public final int viewType;

    /**
     * Stores the arguments as given. Nothing checks that viewType matches the classes of host and
     * context, so a mismatch shows up only at the first bind.
     */
    public CategoryAdapter(Object host, AppCompatActivity context, ArrayList<CategoryList> categories, int selectedPosition, int viewType) {

        this.viewType = viewType;
        this.host = host;
        this.categories = categories;
        this.selectedPosition = selectedPosition;
        this.context = context;
    }

    /**
     * The type argument is ignored. Since getItemViewType is not overridden it is always 0, and
     * the field viewType picks the holder instead.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int type) {
        // Every branch inflates the same category_list_item layout and looks up the same three
        // views. Only the holder class differs, and onBindViewHolder casts to that class, so a new viewType needs
        // a matching case in both methods.
        switch (viewType) {
            case 0:
                // Inflating against the parent with attachToRoot false gives the row the parent's
                // layout params and leaves attaching it to RecyclerView.
                View catView = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.category_list_item, parent, false);
                CategoryViewHolder catHolder = new CategoryViewHolder(catView);
                catHolder.titleView = catView.findViewById(R.id.category_name_title);
                catHolder.imageView = catView.findViewById(R.id.category_list_item_image);
                catHolder.contentLayout = catView.findViewById(R.id.ll_content);
                return catHolder;
            case 1:
                View subCatView = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.category_list_item, parent, false);
                ItemViewHolder subCatHolder = new ItemViewHolder(subCatView);
                subCatHolder.nameText = subCatView.findViewById(R.id.category_name_title);
                subCatHolder.imageView = subCatView.findViewById(R.id.category_list_item_image);
                subCatHolder.container = subCatView.findViewById(R.id.ll_content);
                return subCatHolder;
            case 2:
                View subCatViewfrag = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.category_list_item, parent, false);
                CategoryViewHolder subCatHolderfrag = new CategoryViewHolder(subCatViewfrag);
                subCatHolderfrag.titleView = subCatViewfrag.findViewById(R.id.category_name_title);
                subCatHolderfrag.imageView = subCatViewfrag.findViewById(R.id.category_list_item_image);
                subCatHolderfrag.contentLayout = subCatViewfrag.findViewById(R.id.ll_content);
                return subCatHolderfrag;
            case 3:
                View imageSubCatViewfrag = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.category_list_item, parent, false);
                ImageViewHolder imageSubCatHolderfrag = new ImageViewHolder(imageSubCatViewfrag);
                imageSubCatHolderfrag.titleText = imageSubCatViewfrag.findViewById(R.id.category_name_title);
                imageSubCatHolderfrag.imageView = imageSubCatViewfrag.findViewById(R.id.category_list_item_image);
                imageSubCatHolderfrag.container = imageSubCatViewfrag.findViewById(R.id.ll_content);
                return imageSubCatHolderfrag;
            default:
                View categoryView = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.category_list_item, parent, false);
                CategoryViewHolder categoryHolder = new CategoryViewHolder(categoryView);
                categoryHolder.titleView = categoryView.findViewById(R.id.category_name_title);
                categoryHolder.imageView = categoryView.findViewById(R.id.category_list_item_image);
                categoryHolder.contentLayout = categoryView.findViewById(R.id.ll_content);
                return categoryHolder;
        }
    }

    /**
     * Runs for each row as it appears and again whenever a row is rebound. Every case takes the
     * same steps in order: cast the holder and host, set the title, load or reset the image, apply
     * the selected-row effects on the host, set the click listener, then set or clear the
     * highlight.
     */
    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder viewHolder, final int i) {
        switch (viewType) {
            case 0:


                CategoryViewHolder catHolder = (CategoryViewHolder) viewHolder;
                HomePOSActivity categoryActivity = (HomePOSActivity) context;
                HomePOSActivity categoryHost = (HomePOSActivity) host;


                RoundedImageView catImageView = catHolder.imageView;

                LinearLayout catContentLayout = catHolder.contentLayout;


                // The title is written only when the name is non-null and non-empty; otherwise the
                // TextView keeps whatever text it already holds.
                if (categories.get(i).getCategoryName() != null && !"".equals(categories.get(i).getCategoryName())) {
                    // Kotlin's capitalize uppercases only the first character, so "snacks" becomes
                    // "Snacks" and "tv stand" becomes "Tv stand".
                    catHolder.titleView.setText("" + StringsKt.capitalize(String.valueOf(categories.get(i).getCategoryName())));
                }


                // Glide shows product_placeholder while the URL loads and again if the load fails.
                // DiskCacheStrategy.DATA keeps the fetched source data on disk rather than the
                // resized result.
                if (categories.get(i).getCategoryImage() != null && !"".equals(categories.get(i).getCategoryImage())) {
                    try {
                        Glide.with(categoryActivity)
                                .load(categories.get(i).getCategoryImage())
                                .placeholder(R.drawable.product_placeholder)
                                .error(R.drawable.product_placeholder)
                                .diskCacheStrategy(DiskCacheStrategy.DATA).into(catImageView);
                    } catch (Exception ex) {
                        // A failure while starting the request is only printed, so binding goes on
                        // to the selection and click steps.
                        ex.printStackTrace();
                    }

                } else {

                    // Setting the placeholder explicitly keeps a recycled holder from showing an
                    // earlier category's picture when this category has no image.
                    catImageView.setImageResource(R.drawable.product_placeholder);

                }


                // Only the row at selectedPosition touches the host. Example: with
                // selectedPosition 2, binding row 2 applies these effects and binding rows 0, 1 or
                // 3 skips them entirely.
                if (selectedPosition == i) {

                    // Only the exact string "1" takes the subcategory path. Calling equals on the
                    // literal keeps a null status from throwing and sends it down the product
                    // path.
                    if ("1".equals(categories.get(i).getSubCategoryStatus())) {

                        // String.valueOf on the Integer id gives "14" for 14, but gives the text
                        // "null" if the id is null, and that string is what gets stored and passed
                        // on.
                        categoryHost.stockStatusValue = String.valueOf(categories.get(i).getCategoryId());
                        HomePOSActivity.loadSubCategories(categoryHost, String.valueOf(categories.get(i).getCategoryId()));
                        categoryHost.binding.subCategoryLayout.setVisibility(View.VISIBLE);
                        categoryHost.binding.viewPager.setVisibility(View.VISIBLE);
                        categoryHost.binding.productFrame.setVisibility(View.GONE);
                    } else {

                        categoryHost.stockStatusValue = String.valueOf(categories.get(i).getCategoryId());

                        categoryHost.binding.subCategoryLayout.setVisibility(View.GONE);
                        categoryHost.binding.viewPager.setVisibility(View.GONE);
                        categoryHost.binding.productFrame.setVisibility(View.VISIBLE);

                        // The Handler is created on the thread running the bind, which
                        // RecyclerView runs on the main thread. The HomeFragmentRunnable therefore
                        // runs on the main looper at least 200 ms later, not inside the bind.
                        Handler handler = new Handler();
                        handler.postDelayed(new HomeFragmentRunnable(categoryHost, 2), 200);


                    }

                }


                // Each bind creates a new listener that replaces the old one on this view,
                // carrying the position it was bound at. The trailing number differs per host (3,
                // 5, 6, 11, 17) and is passed on unchanged.
                catContentLayout.setOnClickListener(new DialogClickListener(this, i, categoryHost, 3));


                // Both inner branches set the same main_selected_category drawable, so first, last
                // and middle rows look alike when selected. Clearing the background on the other
                // rows matters because a recycled view may still carry a highlight from an earlier
                // position.
                if (selectedPosition == i) {

                    if (i == 0 || i == categories.size() - 1) {
                        catContentLayout.setBackground(context.getDrawable(R.drawable.main_selected_category));

                    } else {

                        catContentLayout.setBackground(context.getDrawable(R.drawable.main_selected_category));

                    }
                } else {

                    catContentLayout.setBackground(null);

                }

                break;
            case 1:

                // Same steps as case 0 with ProductSequenceList as both context and host. The
                // image load uses the context cast, and host fields are set through the host cast.
                ItemViewHolder itemViewHolder = (ItemViewHolder) viewHolder;
                ProductSequenceList productSequenceList = (ProductSequenceList) context;
                ProductSequenceList categoryActivity1 = (ProductSequenceList) host;


                RoundedImageView imageView = itemViewHolder.imageView;

                LinearLayout container = itemViewHolder.container;


                if (categories.get(i).getCategoryName() != null && !"".equals(categories.get(i).getCategoryName())) {
                    itemViewHolder.nameText.setText("" + StringsKt.capitalize(String.valueOf(categories.get(i).getCategoryName())));
                }


                if (categories.get(i).getCategoryImage() != null && !"".equals(categories.get(i).getCategoryImage())) {
                    try {
                        Glide.with(productSequenceList)
                                .load(categories.get(i).getCategoryImage())
                                .placeholder(R.drawable.product_placeholder)
                                .error(R.drawable.product_placeholder)
                                .diskCacheStrategy(DiskCacheStrategy.DATA).into(imageView);
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }

                } else {

                    imageView.setImageResource(R.drawable.product_placeholder);

                }


                if (selectedPosition == i) {

                    if ("1".equals(categories.get(i).getSubCategoryStatus())) {
                        categoryActivity1.categoryId = String.valueOf(categories.get(i).getCategoryId());

                        ProductSequenceList.loadSubCategoryCache(categoryActivity1, String.valueOf(categories.get(i).getCategoryId()));

                        // The subcategory path shows the host's list and card and hides its search
                        // input; the product path below reverses all three.
                        categoryActivity1.binding.listLayout.setVisibility(View.VISIBLE);
                        categoryActivity1.binding.cardView.setVisibility(View.VISIBLE);
                        categoryActivity1.binding.searchInput.setVisibility(View.GONE);


                    } else {

                        categoryActivity1.categoryId = String.valueOf(categories.get(i).getCategoryId());

                        categoryActivity1.binding.listLayout.setVisibility(View.GONE);
                        categoryActivity1.binding.cardView.setVisibility(View.GONE);
                        categoryActivity1.binding.searchInput.setVisibility(View.VISIBLE);

                        // The product path puts a new CategoryProductsFragment into the container
                        // with id 2131296822 through the activity's fragment manager, replacing
                        // whatever fragment is there. commit() schedules the change rather than
                        // running it at once, and throws IllegalStateException if the activity has
                        // already saved its state.
                        FragmentManager productFragmentManager = categoryActivity1.getSupportFragmentManager();
                        FragmentTransaction productTransaction = productFragmentManager.beginTransaction();

                        CategoryProductsFragment productFragment = new CategoryProductsFragment();
                        Bundle bundle = new Bundle();
                        // cat_id is the string set on the host a few lines above, sub_cat_id is
                        // always empty from this adapter, and tab_position comes from the host's
                        // tabPosition.
                        bundle.putString("cat_id", categoryActivity1.categoryId);
                        bundle.putString("sub_cat_id", "");
                        bundle.putInt("tab_position", categoryActivity1.tabPosition);
                        productFragment.setArguments(bundle);
                        productTransaction.replace(2131296822, productFragment);
                        productTransaction.commit();

                    }

                }


                container.setOnClickListener(new DialogClickListener(this, i, categoryActivity1, 5));


                if (selectedPosition == i) {

                    if (i == 0 || i == categories.size() - 1) {
                        container.setBackground(productSequenceList.getDrawable(R.drawable.main_selected_category));

                    } else {

                        container.setBackground(productSequenceList.getDrawable(R.drawable.main_selected_category));

                    }
                } else {

                    container.setBackground(null);

                }

                break;

            case 2:


                CategoryViewHolder holder = (CategoryViewHolder) viewHolder;
                SubCategorySequenceList activity = (SubCategorySequenceList) context;
                SubCategorySequenceList host1 = (SubCategorySequenceList) host;


                RoundedImageView pictureImage = holder.imageView;

                LinearLayout thisLayout = holder.contentLayout;


                if (categories.get(i).getCategoryName() != null && !"".equals(categories.get(i).getCategoryName())) {
                    holder.titleView.setText("" + StringsKt.capitalize(String.valueOf(categories.get(i).getCategoryName())));
                }


                if (categories.get(i).getCategoryImage() != null && !"".equals(categories.get(i).getCategoryImage())) {
                    try {
                        Glide.with(activity)
                                .load(categories.get(i).getCategoryImage())
                                .placeholder(R.drawable.product_placeholder)
                                .error(R.drawable.product_placeholder)
                                .diskCacheStrategy(DiskCacheStrategy.DATA).into(pictureImage);
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }

                } else {

                    pictureImage.setImageResource(R.drawable.product_placeholder);

                }


                // Case 2 only switches the host's panels. The subcategory path loads subcategories
                // with loadSubCategoriesFromFile and shows mainList; any other status shows
                // middlePanel instead. No fragment is committed here.
                if (selectedPosition == i) {

                    if ("1".equals(categories.get(i).getSubCategoryStatus())) {
                        Integer cat_id = categories.get(i).getCategoryId();
                        int sub_cat_id = SubCategorySequenceList.DEFAULT_POSITION;
                        SubCategorySequenceList.loadSubCategoriesFromFile(host1, String.valueOf(categories.get(i).getCategoryId()));
                        host1.binding.mainList.setVisibility(View.VISIBLE);
                        host1.binding.middlePanel.setVisibility(View.GONE);

                    } else {

                        Integer cat_id = categories.get(i).getCategoryId();
                        int sub_cat_id = SubCategorySequenceList.DEFAULT_POSITION;

                        host1.binding.mainList.setVisibility(View.GONE);
                        host1.binding.middlePanel.setVisibility(View.VISIBLE);

                    }

                }


                thisLayout.setOnClickListener(new DialogClickListener(this, i, host1, 6));


                if (selectedPosition == i) {

                    if (i == 0 || i == categories.size() - 1) {
                        thisLayout.setBackground(activity.getDrawable(R.drawable.main_selected_category));


                    } else {

                        thisLayout.setBackground(activity.getDrawable(R.drawable.main_selected_category));


                    }
                } else {

                    thisLayout.setBackground(null);

                }

                break;

            case 3:

                ImageViewHolder imageViewHolderfrag = (ImageViewHolder) viewHolder;
                // Here the host is a fragment rather than the activity, so context is used for
                // Glide and drawables without any cast.
                SubCategoryListFragment categoryFrag = (SubCategoryListFragment) host;
                RoundedImageView imageViewfrag = imageViewHolderfrag.imageView;

                LinearLayout containerfrag = imageViewHolderfrag.container;


                if (categories.get(i).getCategoryName() != null && !"".equals(categories.get(i).getCategoryName())) {
                    imageViewHolderfrag.titleText.setText("" + StringsKt.capitalize(String.valueOf(categories.get(i).getCategoryName())));
                }


                if (categories.get(i).getCategoryImage() != null && !"".equals(categories.get(i).getCategoryImage())) {
                    try {
                        Glide.with(context)
                                .load(categories.get(i).getCategoryImage())
                                .placeholder(R.drawable.product_placeholder)
                                .error(R.drawable.product_placeholder)

                                .diskCacheStrategy(DiskCacheStrategy.DATA).into(imageViewfrag);
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }

                } else {

                    imageViewfrag.setImageResource(R.drawable.product_placeholder);

                }


                if (selectedPosition == i) {

                    if ("1".equals(categories.get(i).getSubCategoryStatus())) {

                        // On this host categoryId holds the Integer id itself, not the string form
                        // the other hosts store.
                        categoryFrag.categoryId = categories.get(i).getCategoryId();
                        SubCategoryListFragment.loadCachedSubCategories(categoryFrag, categories.get(i).getCategoryId());

                        categoryFrag.binding.subCategoryLayout.setVisibility(View.VISIBLE);
                        categoryFrag.binding.viewPager.setVisibility(View.VISIBLE);
                        categoryFrag.binding.productFrame.setVisibility(View.GONE);


                    } else {

                        categoryFrag.categoryId = categories.get(i).getCategoryId();

                        categoryFrag.binding.subCategoryLayout.setVisibility(View.GONE);
                        categoryFrag.binding.viewPager.setVisibility(View.GONE);
                        categoryFrag.binding.productFrame.setVisibility(View.VISIBLE);

                        // The child fragment manager places the ProductListFragment inside this
                        // host fragment's own views rather than among the activity's fragments.
                        FragmentManager productFragmentManager = categoryFrag.getChildFragmentManager();
                        FragmentTransaction productTransaction = productFragmentManager.beginTransaction();
                        ProductListFragment productFragment = new ProductListFragment();
                        Bundle bundle = new Bundle();
                        // A null id is sent as 0, so a null id gives cat_id 0 and 27 gives 27.
                        // Unlike the string cat_id of the other hosts, this one is an int, and
                        // tab_position comes from selectedSubCategoryId.
                        bundle.putInt("cat_id", categoryFrag.categoryId != null ? categoryFrag.categoryId : 0);
                        bundle.putString("sub_cat_id", "");
                        bundle.putInt("tab_position", categoryFrag.selectedSubCategoryId);
                        productFragment.setArguments(bundle);
                        productTransaction.replace(2131296822, productFragment);
                        productTransaction.commit();


                    }

                }


                containerfrag.setOnClickListener(new DialogClickListener(this, i, categoryFrag, 11));


                if (selectedPosition == i) {

                    if (i == 0 || i == categories.size() - 1) {
                        containerfrag.setBackground(context.getDrawable(R.drawable.main_selected_category));


                    } else {

                        containerfrag.setBackground(context.getDrawable(R.drawable.main_selected_category));


                    }
                } else {

                    containerfrag.setBackground(null);

                }

                break;

            default:

                CategoryViewHolder holder1 = (CategoryViewHolder) viewHolder;
                // The default case expects host to be a CategoryFragment for any viewType outside
                // 0 to 3, and reads context only for Glide and drawables.
                CategoryFragment categoryFragment = (CategoryFragment) host;

                RoundedImageView imageView1 = holder1.imageView;

                LinearLayout layout1 = holder1.contentLayout;


                if (categories.get(i).getCategoryName() != null && !"".equals(categories.get(i).getCategoryName())) {
                    holder1.titleView.setText("" + StringsKt.capitalize(String.valueOf(categories.get(i).getCategoryName())));
                }


                if (categories.get(i).getCategoryImage() != null && !"".equals(categories.get(i).getCategoryImage())) {
                    try {
                        Glide.with(context)
                                .load(categories.get(i).getCategoryImage())
                                .placeholder(R.drawable.product_placeholder)
                                .error(R.drawable.product_placeholder)

                                .diskCacheStrategy(DiskCacheStrategy.DATA).into(imageView1);
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }

                } else {

                    imageView1.setImageResource(R.drawable.product_placeholder);

                }


                if (selectedPosition == i) {

                    if ("1".equals(categories.get(i).getSubCategoryStatus())) {

                        categoryFragment.categoryId = String.valueOf(categories.get(i).getCategoryId());
                        CategoryFragment.loadSubCategoriesCached(categoryFragment, String.valueOf(categories.get(i).getCategoryId()));

                        categoryFragment.binding.subCategoryLayout.setVisibility(View.VISIBLE);
                        categoryFragment.binding.viewPager.setVisibility(View.VISIBLE);
                        categoryFragment.binding.productFrame.setVisibility(View.GONE);


                    } else {

                        categoryFragment.categoryId = String.valueOf(categories.get(i).getCategoryId());

                        categoryFragment.binding.subCategoryLayout.setVisibility(View.GONE);
                        categoryFragment.binding.viewPager.setVisibility(View.GONE);
                        categoryFragment.binding.productFrame.setVisibility(View.VISIBLE);

                        FragmentManager productFragmentManager = categoryFragment.getChildFragmentManager();
                        FragmentTransaction productTransaction = productFragmentManager.beginTransaction();
                        // Written fully qualified because ProductListFragment from app.catalog.ui
                        // is imported for case 3; this one is the app.stock.ui class.
                        app.stock.ui.ProductListFragment productFragment = new app.stock.ui.ProductListFragment();
                        Bundle bundle = new Bundle();
                        bundle.putString("cat_id", categoryFragment.categoryId);
                        bundle.putString("sub_cat_id", "");
                        // tab_position here comes from the host's position field, and cat_id is
                        // the string form of the id set just above.
                        bundle.putInt("tab_position", categoryFragment.position);
                        productFragment.setArguments(bundle);
                        productTransaction.replace(2131296822, productFragment);
                        productTransaction.commit();


                    }

                }


                layout1.setOnClickListener(new DialogClickListener(this, i, categoryFragment, 17));


                if (selectedPosition == i) {

                    if (i == 0 || i == categories.size() - 1) {
                        layout1.setBackground(context.getDrawable(R.drawable.main_selected_category));


                    } else {

                        layout1.setBackground(context.getDrawable(R.drawable.main_selected_category));


                    }
                } else {

                    layout1.setBackground(null);

                }

                break;
        }
    }

    /**
     * Every case returns the same size, so the switch does not change the count. categories must
     * not be null, or every call throws NullPointerException.
     */
    @Override
    public int getItemCount() {
        switch (viewType) {
            case 0: return categories.size();
            case 1: return categories.size();
            case 2: return categories.size();
            case 3: return categories.size();
            default: return categories.size();
        }
    }
}

/*
 * Backs four different RecyclerView lists with one adapter class. The constructor fixes viewType
 * for the adapter's whole lifetime: 0 and 1 show removable image thumbnails for the add and edit
 * category screens, 2 shows plan features each with a nested list, and 3 shows product rows.
 * onCreateViewHolder and onBindViewHolder both switch on that field rather than on any per-item
 * view type, so each instance creates and binds exactly one kind of holder. Image rows hand this
 * adapter, the row position and the host screen to their click listeners.
 */
package listeners;

import app.cart.MultiViewAdapter;
import app.cart.NestedListHolder;
import app.cart.ItemRowHolder;
import databinding.CategoryItemBinding;
import androidx.databinding.DataBindingUtil;
import helpers.DialogHelper;

import android.content.Context;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.load.DecodeFormat;
import com.zalsatro.electronic.billing.activity.additems.AddCategory;
import com.zalsatro.electronic.billing.activity.additems.EditCategory;
import com.zalsatro.electronic.billing.activity.home.PlanDetailsActivity;
import com.zalsatro.electronic.billing.model.FeaturesList;
import com.zalsatro.electronic.billing.model.NewProductList;
import com.zalsatro.electronic.billing.model.POSFeatures;
import com.zalsatro.electronic.billing.service.AppPreferences;

import androidx.appcompat.app.AppCompatActivity;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.RequestOptions;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;


public final class MultiTypeAdapter extends RecyclerView.Adapter {
    /**
     * Used for Glide loads, for preferences, and for casts back to the host screen during bind.
     */
    public final Context context;
    /**
     * This is the caller's list itself, not a copy, so removals made by click handlers or screens
     * show up here on the next refresh.
     */
    public final ArrayList items;
    /**
     * Host screen for viewTypes 0 to 2; for viewType 3 it holds the copied product list.
     */
    public Object host;
    public final int viewType;
    /** viewType 3: the snapshot kept in host, under the name the paging callback appends to. */
    public ArrayList allItems;

    public MultiTypeAdapter(AppCompatActivity activity, ArrayList<NewProductList> products) {
        super();
        this.viewType = 3;

        this.context = activity;
        this.items = products;

        // Two copies are made in turn, and the second ends up in both host and allItems. Adds and
        // removals on items therefore do not reach that snapshot, though the elements themselves
        // are shared.
        ArrayList<NewProductList> list = new ArrayList<NewProductList>();
        this.host = list;
        list.addAll(products);
        ArrayList<NewProductList> copy;
        copy = new ArrayList<NewProductList>();
        this.host = copy;
        copy.addAll(products);
        allItems = copy;

    }

    public MultiTypeAdapter(AddCategory product, AddCategory context, ArrayList list) {
        super();
        this.viewType = 0;

        // A null list fails at construction with a parameter check naming "image".
        Intrinsics.checkNotNullParameter(list, "image");

        this.host = product;
        this.context = context;
        this.items = list;
    }

    public MultiTypeAdapter(EditCategory category, EditCategory context, ArrayList<Uri> images) {
        super();

        viewType = 1;
        Intrinsics.checkNotNullParameter(images, "image");
        this.host = category;
        this.context = context;
        this.items = images;
    }

    /**
     * Unlike the image variants, this constructor has no null check. The activity becomes host and
     * is later passed to each nested adapter.
     */
    public MultiTypeAdapter(PlanDetailsActivity activity, Context context, ArrayList<POSFeatures> features) {
        super();

        viewType = 2;

        host = activity;
        this.context = context;
        items = features;

    }

    @Override
    public final int getItemCount() {
        // Every viewType counts the same list, so the result is items.size() in all cases.
        switch (viewType) {
            case 0:
                return items.size();

            case 1:
                return items.size();

            case 2:
                return items.size();

        }

        return items.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        AppPreferences preferences;
        switch (viewType) {
            case 0:
                // The holder carries the adapter that created it, which is this instance, because
                // onCreateViewHolder passes this.
                final CategoryViewHolder adapter = (CategoryViewHolder) holder;
                final AddCategory addCategory = (AddCategory) context;
                preferences = new AppPreferences(addCategory);
                final CategoryItemBinding binding = adapter.binding;
                final MultiTypeAdapter adapter1 = adapter.adapter;
                final AddCategory hostCategory = (AddCategory) adapter1.host;
                final ArrayList items = adapter1.items;

                Intrinsics.checkNotNullParameter(addCategory, "cont");
                try {
                    // A null entry skips the image load and keeps whatever the recycled view was
                    // already showing.
                    if (items.get(position) != null) {
                        RequestBuilder request = Glide.with(addCategory).load((Uri) items.get(position));
                        RequestOptions options = new RequestOptions().fitCenter();
                        DecodeFormat format = DecodeFormat.PREFER_ARGB_8888;
                        // Integer.MIN_VALUE for both sizes is Glide's original-size value, so the
                        // image is decoded at full resolution in ARGB_8888 and then fitted to the
                        // view.
                        request.apply(options.format(format).override(Integer.MIN_VALUE, Integer.MIN_VALUE)).into(binding.imageView);

                    }
                } catch (WindowManager.BadTokenException ex) {
                    ex.printStackTrace();
                } catch (IllegalStateException ex2) {
                    ex2.printStackTrace();
                } catch (RuntimeException ex3) {
                    ex3.printStackTrace();
                } catch (Exception ex4) {
                    ex4.printStackTrace();
                }
                // The whole row and the delete button get separate listeners. The row listener
                // receives the position bound now, so it is rebuilt on every bind.
                binding.itemLayout.setOnClickListener(new DialogClickListener(adapter1, position, hostCategory, 0));
                binding.deleteButton
                        .setOnClickListener(new CategoryClickListener(hostCategory, 9));
                return;

            case 1:
                // Follows the same flow as viewType 0 for the edit screen, using the
                // BindingViewHolder made in onCreateViewHolder and that holder's owner adapter.
                final BindingViewHolder bindingViewHolder = (BindingViewHolder) holder;
                final EditCategory editCategory = (EditCategory) context;
                preferences = new AppPreferences(editCategory);
                final CategoryItemBinding binding2 = bindingViewHolder.binding;
                final MultiTypeAdapter adapter2 = bindingViewHolder.owner;


                final EditCategory hostEditCategory = (EditCategory) adapter2.host;
                final ArrayList editItems = adapter2.items;

                Intrinsics.checkNotNullParameter(editCategory, "cont");
                try {
                    if (editItems.get(position) != null) {
                        RequestBuilder request = Glide.with(editCategory).load((Uri) editItems.get(position));
                        RequestOptions options = new RequestOptions().fitCenter();
                        DecodeFormat format = DecodeFormat.PREFER_ARGB_8888;
                        request.apply(options.format(format).override(Integer.MIN_VALUE, Integer.MIN_VALUE)).into(binding2.imageView);

                    }
                } catch (WindowManager.BadTokenException ex) {
                    ex.printStackTrace();
                } catch (IllegalStateException ex2) {
                    ex2.printStackTrace();
                } catch (RuntimeException ex3) {
                    ex3.printStackTrace();
                } catch (Exception ex5) {
                    ex5.printStackTrace();
                }
                binding2.itemLayout.setOnClickListener(new DialogClickListener(adapter2, position, hostEditCategory, 1));
                binding2.deleteButton.setOnClickListener(new EditCategoryClickListener(hostEditCategory, 9));
                return;

            case 2:

                final NestedListHolder nestedListHolder = (NestedListHolder) holder;
                PlanDetailsActivity planActivity = (PlanDetailsActivity) host;
                final RecyclerView recyclerView = nestedListHolder.listView;
                preferences = new AppPreferences(context);

                // A null or empty title leaves the title view's text unchanged.
                if (((POSFeatures) this.items.get(position)).getTitle() != null) {
                    if (!Intrinsics.areEqual(((POSFeatures) this.items.get(position)).getTitle(), ""))
                        nestedListHolder.titleView.setText(((POSFeatures) this.items.get(position)).getTitle().toString());
                }

                if (((POSFeatures) this.items.get(position)).getFeatures() != null) {
                    // A feature group with entries gets a fresh nested MultiViewAdapter on every
                    // bind, and null or empty features hide the nested list. The List is cast to
                    // ArrayList, so any other List type throws here.
                    if (!((POSFeatures) this.items.get(position)).getFeatures().isEmpty()) {
                        recyclerView.setVisibility(View.VISIBLE);
                        List<FeaturesList> features = ((POSFeatures) this.items.get(position)).getFeatures();
                        Intrinsics.checkNotNull(features);
                        ArrayList<FeaturesList> featureList = (ArrayList) features;
                        final MultiViewAdapter multiViewAdapter = new MultiViewAdapter(planActivity, featureList);
                        // Orientation 1 is LinearLayoutManager.VERTICAL, not reversed.
                        recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext(), 1, false));
                        recyclerView.setAdapter(multiViewAdapter);

                        return;
                    }
                }
                recyclerView.setVisibility(View.GONE);


                return;

            default:

                // Serves viewType 3 product rows.
                final ItemRowHolder categoryRowViewHolder = (ItemRowHolder) holder;
                final TextView sequenceText = categoryRowViewHolder.codeText;



                final AppCompatActivity activity = (AppCompatActivity) this.context;
                preferences = new AppPreferences(activity);

                final View overlayView = categoryRowViewHolder.quantityText;
                // The quantity and price views are shown here and set GONE again before return, so
                // both end up hidden after every bind.
                overlayView.setVisibility(View.VISIBLE);
                final View progressView = categoryRowViewHolder.priceText;
                progressView.setVisibility(View.VISIBLE);
                final ArrayList rows = this.items;

                if (((NewProductList) rows.get(position)).getProductName() != null) {
                    if (!Intrinsics.areEqual(((NewProductList) rows.get(position)).getProductName(), "")) {
                        TextView nameText = categoryRowViewHolder.nameText;
                        String productName = ((NewProductList) rows.get(position)).getProductName();
                        Intrinsics.checkNotNull(productName);
                        String productNames = productName.toString();

                        // Only the first character is title-cased; for example, "apple juice"
                        // becomes "Apple juice". An uppercase or non-letter first character is
                        // kept as is, and the rest of the name is never changed.
                        if(productNames.length() > 0) {
                            StringBuilder firstCaps = new StringBuilder();
                            char productFirstLetter = productNames.charAt(0);

                            if (Character.isLowerCase(productFirstLetter)) {
                                firstCaps.append(kotlin.text.CharsKt.titlecase(productFirstLetter));
                            } else {
                                firstCaps.append(productFirstLetter);
                            }
                            String restLetters = productNames.substring(1);
                            Intrinsics.checkNotNullExpressionValue(restLetters, "substring(...)");
                            firstCaps.append(restLetters);

                            productNames = firstCaps.toString();
                        }

                        nameText.setText(productNames);
                    }
                }
                progressView.setVisibility(View.GONE);

                // A null or empty sequence number shows "0"; otherwise the value is shown as text,
                // so 7 shows "7".
                if (((NewProductList) rows.get(position)).getSeq_no() != null
                        && !Intrinsics.areEqual(((NewProductList) rows.get(position)).getSeq_no(), "")) {
                    sequenceText.setText("" + ((NewProductList) rows.get(position)).getSeq_no());
                } else {
                    sequenceText.setText("0");
                }

                overlayView.setVisibility(View.GONE);

                return;
        }

    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        // Switches on the adapter's viewType field and ignores the i argument, so every position
        // gets the same holder type.
        switch (viewType) {
            case 0:

                // Both image viewTypes inflate the same data-binding layout; only the holder class
                // differs.
                CategoryItemBinding categoryItemBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), 2131492980, parent, false);
                Intrinsics.checkNotNullExpressionValue(categoryItemBinding, "inflate(...)");
                return new CategoryViewHolder(this, categoryItemBinding);

            case 1:

                CategoryItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), 2131492980, parent, false);
                Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");
                return new BindingViewHolder(this, binding);

            case 2:

                // The title and list views are looked up once here and kept on the holder for use
                // during bind.
                final View itemView = DialogHelper.inflate(parent, 2131492971, parent, false);
                Intrinsics.checkNotNull(itemView);


                NestedListHolder nestedListHolder = new NestedListHolder(itemView);
                View requireViewById = itemView.findViewById(2131296720);
                Intrinsics.checkNotNullExpressionValue(requireViewById, "findViewById(...)");
                RelativeLayout layout = (RelativeLayout) requireViewById;
                requireViewById = itemView.findViewById(2131296946);
                Intrinsics.checkNotNullExpressionValue(requireViewById, "findViewById(...)");
                nestedListHolder.titleView = (AppCompatTextView) requireViewById;
                requireViewById = itemView.findViewById(2131296953);
                Intrinsics.checkNotNullExpressionValue(requireViewById, "findViewById(...)");
                nestedListHolder.listView = (RecyclerView) requireViewById;

                return nestedListHolder;
        }

        // Any viewType other than 0 to 2 reaches this product-row layout.
        View itemView = DialogHelper.inflate(parent, 2131492973, parent, false);
        Intrinsics.checkNotNull(itemView);

        ItemRowHolder categoryRowViewHolder = new ItemRowHolder(itemView);
        View requireViewById = itemView.findViewById(2131297012);
        Intrinsics.checkNotNullExpressionValue(requireViewById, "findViewById(...)");
        // Each findViewById result is checked non-null and cast, so a layout missing one of these
        // ids fails here rather than during bind.
        categoryRowViewHolder.codeText = (AppCompatTextView) requireViewById;
        requireViewById = itemView.findViewById(2131297010);
        Intrinsics.checkNotNullExpressionValue(requireViewById, "findViewById(...)");
        categoryRowViewHolder.nameText = (AppCompatTextView) requireViewById;
        requireViewById = itemView.findViewById(2131297026);
        Intrinsics.checkNotNullExpressionValue(requireViewById, "findViewById(...)");

        categoryRowViewHolder.priceText = (AppCompatTextView) requireViewById;
        View overlay = itemView.findViewById(2131296547);

        Intrinsics.checkNotNullExpressionValue(overlay, "findViewById(...)");
        categoryRowViewHolder.quantityText = (AppCompatTextView) overlay;

        View rowLayoutView = itemView.findViewById(2131296854);
        Intrinsics.checkNotNullExpressionValue(rowLayoutView, "findViewById(...)");

        RelativeLayout rowLayout = (RelativeLayout) rowLayoutView;

        View containerView = itemView.findViewById(2131296720);
        Intrinsics.checkNotNullExpressionValue(containerView, "findViewById(...)");

        RelativeLayout container = (RelativeLayout) containerView;

        return categoryRowViewHolder;
    }
}

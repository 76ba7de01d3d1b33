/*
 * Binds several different screen layouts to one shared set of view fields, so code written against
 * these field names can run over each layout. inflate checks each required child before calling
 * the first constructor, as FormBinding does. inflateSequence and inflateReport instead use plain
 * findViewById with no null checks, so any of their fields may be null. Because one field may hold
 * a CardView in one layout and a ViewPager or an image view in another, many fields are typed View
 * or ViewGroup, and callers cast to the type their layout uses. The non-final fields orderCount,
 * actionMenuPresenter, menuPresenter, noDataLayout and loadingLayout are filled only by some
 * construction paths and stay null in the others.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textview.MaterialTextView;

import androidx.viewbinding.ViewBindings;

import com.zalsatro.electronic.billing.R;

import pl.droidsonroids.gif.GifImageView;

public final class TabbedListBinding {

    // Looks up every required child in turn; i holds the id reported when one is missing.
    public static TabbedListBinding inflate(LayoutInflater layoutInflater) {
        // Inflates the same way as FormBinding.inflate: no parent, not attached, and the caller
        // attaches getRoot().
        View view = layoutInflater.inflate(2131492893, null, false);
        int i = 2131296257;
        // Kept as the CardView found here, but the field is typed View, so code reading it must
        // cast back.
        CardView cardView = (CardView) ViewBindings.findChildViewById(view, 2131296257);
        if (cardView != null) {
            i = 2131296397;
            RelativeLayout relativeLayout = (RelativeLayout) ViewBindings.findChildViewById(view, 2131296397);
            if (relativeLayout != null) {
                i = 2131296424;
                if (((RelativeLayout) ViewBindings.findChildViewById(view, 2131296424)) != null) {
                    i = 2131296465;
                    // Stored in searchInput, a View field. In the sequence layout that field holds
                    // a FrameLayout, and in the report layout whatever view carries this id, so a
                    // cast to TextInputEditText fits only bindings made by inflate.
                    TextInputEditText textInputEditText = (TextInputEditText) ViewBindings.findChildViewById(view, 2131296465);
                    if (textInputEditText != null) {
                        i = 2131296468;
                        AppCompatTextView titleText = (AppCompatTextView) ViewBindings.findChildViewById(view, 2131296468);
                        if (titleText != null) {
                            i = 2131296469;
                            AppCompatTextView subtitleText = (AppCompatTextView) ViewBindings.findChildViewById(view, 2131296469);
                            if (subtitleText != null) {
                                i = 2131296678;
                                LinearLayout contentLayout = (LinearLayout) ViewBindings.findChildViewById(view, 2131296678);
                                if (contentLayout != null) {
                                    i = 2131296677;
                                    if (((AppCompatTextView) ViewBindings.findChildViewById(view, 2131296677)) != null) {
                                        i = 2131296706;
                                        LinearLayout headerLayout = (LinearLayout) ViewBindings.findChildViewById(view, 2131296706);
                                        if (headerLayout != null) {
                                            i = 2131296744;
                                            if (((AppCompatTextView) ViewBindings.findChildViewById(view, 2131296744)) != null) {
                                                i = 2131296745;
                                                if (((AppCompatImageView) ViewBindings.findChildViewById(view, 2131296745)) != null) {
                                                    // As in FormBinding, the root is cast rather than
                                                    // looked up; it is later passed twice, as rootLayout
                                                    // and as emptyLayout.
                                                    RelativeLayout relativeLayout4 = (RelativeLayout) view;
                                                    i = 2131296749;
                                                    if (((AppCompatTextView) ViewBindings.findChildViewById(view, 2131296749)) != null) {
                                                        i = 2131296795;
                                                        if (((AppCompatTextView) ViewBindings.findChildViewById(view, 2131296795)) != null) {
                                                            i = 2131296935;
                                                            // A LinearLayoutCompat, stored in listLayout, which
                                                            // is typed ViewGroup because other layouts put a
                                                            // RelativeLayout or LinearLayout there.
                                                            LinearLayoutCompat listLayout = (LinearLayoutCompat) ViewBindings.findChildViewById(view, 2131296935);
                                                            if (listLayout != null) {
                                                                i = 2131296936;
                                                                if (((TextView) ViewBindings.findChildViewById(view, 2131296936)) != null) {
                                                                    i = 2131296937;
                                                                    RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, 2131296937);
                                                                    if (recyclerView != null) {
                                                                        i = 2131297020;
                                                                        LinearLayout tabsLayout = (LinearLayout) ViewBindings.findChildViewById(view, 2131297020);
                                                                        if (tabsLayout != null) {
                                                                            i = 2131297019;
                                                                            if (((AppCompatTextView) ViewBindings.findChildViewById(view, 2131297019)) != null) {
                                                                                i = 2131297075;
                                                                                RelativeLayout footerLayout = (RelativeLayout) ViewBindings.findChildViewById(view, 2131297075);
                                                                                if (footerLayout != null) {
                                                                                    i = 2131297076;
                                                                                    RelativeLayout containerLayout = (RelativeLayout) ViewBindings.findChildViewById(view, 2131297076);
                                                                                    if (containerLayout != null) {
                                                                                        i = 2131297077;
                                                                                        if (((AppCompatImageView) ViewBindings.findChildViewById(view, 2131297077)) != null) {
                                                                                            i = 2131297079;
                                                                                            AppCompatTextView badgeText = (AppCompatTextView) ViewBindings.findChildViewById(view, 2131297079);
                                                                                            if (badgeText != null) {
                                                                                                i = 2131297094;
                                                                                                if (((AppCompatTextView) ViewBindings.findChildViewById(view, 2131297094)) != null) {
                                                                                                    i = 2131297144;
                                                                                                    if (((GifImageView) ViewBindings.findChildViewById(view, 2131297144)) != null) {
                                                                                                        i = 2131297246;
                                                                                                        AppCompatTextView counterText = (AppCompatTextView) ViewBindings.findChildViewById(view, 2131297246);
                                                                                                        if (counterText != null) {
                                                                                                            i = 2131297255;
                                                                                                            if (((RelativeLayout) ViewBindings.findChildViewById(view, 2131297255)) != null) {
                                                                                                                i = 2131297295;
                                                                                                                if (((GifImageView) ViewBindings.findChildViewById(view, 2131297295)) != null) {
                                                                                                                    i = 2131297335;
                                                                                                                    LinearLayout bottomLayout = (LinearLayout) ViewBindings.findChildViewById(view, 2131297335);
                                                                                                                    if (bottomLayout != null) {
                                                                                                                        // Reached only when every check passed.
                                                                                                                        // relativeLayout4, the root, fills both rootLayout
                                                                                                                        // and emptyLayout, relativeLayout becomes
                                                                                                                        // searchLayout, and textInputEditText becomes
                                                                                                                        // searchInput; the constructor then looks up
                                                                                                                        // orderCount on its own, without a check.
                                                                                                                        return new TabbedListBinding(relativeLayout4, cardView, relativeLayout, textInputEditText, titleText, subtitleText, contentLayout, headerLayout, relativeLayout4, listLayout, recyclerView, tabsLayout, footerLayout, containerLayout, badgeText, counterText, bottomLayout);
                                                                                                                    }
                                                                                                                }
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached when any lookup above returned null, with i holding that lookup's id; for
        // example, 2131296257 if the first CardView is absent.
        String resourceName = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * ProductSequenceList's form of this binding (the second constructor): the categories in
     * recyclerView, the sub-category tabs in counterText over the pager in cardView, the save button
     * in bottomLayout, and the loading view in searchInput.
     */
    public static TabbedListBinding inflateSequence(LayoutInflater layoutInflater) {
        // Uses generated R ids, and findViewById returns null for any id the layout lacks; nothing
        // below checks, so a missing view appears later as a null field.
        View root = layoutInflater.inflate(R.layout.product_sequence_list, null, false);
        // root is passed twice: the second constructor discards its first argument and stores the
        // second as rootLayout. Among the other arguments, sequence_title_bar becomes
        // searchLayout, sequence_no_data emptyLayout, sequence_back titleText, sequence_categories
        // containerLayout, sequence_overlay subtitleText, sequence_refresh badgeText, and
        // sequence_page_frame listLayout.
        TabbedListBinding binding = new TabbedListBinding((RelativeLayout) root, (RelativeLayout) root,
                (LinearLayout) root.findViewById(R.id.sequence_content),
                (LinearLayout) root.findViewById(R.id.sequence_header),
                (ViewPager) root.findViewById(R.id.sequence_pager),
                (RelativeLayout) root.findViewById(R.id.sequence_title_bar),
                (FrameLayout) root.findViewById(R.id.sequence_loading),
                (RelativeLayout) root.findViewById(R.id.sequence_no_data),
                (RelativeLayout) root.findViewById(R.id.sequence_footer),
                (LinearLayout) root.findViewById(R.id.sequence_pages),
                (AppCompatImageView) root.findViewById(R.id.sequence_back),
                (RelativeLayout) root.findViewById(R.id.sequence_categories),
                (RelativeLayout) root.findViewById(R.id.sequence_overlay),
                (AppCompatImageView) root.findViewById(R.id.sequence_refresh),
                (RecyclerView) root.findViewById(R.id.sequence_category_list),
                (TabLayout) root.findViewById(R.id.sequence_tabs),
                (RelativeLayout) root.findViewById(R.id.sequence_page_frame),
                (LinearLayout) root.findViewById(R.id.sequence_save));
        // Set after construction because the second constructor leaves this field null; it becomes
        // the sequence_no_data view already held in emptyLayout.
        binding.noDataLayout = binding.emptyLayout;
        // Becomes the sequence_loading FrameLayout held in searchInput, the same object, not a
        // copy.
        binding.loadingLayout = binding.searchInput;
        return binding;
    }

    // The names other callers use for views of the inflated forms: EditCategory's inset target
    // (the add form's emptyLayout) and its category-list button (headerLayout); the sequence
    // screens' empty-list and loading views.
    public View actionMenuPresenter;
    /**
     * actionMenuPresenter and menuPresenter are assigned only by the first constructor, as aliases
     * of emptyLayout and headerLayout; bindings built by the other constructors leave both null.
     */
    public View menuPresenter;
    /**
     * No constructor sets noDataLayout or loadingLayout; of the shown code, only inflateSequence
     * fills them after construction.
     */
    public View noDataLayout;
    public View loadingLayout;

    /**
     * For every static factory here this is the inflated root, cast to RelativeLayout.
     */
    public final RelativeLayout rootLayout;
    public final LinearLayout contentLayout;
    public final LinearLayout headerLayout;
    /**
     * Typed View because the constructors give it a CardView, a ViewPager or an
     * AppCompatImageView; callers cast according to the layout they inflated.
     */
    public final View cardView;
    public final RelativeLayout searchLayout;
    /**
     * Holds a TextInputEditText from inflate, a FrameLayout from inflateSequence, and a
     * MaterialTextView from the third constructor.
     */
    public final View searchInput;
    public final RelativeLayout emptyLayout;
    public final RelativeLayout footerLayout;
    public final LinearLayout tabsLayout;
    public final View titleText;
    /**
     * A RelativeLayout in the inflate and sequence paths, but a Spinner in the third constructor
     * and in the report path, which is why it is typed ViewGroup.
     */
    public final ViewGroup containerLayout;
    public final View subtitleText;
    public final View badgeText;
    public final RecyclerView recyclerView;
    /**
     * An AppCompatTextView from inflate, a TabLayout from the second constructor, and an
     * AppCompatImageView from the third.
     */
    public final View counterText;
    public final ViewGroup listLayout;
    public final LinearLayout bottomLayout;
    /** The order-count badge TaskRunner keeps up to date (ProductReportActivity). */
    public AppCompatTextView orderCount;

    /**
     * Used by inflate. Besides storing each argument in the field of the same name, it looks up
     * orderCount and sets the two presenter aliases.
     */
    public TabbedListBinding(
            RelativeLayout rootLayout,
            CardView cardView,
            RelativeLayout searchLayout,
            TextInputEditText searchInput,
            AppCompatTextView titleText,
            AppCompatTextView subtitleText,
            LinearLayout contentLayout,
            LinearLayout headerLayout,
            RelativeLayout emptyLayout,
            LinearLayoutCompat listLayout,
            RecyclerView recyclerView,
            LinearLayout tabsLayout,
            RelativeLayout footerLayout,
            RelativeLayout containerLayout,
            AppCompatTextView badgeText,
            AppCompatTextView counterText,
            LinearLayout bottomLayout) {

        this.rootLayout = rootLayout;
        this.cardView = cardView;
        this.searchLayout = searchLayout;
        this.searchInput = searchInput;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.contentLayout = contentLayout;
        this.headerLayout = headerLayout;
        this.emptyLayout = emptyLayout;
        this.listLayout = listLayout;
        this.recyclerView = recyclerView;
        this.tabsLayout = tabsLayout;
        this.footerLayout = footerLayout;
        this.containerLayout = containerLayout;
        this.badgeText = badgeText;
        this.counterText = counterText;
        this.bottomLayout = bottomLayout;
        // Searched from the root by findViewById, so it is null when the layout lacks that id;
        // inflate's checks do not cover this view.
        this.orderCount = rootLayout.findViewById(R.id.tabbed_list_order_count);
        // Both aliases refer to the very views in emptyLayout and headerLayout, so anything done
        // through them acts on those views.
        this.actionMenuPresenter = emptyLayout;
        this.menuPresenter = headerLayout;
    }

    // Binding for another layout sharing these fields; the first argument is not stored.
    public TabbedListBinding(
            RelativeLayout root,
            RelativeLayout rootLayout,
            LinearLayout contentLayout,
            LinearLayout headerLayout,
            ViewPager cardView,
            RelativeLayout searchLayout,
            FrameLayout searchInput,
            RelativeLayout emptyLayout,
            RelativeLayout footerLayout,
            LinearLayout tabsLayout,
            AppCompatImageView titleText,
            RelativeLayout containerLayout,
            RelativeLayout subtitleText,
            AppCompatImageView badgeText,
            RecyclerView recyclerView,
            TabLayout counterText,
            RelativeLayout listLayout,
            LinearLayout bottomLayout) {

        // Each argument goes straight to the field of the same name, so the parameter types here
        // decide what users of this binding must cast to: cardView a ViewPager, searchInput a
        // FrameLayout, counterText a TabLayout. None of the non-final fields is set.
        this.rootLayout = rootLayout;
        this.contentLayout = contentLayout;
        this.headerLayout = headerLayout;
        this.cardView = cardView;
        this.searchLayout = searchLayout;
        this.searchInput = searchInput;
        this.emptyLayout = emptyLayout;
        this.footerLayout = footerLayout;
        this.tabsLayout = tabsLayout;
        this.titleText = titleText;
        this.containerLayout = containerLayout;
        this.subtitleText = subtitleText;
        this.badgeText = badgeText;
        this.recyclerView = recyclerView;
        this.counterText = counterText;
        this.listLayout = listLayout;
        this.bottomLayout = bottomLayout;
    }

    // Binding for another layout sharing these fields; the first argument is not stored.
    public TabbedListBinding(
            RelativeLayout root,
            Spinner containerLayout,
            RelativeLayout rootLayout,
            LinearLayout contentLayout,
            LinearLayout headerLayout,
            RelativeLayout searchLayout,
            LinearLayout tabsLayout,
            LinearLayout bottomLayout,
            AppCompatImageView cardView,
            MaterialTextView searchInput,
            LinearLayout subtitleText,
            RelativeLayout emptyLayout,
            RelativeLayout footerLayout,
            AppCompatImageView badgeText,
            RecyclerView recyclerView,
            AppCompatTextView titleText,
            AppCompatImageView counterText,
            LinearLayout listLayout) {

        // Stores each argument in the field of the same name. Here containerLayout is a Spinner,
        // searchInput a MaterialTextView, and cardView, badgeText and counterText are
        // AppCompatImageViews. Every non-final field, orderCount included, stays null.
        this.containerLayout = containerLayout;
        this.rootLayout = rootLayout;
        this.contentLayout = contentLayout;
        this.headerLayout = headerLayout;
        this.searchLayout = searchLayout;
        this.tabsLayout = tabsLayout;
        this.bottomLayout = bottomLayout;
        this.cardView = cardView;
        this.searchInput = searchInput;
        this.subtitleText = subtitleText;
        this.emptyLayout = emptyLayout;
        this.footerLayout = footerLayout;
        this.badgeText = badgeText;
        this.recyclerView = recyclerView;
        this.titleText = titleText;
        this.counterText = counterText;
        this.listLayout = listLayout;
    }

    /**
     * ProductReportActivity's form (layout product_report): the period spinner in containerLayout,
     * the report title in searchInput, the bill search in badgeText, the products sold in
     * recyclerView; the back bar is rootLayout and emptyLayout, as in inflate.
     */
    public static TabbedListBinding inflateReport(LayoutInflater layoutInflater) {
        // The Spinner is found under the numeric id that inflate reads as the RelativeLayout
        // containerLayout. The cast lets null through when no view has the id, and throws
        // ClassCastException only if a non-Spinner holds it.
        View root = layoutInflater.inflate(R.layout.product_report, null, false);
        return new TabbedListBinding(root, (Spinner) root.findViewById(2131297076));
    }

    /**
     * Finds the remaining fields under the same numeric ids that inflate requires, but with
     * findViewById and no checks, so any id missing from the report layout leaves its field null
     * instead of throwing. The presenter aliases, noDataLayout and loadingLayout are not set.
     */
    private TabbedListBinding(View root, Spinner containerLayout) {
        this.rootLayout = (RelativeLayout) root;
        // Reads the field assigned just above, so this line must stay after it; emptyLayout then
        // aliases the root, matching inflate, where the root fills both fields.
        this.emptyLayout = rootLayout;
        this.containerLayout = containerLayout;
        this.cardView = root.findViewById(2131296257);
        // findViewById takes its type from the target field. Fields typed View accept any view,
        // while fields typed RelativeLayout, LinearLayout or RecyclerView throw ClassCastException
        // at assignment if the view under that id has another type.
        this.searchLayout = root.findViewById(2131296397);
        this.searchInput = root.findViewById(2131296465);
        this.titleText = root.findViewById(2131296468);
        this.subtitleText = root.findViewById(2131296469);
        this.contentLayout = root.findViewById(2131296678);
        this.headerLayout = root.findViewById(2131296706);
        this.listLayout = root.findViewById(2131296935);
        this.recyclerView = root.findViewById(2131296937);
        this.tabsLayout = root.findViewById(2131297020);
        this.footerLayout = root.findViewById(2131297075);
        this.badgeText = root.findViewById(2131297079);
        this.counterText = root.findViewById(2131297246);
        this.bottomLayout = root.findViewById(2131297335);
        // Looked up the same way as in the first constructor, and null when the report layout has
        // no view with that id.
        this.orderCount = root.findViewById(R.id.tabbed_list_order_count);
    }

    /** The root view, for callers that read binding.root. */
    public RelativeLayout getRoot() {
        // For bindings from inflate and inflateReport this is also emptyLayout; from
        // inflateSequence it is the root passed as the second argument.
        return rootLayout;
    }
}

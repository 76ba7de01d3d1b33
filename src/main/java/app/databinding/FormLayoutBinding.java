/*
 * Wraps an inflated layout's views in fields so screens reach them without repeated lookups.
 * inflate builds the inventory screen and routes each view it finds through the private
 * constructor. inflateForm inflates a form layout, looks up its children one by one, throws at the
 * first missing one, and hands the views it found to a public constructor. The protected
 * constructor and the last public one take views straight from the caller. Which widget a field
 * holds, or whether it is null, depends on the path that built the object, so a caller must cast a
 * field to what that path stored.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textfield.TextInputEditText;

import pl.droidsonroids.gif.GifImageView;
import androidx.viewbinding.ViewBindings;

import com.zalsatro.electronic.billing.R;

public class FormLayoutBinding {
    /**
     * Holds nav_search on the inventory screen and the relativeLayout4 lookup from inflateForm.
     * The last constructor stores the image view it gets as its third argument here.
     */
    public final View bottomLayout;

    /**
     * Holds nav_inventory on the inventory screen and the linearLayout2 lookup from inflateForm.
     * The protected constructor sets it to null, so check for null on that path.
     */
    public final LinearLayout buttonsLayout;

    /**
     * A TabLayout on the inventory screen. From inflateForm it is the root RelativeLayout itself,
     * because relativeLayout3 is passed both as rootView and here.
     */
    public final View captionText;

    /**
     * On the inventory screen and from the protected constructor this is the same view as
     * titleText. From inflateForm it is the separate appCompatTextView7 lookup, and the last
     * constructor stores a TabLayout here.
     */
    public final View dialogCaptionText;

    /**
     * On the inventory screen this is the header bar, the very object also kept in headerLayout.
     * From inflateForm it is the first child looked up.
     */
    public final RelativeLayout dialogLayout;

    /**
     * Holds nav_report on the inventory screen and the first LinearLayout looked up by
     * inflateForm.
     */
    public final LinearLayout formLayout;

    /**
     * The add icon on the inventory screen, a text view from inflateForm (appCompatTextView9), and
     * an image view from the last constructor.
     */
    public final View hintText;

    /**
     * A ViewPager on the inventory screen and from the last constructor, but a TextInputEditText
     * from inflateForm.
     */
    public final View inputEdit;

    /**
     * Holds nav_account on the inventory screen and the linearLayout3 lookup from inflateForm. It
     * is null when the protected constructor built the object.
     */
    public final LinearLayout listLayout;

    /**
     * Holds nav_billing on the inventory screen and the relativeLayout6 lookup from inflateForm.
     */
    public final RelativeLayout overlayLayout;

    /**
     * Holds nav_stock on the inventory screen and the linearLayout4 lookup from inflateForm. It is
     * null when the protected constructor built the object.
     */
    public final LinearLayout progressLayout;

    /**
     * On the inventory and inflateForm paths this is a child: the back icon or linearLayout6.
     * getRoot returns rootView, not this field.
     */
    public final View rootLayout;

    /**
     * The view getRoot returns. On both inflate paths it is the inflated root; the last
     * constructor takes it from its second argument.
     */
    public final RelativeLayout rootView;

    /**
     * Holds a Spinner only on the inflateForm and protected-constructor paths. The inventory
     * screen stores its sync image view here, and the last constructor stores an image view.
     */
    public final View spinner;

    /**
     * Holds a title text view on every path. Only the inventory path and the protected constructor
     * also copy that same view into dialogCaptionText.
     */
    public final AppCompatTextView titleText;

    // InventoryActivity's names for the views of its pager form (set by the inventory constructor):
    // the top bar that takes the window insets, the cart icon and the home button.
    public View headerLayout;
    /**
     * Stays null unless the object came from inflate; no other constructor assigns it.
     */
    public View actionIcon;
    /**
     * Holds nav_home from inflate and the caller's view from the protected constructor. Both
     * public constructors leave it null.
     */
    public View footerLayout;
    // The badge of stored orders on the cart icon, which the order-count poll (TaskRunner) updates.
    public AppCompatTextView orderCount;

    /**
     * InventoryActivity's screen: the bottom navigation, the add and back buttons and the tabs
     * (captionText) over the pager (inputEdit) of categories, sub-categories, units and products.
     */
    public static FormLayoutBinding inflate(LayoutInflater layoutInflater) {
        // The view is inflated with no parent and not attached, so the root's layout_ attributes
        // are not applied until the caller attaches it. The cast of the root to RelativeLayout
        // throws ClassCastException if the layout's top view is another type.
        View root = layoutInflater.inflate(R.layout.activity_inventory, null, false);
        // Arguments reach the private constructor by position, not by name. The add icon becomes
        // hintText, the cart becomes actionIcon, the back icon becomes rootLayout, the sync icon
        // becomes spinner, the tabs become captionText and the pager becomes inputEdit. The seven
        // nav items go to bottomLayout, formLayout, progressLayout, buttonsLayout, overlayLayout,
        // footerLayout and listLayout, in that order. findViewById returns null for an absent id,
        // and the casts let that null through into the field.
        return new FormLayoutBinding((RelativeLayout) root, (RelativeLayout) root.findViewById(R.id.inventory_header),
                (AppCompatTextView) root.findViewById(R.id.inventory_title),
                (AppCompatImageView) root.findViewById(R.id.inventory_add),
                (AppCompatImageView) root.findViewById(R.id.inventory_cart),
                (AppCompatImageView) root.findViewById(R.id.inventory_back),
                (AppCompatImageView) root.findViewById(R.id.inventory_sync),
                (TabLayout) root.findViewById(R.id.inventory_tabs), (ViewPager) root.findViewById(R.id.inventory_pager),
                (RelativeLayout) root.findViewById(R.id.nav_search), (LinearLayout) root.findViewById(R.id.nav_report),
                (LinearLayout) root.findViewById(R.id.nav_stock), (LinearLayout) root.findViewById(R.id.nav_inventory),
                (RelativeLayout) root.findViewById(R.id.nav_billing), (RelativeLayout) root.findViewById(R.id.nav_home),
                (LinearLayout) root.findViewById(R.id.nav_account));
    }

    private FormLayoutBinding(RelativeLayout rootView, RelativeLayout headerLayout, AppCompatTextView titleText,
            AppCompatImageView hintText, AppCompatImageView actionIcon, AppCompatImageView rootLayout,
            AppCompatImageView spinner, TabLayout captionText, ViewPager inputEdit, RelativeLayout bottomLayout,
            LinearLayout formLayout, LinearLayout progressLayout, LinearLayout buttonsLayout,
            RelativeLayout overlayLayout, RelativeLayout footerLayout, LinearLayout listLayout) {
        this.rootView = rootView;
        this.headerLayout = headerLayout;
        // headerLayout and dialogLayout are the same object, and so are titleText and
        // dialogCaptionText, so either name reaches the header bar or the title.
        this.dialogLayout = headerLayout;
        this.titleText = titleText;
        this.dialogCaptionText = titleText;
        this.hintText = hintText;
        this.actionIcon = actionIcon;
        this.rootLayout = rootLayout;
        this.spinner = spinner;
        this.captionText = captionText;
        this.inputEdit = inputEdit;
        this.bottomLayout = bottomLayout;
        this.formLayout = formLayout;
        this.progressLayout = progressLayout;
        this.buttonsLayout = buttonsLayout;
        this.overlayLayout = overlayLayout;
        this.footerLayout = footerLayout;
        this.listLayout = listLayout;
        // orderCount is looked up from the root here rather than passed in. It is null if the
        // layout has no view with that id, and no other constructor sets it.
        this.orderCount = rootView.findViewById(R.id.inventory_order_count);
    }

    /**
     * For databinding.ActivityAddSubcategoryBinding, the add and edit sub-category form that the
     * category callbacks read through this type. Fields whose widget type differs there stay null.
     */
    protected FormLayoutBinding(RelativeLayout rootView, RelativeLayout dialogLayout, Spinner spinner, LinearLayout formLayout,
                                AppCompatTextView titleText, View hintText, View inputEdit, View bottomLayout, View captionText,
                                RelativeLayout overlayLayout, View rootLayout, View headerLayout, View footerLayout) {
        // Java requires each final field to be assigned exactly once in every constructor, so the
        // three not passed in are set to null explicitly below. actionIcon and orderCount are not
        // touched and keep their default null.
        this.rootView = rootView;
        this.dialogLayout = dialogLayout;
        this.spinner = spinner;
        this.formLayout = formLayout;
        this.titleText = titleText;
        this.dialogCaptionText = titleText;
        this.hintText = hintText;
        this.inputEdit = inputEdit;
        this.bottomLayout = bottomLayout;
        this.captionText = captionText;
        this.overlayLayout = overlayLayout;
        this.rootLayout = rootLayout;
        this.headerLayout = headerLayout;
        this.footerLayout = footerLayout;
        this.buttonsLayout = null;
        this.listLayout = null;
        this.progressLayout = null;
    }

    // The form layout of this binding, built through the first constructor below.
    // Every listed child must be present; the first missing one is reported by its resource name.
    public static FormLayoutBinding inflateForm(LayoutInflater layoutInflater) {
        // The layout is inflated unattached, with no parent. Every lookup below searches only the
        // children of this view, so the root itself never matches an id.
        View view = layoutInflater.inflate(2131492895, null, false);
        // i is set to each id just before that id is looked up. When a lookup returns null, the
        // chain falls through to the throw with i naming that view. Example: if the first two
        // children are found and the Spinner is not, i was last set to the Spinner's id.
        int i = 2131296397;
        RelativeLayout relativeLayout = ViewBindings.findChildViewById(view, 2131296397);
        if (relativeLayout != null) {
            i = 2131296424;
            RelativeLayout relativeLayout2 = ViewBindings.findChildViewById(view, 2131296424);
            if (relativeLayout2 != null) {
                i = 2131296466;
                Spinner spinner2 = ViewBindings.findChildViewById(view, 2131296466);
                if (spinner2 != null) {
                    i = 2131296467;
                    LinearLayout linearLayout = ViewBindings.findChildViewById(view, 2131296467);
                    if (linearLayout != null) {
                        i = 2131296469;
                        AppCompatTextView appCompatTextView = ViewBindings.findChildViewById(view, 2131296469);
                        if (appCompatTextView != null) {
                            i = 2131296678;
                            LinearLayout linearLayout2 = ViewBindings.findChildViewById(view, 2131296678);
                            if (linearLayout2 != null) {
                                i = 2131296677;
                                AppCompatTextView appCompatTextView2 = ViewBindings.findChildViewById(view, 2131296677);
                                if (appCompatTextView2 != null) {
                                    i = 2131296706;
                                    LinearLayout linearLayout3 = ViewBindings.findChildViewById(view, 2131296706);
                                    if (linearLayout3 != null) {
                                        i = 2131296744;
                                        AppCompatTextView appCompatTextView3 = ViewBindings.findChildViewById(view, 2131296744);
                                        if (appCompatTextView3 != null) {
                                            i = 2131296745;
                                            AppCompatImageView appCompatImageView = ViewBindings.findChildViewById(view, 2131296745);
                                            if (appCompatImageView != null) {
                                                // The root is cast only here, after ten children
                                                // were found. A root of another type throws
                                                // ClassCastException instead of the missing-view
                                                // error.
                                                RelativeLayout relativeLayout3 = (RelativeLayout) view;
                                                i = 2131296749;
                                                AppCompatTextView appCompatTextView4 = ViewBindings.findChildViewById(view, 2131296749);
                                                if (appCompatTextView4 != null) {
                                                    i = 2131296795;
                                                    AppCompatTextView appCompatTextView5 = ViewBindings.findChildViewById(view, 2131296795);
                                                    if (appCompatTextView5 != null) {
                                                        i = 2131297020;
                                                        LinearLayout linearLayout4 = ViewBindings.findChildViewById(view, 2131297020);
                                                        if (linearLayout4 != null) {
                                                            i = 2131297019;
                                                            AppCompatTextView appCompatTextView6 = ViewBindings.findChildViewById(view, 2131297019);
                                                            if (appCompatTextView6 != null) {
                                                                i = 2131297075;
                                                                RelativeLayout relativeLayout6 = ViewBindings.findChildViewById(view, 2131297075);
                                                                if (relativeLayout6 != null) {
                                                                    i = 2131297076;
                                                                    RelativeLayout relativeLayout4 = ViewBindings.findChildViewById(view, 2131297076);
                                                                    if (relativeLayout4 != null) {
                                                                        i = 2131297077;
                                                                        AppCompatImageView appCompatImageView2 = ViewBindings.findChildViewById(view, 2131297077);
                                                                        if (appCompatImageView2 != null) {
                                                                            i = 2131297079;
                                                                            AppCompatTextView appCompatTextView7 = ViewBindings.findChildViewById(view, 2131297079);
                                                                            if (appCompatTextView7 != null) {
                                                                                i = 2131297094;
                                                                                AppCompatTextView appCompatTextView8 = ViewBindings.findChildViewById(view, 2131297094);
                                                                                if (appCompatTextView8 != null) {
                                                                                    i = 2131297144;
                                                                                    GifImageView gifImageView = ViewBindings.findChildViewById(view, 2131297144);
                                                                                    if (gifImageView != null) {
                                                                                        i = 2131297166;
                                                                                        TextInputEditText textInputEditText = ViewBindings.findChildViewById(view, 2131297166);
                                                                                        if (textInputEditText != null) {
                                                                                            i = 2131297246;
                                                                                            AppCompatTextView appCompatTextView9 = ViewBindings.findChildViewById(view, 2131297246);
                                                                                            if (appCompatTextView9 != null) {
                                                                                                i = 2131297255;
                                                                                                RelativeLayout relativeLayout5 = ViewBindings.findChildViewById(view, 2131297255);
                                                                                                if (relativeLayout5 != null) {
                                                                                                    i = 2131297295;
                                                                                                    GifImageView gifImageView2 = ViewBindings.findChildViewById(view, 2131297295);
                                                                                                    if (gifImageView2 != null) {
                                                                                                        i = 2131297335;
                                                                                                        LinearLayout linearLayout6 = ViewBindings.findChildViewById(view, 2131297335);
                                                                                                        if (linearLayout6 != null) {
                                                                                                            // Several children checked above are required to
                                                                                                            // exist but are not stored: appCompatTextView2
                                                                                                            // through 6 and 8, both image views, both GIF views,
                                                                                                            // and relativeLayout5. Removing any of them from the
                                                                                                            // layout still makes this method throw. Arguments
                                                                                                            // follow the next constructor's order, so the
                                                                                                            // Spinner becomes spinner and the TextInputEditText
                                                                                                            // becomes inputEdit. A child of an unexpected type
                                                                                                            // throws ClassCastException at its assignment above.
                                                                                                            return new FormLayoutBinding(relativeLayout3, relativeLayout, spinner2, linearLayout, appCompatTextView, linearLayout2, linearLayout3, relativeLayout3, linearLayout4, relativeLayout6, relativeLayout4, appCompatTextView7, textInputEditText, appCompatTextView9, linearLayout6);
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
        // This line is reached only when a lookup returned null. getResourceName turns i into the
        // resource's full name for the message, and the caller gets a NullPointerException instead
        // of a binding with null fields.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    /**
     * Takes views in the order inflateForm supplies them and assigns each of the fifteen final
     * fields once. headerLayout, actionIcon, footerLayout and orderCount are left null.
     */
    public FormLayoutBinding(RelativeLayout relativeLayout, RelativeLayout relativeLayout2, Spinner spinner2, LinearLayout linearLayout, AppCompatTextView appCompatTextView, LinearLayout linearLayout2, LinearLayout linearLayout3, RelativeLayout relativeLayout3, LinearLayout linearLayout4, RelativeLayout relativeLayout4, RelativeLayout relativeLayout5, AppCompatTextView appCompatTextView2, TextInputEditText textInputEditText, AppCompatTextView appCompatTextView3, LinearLayout linearLayout5) {
        this.rootView = relativeLayout;
        this.dialogLayout = relativeLayout2;
        this.spinner = spinner2;
        this.formLayout = linearLayout;
        this.titleText = appCompatTextView;
        this.buttonsLayout = linearLayout2;
        this.listLayout = linearLayout3;
        this.captionText = relativeLayout3;
        this.progressLayout = linearLayout4;
        this.overlayLayout = relativeLayout4;
        this.bottomLayout = relativeLayout5;
        this.dialogCaptionText = appCompatTextView2;
        this.inputEdit = textInputEditText;
        this.hintText = appCompatTextView3;
        this.rootLayout = linearLayout5;
    }

    // The first argument is not kept.
    public FormLayoutBinding(RelativeLayout relativeLayout, RelativeLayout relativeLayout2, AppCompatImageView appCompatImageView, LinearLayout linearLayout, LinearLayout linearLayout2, RelativeLayout relativeLayout3, LinearLayout linearLayout3, AppCompatImageView appCompatImageView2, RelativeLayout relativeLayout4, RelativeLayout relativeLayout5, AppCompatImageView appCompatImageView3, TabLayout tabLayout, AppCompatTextView appCompatTextView, AppCompatImageView appCompatImageView4, ViewPager viewPager, LinearLayout linearLayout4) {
        // The third argument, an image view, goes to bottomLayout. The TabLayout goes to
        // dialogCaptionText while captionText gets a RelativeLayout. headerLayout, actionIcon,
        // footerLayout and orderCount stay null.
        this.rootView = relativeLayout2;
        this.bottomLayout = appCompatImageView;
        this.formLayout = linearLayout;
        this.buttonsLayout = linearLayout2;
        this.dialogLayout = relativeLayout3;
        this.listLayout = linearLayout3;
        this.spinner = appCompatImageView2;
        this.captionText = relativeLayout4;
        this.overlayLayout = relativeLayout5;
        this.rootLayout = appCompatImageView3;
        this.dialogCaptionText = tabLayout;
        this.titleText = appCompatTextView;
        this.hintText = appCompatImageView4;
        this.inputEdit = viewPager;
        this.progressLayout = linearLayout4;
    }

    /** The root view, for callers that read binding.root. */
    public RelativeLayout getRoot() {
        // Returns the stored root unchanged. On the last constructor's path that is its second
        // argument, not its first.
        return rootView;
    }
}

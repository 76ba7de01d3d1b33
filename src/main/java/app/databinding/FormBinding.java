/*
 * Gives typed references to the views of one inflated form layout, so callers can reach them
 * without their own lookups. The static inflate builds the view tree from a layout resource and
 * checks each required child by id in a fixed nested sequence. On success it passes the found
 * views to the constructor, which stores them in public final fields; the root view, cast to
 * RelativeLayout, fills both rootLayout and containerLayout. If any lookup returns null, inflate
 * throws instead of returning a partial binding. No field changes after construction, so callers
 * read the fields and getRoot only after inflate has returned.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.github.angads25.toggle.widget.LabeledSwitch;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import androidx.viewbinding.ViewBindings;

import pl.droidsonroids.gif.GifImageView;

/**
 * Holds no state besides the final view references; two of its fields, unitSpinner and
 * subCategorySpinner, refer to one Spinner.
 */
public final class FormBinding {

    /**
     * Top of the view tree: inflate passes the inflated root here and getRoot returns it, so this
     * is the view a caller attaches to a window or parent.
     */
    public final RelativeLayout rootLayout;
    /**
     * Looked up first in inflate, so a layout lacking it is reported by its id before any other
     * child is examined.
     */
    public final AppCompatTextView titleText;
    public final RelativeLayout headerLayout;
    public final Spinner typeSpinner;
    public final LinearLayout typeLayout;
    /**
     * Found under the same id that TabbedListBinding.inflate stores as subtitleText; the two
     * bindings require many of the same child ids.
     */
    public final AppCompatTextView labelText;
    public final TextInputEditText nameInput;
    /**
     * A TextInputLayout found under its own id. inflate also requires a second TextInputLayout
     * under a different id, which it only checks and does not store.
     */
    public final TextInputLayout nameLayout;
    public final LinearLayout sectionLayout;
    public final LinearLayout detailsLayout;
    public final RelativeLayout containerLayout;
    public final LinearLayout switchLayout;
    /**
     * A LabeledSwitch from the toggle library. inflate requires it like every stored view, so a
     * layout without it fails at inflation rather than at first use.
     */
    public final LabeledSwitch enabledSwitch;
    /**
     * firstInput, secondInput and thirdInput are separate TextInputEditText views, each located by
     * its own id. They reach the constructor in this order, and since the types match, swapping
     * two arguments would compile and silently swap the inputs.
     */
    public final TextInputEditText firstInput;
    public final TextInputEditText secondInput;
    public final TextInputEditText thirdInput;
    /**
     * The binding sets no adapter or layout manager on this RecyclerView, so the code using it
     * must attach both before any items appear.
     */
    public final RecyclerView itemList;
    public final LinearLayout itemsLayout;
    public final RelativeLayout footerLayout;
    public final RelativeLayout actionLayout;
    public final AppCompatTextView summaryText;
    public final LinearLayout optionsLayout;
    public final Spinner unitSpinner;
    public final LinearLayout unitLayout;
    public final AppCompatTextView hintText;
    public final AppCompatTextView errorText;
    public final LinearLayout buttonLayout;

    // The product forms' callbacks (MultiCallback) name the spinner of the sub-category row
    // (unitLayout) by what it lists.
    public final Spinner subCategorySpinner;

    /**
     * Stores each argument unchanged, with no null checks. inflate, the shown caller, has already
     * rejected missing views, but a direct caller may pass null and the matching field will then
     * be null. Many parameters share a type (RelativeLayout, LinearLayout, AppCompatTextView,
     * TextInputEditText), so a misplaced argument still compiles and binds the wrong view.
     */
    public FormBinding(
            RelativeLayout rootLayout,
            AppCompatTextView titleText,
            RelativeLayout headerLayout,
            Spinner typeSpinner,
            LinearLayout typeLayout,
            AppCompatTextView labelText,
            TextInputEditText nameInput,
            TextInputLayout nameLayout,
            LinearLayout sectionLayout,
            LinearLayout detailsLayout,
            RelativeLayout containerLayout,
            LinearLayout switchLayout,
            LabeledSwitch enabledSwitch,
            TextInputEditText firstInput,
            TextInputEditText secondInput,
            TextInputEditText thirdInput,
            RecyclerView itemList,
            LinearLayout itemsLayout,
            RelativeLayout footerLayout,
            RelativeLayout actionLayout,
            AppCompatTextView summaryText,
            LinearLayout optionsLayout,
            Spinner unitSpinner,
            LinearLayout unitLayout,
            AppCompatTextView hintText,
            AppCompatTextView errorText,
            LinearLayout buttonLayout) {
        // Only references are copied: the views stay part of the inflated tree, and any later
        // change to a view shows through these fields.
        this.rootLayout = rootLayout;
        this.titleText = titleText;
        this.headerLayout = headerLayout;
        this.typeSpinner = typeSpinner;
        this.typeLayout = typeLayout;
        this.labelText = labelText;
        this.nameInput = nameInput;
        this.nameLayout = nameLayout;
        this.sectionLayout = sectionLayout;
        this.detailsLayout = detailsLayout;
        this.containerLayout = containerLayout;
        this.switchLayout = switchLayout;
        this.enabledSwitch = enabledSwitch;
        this.firstInput = firstInput;
        this.secondInput = secondInput;
        this.thirdInput = thirdInput;
        this.itemList = itemList;
        this.itemsLayout = itemsLayout;
        this.footerLayout = footerLayout;
        this.actionLayout = actionLayout;
        this.summaryText = summaryText;
        this.optionsLayout = optionsLayout;
        this.unitSpinner = unitSpinner;
        this.unitLayout = unitLayout;
        this.hintText = hintText;
        this.errorText = errorText;
        this.buttonLayout = buttonLayout;
        // Takes the unitSpinner parameter rather than one of its own, so both final fields hold
        // the same Spinner; an adapter or listener set through one is seen through the other.
        this.subCategorySpinner = unitSpinner;
    }

    // Looks up every required child in turn; i holds the id reported when one is missing.
    public static FormBinding inflate(LayoutInflater layoutInflater) {
        // Inflates with no parent and attachToRoot false, so the result is the layout's own root,
        // not yet in any hierarchy. Parent-dependent layout attributes of that root are not
        // applied, and the caller must attach getRoot() itself.
        View view = layoutInflater.inflate(2131492894, null, false);
        // i starts at the id of the first lookup, so if that very first check fails, the error
        // already names the right view.
        int i = 2131296361;
        // findChildViewById searches below the root for the id and returns null when nothing
        // matches. If a view with that id exists but has another type, the cast throws
        // ClassCastException, which bypasses the missing-view message at the end.
        AppCompatTextView titleText = (AppCompatTextView) ViewBindings.findChildViewById(view, 2131296361);
        if (titleText != null) {
            i = 2131296397;
            RelativeLayout headerLayout = (RelativeLayout) ViewBindings.findChildViewById(view, 2131296397);
            if (headerLayout != null) {
                i = 2131296424;
                // This view is only checked for presence, not kept. The layout must still contain
                // it or inflate throws, even though the binding offers no field for it. Every
                // later null comparison without an assignment follows the same rule.
                if (((RelativeLayout) ViewBindings.findChildViewById(view, 2131296424)) != null) {
                    i = 2131296466;
                    Spinner typeSpinner = (Spinner) ViewBindings.findChildViewById(view, 2131296466);
                    if (typeSpinner != null) {
                        i = 2131296467;
                        LinearLayout typeLayout = (LinearLayout) ViewBindings.findChildViewById(view, 2131296467);
                        if (typeLayout != null) {
                            i = 2131296469;
                            AppCompatTextView labelText = (AppCompatTextView) ViewBindings.findChildViewById(view, 2131296469);
                            if (labelText != null) {
                                i = 2131296547;
                                TextInputEditText nameInput = (TextInputEditText) ViewBindings.findChildViewById(view, 2131296547);
                                if (nameInput != null) {
                                    i = 2131296625;
                                    if (((AppCompatTextView) ViewBindings.findChildViewById(view, 2131296625)) != null) {
                                        i = 2131296670;
                                        // Checked only; the TextInputLayout kept as nameLayout is
                                        // the next lookup, under a different id.
                                        if (((TextInputLayout) ViewBindings.findChildViewById(view, 2131296670)) != null) {
                                            i = 2131296673;
                                            TextInputLayout nameLayout = (TextInputLayout) ViewBindings.findChildViewById(view, 2131296673);
                                            if (nameLayout != null) {
                                                i = 2131296678;
                                                LinearLayout sectionLayout = (LinearLayout) ViewBindings.findChildViewById(view, 2131296678);
                                                if (sectionLayout != null) {
                                                    // Lookups run in this fixed sequence, not in order
                                                    // of id value. When several views are missing, the
                                                    // message names the first one missing in this
                                                    // sequence.
                                                    i = 2131296677;
                                                    if (((AppCompatTextView) ViewBindings.findChildViewById(view, 2131296677)) != null) {
                                                        i = 2131296706;
                                                        LinearLayout detailsLayout = (LinearLayout) ViewBindings.findChildViewById(view, 2131296706);
                                                        if (detailsLayout != null) {
                                                            i = 2131296744;
                                                            if (((AppCompatTextView) ViewBindings.findChildViewById(view, 2131296744)) != null) {
                                                                i = 2131296745;
                                                                if (((AppCompatImageView) ViewBindings.findChildViewById(view, 2131296745)) != null) {
                                                                    // The root is not looked up by id but cast directly,
                                                                    // so a root that is not a RelativeLayout throws
                                                                    // ClassCastException here instead of the
                                                                    // missing-view error. This step cannot come back
                                                                    // null, so it does not change i.
                                                                    RelativeLayout containerLayout = (RelativeLayout) view;
                                                                    i = 2131296749;
                                                                    if (((AppCompatTextView) ViewBindings.findChildViewById(view, 2131296749)) != null) {
                                                                        i = 2131296795;
                                                                        if (((AppCompatTextView) ViewBindings.findChildViewById(view, 2131296795)) != null) {
                                                                            i = 2131296840;
                                                                            LinearLayout switchLayout = (LinearLayout) ViewBindings.findChildViewById(view, 2131296840);
                                                                            if (switchLayout != null) {
                                                                                i = 2131296870;
                                                                                LabeledSwitch enabledSwitch = (LabeledSwitch) ViewBindings.findChildViewById(view, 2131296870);
                                                                                if (enabledSwitch != null) {
                                                                                    i = 2131296982;
                                                                                    TextInputEditText firstInput = (TextInputEditText) ViewBindings.findChildViewById(view, 2131296982);
                                                                                    if (firstInput != null) {
                                                                                        i = 2131296985;
                                                                                        TextInputEditText secondInput = (TextInputEditText) ViewBindings.findChildViewById(view, 2131296985);
                                                                                        if (secondInput != null) {
                                                                                            i = 2131296992;
                                                                                            TextInputEditText thirdInput = (TextInputEditText) ViewBindings.findChildViewById(view, 2131296992);
                                                                                            if (thirdInput != null) {
                                                                                                i = 2131296997;
                                                                                                RecyclerView itemList = (RecyclerView) ViewBindings.findChildViewById(view, 2131296997);
                                                                                                if (itemList != null) {
                                                                                                    i = 2131296998;
                                                                                                    // A CardView that must exist but is not stored; code
                                                                                                    // needing it must find it through the root itself.
                                                                                                    if (((CardView) ViewBindings.findChildViewById(view, 2131296998)) != null) {
                                                                                                        i = 2131297020;
                                                                                                        LinearLayout itemsLayout = (LinearLayout) ViewBindings.findChildViewById(view, 2131297020);
                                                                                                        if (itemsLayout != null) {
                                                                                                            i = 2131297019;
                                                                                                            if (((AppCompatTextView) ViewBindings.findChildViewById(view, 2131297019)) != null) {
                                                                                                                i = 2131297075;
                                                                                                                RelativeLayout footerLayout = (RelativeLayout) ViewBindings.findChildViewById(view, 2131297075);
                                                                                                                if (footerLayout != null) {
                                                                                                                    i = 2131297076;
                                                                                                                    RelativeLayout actionLayout = (RelativeLayout) ViewBindings.findChildViewById(view, 2131297076);
                                                                                                                    if (actionLayout != null) {
                                                                                                                        i = 2131297077;
                                                                                                                        if (((AppCompatImageView) ViewBindings.findChildViewById(view, 2131297077)) != null) {
                                                                                                                            i = 2131297079;
                                                                                                                            AppCompatTextView summaryText = (AppCompatTextView) ViewBindings.findChildViewById(view, 2131297079);
                                                                                                                            if (summaryText != null) {
                                                                                                                                i = 2131297094;
                                                                                                                                if (((AppCompatTextView) ViewBindings.findChildViewById(view, 2131297094)) != null) {
                                                                                                                                    i = 2131297144;
                                                                                                                                    // A GifImageView required only for presence; nothing
                                                                                                                                    // here starts, stops or configures its animation.
                                                                                                                                    if (((GifImageView) ViewBindings.findChildViewById(view, 2131297144)) != null) {
                                                                                                                                        i = 2131297163;
                                                                                                                                        LinearLayout optionsLayout = (LinearLayout) ViewBindings.findChildViewById(view, 2131297163);
                                                                                                                                        if (optionsLayout != null) {
                                                                                                                                            i = 2131297167;
                                                                                                                                            Spinner unitSpinner = (Spinner) ViewBindings.findChildViewById(view, 2131297167);
                                                                                                                                            if (unitSpinner != null) {
                                                                                                                                                i = 2131297168;
                                                                                                                                                // unitLayout is the row holding unitSpinner; both
                                                                                                                                                // are required, and a layout with the spinner but
                                                                                                                                                // without this row still fails.
                                                                                                                                                LinearLayout unitLayout = (LinearLayout) ViewBindings.findChildViewById(view, 2131297168);
                                                                                                                                                if (unitLayout != null) {
                                                                                                                                                    i = 2131297169;
                                                                                                                                                    AppCompatTextView hintText = (AppCompatTextView) ViewBindings.findChildViewById(view, 2131297169);
                                                                                                                                                    if (hintText != null) {
                                                                                                                                                        i = 2131297246;
                                                                                                                                                        AppCompatTextView errorText = (AppCompatTextView) ViewBindings.findChildViewById(view, 2131297246);
                                                                                                                                                        if (errorText != null) {
                                                                                                                                                            i = 2131297255;
                                                                                                                                                            if (((RelativeLayout) ViewBindings.findChildViewById(view, 2131297255)) != null) {
                                                                                                                                                                i = 2131297295;
                                                                                                                                                                if (((GifImageView) ViewBindings.findChildViewById(view, 2131297295)) != null) {
                                                                                                                                                                    i = 2131297335;
                                                                                                                                                                    LinearLayout buttonLayout = (LinearLayout) ViewBindings.findChildViewById(view, 2131297335);
                                                                                                                                                                    if (buttonLayout != null) {
                                                                                                                                                                        // Reached only when every lookup returned non-null.
                                                                                                                                                                        // containerLayout is passed in the first and
                                                                                                                                                                        // eleventh positions, which makes rootLayout and
                                                                                                                                                                        // containerLayout the same root view.
                                                                                                                                                                        return new FormBinding(containerLayout, titleText, headerLayout, typeSpinner, typeLayout, labelText, nameInput, nameLayout, sectionLayout, detailsLayout, containerLayout, switchLayout, enabledSwitch, firstInput, secondInput, thirdInput, itemList, itemsLayout, footerLayout, actionLayout, summaryText, optionsLayout, unitSpinner, unitLayout, hintText, errorText, buttonLayout);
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
        // Falling out of the nested ifs means some lookup returned null, and i still holds that
        // lookup's id. For example, if titleText and headerLayout are found but the next check
        // fails, i is 2131296424, and its full resource name (package, type and entry) goes into
        // the message.
        String resourceName = view.getResources().getResourceName(i);
        // Throws NullPointerException rather than returning null, so this method never hands out a
        // binding with a missing field, and a layout mismatch surfaces at inflation time.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /** The root view, for callers that read binding.root. */
    public RelativeLayout getRoot() {
        // When the binding came from inflate, this is the same object as containerLayout.
        return rootLayout;
    }
}

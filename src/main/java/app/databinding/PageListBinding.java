/*
 * Holds typed references to the views of one inflated list-page layout. The static inflate method
 * inflates the layout with no parent and looks up each required child by id in a fixed order. It
 * throws as soon as one is absent, and it calls the constructor only when all are found. The
 * constructor stores the required views, then fills a second set of alias fields. Some aliases
 * point at views it already holds and others are found inside the root by resource id, so
 * different screens can reach the same layout under their own names.
 */
package app.databinding;

import com.zalsatro.electronic.billing.R;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import pl.droidsonroids.gif.GifImageView;
import androidx.viewbinding.ViewBindings;

public final class PageListBinding {

    /**
     * Set to the inflated root. inflate passes the same RelativeLayout both here and as
     * headerPanel, and getRoot, headerLayout and the constructor's findViewById lookups all go
     * through it.
     */
    @NonNull
    public final RelativeLayout topPanel;

    @NonNull
    public final RelativeLayout bottomPanel;

    @NonNull
    public final LinearLayout leftRow;

    @NonNull
    public final LinearLayout rightRow;

    /**
     * The same RecyclerView is also exposed as recyclerView.
     */
    @NonNull
    public final RecyclerView mainList;

    /**
     * When built by inflate, this is the same object as topPanel, not a separate child view.
     */
    @NonNull
    public final RelativeLayout headerPanel;

    /**
     * The same view is also exposed as noDataLayout.
     */
    @NonNull
    public final RelativeLayout middlePanel;

    @NonNull
    public final RelativeLayout lowerPanel;

    @NonNull
    public final RelativeLayout footerPanel;

    /**
     * Kept from a lookup that inflate requires, so it is never null on an instance built by
     * inflate.
     */
    @NonNull
    public final AppCompatTextView captionText;

    @NonNull
    public final LinearLayout contentRow;

    @NonNull
    public final AppCompatImageView leadingIcon;

    @NonNull
    public final RelativeLayout sidePanel;

    @NonNull
    public final RelativeLayout sideBar;

    @NonNull
    public final AppCompatImageView trailingIcon;

    /**
     * A second RecyclerView, separate from mainList; no alias field points at it.
     */
    @NonNull
    public final RecyclerView secondaryList;

    @NonNull
    public final LinearLayout footerRow;

    @NonNull
    public final LinearLayout actionRow;

    // SubCategorySequenceList's names: the root it pads for the window insets, and the views of the
    // selection bar.
    public View headerLayout;
    public View boxPanel;
    public View selectMode;
    public View selectModeIdle;
    public View selectAll;
    public View selectIdle;
    public View selectAllIv;
    public View selectAllIvToggle;
    // The sequence screens' names (SwitchCallback): the category list, its empty-list panel and the
    // loading animation.
    public RecyclerView recyclerView;
    /**
     * Never null on an instance from inflate, because it is the checked middlePanel.
     */
    public View noDataLayout;
    /**
     * Found by resource id in the constructor rather than taken from the checked views, so it can
     * be null.
     */
    public View loadingLayout;

    /**
     * Stores each argument in the field of the same name, then fills the alias fields from those
     * arguments and from id lookups under the root.
     */
    public PageListBinding(
            @NonNull RelativeLayout topPanel,
            @NonNull RelativeLayout bottomPanel,
            @NonNull LinearLayout leftRow,
            @NonNull LinearLayout rightRow,
            @NonNull RecyclerView mainList,
            @NonNull RelativeLayout headerPanel,
            @NonNull RelativeLayout middlePanel,
            @NonNull RelativeLayout lowerPanel,
            @NonNull RelativeLayout footerPanel,
            @NonNull AppCompatTextView captionText,
            @NonNull LinearLayout contentRow,
            @NonNull AppCompatImageView leadingIcon,
            @NonNull RelativeLayout sidePanel,
            @NonNull RelativeLayout sideBar,
            @NonNull AppCompatImageView trailingIcon,
            @NonNull RecyclerView secondaryList,
            @NonNull LinearLayout footerRow,
            @NonNull LinearLayout actionRow) {
        // No argument is null-checked here; the @NonNull contract holds only because inflate
        // verifies each view first.
        this.topPanel = topPanel;
        this.bottomPanel = bottomPanel;
        this.leftRow = leftRow;
        this.rightRow = rightRow;
        this.mainList = mainList;
        this.headerPanel = headerPanel;
        this.middlePanel = middlePanel;
        this.lowerPanel = lowerPanel;
        this.footerPanel = footerPanel;
        this.captionText = captionText;
        this.contentRow = contentRow;
        this.leadingIcon = leadingIcon;
        this.sidePanel = sidePanel;
        this.sideBar = sideBar;
        this.trailingIcon = trailingIcon;
        this.secondaryList = secondaryList;
        this.footerRow = footerRow;
        this.actionRow = actionRow;
        // headerLayout is the root view itself, not one of its children.
        this.headerLayout = topPanel;
        // findViewById searches topPanel and all of its descendants. A missing id leaves the field
        // null rather than throwing, so callers of these select fields must expect null.
        this.boxPanel = topPanel.findViewById(R.id.box_panel);
        this.selectMode = topPanel.findViewById(R.id.select_mode);
        this.selectModeIdle = topPanel.findViewById(R.id.select_mode_idle);
        this.selectAll = topPanel.findViewById(R.id.select_all);
        this.selectIdle = topPanel.findViewById(R.id.select_idle);
        this.selectAllIv = topPanel.findViewById(R.id.select_all_iv);
        this.selectAllIvToggle = topPanel.findViewById(R.id.select_all_iv_toggle);
        // recyclerView and mainList hold the same object, so an adapter or layout manager set
        // through either is visible through both.
        this.recyclerView = mainList;
        // noDataLayout aliases middlePanel, so changing the visibility of one changes the other.
        this.noDataLayout = middlePanel;
        // The loading view is looked up by R.id.gif_image_view inside the root. It is independent
        // of the GifImageView presence checks in inflate and stays null if that id is absent.
        this.loadingLayout = topPanel.findViewById(R.id.gif_image_view);
    }

    /**
     * Inflates the page layout with no parent and attachToRoot false, so the caller must attach
     * the returned root itself. Each lookup stores its id in id before searching. When a lookup
     * fails, id still holds the id of the missing view, and the exception at the end reports it.
     */
    @NonNull
    public static PageListBinding inflate(@NonNull LayoutInflater inflater) {
        View root =
                inflater.inflate(2131492921, null, false);

        // Every required view must be present; otherwise the id of the first missing one is reported.
        int id = 2131296397;
        // findChildViewById searches only the root's descendants and returns null when the id is
        // absent. If a view with the id exists but is of another class, the cast throws
        // ClassCastException instead of the missing-view error.
        RelativeLayout bottomPanel = (RelativeLayout) ViewBindings.findChildViewById(root, id);
        if (bottomPanel != null) {
            id = 2131296424;
            // This lookup, like several below, only checks that the view exists and then discards
            // it. Removing such a view from the layout still makes inflate throw.
            if ((RelativeLayout) ViewBindings.findChildViewById(root, id) != null) {
                id = 2131296678;
                // For example, if this lookup returns null, id already holds 2131296678. Every
                // enclosing if is then skipped, and the exception below names that id's resource.
                LinearLayout leftRow = (LinearLayout) ViewBindings.findChildViewById(root, id);
                if (leftRow != null) {
                    id = 2131296677;
                    if ((AppCompatTextView) ViewBindings.findChildViewById(root, id) != null) {
                        id = 2131296706;
                        LinearLayout rightRow = (LinearLayout) ViewBindings.findChildViewById(root, id);
                        if (rightRow != null) {
                            id = 2131296732;
                            RecyclerView mainList = (RecyclerView) ViewBindings.findChildViewById(root, id);
                            if (mainList != null) {
                                id = 2131296744;
                                if ((AppCompatTextView) ViewBindings.findChildViewById(root, id) != null) {
                                    id = 2131296745;
                                    if ((AppCompatImageView) ViewBindings.findChildViewById(root, id) != null) {
                                        // The root is cast only after eight lookups have
                                        // succeeded. A root that is not a RelativeLayout throws
                                        // ClassCastException here.
                                        RelativeLayout rootLayout = (RelativeLayout) root;
                                        id = 2131296749;
                                        if ((AppCompatTextView) ViewBindings.findChildViewById(root, id) != null) {
                                            id = 2131296795;
                                            if ((AppCompatTextView) ViewBindings.findChildViewById(root, id) != null) {
                                                id = 2131296833;
                                                if ((AppCompatTextView) ViewBindings.findChildViewById(root, id) != null) {
                                                    id = 2131296837;
                                                    if ((AppCompatImageView) ViewBindings.findChildViewById(root, id) != null) {
                                                        id = 2131296838;
                                                        if ((RelativeLayout) ViewBindings.findChildViewById(root, id) != null) {
                                                            id = 2131296839;
                                                            // This view is kept and later becomes both
                                                            // middlePanel and noDataLayout.
                                                            RelativeLayout middlePanel = (RelativeLayout) ViewBindings.findChildViewById(root, id);
                                                            if (middlePanel != null) {
                                                                id = 2131296844;
                                                                RelativeLayout lowerPanel = (RelativeLayout) ViewBindings.findChildViewById(root, id);
                                                                if (lowerPanel != null) {
                                                                    id = 2131296905;
                                                                    RelativeLayout footerPanel = (RelativeLayout) ViewBindings.findChildViewById(root, id);
                                                                    if (footerPanel != null) {
                                                                        id = 2131296988;
                                                                        AppCompatTextView captionText = (AppCompatTextView) ViewBindings.findChildViewById(root, id);
                                                                        if (captionText != null) {
                                                                            id = 2131297020;
                                                                            LinearLayout contentRow = (LinearLayout) ViewBindings.findChildViewById(root, id);
                                                                            if (contentRow != null) {
                                                                                id = 2131297019;
                                                                                if ((AppCompatTextView) ViewBindings.findChildViewById(root, id) != null) {
                                                                                    id = 2131297042;
                                                                                    AppCompatImageView leadingIcon = (AppCompatImageView) ViewBindings.findChildViewById(root, id);
                                                                                    if (leadingIcon != null) {
                                                                                        id = 2131297075;
                                                                                        RelativeLayout sidePanel = (RelativeLayout) ViewBindings.findChildViewById(root, id);
                                                                                        if (sidePanel != null) {
                                                                                            id = 2131297076;
                                                                                            RelativeLayout sideBar = (RelativeLayout) ViewBindings.findChildViewById(root, id);
                                                                                            if (sideBar != null) {
                                                                                                id = 2131297077;
                                                                                                if ((AppCompatImageView) ViewBindings.findChildViewById(root, id) != null) {
                                                                                                    id = 2131297093;
                                                                                                    // Required and stored as trailingIcon, while the
                                                                                                    // icon checked just before it is only tested for
                                                                                                    // presence.
                                                                                                    AppCompatImageView trailingIcon = (AppCompatImageView) ViewBindings.findChildViewById(root, id);
                                                                                                    if (trailingIcon != null) {
                                                                                                        id = 2131297094;
                                                                                                        if ((AppCompatTextView) ViewBindings.findChildViewById(root, id) != null) {
                                                                                                            id = 2131297111;
                                                                                                            RecyclerView secondaryList = (RecyclerView) ViewBindings.findChildViewById(root, id);
                                                                                                            if (secondaryList != null) {
                                                                                                                id = 2131297112;
                                                                                                                LinearLayout footerRow = (LinearLayout) ViewBindings.findChildViewById(root, id);
                                                                                                                if (footerRow != null) {
                                                                                                                    id = 2131297144;
                                                                                                                    // Two GifImageView children are required, here and
                                                                                                                    // two checks later, but neither is stored. The
                                                                                                                    // loadingLayout field is found separately in the
                                                                                                                    // constructor.
                                                                                                                    if ((GifImageView) ViewBindings.findChildViewById(root, id) != null) {
                                                                                                                        id = 2131297247;
                                                                                                                        if ((AppCompatTextView) ViewBindings.findChildViewById(root, id) != null) {
                                                                                                                            id = 2131297253;
                                                                                                                            if ((LinearLayout) ViewBindings.findChildViewById(root, id) != null) {
                                                                                                                                id = 2131297295;
                                                                                                                                if ((GifImageView) ViewBindings.findChildViewById(root, id) != null) {
                                                                                                                                    id = 2131297335;
                                                                                                                                    LinearLayout actionRow = (LinearLayout) ViewBindings.findChildViewById(root, id);
                                                                                                                                    // This is the last required view. Only when it is
                                                                                                                                    // found does control reach the single return; every
                                                                                                                                    // other path falls through to the throw.
                                                                                                                                    if (actionRow != null) {
                                                                                                                                        // The root fills both the topPanel and headerPanel
                                                                                                                                        // parameters. The other arguments are the views kept
                                                                                                                                        // from the checks above, in the constructor's
                                                                                                                                        // parameter order.
                                                                                                                                        return new PageListBinding(
                                                                                                                                                rootLayout,
                                                                                                                                                bottomPanel,
                                                                                                                                                leftRow,
                                                                                                                                                rightRow,
                                                                                                                                                mainList,
                                                                                                                                                rootLayout,
                                                                                                                                                middlePanel,
                                                                                                                                                lowerPanel,
                                                                                                                                                footerPanel,
                                                                                                                                                captionText,
                                                                                                                                                contentRow,
                                                                                                                                                leadingIcon,
                                                                                                                                                sidePanel,
                                                                                                                                                sideBar,
                                                                                                                                                trailingIcon,
                                                                                                                                                secondaryList,
                                                                                                                                                footerRow,
                                                                                                                                                actionRow);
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

        // Reached only when some lookup returned null. getResourceName turns the numeric id left
        // in id into the resource's full name for the message.
        throw new NullPointerException(
                "Missing required view with ID: ".concat(
                        root.getResources().getResourceName(id)
                )
        );
    }

    /** The root view, for callers that read binding.root. */
    public RelativeLayout getRoot() {
        // When built by inflate, this is the same object as headerPanel and headerLayout.
        return topPanel;
    }
}

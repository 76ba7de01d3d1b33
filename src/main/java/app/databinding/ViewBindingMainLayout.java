/*
 * Holds the views of three different screens under one set of field names, with one constructor
 * per screen. inflate checks every required child of its layout and builds through the third
 * constructor, which also fills the search-screen alias fields. inflateMobileReport builds through
 * the second constructor without checks. The first constructor takes views the caller already has
 * and also looks up the stored-order badge. Several fields are typed View or ViewGroup because the
 * screens put different widgets under the same name, so a reader must know which constructor built
 * the instance before casting.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import pl.droidsonroids.gif.GifImageView;

import androidx.viewbinding.ViewBindings;

import com.zalsatro.electronic.billing.R;

public final class ViewBindingMainLayout {
  /**
   * Comes from a separate parameter in the first constructor, but is the inflated root itself in
   * both inflate paths.
   */
  public final RelativeLayout rootLayout;

  public final LinearLayout firstRowLayout;

  public final LinearLayout secondRowLayout;

  public final LinearLayout thirdRowLayout;

  public final RelativeLayout contentLayout;

  public final LinearLayout footerLayout;

  public final View headerView;

  public final View subtitleView;

  public final View dividerView;

  public final RelativeLayout toolbarLayout;

  public final RelativeLayout bodyLayout;

  public final View actionView;

  /**
   * A ViewPager from the first constructor and a RecyclerView from the other two; ViewGroup is the
   * type both share.
   */
  public final ViewGroup recyclerContainer;

  public final AppCompatTextView titleText;

  public final View bottomView;

  /**
   * An AppCompatImageView, a LinearLayout or a RelativeLayout, depending on the constructor.
   */
  public final View iconView;

  // The names the search screens use for the views of the inflated layout (set by the inflate
  // variant only): the search box, the top and bottom bars, the totals and the six nav rows.
  public SearchView etSearchQuery;
  /**
   * Null unless the third constructor built the instance; the same holds for the other aliases
   * below.
   */
  public View topView;
  public View toolbar;
  public View searchWrapper;
  public View containerBottom;
  public AppCompatTextView textLabel;
  public AppCompatTextView tvPiece;
  public AppCompatTextView tvtotalPrice;
  public View n1x2;
  public View n2x2;
  public View n3x2;
  public View n1x3;
  public View n2x3;
  public View n3x3;

  // StockProductList's badge of stored orders (first constructor only), which the order-count poll
  // (TaskRunner) updates.
  public AppCompatTextView orderCount;

  /**
   * The root parameter serves only the badge lookup. A missing badge id leaves orderCount null,
   * and a null root throws NullPointerException; the search aliases stay null.
   */
  public ViewBindingMainLayout(RelativeLayout root,
      RelativeLayout rootLayout, AppCompatImageView subtitleView,
      LinearLayout firstRowLayout, LinearLayout secondRowLayout,
      RelativeLayout contentLayout, RelativeLayout toolbarLayout,
      LinearLayout thirdRowLayout, AppCompatImageView actionView,
      RelativeLayout bodyLayout, RelativeLayout headerView,
      AppCompatImageView bottomView, TabLayout dividerView,
      AppCompatTextView titleText, AppCompatImageView iconView,
      ViewPager recyclerContainer, LinearLayout footerLayout) {
    this.rootLayout = rootLayout;
    this.subtitleView = subtitleView;
    this.firstRowLayout = firstRowLayout;
    this.secondRowLayout = secondRowLayout;
    this.contentLayout = contentLayout;
    this.toolbarLayout = toolbarLayout;
    this.thirdRowLayout = thirdRowLayout;
    this.actionView = actionView;
    this.bodyLayout = bodyLayout;
    this.headerView = headerView;
    this.bottomView = bottomView;
    this.dividerView = dividerView;
    this.titleText = titleText;
    this.iconView = iconView;
    this.recyclerContainer = recyclerContainer;
    this.footerLayout = footerLayout;
    this.orderCount = root.findViewById(R.id.stock_order_count);
  }

  /**
   * The root parameter is not used, so orderCount and every search alias stay null.
   */
  public ViewBindingMainLayout(RelativeLayout root,
      RelativeLayout rootLayout, LinearLayout firstRowLayout,
      LinearLayout secondRowLayout, LinearLayout thirdRowLayout,
      RelativeLayout contentLayout, LinearLayout footerLayout,
      LinearLayout headerView, AppCompatImageView subtitleView,
      LinearLayout dividerView, RelativeLayout toolbarLayout,
      RelativeLayout bodyLayout, AppCompatImageView actionView,
      RecyclerView recyclerContainer, AppCompatTextView titleText,
      AppCompatImageView bottomView, LinearLayout iconView) {
    this.rootLayout = rootLayout;
    this.firstRowLayout = firstRowLayout;
    this.secondRowLayout = secondRowLayout;
    this.thirdRowLayout = thirdRowLayout;
    this.contentLayout = contentLayout;
    this.footerLayout = footerLayout;
    this.headerView = headerView;
    this.subtitleView = subtitleView;
    this.dividerView = dividerView;
    this.toolbarLayout = toolbarLayout;
    this.bodyLayout = bodyLayout;
    this.actionView = actionView;
    this.recyclerContainer = recyclerContainer;
    this.titleText = titleText;
    this.bottomView = bottomView;
    this.iconView = iconView;
  }

  /**
   * The only constructor that fills the alias fields, each pointing at the same view as a main
   * field: etSearchQuery is actionView, tvtotalPrice is dividerView, and both topView and toolbar
   * are the root. orderCount stays null.
   */
  public ViewBindingMainLayout(RelativeLayout rootLayout, AppCompatTextView titleText,
      RelativeLayout contentLayout, LinearLayout firstRowLayout,
      LinearLayout secondRowLayout, RelativeLayout toolbarLayout,
      RelativeLayout bodyLayout, AppCompatTextView headerView,
      RecyclerView recyclerContainer, LinearLayout thirdRowLayout,
      AppCompatTextView dividerView, RelativeLayout iconView,
      RelativeLayout subtitleView, SearchView actionView,
      RelativeLayout bottomView, LinearLayout footerLayout) {
    this.rootLayout = rootLayout;
    this.titleText = titleText;
    this.contentLayout = contentLayout;
    this.firstRowLayout = firstRowLayout;
    this.secondRowLayout = secondRowLayout;
    this.toolbarLayout = toolbarLayout;
    this.bodyLayout = bodyLayout;
    this.headerView = headerView;
    this.recyclerContainer = recyclerContainer;
    this.thirdRowLayout = thirdRowLayout;
    this.dividerView = dividerView;
    this.iconView = iconView;
    this.subtitleView = subtitleView;
    this.actionView = actionView;
    this.bottomView = bottomView;
    this.footerLayout = footerLayout;
    this.etSearchQuery = actionView;
    this.topView = rootLayout;
    this.toolbar = rootLayout;
    this.searchWrapper = contentLayout;
    this.containerBottom = bottomView;
    this.textLabel = titleText;
    this.tvPiece = headerView;
    this.tvtotalPrice = dividerView;
    this.n1x2 = firstRowLayout;
    this.n2x2 = iconView;
    this.n3x2 = subtitleView;
    this.n1x3 = secondRowLayout;
    this.n2x3 = thirdRowLayout;
    this.n3x3 = footerLayout;
  }

  public static ViewBindingMainLayout inflate(LayoutInflater inflater) {
    // Inflating with a null parent means the root's layout_ attributes from the XML have no parent
    // to apply to.
    View root = inflater.inflate(2131492918, null, false);
    int id;
    missingId: {
      // The ids are checked in the listed order, which is not sorted, so the one reported is the
      // first absent in this order.
      id = 2131296358;
      AppCompatTextView titleText = (AppCompatTextView) ViewBindings.findChildViewById(root, id);
      if (titleText == null) {
        break missingId;
      }

      id = 2131296381;
      if ((AppCompatTextView) ViewBindings.findChildViewById(root, id) == null) {
        break missingId;
      }

      id = 2131296397;
      RelativeLayout contentLayout = (RelativeLayout) ViewBindings.findChildViewById(root, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = 2131296424;
      // Presence only, with no cast, so any view class passes this check.
      if (ViewBindings.findChildViewById(root, id) == null) {
        break missingId;
      }

      id = 2131296678;
      LinearLayout firstRowLayout = (LinearLayout) ViewBindings.findChildViewById(root, id);
      if (firstRowLayout == null) {
        break missingId;
      }

      id = 2131296677;
      if ((AppCompatTextView) ViewBindings.findChildViewById(root, id) == null) {
        break missingId;
      }

      id = 2131296706;
      LinearLayout secondRowLayout = (LinearLayout) ViewBindings.findChildViewById(root, id);
      if (secondRowLayout == null) {
        break missingId;
      }

      id = 2131296732;
      if ((RecyclerView) ViewBindings.findChildViewById(root, id) == null) {
        break missingId;
      }

      id = 2131296744;
      if ((AppCompatTextView) ViewBindings.findChildViewById(root, id) == null) {
        break missingId;
      }

      id = 2131296745;
      if ((AppCompatImageView) ViewBindings.findChildViewById(root, id) == null) {
        break missingId;
      }

      // The root is cast partway through, so a root that is not a RelativeLayout throws
      // ClassCastException before the remaining ids are checked.
      RelativeLayout rootLayout = (RelativeLayout) root;

      id = 2131296749;
      if ((AppCompatTextView) ViewBindings.findChildViewById(root, id) == null) {
        break missingId;
      }

      id = 2131296795;
      if ((AppCompatTextView) ViewBindings.findChildViewById(root, id) == null) {
        break missingId;
      }

      id = 2131296833;
      if ((AppCompatTextView) ViewBindings.findChildViewById(root, id) == null) {
        break missingId;
      }

      id = 2131296837;
      if ((AppCompatImageView) ViewBindings.findChildViewById(root, id) == null) {
        break missingId;
      }

      id = 2131296839;
      RelativeLayout bodyLayout = (RelativeLayout) ViewBindings.findChildViewById(root, id);
      if (bodyLayout == null) {
        break missingId;
      }

      id = 2131296841;
      AppCompatTextView headerView = (AppCompatTextView) ViewBindings.findChildViewById(root, id);
      if (headerView == null) {
        break missingId;
      }

      id = 2131297016;
      RecyclerView recyclerContainer = (RecyclerView) ViewBindings.findChildViewById(root, id);
      if (recyclerContainer == null) {
        break missingId;
      }

      id = 2131297020;
      LinearLayout thirdRowLayout = (LinearLayout) ViewBindings.findChildViewById(root, id);
      if (thirdRowLayout == null) {
        break missingId;
      }

      id = 2131297019;
      if ((AppCompatTextView) ViewBindings.findChildViewById(root, id) == null) {
        break missingId;
      }

      id = 2131297035;
      AppCompatTextView dividerView = (AppCompatTextView) ViewBindings.findChildViewById(root, id);
      if (dividerView == null) {
        break missingId;
      }

      id = 2131297075;
      RelativeLayout iconView = (RelativeLayout) ViewBindings.findChildViewById(root, id);
      if (iconView == null) {
        break missingId;
      }

      id = 2131297076;
      RelativeLayout subtitleView = (RelativeLayout) ViewBindings.findChildViewById(root, id);
      if (subtitleView == null) {
        break missingId;
      }

      id = 2131297077;
      if ((AppCompatImageView) ViewBindings.findChildViewById(root, id) == null) {
        break missingId;
      }

      id = 2131297101;
      SearchView actionView = (SearchView) ViewBindings.findChildViewById(root, id);
      if (actionView == null) {
        break missingId;
      }

      id = 2131297094;
      if ((AppCompatTextView) ViewBindings.findChildViewById(root, id) == null) {
        break missingId;
      }

      id = 2131297144;
      if ((GifImageView) ViewBindings.findChildViewById(root, id) == null) {
        break missingId;
      }

      id = 2131297252;
      if ((RelativeLayout) ViewBindings.findChildViewById(root, id) == null) {
        break missingId;
      }

      id = 2131297253;
      if ((RelativeLayout) ViewBindings.findChildViewById(root, id) == null) {
        break missingId;
      }

      id = 2131297295;
      if ((GifImageView) ViewBindings.findChildViewById(root, id) == null) {
        break missingId;
      }

      id = 2131297322;
      RelativeLayout bottomView = (RelativeLayout) ViewBindings.findChildViewById(root, id);
      if (bottomView == null) {
        break missingId;
      }

      id = 2131297323;
      if ((LinearLayout) ViewBindings.findChildViewById(root, id) == null) {
        break missingId;
      }

      id = 2131297335;
      LinearLayout footerLayout = (LinearLayout) ViewBindings.findChildViewById(root, id);
      if (footerLayout == null) {
        break missingId;
      }

      // The root layout also fills the toolbar slot.
      return new ViewBindingMainLayout(rootLayout, titleText, contentLayout, firstRowLayout,
          secondRowLayout, rootLayout, bodyLayout, headerView, recyclerContainer,
          thirdRowLayout, dividerView, iconView, subtitleView, actionView, bottomView,
          footerLayout);
    }
    // Reached only through a break, with id still holding the first absent id in check order.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /** MobileNoReportActivity's form (layout mobile_no_report), built through the second constructor. */
  public static ViewBindingMainLayout inflateMobileReport(LayoutInflater inflater) {
    // No presence check is made, so a missing id leaves its field null rather than throwing. The
    // explicit RelativeLayout, LinearLayout and RecyclerView casts select the second constructor.
    // The uncast findViewById calls take their types from its parameters, so a view of another
    // class throws ClassCastException at the call. The root is passed as both root and rootLayout.
    View root = inflater.inflate(R.layout.mobile_no_report, null, false);
    return new ViewBindingMainLayout((RelativeLayout) root, (RelativeLayout) root,
        (LinearLayout) root.findViewById(R.id.mobile_report_home), root.findViewById(R.id.mobile_report_stock),
        root.findViewById(R.id.mobile_report_info), root.findViewById(R.id.mobile_report_content),
        root.findViewById(R.id.mobile_report_empty), root.findViewById(R.id.mobile_report_account),
        root.findViewById(R.id.mobile_report_refresh), root.findViewById(R.id.mobile_report_rows),
        root.findViewById(R.id.mobile_report_pos), root.findViewById(R.id.mobile_report_billing),
        root.findViewById(R.id.mobile_report_filter), (RecyclerView) root.findViewById(R.id.mobile_report_list),
        root.findViewById(R.id.mobile_report_title), root.findViewById(R.id.mobile_report_new),
        root.findViewById(R.id.mobile_report_more));
  }

  /** The root view, for callers that read binding.root. */
  public RelativeLayout getRoot() {
    // After the first constructor this is whatever was passed as rootLayout, not necessarily the
    // root searched for the badge.
    return rootLayout;
  }
}

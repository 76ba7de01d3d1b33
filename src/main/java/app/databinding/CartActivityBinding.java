/*
 * Holds typed references to the views of one inflated screen layout, so callers reach them as
 * fields instead of looking them up by id. The static inflate method builds the view tree and
 * checks, in a fixed order, that each required child exists. It throws with the resource name of
 * the first one it can't find; otherwise it passes the views it keeps to the constructor in
 * parameter order. The constructor stores those views under positional names, then fills a second
 * set of descriptive alias fields, several of which point at the same view, and looks a few more
 * up from the root by id. getRoot hands back the top view so the caller can attach it.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.github.ybq.android.spinkit.SpinKitView;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import pl.droidsonroids.gif.GifImageView;

import androidx.viewbinding.ViewBindings;

public final class CartActivityBinding {
  /**
   * The inflated root itself. getRoot returns it, and the constructor calls findViewById on it for
   * the aliases that have no positional field of their own.
   */
  @NonNull
  public final RelativeLayout rootLayout;

  /**
   * Three alias fields (acAddButton, acButton, acResetButton) hold this same view. A View keeps
   * only one click listener, so a listener set through any of those names replaces one set through
   * the others.
   */
  @NonNull
  public final RelativeLayout relativeLayout1;

  /**
   * Referenced again as acRemoveButton, nonAcButton and acContainer; all three names reach this
   * single layout object.
   */
  @NonNull
  public final RelativeLayout relativeLayout2;

  @NonNull
  public final LinearLayout linearLayout1;

  /**
   * Four aliases share this view: acTotalAmount, acAmountText, acChargeET and extraChargeText.
   * Text set through one of them is what the other three read back.
   */
  @NonNull
  public final AppCompatTextView textView1;

  @NonNull
  public final AppCompatTextView textView2;

  @NonNull
  public final AppCompatTextView textView3;

  @NonNull
  public final AppCompatTextView textView4;

  @NonNull
  public final AppCompatTextView textView5;

  /**
   * Backs four customer-name aliases (customerNameInput, customerNameET, customerName,
   * customerNameText). Its surrounding TextInputLayout is inputLayout1, which is exposed as
   * customerNameLayout.
   */
  @NonNull
  public final TextInputEditText inputEditText1;

  @NonNull
  public final TextInputLayout inputLayout1;

  /**
   * Typed as a plain TextView rather than AppCompatTextView, because inflate casts this lookup to
   * TextView; its alias employeeErrorTV keeps that type.
   */
  @NonNull
  public final TextView textView6;

  @NonNull
  public final RelativeLayout relativeLayout3;

  @NonNull
  public final AppCompatTextView textView7;

  @NonNull
  public final RelativeLayout relativeLayout4;

  @NonNull
  public final LinearLayout linearLayout2;

  /**
   * Shared by taxAmountText, taxAmountTV and taxText, so all three names update one on-screen
   * text.
   */
  @NonNull
  public final AppCompatTextView textView8;

  @NonNull
  public final RecyclerView recyclerView1;

  @NonNull
  public final AppCompatTextView textView9;

  @NonNull
  public final AppCompatTextView textView10;

  @NonNull
  public final AppCompatTextView textView11;

  /**
   * Reached through netAmountText, netAmountTV and grandTotalText; these are three names for one
   * view, not three separate totals.
   */
  @NonNull
  public final AppCompatTextView textView12;

  @NonNull
  public final RelativeLayout relativeLayout5;

  @NonNull
  public final AppCompatTextView textView13;

  @NonNull
  public final AppCompatTextView textView14;

  @NonNull
  public final RelativeLayout relativeLayout6;

  @NonNull
  public final AppCompatTextView textView15;

  @NonNull
  public final RelativeLayout relativeLayout7;

  @NonNull
  public final Spinner spinner;

  @NonNull
  public final LinearLayout linearLayout3;

  @NonNull
  public final LinearLayout linearLayout4;

  @NonNull
  public final LinearLayout linearLayout5;

  public final LinearLayout linearLayout6;

  /**
   * Appears under two aliases, customerList and recyclerMobile. Setting an adapter through either
   * name replaces the adapter seen through the other.
   */
  @NonNull
  public final RecyclerView recyclerView2;

  @NonNull
  public final RelativeLayout relativeLayout8;

  @NonNull
  public final TextInputLayout inputLayout2;

  @NonNull
  public final TextInputEditText inputEditText2;

  @NonNull
  public final TextInputEditText inputEditText3;

  @NonNull
  public final TextInputLayout inputLayout3;

  /**
   * Like linearLayout6, this comes from an unchecked lookup and may be null; loaderLayout copies
   * it and so may be null too. Callers should test before use.
   */
  public final RelativeLayout relativeLayout9;

  @NonNull
  public final RelativeLayout relativeLayout10;

  @NonNull
  public final TextInputEditText inputEditText4;

  @NonNull
  public final AppCompatTextView textView16;

  @NonNull
  public final RelativeLayout relativeLayout11;

  @NonNull
  public final AppCompatTextView textView17;

  @NonNull
  public final LinearLayout linearLayout7;

  @NonNull
  public final LinearLayout linearLayout8;

  /**
   * Backs three aliases, cardButton, cashUpiButton and paymentModeLabel. Any text or listener
   * change made under one name shows under all three.
   */
  @NonNull
  public final AppCompatTextView textView18;

  @NonNull
  public final RelativeLayout relativeLayout12;

  @NonNull
  public final LinearLayout linearLayout9;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final AppCompatTextView textView19;

  @NonNull
  public final AppCompatTextView textView20;

  @NonNull
  public final AppCompatTextView textView21;

  @NonNull
  public final AppCompatTextView textView22;

  @NonNull
  public final RelativeLayout relativeLayout13;

  @NonNull
  public final RelativeLayout relativeLayout14;

  /**
   * Both contentScrollView and billSummaryLayout refer to this one scroll container, so scrolling
   * or hiding it through either name affects the other.
   */
  @NonNull
  public final NestedScrollView scrollView;

  /**
   * placeOrderButton and updateButton are both this view. Code that wires a listener under each
   * name ends up with only the one assigned last.
   */
  @NonNull
  public final RelativeLayout relativeLayout15;

  @NonNull
  public final AppCompatTextView textView23;

  @NonNull
  public final AppCompatTextView textView24;

  @NonNull
  public final AppCompatTextView textView25;

  @NonNull
  public final RelativeLayout relativeLayout16;

  @NonNull
  public final AppCompatTextView textView26;

  @NonNull
  public final AppCompatTextView textView27;

  @NonNull
  public final LinearLayout linearLayout10;

  @NonNull
  public final AppCompatTextView textView28;

  @NonNull
  public final RelativeLayout relativeLayout17;

  @NonNull
  public final AppCompatTextView textView29;

  @NonNull
  public final AppCompatTextView textView30;

  /**
   * Exposed as estimationBillButton and estimationButton, two names for one clickable row.
   */
  @NonNull
  public final LinearLayout linearLayout11;

  // The names the cart and edit-order screens use; each is one of the views above.
  public final RelativeLayout acAddButton;
  public final RelativeLayout acButton;
  public final RelativeLayout acResetButton;
  public final RelativeLayout acRemoveButton;
  public final RelativeLayout nonAcButton;
  public final LinearLayout acLayout;
  public final LinearLayout acOptionLayout;
  /**
   * This field and the next two are filled by findViewById with the same id, so all three hold one
   * view. When the binding comes from inflate, that id has already been confirmed present beneath
   * the root.
   */
  public final LinearLayout acAmountLayout;
  public final LinearLayout acChargeLayout;
  public final LinearLayout extraChargeLayout;
  /**
   * acAmountButton and acChargeButton come from one shared id lookup on the root and therefore
   * reference the same layout.
   */
  public final RelativeLayout acAmountButton;
  public final RelativeLayout acChargeButton;
  /**
   * Found by id on the root rather than passed in; inflate checks that id exists but does not keep
   * the result, so this lookup is the only reference stored.
   */
  public final AppCompatTextView acAmountBadge;
  public final AppCompatTextView acTotalAmount;
  public final AppCompatTextView acAmountText;
  public final AppCompatTextView acChargeET;
  public final AppCompatTextView extraChargeText;
  public final RecyclerView cartRecyclerView;
  public final RecyclerView customerList;
  public final RelativeLayout acContainer;
  public final RecyclerView recyclerMobile;
  public final Spinner employeeSpinner;
  public final ProgressBar orderProgressBar;
  public final NestedScrollView contentScrollView;
  public final NestedScrollView billSummaryLayout;
  public final RelativeLayout mainLayout;
  public final LinearLayout errorLayout;
  public final RelativeLayout loaderLayout;
  /**
   * customerNameInput through customerNameText below are four names for inputEditText1. Reading
   * getText from any of them returns the same typed characters.
   */
  public final TextInputEditText customerNameInput;
  public final TextInputEditText customerNameET;
  public final TextInputEditText customerName;
  public final TextInputEditText customerNameText;
  public final TextInputLayout customerNameLayout;
  /**
   * The four customer-number edit aliases all hold inputEditText2, and both customerMobileLayout
   * and customerNumberLayout hold inputLayout2.
   */
  public final TextInputEditText customerMobileInput;
  public final TextInputEditText customerNumberET;
  public final TextInputEditText customerNumber;
  public final TextInputEditText customerNumberText;
  public final TextInputLayout customerMobileLayout;
  public final TextInputLayout customerNumberLayout;
  public final TextInputEditText customerAddressInput;
  public final TextInputEditText customerAddressET;
  public final TextInputEditText customerAddress;
  public final TextInputEditText addressText;
  public final TextInputLayout customerAddressLayout;
  public final TextInputLayout addressLayout;
  /**
   * Declared as EditText although it receives a TextInputEditText. TextInputEditText is a subclass
   * of EditText, so the assignment compiles, and callers using this name see only EditText's
   * methods.
   */
  public final EditText notesInput;
  public final TextInputEditText customerRemarksET;
  public final TextInputEditText notesText;
  public final TextView employeeErrorTV;
  public final AppCompatTextView titleText;
  public final AppCompatTextView titleTV;
  public final AppCompatTextView taxLabel;
  public final AppCompatTextView taxLabelTV;
  public final AppCompatTextView cgstLabel;
  public final AppCompatTextView cgstLabelTV;
  public final AppCompatTextView sgstLabel;
  public final AppCompatTextView sgstLabelTV;
  public final AppCompatTextView subTotalText;
  public final AppCompatTextView subtotalTV;
  public final AppCompatTextView taxAmountText;
  public final AppCompatTextView taxAmountTV;
  public final AppCompatTextView taxText;
  public final AppCompatTextView cgstAmountText;
  public final AppCompatTextView cgstAmountTV;
  public final AppCompatTextView sgstAmountText;
  public final AppCompatTextView sgstAmountTV;
  public final AppCompatTextView discountAmountText;
  public final AppCompatTextView discountAmountTV;
  public final AppCompatTextView discountText;
  public final AppCompatTextView netAmountText;
  public final AppCompatTextView netAmountTV;
  public final AppCompatTextView grandTotalText;
  public final AppCompatTextView paidAmountText;
  public final AppCompatTextView paidAmountTV;
  public final AppCompatTextView paidText;
  public final AppCompatTextView balanceAmountText;
  public final AppCompatTextView balanceAmountTV;
  public final AppCompatTextView balanceText;
  public final AppCompatTextView customerToggleButton;
  /**
   * cashModeButton, gpayModeButton and splitModeButton are looked up through named ids in the
   * app's R class rather than numeric literals. None of those three ids appears among the lookups
   * inflate requires.
   */
  public final AppCompatTextView cashButton;
  public final AppCompatTextView cashModeButton;
  public final AppCompatTextView upiButton;
  public final AppCompatTextView gpayModeButton;
  public final AppCompatTextView gpayButton;
  public final AppCompatTextView cardButton;
  public final AppCompatTextView splitModeButton;
  public final AppCompatTextView cashUpiButton;
  public final AppCompatTextView paymentModeLabel;
  public final AppCompatTextView creditButton;
  public final AppCompatTextView walletButton;
  public final AppCompatTextView partialButton;
  public final AppCompatTextView paidBillButton;
  public final AppCompatTextView paidStatusButton;
  public final AppCompatTextView unpaidBillButton;
  public final AppCompatTextView unpaidStatusButton;
  public final AppCompatTextView paymentStatusLabel;
  public final AppCompatTextView splitPaymentText;
  /**
   * paymentAmountInput and amountInput are both textView26; its type is AppCompatTextView, so only
   * TextView methods are available under these names.
   */
  public final AppCompatTextView paymentAmountInput;
  public final AppCompatTextView amountInput;
  public final AppCompatTextView advancePaymentView;
  public final AppCompatTextView advancePaymentLabel;
  public final AppCompatTextView noEmployeeView;
  public final AppCompatTextView employeeRetryView;
  /**
   * discountButton is textView30. The five names after it (discountActionButton,
   * discountEditButton, taxActionButton, taxEditButton, taxButton) come from root lookups, and
   * discountRemoveButton and customProductButton do too; pairs that use the same id share one
   * view.
   */
  public final AppCompatTextView discountButton;
  public final AppCompatTextView discountActionButton;
  public final AppCompatTextView discountEditButton;
  public final AppCompatTextView taxActionButton;
  public final AppCompatTextView taxEditButton;
  public final AppCompatTextView taxButton;
  public final AppCompatTextView discountRemoveButton;
  public final AppCompatTextView customProductButton;
  /**
   * Each layout pair down to discountRow shares one positional view: taxLayout and taxRow are
   * relativeLayout4, cgstLayout and cgstRow are linearLayout2, sgst* are relativeLayout5,
   * discount* are relativeLayout6.
   */
  public final RelativeLayout taxLayout;
  public final RelativeLayout taxRow;
  public final LinearLayout cgstLayout;
  public final LinearLayout cgstRow;
  public final RelativeLayout sgstLayout;
  public final RelativeLayout sgstRow;
  public final RelativeLayout discountLayout;
  public final RelativeLayout discountRow;
  public final RelativeLayout adminLayout;
  public final LinearLayout advancePaymentLayout;
  public final LinearLayout amountSummaryLayout;
  public final LinearLayout balanceSummaryLayout;
  public final LinearLayout balanceLayout;
  public final RelativeLayout paidDetailsLayout;
  public final RelativeLayout partialLayout;
  public final RelativeLayout paymentModeLayout;
  /**
   * progressLayout and loader are both linearLayout7, while loadingView is the separate
   * linearLayout8. Showing one name's view does not change the other view's visibility.
   */
  public final LinearLayout progressLayout;
  public final LinearLayout loader;
  public final LinearLayout loadingView;
  public final RelativeLayout employeeLayout;
  public final LinearLayout addMoreButton;
  public final LinearLayout moreButton;
  public final RelativeLayout addProductButton;
  public final RelativeLayout backButton;
  public final RelativeLayout placeOrderButton;
  public final RelativeLayout updateButton;
  public final RelativeLayout saveButton;
  public final LinearLayout printButton;
  public final RelativeLayout shareButton;
  public final LinearLayout estimationBillButton;
  public final LinearLayout estimationButton;
  /**
   * savePrintButton through employeeButton are found on the root by numeric id. Each of these
   * eight ids is one that inflate checks before it constructs the binding.
   */
  public final RelativeLayout savePrintButton;
  public final LinearLayout printPreviewButton;
  public final LinearLayout holdButton;
  public final RelativeLayout paymentButton;
  public final LinearLayout clearCartButton;
  public final LinearLayout customerSearchButton;
  public final LinearLayout notesButton;
  public final LinearLayout employeeButton;

  public CartActivityBinding(@NonNull RelativeLayout rootLayout,
      @NonNull RelativeLayout relativeLayout1, @NonNull RelativeLayout relativeLayout2,
      @NonNull LinearLayout linearLayout1, @NonNull AppCompatTextView textView1,
      @NonNull AppCompatTextView textView2, @NonNull AppCompatTextView textView3,
      @NonNull AppCompatTextView textView4, @NonNull AppCompatTextView textView5,
      @NonNull TextInputEditText inputEditText1, @NonNull TextInputLayout inputLayout1,
      @NonNull TextView textView6, @NonNull RelativeLayout relativeLayout3,
      @NonNull AppCompatTextView textView7, @NonNull RelativeLayout relativeLayout4,
      @NonNull LinearLayout linearLayout2, @NonNull AppCompatTextView textView8,
      @NonNull RecyclerView recyclerView1, @NonNull AppCompatTextView textView9,
      @NonNull AppCompatTextView textView10, @NonNull AppCompatTextView textView11,
      @NonNull AppCompatTextView textView12, @NonNull RelativeLayout relativeLayout5,
      @NonNull AppCompatTextView textView13, @NonNull AppCompatTextView textView14,
      @NonNull RelativeLayout relativeLayout6, @NonNull AppCompatTextView textView15,
      @NonNull RelativeLayout relativeLayout7, @NonNull Spinner spinner,
      @NonNull LinearLayout linearLayout3, @NonNull LinearLayout linearLayout4,
      @NonNull LinearLayout linearLayout5, LinearLayout linearLayout6,
      @NonNull RecyclerView recyclerView2, @NonNull RelativeLayout relativeLayout8,
      @NonNull TextInputLayout inputLayout2, @NonNull TextInputEditText inputEditText2,
      @NonNull TextInputEditText inputEditText3, @NonNull TextInputLayout inputLayout3,
      RelativeLayout relativeLayout9, @NonNull RelativeLayout relativeLayout10,
      @NonNull TextInputEditText inputEditText4, @NonNull AppCompatTextView textView16,
      @NonNull RelativeLayout relativeLayout11, @NonNull AppCompatTextView textView17,
      @NonNull LinearLayout linearLayout7, @NonNull LinearLayout linearLayout8,
      @NonNull AppCompatTextView textView18, @NonNull RelativeLayout relativeLayout12,
      @NonNull LinearLayout linearLayout9, @NonNull ProgressBar progressBar,
      @NonNull AppCompatTextView textView19, @NonNull AppCompatTextView textView20,
      @NonNull AppCompatTextView textView21, @NonNull AppCompatTextView textView22,
      @NonNull RelativeLayout relativeLayout13, @NonNull RelativeLayout relativeLayout14,
      @NonNull NestedScrollView scrollView, @NonNull RelativeLayout relativeLayout15,
      @NonNull AppCompatTextView textView23, @NonNull AppCompatTextView textView24,
      @NonNull AppCompatTextView textView25, @NonNull RelativeLayout relativeLayout16,
      @NonNull AppCompatTextView textView26, @NonNull AppCompatTextView textView27,
      @NonNull LinearLayout linearLayout10, @NonNull AppCompatTextView textView28,
      @NonNull RelativeLayout relativeLayout17, @NonNull AppCompatTextView textView29,
      @NonNull AppCompatTextView textView30, @NonNull LinearLayout linearLayout11) {
    // Stores each argument in the positional field of the same name. These must be assigned before
    // the alias fields that copy them.
    this.rootLayout = rootLayout;
    this.relativeLayout1 = relativeLayout1;
    this.relativeLayout2 = relativeLayout2;
    this.linearLayout1 = linearLayout1;
    this.textView1 = textView1;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.textView4 = textView4;
    this.textView5 = textView5;
    this.inputEditText1 = inputEditText1;
    this.inputLayout1 = inputLayout1;
    this.textView6 = textView6;
    this.relativeLayout3 = relativeLayout3;
    this.textView7 = textView7;
    this.relativeLayout4 = relativeLayout4;
    this.linearLayout2 = linearLayout2;
    this.textView8 = textView8;
    this.recyclerView1 = recyclerView1;
    this.textView9 = textView9;
    this.textView10 = textView10;
    this.textView11 = textView11;
    this.textView12 = textView12;
    this.relativeLayout5 = relativeLayout5;
    this.textView13 = textView13;
    this.textView14 = textView14;
    this.relativeLayout6 = relativeLayout6;
    this.textView15 = textView15;
    this.relativeLayout7 = relativeLayout7;
    this.spinner = spinner;
    this.linearLayout3 = linearLayout3;
    this.linearLayout4 = linearLayout4;
    this.linearLayout5 = linearLayout5;
    this.linearLayout6 = linearLayout6;
    this.recyclerView2 = recyclerView2;
    this.relativeLayout8 = relativeLayout8;
    this.inputLayout2 = inputLayout2;
    this.inputEditText2 = inputEditText2;
    this.inputEditText3 = inputEditText3;
    this.inputLayout3 = inputLayout3;
    this.relativeLayout9 = relativeLayout9;
    this.relativeLayout10 = relativeLayout10;
    this.inputEditText4 = inputEditText4;
    this.textView16 = textView16;
    this.relativeLayout11 = relativeLayout11;
    this.textView17 = textView17;
    this.linearLayout7 = linearLayout7;
    this.linearLayout8 = linearLayout8;
    this.textView18 = textView18;
    this.relativeLayout12 = relativeLayout12;
    this.linearLayout9 = linearLayout9;
    this.progressBar = progressBar;
    this.textView19 = textView19;
    this.textView20 = textView20;
    this.textView21 = textView21;
    this.textView22 = textView22;
    this.relativeLayout13 = relativeLayout13;
    this.relativeLayout14 = relativeLayout14;
    this.scrollView = scrollView;
    this.relativeLayout15 = relativeLayout15;
    this.textView23 = textView23;
    this.textView24 = textView24;
    this.textView25 = textView25;
    this.relativeLayout16 = relativeLayout16;
    this.textView26 = textView26;
    this.textView27 = textView27;
    this.linearLayout10 = linearLayout10;
    this.textView28 = textView28;
    this.relativeLayout17 = relativeLayout17;
    this.textView29 = textView29;
    this.textView30 = textView30;
    this.linearLayout11 = linearLayout11;
    // From here the alias fields are assigned. Each one either copies a parameter already stored
    // above or calls findViewById on rootLayout, which searches rootLayout and its descendants. A
    // lookup therefore only succeeds once the root is the full inflated tree.
    this.acAddButton = relativeLayout1;
    this.acButton = relativeLayout1;
    this.acResetButton = relativeLayout1;
    this.acRemoveButton = relativeLayout2;
    this.nonAcButton = relativeLayout2;
    this.acLayout = linearLayout1;
    this.acOptionLayout = linearLayout1;
    // Three separate findViewById calls with the same id return the same view. For example, after
    // inflate, acAmountLayout, acChargeLayout and extraChargeLayout compare equal with ==.
    this.acAmountLayout = rootLayout.findViewById(2131296292);
    this.acChargeLayout = rootLayout.findViewById(2131296292);
    this.extraChargeLayout = rootLayout.findViewById(2131296292);
    this.acAmountButton = rootLayout.findViewById(2131296293);
    this.acChargeButton = rootLayout.findViewById(2131296293);
    this.acAmountBadge = rootLayout.findViewById(2131296295);
    // textView1 is assigned to four names in a row. A call such as acChargeET.setText on it also
    // changes what extraChargeText displays.
    this.acTotalAmount = textView1;
    this.acAmountText = textView1;
    this.acChargeET = textView1;
    this.extraChargeText = textView1;
    this.cartRecyclerView = recyclerView1;
    this.customerList = recyclerView2;
    this.acContainer = relativeLayout2;
    this.recyclerMobile = recyclerView2;
    this.employeeSpinner = spinner;
    this.orderProgressBar = progressBar;
    this.contentScrollView = scrollView;
    this.billSummaryLayout = scrollView;
    // mainLayout is relativeLayout3. The next two aliases copy the two nullable parameters, so
    // errorLayout and loaderLayout inherit their possible null.
    this.mainLayout = relativeLayout3;
    this.errorLayout = linearLayout6;
    this.loaderLayout = relativeLayout9;
    // Name, number and address each get four edit-text aliases plus one or two layout aliases. All
    // names in a group point at one view pair from the layout.
    this.customerNameInput = inputEditText1;
    this.customerNameET = inputEditText1;
    this.customerName = inputEditText1;
    this.customerNameText = inputEditText1;
    this.customerNameLayout = inputLayout1;
    this.customerMobileInput = inputEditText2;
    this.customerNumberET = inputEditText2;
    this.customerNumber = inputEditText2;
    this.customerNumberText = inputEditText2;
    this.customerMobileLayout = inputLayout2;
    this.customerNumberLayout = inputLayout2;
    this.customerAddressInput = inputEditText3;
    this.customerAddressET = inputEditText3;
    this.customerAddress = inputEditText3;
    this.addressText = inputEditText3;
    this.customerAddressLayout = inputLayout3;
    this.addressLayout = inputLayout3;
    // Three notes aliases share inputEditText4. The TextInputLayout that wraps it is checked in
    // inflate but has no field here.
    this.notesInput = inputEditText4;
    this.customerRemarksET = inputEditText4;
    this.notesText = inputEditText4;
    this.employeeErrorTV = textView6;
    this.titleText = textView2;
    this.titleTV = textView2;
    this.taxLabel = textView3;
    this.taxLabelTV = textView3;
    this.cgstLabel = textView4;
    this.cgstLabelTV = textView4;
    this.sgstLabel = textView5;
    this.sgstLabelTV = textView5;
    this.subTotalText = textView7;
    this.subtotalTV = textView7;
    this.taxAmountText = textView8;
    this.taxAmountTV = textView8;
    this.taxText = textView8;
    this.cgstAmountText = textView9;
    this.cgstAmountTV = textView9;
    this.sgstAmountText = textView10;
    this.sgstAmountTV = textView10;
    this.discountAmountText = textView11;
    this.discountAmountTV = textView11;
    this.discountText = textView11;
    this.netAmountText = textView12;
    this.netAmountTV = textView12;
    this.grandTotalText = textView12;
    this.paidAmountText = textView13;
    this.paidAmountTV = textView13;
    this.paidText = textView13;
    this.balanceAmountText = textView14;
    this.balanceAmountTV = textView14;
    this.balanceText = textView14;
    this.customerToggleButton = textView15;
    this.cashButton = textView16;
    // Uses a named id constant from the app's R class instead of a numeric literal. The lookup
    // runs on rootLayout just like the numeric ones.
    this.cashModeButton = rootLayout.findViewById(com.zalsatro.electronic.billing.R.id.cash_mode_button);
    this.upiButton = textView17;
    this.gpayModeButton = rootLayout.findViewById(com.zalsatro.electronic.billing.R.id.gpay_mode_button);
    this.gpayButton = textView17;
    this.cardButton = textView18;
    this.splitModeButton = rootLayout.findViewById(com.zalsatro.electronic.billing.R.id.split_mode_button);
    this.cashUpiButton = textView18;
    this.paymentModeLabel = textView18;
    // The payment-status views, textView19 through textView27, are spread over single and paired
    // aliases. Paired names, such as paidBillButton and paidStatusButton, refer to one view.
    this.creditButton = textView19;
    this.walletButton = textView20;
    this.partialButton = textView21;
    this.paidBillButton = textView22;
    this.paidStatusButton = textView22;
    this.unpaidBillButton = textView23;
    this.unpaidStatusButton = textView23;
    this.paymentStatusLabel = textView24;
    this.splitPaymentText = textView25;
    this.paymentAmountInput = textView26;
    this.amountInput = textView26;
    this.advancePaymentView = textView27;
    this.advancePaymentLabel = textView27;
    this.noEmployeeView = textView28;
    this.employeeRetryView = textView29;
    this.discountButton = textView30;
    // discountActionButton and discountEditButton both look up the same id, as do taxActionButton
    // and taxEditButton, so each pair is one view.
    this.discountActionButton = rootLayout.findViewById(2131296479);
    this.discountEditButton = rootLayout.findViewById(2131296479);
    this.taxActionButton = rootLayout.findViewById(2131296516);
    this.taxEditButton = rootLayout.findViewById(2131296516);
    this.taxButton = rootLayout.findViewById(2131296519);
    this.discountRemoveButton = rootLayout.findViewById(2131296677);
    this.customProductButton = rootLayout.findViewById(2131296744);
    this.taxLayout = relativeLayout4;
    this.taxRow = relativeLayout4;
    this.cgstLayout = linearLayout2;
    this.cgstRow = linearLayout2;
    this.sgstLayout = relativeLayout5;
    this.sgstRow = relativeLayout5;
    this.discountLayout = relativeLayout6;
    this.discountRow = relativeLayout6;
    this.adminLayout = relativeLayout7;
    this.advancePaymentLayout = linearLayout3;
    this.amountSummaryLayout = linearLayout4;
    this.balanceSummaryLayout = linearLayout5;
    this.balanceLayout = linearLayout5;
    // paidDetailsLayout and partialLayout share relativeLayout10. Hiding one hides what the other
    // name refers to.
    this.paidDetailsLayout = relativeLayout10;
    this.partialLayout = relativeLayout10;
    this.paymentModeLayout = relativeLayout11;
    this.progressLayout = linearLayout7;
    this.loader = linearLayout7;
    this.loadingView = linearLayout8;
    this.employeeLayout = relativeLayout12;
    this.addMoreButton = linearLayout9;
    this.moreButton = linearLayout9;
    this.addProductButton = relativeLayout13;
    this.backButton = relativeLayout14;
    // Both names receive relativeLayout15, so the place and update actions act on one button; only
    // the last listener attached through either name stays.
    this.placeOrderButton = relativeLayout15;
    this.updateButton = relativeLayout15;
    this.saveButton = relativeLayout16;
    this.printButton = linearLayout10;
    this.shareButton = relativeLayout17;
    this.estimationBillButton = linearLayout11;
    this.estimationButton = linearLayout11;
    // The last eight aliases are found by numeric id. When the binding comes from inflate, each id
    // was confirmed to exist under the root before this constructor ran.
    this.savePrintButton = rootLayout.findViewById(2131296424);
    this.printPreviewButton = rootLayout.findViewById(2131296478);
    this.holdButton = rootLayout.findViewById(2131296515);
    this.paymentButton = rootLayout.findViewById(2131296518);
    this.clearCartButton = rootLayout.findViewById(2131297117);
    this.customerSearchButton = rootLayout.findViewById(2131297141);
    this.notesButton = rootLayout.findViewById(2131297173);
    this.employeeButton = rootLayout.findViewById(2131297244);
  }

  /**
   * Returns the field set from the inflater's result. inflate never attaches that tree to a
   * parent, so the caller must attach this view itself, for example as an activity's content.
   */
  @NonNull
  public RelativeLayout getRoot() {
    return rootLayout;
  }

  /**
   * Builds the layout and walks a fixed list of child ids. Most lookups must succeed; a handful
   * are fetched without a check. If any checked view is missing, the method throws
   * NullPointerException and never constructs a binding.
   */
  @NonNull
  public static CartActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // The parent is null and attachToRoot is false, so the tree is returned detached. Under
    // LayoutInflater's rules, layout_* attributes on the root element get no parent params at this
    // point.
    View rootView = inflater.inflate(2131492898, null, false);
    // Holds the id of the lookup currently being tried. After a break it still names the view that
    // came back null, which the error message after the block reports.
    int id;
    // A labeled block lets any failed check jump straight past the return to the throw. The String
    // missingId declared later does not clash, because Java keeps labels and local variables in
    // separate namespaces.
    missingId: {
      // id is updated before each lookup, never after. Otherwise a failure would be reported under
      // the previous view's id.
      id = 2131296290;
      RelativeLayout relativeLayout1 = (RelativeLayout) ViewBindings.findChildViewById(rootView, 2131296290);
      if (relativeLayout1 == null) {
        break missingId;
      }

      id = 2131296291;
      RelativeLayout relativeLayout2 = (RelativeLayout) ViewBindings.findChildViewById(rootView, 2131296291);
      if (relativeLayout2 == null) {
        break missingId;
      }

      id = 2131296292;
      // A presence check whose result is not kept. The constructor later fetches the same id again
      // with findViewById on the root.
      if ((LinearLayout) ViewBindings.findChildViewById(rootView, 2131296292) == null) {
        break missingId;
      }

      id = 2131296293;
      if ((RelativeLayout) ViewBindings.findChildViewById(rootView, 2131296293) == null) {
        break missingId;
      }

      id = 2131296294;
      LinearLayout linearLayout1 = (LinearLayout) ViewBindings.findChildViewById(rootView, 2131296294);
      if (linearLayout1 == null) {
        break missingId;
      }

      id = 2131296295;
      // Checked only for presence. The view at this id becomes acAmountBadge through the
      // constructor's own root lookup.
      if ((AppCompatTextView) ViewBindings.findChildViewById(rootView, 2131296295) == null) {
        break missingId;
      }

      id = 2131296296;
      AppCompatTextView textView1 = (AppCompatTextView) ViewBindings.findChildViewById(rootView, 2131296296);
      if (textView1 == null) {
        break missingId;
      }

      id = 2131296363;
      AppCompatTextView textView2 = (AppCompatTextView) ViewBindings.findChildViewById(rootView, 2131296363);
      if (textView2 == null) {
        break missingId;
      }

      id = 2131296364;
      AppCompatTextView textView3 = (AppCompatTextView) ViewBindings.findChildViewById(rootView, 2131296364);
      if (textView3 == null) {
        break missingId;
      }

      // Lookups do not run in ascending id order. If both 2131296364 and 2131296360 were missing,
      // the message would name 2131296364, because it is checked first.
      id = 2131296360;
      AppCompatTextView textView4 = (AppCompatTextView) ViewBindings.findChildViewById(rootView, 2131296360);
      if (textView4 == null) {
        break missingId;
      }

      id = 2131296365;
      AppCompatTextView textView5 = (AppCompatTextView) ViewBindings.findChildViewById(rootView, 2131296365);
      if (textView5 == null) {
        break missingId;
      }

      id = 2131296367;
      TextInputEditText inputEditText1 = (TextInputEditText) ViewBindings.findChildViewById(rootView, 2131296367);
      if (inputEditText1 == null) {
        break missingId;
      }

      id = 2131296368;
      TextInputLayout inputLayout1 = (TextInputLayout) ViewBindings.findChildViewById(rootView, 2131296368);
      if (inputLayout1 == null) {
        break missingId;
      }

      id = 2131296371;
      // The cast matches the field type TextView. If the child with this id were another class,
      // the cast would throw ClassCastException instead of the missing-view error.
      TextView textView6 = (TextView) ViewBindings.findChildViewById(rootView, 2131296371);
      if (textView6 == null) {
        break missingId;
      }

      id = 2131296397;
      RelativeLayout relativeLayout3 = (RelativeLayout) ViewBindings.findChildViewById(rootView, 2131296397);
      if (relativeLayout3 == null) {
        break missingId;
      }

      id = 2131296399;
      AppCompatTextView textView7 = (AppCompatTextView) ViewBindings.findChildViewById(rootView, 2131296399);
      if (textView7 == null) {
        break missingId;
      }

      id = 2131296401;
      RelativeLayout relativeLayout4 = (RelativeLayout) ViewBindings.findChildViewById(rootView, 2131296401);
      if (relativeLayout4 == null) {
        break missingId;
      }

      id = 2131296402;
      LinearLayout linearLayout2 = (LinearLayout) ViewBindings.findChildViewById(rootView, 2131296402);
      if (linearLayout2 == null) {
        break missingId;
      }

      id = 2131296417;
      AppCompatTextView textView8 = (AppCompatTextView) ViewBindings.findChildViewById(rootView, 2131296417);
      if (textView8 == null) {
        break missingId;
      }

      id = 2131296424;
      // Required to exist even though nothing here keeps it. It later becomes savePrintButton
      // through a findViewById call in the constructor.
      if ((RelativeLayout) ViewBindings.findChildViewById(rootView, 2131296424) == null) {
        break missingId;
      }

      id = 2131296451;
      // RecyclerView lookups must also match the class exactly enough for the cast. A view of
      // another type with this id fails with ClassCastException.
      RecyclerView recyclerView1 = (RecyclerView) ViewBindings.findChildViewById(rootView, 2131296451);
      if (recyclerView1 == null) {
        break missingId;
      }

      id = 2131296450;
      AppCompatTextView textView9 = (AppCompatTextView) ViewBindings.findChildViewById(rootView, 2131296450);
      if (textView9 == null) {
        break missingId;
      }

      id = 2131296452;
      AppCompatTextView textView10 = (AppCompatTextView) ViewBindings.findChildViewById(rootView, 2131296452);
      if (textView10 == null) {
        break missingId;
      }

      id = 2131296454;
      AppCompatTextView textView11 = (AppCompatTextView) ViewBindings.findChildViewById(rootView, 2131296454);
      if (textView11 == null) {
        break missingId;
      }

      id = 2131296457;
      AppCompatTextView textView12 = (AppCompatTextView) ViewBindings.findChildViewById(rootView, 2131296457);
      if (textView12 == null) {
        break missingId;
      }

      id = 2131296475;
      RelativeLayout relativeLayout5 = (RelativeLayout) ViewBindings.findChildViewById(rootView, 2131296475);
      if (relativeLayout5 == null) {
        break missingId;
      }

      id = 2131296476;
      AppCompatTextView textView13 = (AppCompatTextView) ViewBindings.findChildViewById(rootView, 2131296476);
      if (textView13 == null) {
        break missingId;
      }

      id = 2131296477;
      AppCompatTextView textView14 = (AppCompatTextView) ViewBindings.findChildViewById(rootView, 2131296477);
      if (textView14 == null) {
        break missingId;
      }

      id = 2131296478;
      if ((LinearLayout) ViewBindings.findChildViewById(rootView, 2131296478) == null) {
        break missingId;
      }

      id = 2131296479;
      if ((AppCompatTextView) ViewBindings.findChildViewById(rootView, 2131296479) == null) {
        break missingId;
      }

      id = 2131296515;
      if ((LinearLayout) ViewBindings.findChildViewById(rootView, 2131296515) == null) {
        break missingId;
      }

      id = 2131296516;
      if ((AppCompatTextView) ViewBindings.findChildViewById(rootView, 2131296516) == null) {
        break missingId;
      }

      id = 2131296517;
      RelativeLayout relativeLayout6 = (RelativeLayout) ViewBindings.findChildViewById(rootView, 2131296517);
      if (relativeLayout6 == null) {
        break missingId;
      }

      id = 2131296518;
      if ((RelativeLayout) ViewBindings.findChildViewById(rootView, 2131296518) == null) {
        break missingId;
      }

      id = 2131296519;
      if ((AppCompatTextView) ViewBindings.findChildViewById(rootView, 2131296519) == null) {
        break missingId;
      }

      id = 2131296565;
      AppCompatTextView textView15 = (AppCompatTextView) ViewBindings.findChildViewById(rootView, 2131296565);
      if (textView15 == null) {
        break missingId;
      }

      id = 2131296599;
      RelativeLayout relativeLayout7 = (RelativeLayout) ViewBindings.findChildViewById(rootView, 2131296599);
      if (relativeLayout7 == null) {
        break missingId;
      }

      id = 2131296602;
      Spinner spinner = (Spinner) ViewBindings.findChildViewById(rootView, 2131296602);
      if (spinner == null) {
        break missingId;
      }

      id = 2131296619;
      LinearLayout linearLayout3 = (LinearLayout) ViewBindings.findChildViewById(rootView, 2131296619);
      if (linearLayout3 == null) {
        break missingId;
      }

      id = 2131296678;
      LinearLayout linearLayout4 = (LinearLayout) ViewBindings.findChildViewById(rootView, 2131296678);
      if (linearLayout4 == null) {
        break missingId;
      }

      id = 2131296677;
      if ((AppCompatTextView) ViewBindings.findChildViewById(rootView, 2131296677) == null) {
        break missingId;
      }

      id = 2131296682;
      // This ShapeableImageView and the one after it are required but kept nowhere. Removing
      // either from the layout makes inflate throw even though no field depends on it.
      if ((ShapeableImageView) ViewBindings.findChildViewById(rootView, 2131296682) == null) {
        break missingId;
      }

      id = 2131296684;
      if ((ShapeableImageView) ViewBindings.findChildViewById(rootView, 2131296684) == null) {
        break missingId;
      }

      id = 2131296706;
      LinearLayout linearLayout5 = (LinearLayout) ViewBindings.findChildViewById(rootView, 2131296706);
      if (linearLayout5 == null) {
        break missingId;
      }

      // These views are optional in the layout, so they are not null-checked.
      SpinKitView spinKitView = (SpinKitView) ViewBindings.findChildViewById(rootView, 2131296734);
      // This optional result is the one passed to the constructor as linearLayout6, which is why
      // that parameter and field may be null.
      LinearLayout linearLayout6 = (LinearLayout) ViewBindings.findChildViewById(rootView, 2131296735);

      id = 2131296736;
      RecyclerView recyclerView2 = (RecyclerView) ViewBindings.findChildViewById(rootView, 2131296736);
      if (recyclerView2 == null) {
        break missingId;
      }

      id = 2131296744;
      if ((AppCompatTextView) ViewBindings.findChildViewById(rootView, 2131296744) == null) {
        break missingId;
      }

      id = 2131296745;
      if ((AppCompatImageView) ViewBindings.findChildViewById(rootView, 2131296745) == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws. Because it sits midway through the
      // checks, a missing child checked above is reported before any problem with the root's type.
      RelativeLayout rootLayout = (RelativeLayout) rootView;

      id = 2131296749;
      if ((AppCompatTextView) ViewBindings.findChildViewById(rootView, 2131296749) == null) {
        break missingId;
      }

      id = 2131296779;
      TextInputLayout inputLayout2 = (TextInputLayout) ViewBindings.findChildViewById(rootView, 2131296779);
      if (inputLayout2 == null) {
        break missingId;
      }

      id = 2131296781;
      TextInputEditText inputEditText2 = (TextInputEditText) ViewBindings.findChildViewById(rootView, 2131296781);
      if (inputEditText2 == null) {
        break missingId;
      }

      id = 2131296795;
      if ((AppCompatTextView) ViewBindings.findChildViewById(rootView, 2131296795) == null) {
        break missingId;
      }

      id = 2131296820;
      TextInputEditText inputEditText3 = (TextInputEditText) ViewBindings.findChildViewById(rootView, 2131296820);
      if (inputEditText3 == null) {
        break missingId;
      }

      id = 2131296821;
      TextInputLayout inputLayout3 = (TextInputLayout) ViewBindings.findChildViewById(rootView, 2131296821);
      if (inputLayout3 == null) {
        break missingId;
      }

      AppCompatTextView optionalTextView = (AppCompatTextView) ViewBindings.findChildViewById(rootView, 2131296833);
      AppCompatImageView optionalImageView = (AppCompatImageView) ViewBindings.findChildViewById(rootView, 2131296837);
      // Passed on as relativeLayout9 without a null check, so loaderLayout can be null when the
      // layout lacks this id.
      RelativeLayout relativeLayout9 = (RelativeLayout) ViewBindings.findChildViewById(rootView, 2131296842);

      id = 2131296845;
      RelativeLayout relativeLayout10 = (RelativeLayout) ViewBindings.findChildViewById(rootView, 2131296845);
      if (relativeLayout10 == null) {
        break missingId;
      }

      id = 2131296849;
      TextInputEditText inputEditText4 = (TextInputEditText) ViewBindings.findChildViewById(rootView, 2131296849);
      if (inputEditText4 == null) {
        break missingId;
      }

      id = 2131296850;
      // The notes field's TextInputLayout is required here but not stored. Only its edit text,
      // inputEditText4, reaches the binding.
      if ((TextInputLayout) ViewBindings.findChildViewById(rootView, 2131296850) == null) {
        break missingId;
      }

      id = 2131296908;
      AppCompatTextView textView16 = (AppCompatTextView) ViewBindings.findChildViewById(rootView, 2131296908);
      if (textView16 == null) {
        break missingId;
      }

      id = 2131296909;
      RelativeLayout relativeLayout11 = (RelativeLayout) ViewBindings.findChildViewById(rootView, 2131296909);
      if (relativeLayout11 == null) {
        break missingId;
      }

      id = 2131296918;
      AppCompatTextView textView17 = (AppCompatTextView) ViewBindings.findChildViewById(rootView, 2131296918);
      if (textView17 == null) {
        break missingId;
      }

      id = 2131296930;
      LinearLayout linearLayout7 = (LinearLayout) ViewBindings.findChildViewById(rootView, 2131296930);
      if (linearLayout7 == null) {
        break missingId;
      }

      id = 2131296931;
      LinearLayout linearLayout8 = (LinearLayout) ViewBindings.findChildViewById(rootView, 2131296931);
      if (linearLayout8 == null) {
        break missingId;
      }

      id = 2131296939;
      AppCompatTextView textView18 = (AppCompatTextView) ViewBindings.findChildViewById(rootView, 2131296939);
      if (textView18 == null) {
        break missingId;
      }

      id = 2131296940;
      RelativeLayout relativeLayout12 = (RelativeLayout) ViewBindings.findChildViewById(rootView, 2131296940);
      if (relativeLayout12 == null) {
        break missingId;
      }

      id = 2131297020;
      LinearLayout linearLayout9 = (LinearLayout) ViewBindings.findChildViewById(rootView, 2131297020);
      if (linearLayout9 == null) {
        break missingId;
      }

      // Checked right after 2131297020 although its id is smaller; the order of checks, not
      // numeric order, decides which missing view is reported.
      id = 2131297019;
      if ((AppCompatTextView) ViewBindings.findChildViewById(rootView, 2131297019) == null) {
        break missingId;
      }

      id = 2131297022;
      // Becomes orderProgressBar. The cast requires a ProgressBar or one of its subclasses at this
      // id.
      ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, 2131297022);
      if (progressBar == null) {
        break missingId;
      }

      id = 2131297030;
      AppCompatTextView textView19 = (AppCompatTextView) ViewBindings.findChildViewById(rootView, 2131297030);
      if (textView19 == null) {
        break missingId;
      }

      id = 2131297045;
      AppCompatTextView textView20 = (AppCompatTextView) ViewBindings.findChildViewById(rootView, 2131297045);
      if (textView20 == null) {
        break missingId;
      }

      id = 2131297046;
      AppCompatTextView textView21 = (AppCompatTextView) ViewBindings.findChildViewById(rootView, 2131297046);
      if (textView21 == null) {
        break missingId;
      }

      id = 2131297071;
      AppCompatTextView textView22 = (AppCompatTextView) ViewBindings.findChildViewById(rootView, 2131297071);
      if (textView22 == null) {
        break missingId;
      }

      id = 2131297075;
      RelativeLayout relativeLayout13 = (RelativeLayout) ViewBindings.findChildViewById(rootView, 2131297075);
      if (relativeLayout13 == null) {
        break missingId;
      }

      id = 2131297076;
      RelativeLayout relativeLayout14 = (RelativeLayout) ViewBindings.findChildViewById(rootView, 2131297076);
      if (relativeLayout14 == null) {
        break missingId;
      }

      id = 2131297077;
      if ((AppCompatImageView) ViewBindings.findChildViewById(rootView, 2131297077) == null) {
        break missingId;
      }

      id = 2131297089;
      // Stored as scrollView and exposed twice, as contentScrollView and billSummaryLayout.
      NestedScrollView scrollView = (NestedScrollView) ViewBindings.findChildViewById(rootView, 2131297089);
      if (scrollView == null) {
        break missingId;
      }

      id = 2131297094;
      if ((AppCompatTextView) ViewBindings.findChildViewById(rootView, 2131297094) == null) {
        break missingId;
      }

      id = 2131297114;
      RelativeLayout relativeLayout15 = (RelativeLayout) ViewBindings.findChildViewById(rootView, 2131297114);
      if (relativeLayout15 == null) {
        break missingId;
      }

      id = 2131297115;
      AppCompatTextView textView23 = (AppCompatTextView) ViewBindings.findChildViewById(rootView, 2131297115);
      if (textView23 == null) {
        break missingId;
      }

      id = 2131297116;
      AppCompatTextView textView24 = (AppCompatTextView) ViewBindings.findChildViewById(rootView, 2131297116);
      if (textView24 == null) {
        break missingId;
      }

      id = 2131297117;
      if ((LinearLayout) ViewBindings.findChildViewById(rootView, 2131297117) == null) {
        break missingId;
      }

      id = 2131297118;
      if ((AppCompatTextView) ViewBindings.findChildViewById(rootView, 2131297118) == null) {
        break missingId;
      }

      id = 2131297141;
      if ((LinearLayout) ViewBindings.findChildViewById(rootView, 2131297141) == null) {
        break missingId;
      }

      id = 2131297144;
      // A GifImageView from the android-gif-drawable library must be present, though no field
      // keeps it. Its class must be on the classpath for the layout to inflate at all.
      if ((GifImageView) ViewBindings.findChildViewById(rootView, 2131297144) == null) {
        break missingId;
      }

      id = 2131297170;
      AppCompatTextView textView25 = (AppCompatTextView) ViewBindings.findChildViewById(rootView, 2131297170);
      if (textView25 == null) {
        break missingId;
      }

      id = 2131297173;
      if ((LinearLayout) ViewBindings.findChildViewById(rootView, 2131297173) == null) {
        break missingId;
      }

      id = 2131297176;
      if ((AppCompatTextView) ViewBindings.findChildViewById(rootView, 2131297176) == null) {
        break missingId;
      }

      id = 2131297205;
      RelativeLayout relativeLayout16 = (RelativeLayout) ViewBindings.findChildViewById(rootView, 2131297205);
      if (relativeLayout16 == null) {
        break missingId;
      }

      id = 2131297206;
      AppCompatTextView textView26 = (AppCompatTextView) ViewBindings.findChildViewById(rootView, 2131297206);
      if (textView26 == null) {
        break missingId;
      }

      id = 2131297212;
      AppCompatTextView textView27 = (AppCompatTextView) ViewBindings.findChildViewById(rootView, 2131297212);
      if (textView27 == null) {
        break missingId;
      }

      id = 2131297213;
      LinearLayout linearLayout10 = (LinearLayout) ViewBindings.findChildViewById(rootView, 2131297213);
      if (linearLayout10 == null) {
        break missingId;
      }

      id = 2131297215;
      if ((AppCompatTextView) ViewBindings.findChildViewById(rootView, 2131297215) == null) {
        break missingId;
      }

      id = 2131297241;
      if ((AppCompatTextView) ViewBindings.findChildViewById(rootView, 2131297241) == null) {
        break missingId;
      }

      id = 2131297243;
      if ((AppCompatTextView) ViewBindings.findChildViewById(rootView, 2131297243) == null) {
        break missingId;
      }

      id = 2131297244;
      if ((LinearLayout) ViewBindings.findChildViewById(rootView, 2131297244) == null) {
        break missingId;
      }

      // Several trailing ids, from here to 2131297264, are only presence checks. Each one that is
      // absent still stops construction with that id's resource name.
      id = 2131297245;
      if ((RelativeLayout) ViewBindings.findChildViewById(rootView, 2131297245) == null) {
        break missingId;
      }

      id = 2131297246;
      if ((AppCompatTextView) ViewBindings.findChildViewById(rootView, 2131297246) == null) {
        break missingId;
      }

      id = 2131297255;
      if ((RelativeLayout) ViewBindings.findChildViewById(rootView, 2131297255) == null) {
        break missingId;
      }

      id = 2131297264;
      if ((LinearLayout) ViewBindings.findChildViewById(rootView, 2131297264) == null) {
        break missingId;
      }

      id = 2131297265;
      AppCompatTextView textView28 = (AppCompatTextView) ViewBindings.findChildViewById(rootView, 2131297265);
      if (textView28 == null) {
        break missingId;
      }

      id = 2131297266;
      RelativeLayout relativeLayout17 = (RelativeLayout) ViewBindings.findChildViewById(rootView, 2131297266);
      if (relativeLayout17 == null) {
        break missingId;
      }

      id = 2131297291;
      AppCompatTextView textView29 = (AppCompatTextView) ViewBindings.findChildViewById(rootView, 2131297291);
      if (textView29 == null) {
        break missingId;
      }

      id = 2131297295;
      if ((GifImageView) ViewBindings.findChildViewById(rootView, 2131297295) == null) {
        break missingId;
      }

      id = 2131297296;
      AppCompatTextView textView30 = (AppCompatTextView) ViewBindings.findChildViewById(rootView, 2131297296);
      if (textView30 == null) {
        break missingId;
      }

      // The final required lookup. If it fails, id already holds 2131297335, and that is the view
      // the exception names.
      id = 2131297335;
      LinearLayout linearLayout11 = (LinearLayout) ViewBindings.findChildViewById(rootView, 2131297335);
      if (linearLayout11 == null) {
        break missingId;
      }

      // Reached only when every checked lookup returned a view. The arguments must line up
      // position by position with the constructor's parameters, since type checking cannot catch
      // two same-typed views swapped.
      return new CartActivityBinding(rootLayout, relativeLayout1, relativeLayout2,
          linearLayout1, textView1, textView2, textView3, textView4, textView5, inputEditText1,
          inputLayout1, textView6, relativeLayout3, textView7, relativeLayout4, linearLayout2,
          textView8, recyclerView1, textView9, textView10, textView11, textView12, relativeLayout5,
          textView13, textView14, relativeLayout6, textView15, relativeLayout7, spinner,
          linearLayout3, linearLayout4, linearLayout5, linearLayout6, recyclerView2, rootLayout,
          inputLayout2, inputEditText2, inputEditText3, inputLayout3, relativeLayout9,
          relativeLayout10, inputEditText4, textView16, relativeLayout11, textView17, linearLayout7,
          linearLayout8, textView18, relativeLayout12, linearLayout9, progressBar, textView19,
          textView20, textView21, textView22, relativeLayout13, relativeLayout14, scrollView,
          relativeLayout15, textView23, textView24, textView25, relativeLayout16, textView26,
          textView27, linearLayout10, textView28, relativeLayout17, textView29, textView30,
          linearLayout11);
    }
    // Runs only after a break out of the labeled block. getResourceName turns the numeric id into
    // Android's package:type/entry form, so the message names the view rather than showing a bare
    // integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Signals the first missing required view. For example, if the lookup at 2131296291 returned
    // null, the message is this prefix followed by that id's resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

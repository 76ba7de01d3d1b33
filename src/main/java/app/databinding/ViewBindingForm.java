/*
 * Groups the views of two different forms in one class. The first constructor takes a form's text
 * inputs, spinners, switch and containers; the second takes the report home's text, image and row
 * views, which bind finds by id. Fields are typed View or TextView where the two forms put
 * different widget kinds under one name, so callers must cast to the kind their form holds. Only
 * the second constructor sets rootLayout and looks up orderCount; the first leaves both null.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.github.angads25.toggle.widget.LabeledSwitch;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;
import com.zalsatro.electronic.billing.R;

public final class ViewBindingForm {
  /**
   * A TextInputEditText in the first form and a MaterialTextView in the second; TextView is the
   * type both share, as for summaryText and totalText.
   */
  public final TextView titleText;

  /** The order-count badge TaskRunner keeps up to date (HomeReportActivity). */
  public AppCompatTextView orderCount;

  public final RelativeLayout nameContainer;

  /**
   * Typed View because the first form passes a TextInputEditText and the second an
   * AppCompatImageView; the other View fields differ between the forms in the same way.
   */
  public final View iconView;

  public final View spinnerView;

  public final View phoneInput;

  public final RelativeLayout emailContainer;

  public final View addressInput;

  public final View cityInput;

  public final View zipInput;

  public final View countryInput;

  public final RelativeLayout phoneContainer;

  public final AppCompatTextView captionText;

  public final RelativeLayout dateContainer;

  public final View notesInput;

  public final TextView summaryText;

  public final View switchView;

  public final View statusContainer;

  public final View footerView;

  public final View priceInput;

  public final View typeSpinner;

  public final View codeInput;

  public final View amountInput;

  public final TextView totalText;

  public final View errorLayout;

  public final View footerContainer;

  public final View memoInput;

  /** The report home's root (second variant only; the first leaves it null). */
  public final RelativeLayout rootLayout;

  /**
   * The rootView argument is ignored, and orderCount is not looked up, so both rootLayout and
   * orderCount stay null for this form.
   */
  public ViewBindingForm(RelativeLayout rootView, TextInputEditText titleText,
      RelativeLayout nameContainer, TextInputEditText iconView, Spinner spinnerView,
      TextInputEditText phoneInput, RelativeLayout emailContainer,
      TextInputEditText addressInput, TextInputEditText cityInput, TextInputEditText zipInput,
      TextInputEditText countryInput, RelativeLayout phoneContainer,
      AppCompatTextView captionText, RelativeLayout dateContainer,
      TextInputEditText notesInput, TextInputEditText summaryText, LabeledSwitch switchView,
      RelativeLayout statusContainer, TextInputEditText footerView, TextInputEditText priceInput,
      Spinner typeSpinner, TextInputEditText codeInput, TextInputEditText amountInput,
      TextInputEditText totalText, TextInputLayout errorLayout, RelativeLayout footerContainer,
      TextInputEditText memoInput) {
    this.titleText = titleText;
    this.nameContainer = nameContainer;
    this.iconView = iconView;
    this.spinnerView = spinnerView;
    this.phoneInput = phoneInput;
    this.emailContainer = emailContainer;
    this.addressInput = addressInput;
    this.cityInput = cityInput;
    this.zipInput = zipInput;
    this.countryInput = countryInput;
    this.phoneContainer = phoneContainer;
    this.captionText = captionText;
    this.dateContainer = dateContainer;
    this.notesInput = notesInput;
    this.summaryText = summaryText;
    this.switchView = switchView;
    this.statusContainer = statusContainer;
    this.footerView = footerView;
    this.priceInput = priceInput;
    this.typeSpinner = typeSpinner;
    this.codeInput = codeInput;
    this.amountInput = amountInput;
    this.totalText = totalText;
    this.errorLayout = errorLayout;
    this.footerContainer = footerContainer;
    this.memoInput = memoInput;
    this.rootLayout = null;
  }

  /**
   * The parameters come in a different order than in the first constructor; spinnerView, for
   * instance, is near the end here. Overloads are chosen by argument type, so a MaterialTextView
   * as the second argument matches only this constructor.
   */
  public ViewBindingForm(RelativeLayout rootView,
      MaterialTextView titleText, RelativeLayout nameContainer,
      AppCompatImageView iconView, LinearLayout phoneInput,
      LinearLayout addressInput, LinearLayout cityInput,
      LinearLayout zipInput, LinearLayout countryInput,
      LinearLayout notesInput, RelativeLayout emailContainer,
      MaterialTextView summaryText, LinearLayout footerView,
      LinearLayout priceInput, LinearLayout codeInput,
      AppCompatTextView captionText, AppCompatImageView amountInput,
      MaterialTextView totalText, RelativeLayout phoneContainer,
      RelativeLayout dateContainer, AppCompatImageView memoInput,
      MaterialTextView statusContainer, MaterialTextView footerContainer,
      AppCompatTextView spinnerView, AppCompatImageView typeSpinner,
      LinearLayout switchView, MaterialTextView errorLayout) {
    this.titleText = titleText;
    this.nameContainer = nameContainer;
    this.iconView = iconView;
    this.phoneInput = phoneInput;
    this.addressInput = addressInput;
    this.cityInput = cityInput;
    this.zipInput = zipInput;
    this.countryInput = countryInput;
    this.notesInput = notesInput;
    this.emailContainer = emailContainer;
    this.summaryText = summaryText;
    this.footerView = footerView;
    this.priceInput = priceInput;
    this.codeInput = codeInput;
    this.captionText = captionText;
    this.amountInput = amountInput;
    this.totalText = totalText;
    this.phoneContainer = phoneContainer;
    this.dateContainer = dateContainer;
    this.memoInput = memoInput;
    this.statusContainer = statusContainer;
    this.footerContainer = footerContainer;
    this.spinnerView = spinnerView;
    this.typeSpinner = typeSpinner;
    this.switchView = switchView;
    this.errorLayout = errorLayout;
    this.rootLayout = rootView;
    // The badge is searched within rootView, so a null rootView throws NullPointerException here;
    // an id absent from the layout leaves orderCount null.
    this.orderCount = rootView.findViewById(R.id.home_order_count);
  }

  /** Binds the report home layout (home_layout_report), which holds the second variant's views. */
  public static ViewBindingForm bind(View rootView) {
    // Each findViewById result is cast to the second constructor's parameter type, in that
    // constructor's order. A missing id yields a null field with no error, while a view of another
    // class throws ClassCastException.
    return new ViewBindingForm((RelativeLayout) rootView,
        (MaterialTextView) rootView.findViewById(R.id.home_title_text),
        (RelativeLayout) rootView.findViewById(R.id.home_name_container),
        (AppCompatImageView) rootView.findViewById(R.id.home_icon_view),
        (LinearLayout) rootView.findViewById(R.id.home_phone_input),
        (LinearLayout) rootView.findViewById(R.id.home_address_input),
        (LinearLayout) rootView.findViewById(R.id.home_city_input),
        (LinearLayout) rootView.findViewById(R.id.home_zip_input),
        (LinearLayout) rootView.findViewById(R.id.home_country_input),
        (LinearLayout) rootView.findViewById(R.id.home_notes_input),
        (RelativeLayout) rootView.findViewById(R.id.home_email_container),
        (MaterialTextView) rootView.findViewById(R.id.home_summary_text),
        (LinearLayout) rootView.findViewById(R.id.home_footer_view),
        (LinearLayout) rootView.findViewById(R.id.home_price_input),
        (LinearLayout) rootView.findViewById(R.id.home_code_input),
        (AppCompatTextView) rootView.findViewById(R.id.home_caption_text),
        (AppCompatImageView) rootView.findViewById(R.id.home_amount_input),
        (MaterialTextView) rootView.findViewById(R.id.home_total_text),
        (RelativeLayout) rootView.findViewById(R.id.home_phone_container),
        (RelativeLayout) rootView.findViewById(R.id.home_date_container),
        (AppCompatImageView) rootView.findViewById(R.id.home_memo_input),
        (MaterialTextView) rootView.findViewById(R.id.home_status_container),
        (MaterialTextView) rootView.findViewById(R.id.home_footer_container),
        (AppCompatTextView) rootView.findViewById(R.id.home_spinner_view),
        (AppCompatImageView) rootView.findViewById(R.id.home_type_spinner),
        (LinearLayout) rootView.findViewById(R.id.home_switch_view),
        (MaterialTextView) rootView.findViewById(R.id.home_error_layout));
  }
}

/*
 * Binds the edit-profile layout's inputs, containers, switch, spinner and image. Many of them are
 * also exposed under a second name that tells what the view holds, such as shopNameInput for the
 * country_input view. bind finds every view by id and passes it to the constructor, which copies
 * each into its field and its alias. bind then stores the root, which the constructor does not
 * keep, so an instance built with the constructor directly returns null from getRoot.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;

import androidx.appcompat.widget.AppCompatTextView;

import com.github.angads25.toggle.widget.LabeledSwitch;
import com.google.android.material.textfield.TextInputEditText;
import com.makeramen.roundedimageview.RoundedImageView;

import com.zalsatro.electronic.billing.R;

public final class ViewBindingProfileForm {
  /**
   * Holds the view passed as firstNameInput, found as first_name_input; the field and parameter
   * names differ.
   */
  public final TextInputEditText shopAddressInput;

  public final RelativeLayout firstNameContainer;

  public final TextInputEditText lastNameInput;

  public final LinearLayout lastNameContainer;

  public final TextInputEditText emailInput;

  public final RelativeLayout emailContainer;

  public final TextInputEditText phoneInput;

  public final TextInputEditText altPhoneInput;

  public final TextInputEditText addressInput;

  public final LinearLayout addressContainer;

  public final TextInputEditText cityInput;

  public final RelativeLayout cityContainer;

  public final LinearLayout stateContainer;

  public final AppCompatTextView stateText;

  public final RelativeLayout zipContainer;

  /**
   * Holds the view passed as zipInput, found as zip_input.
   */
  public final TextInputEditText mobileNumberInput;

  public final TextInputEditText countryInput;

  public final LabeledSwitch notifySwitch;

  public final RelativeLayout notifyContainer;

  public final TextInputEditText bioInput;

  public final RelativeLayout genderContainer;

  public final Spinner genderSpinner;

  public final LinearLayout birthContainer;

  public final TextInputEditText birthInput;

  public final RelativeLayout photoContainer;

  public final RelativeLayout avatarContainer;

  public final RoundedImageView avatarView;

  public final RelativeLayout badgeContainer;

  public final RelativeLayout footerContainer;

  public final TextInputEditText noteInput;

  public final View dividerView;

  public final RelativeLayout bottomContainer;

  public final LinearLayout bottomList;
  // The same views under the names of what they hold, which the profile screens read.
  public final TextInputEditText shopNameInput;
  /**
   * Each alias is the same object as a field above, for example inchargeNameInput is cityInput and
   * saveButton is stateText, so changes through either name reach the same view.
   */
  public final TextInputEditText inchargeNameInput;
  public final TextInputEditText gpayNumberInput;
  public final TextInputEditText footerText1Input;
  public final TextInputEditText footerText2Input;
  public final TextInputEditText resellerCodeInput;
  public final TextInputEditText billPrefixInput;
  public final TextInputEditText billTitleInput;
  public final TextInputEditText shopTaxInput;
  public final LabeledSwitch taxSwitch;
  public final RoundedImageView shopImage;
  public final RelativeLayout languageOptionZero;
  public final RelativeLayout languageOptionOne;
  public final RelativeLayout discountOptionOne;
  public final RelativeLayout discountOptionTwo;
  public final AppCompatTextView saveButton;
  public final LinearLayout taxInputLayout;
  public final LinearLayout taxStatusLayout;

  /**
   * The root view is accepted but not stored; every other argument, named for its view id, is copied
   * into the field of that name or of what the view holds.
   */
  public ViewBindingProfileForm(RelativeLayout rootView,
      TextInputEditText firstNameInput, RelativeLayout firstNameContainer,
      TextInputEditText lastNameInput, LinearLayout lastNameContainer,
      TextInputEditText emailInput, RelativeLayout emailContainer,
      TextInputEditText phoneInput, TextInputEditText altPhoneInput,
      TextInputEditText addressInput, LinearLayout addressContainer,
      TextInputEditText cityInput, RelativeLayout cityContainer,
      LinearLayout stateContainer, AppCompatTextView stateText,
      RelativeLayout zipContainer, TextInputEditText zipInput,
      TextInputEditText countryInput, LabeledSwitch notifySwitch,
      RelativeLayout notifyContainer, TextInputEditText bioInput,
      RelativeLayout genderContainer, Spinner genderSpinner,
      LinearLayout birthContainer, TextInputEditText birthInput,
      RelativeLayout photoContainer, RelativeLayout avatarContainer,
      RoundedImageView avatarView, RelativeLayout badgeContainer,
      RelativeLayout footerContainer, TextInputEditText noteInput,
      View dividerView, RelativeLayout bottomContainer,
      LinearLayout bottomList) {
    this.shopAddressInput = firstNameInput;
    this.firstNameContainer = firstNameContainer;
    this.lastNameInput = lastNameInput;
    this.lastNameContainer = lastNameContainer;
    this.emailInput = emailInput;
    this.emailContainer = emailContainer;
    this.phoneInput = phoneInput;
    this.altPhoneInput = altPhoneInput;
    this.addressInput = addressInput;
    this.addressContainer = addressContainer;
    this.cityInput = cityInput;
    this.cityContainer = cityContainer;
    this.stateContainer = stateContainer;
    this.stateText = stateText;
    this.zipContainer = zipContainer;
    this.mobileNumberInput = zipInput;
    this.countryInput = countryInput;
    this.notifySwitch = notifySwitch;
    this.notifyContainer = notifyContainer;
    this.bioInput = bioInput;
    this.genderContainer = genderContainer;
    this.genderSpinner = genderSpinner;
    this.birthContainer = birthContainer;
    this.birthInput = birthInput;
    this.photoContainer = photoContainer;
    this.avatarContainer = avatarContainer;
    this.avatarView = avatarView;
    this.badgeContainer = badgeContainer;
    this.footerContainer = footerContainer;
    this.noteInput = noteInput;
    this.dividerView = dividerView;
    this.bottomContainer = bottomContainer;
    this.bottomList = bottomList;
    // The aliases are assigned from the same parameters as the main fields, so a null argument,
    // such as an absent id in bind, leaves both names null.
    this.shopNameInput = countryInput;
    this.inchargeNameInput = cityInput;
    this.gpayNumberInput = addressInput;
    this.footerText1Input = phoneInput;
    this.footerText2Input = altPhoneInput;
    this.resellerCodeInput = birthInput;
    this.billPrefixInput = bioInput;
    this.billTitleInput = lastNameInput;
    this.shopTaxInput = noteInput;
    this.taxSwitch = notifySwitch;
    this.shopImage = avatarView;
    this.languageOptionZero = emailContainer;
    this.languageOptionOne = notifyContainer;
    this.discountOptionOne = bottomContainer;
    this.discountOptionTwo = cityContainer;
    // The save action is the AppCompatTextView found as state_text.
    this.saveButton = stateText;
    this.taxInputLayout = stateContainer;
    this.taxStatusLayout = addressContainer;
  }

  /** The root view of layout/activity_edit_new.xml; set by bind. */
  private RelativeLayout root;

  public RelativeLayout getRoot() {
    // Null unless the instance came from bind.
    return root;
  }

  /** Binds layout/activity_edit_new.xml (EditProfileActivity) by its view ids. */
  public static ViewBindingProfileForm bind(View rootView) {
    // findViewById returns null for an id not in the layout and casting null succeeds, so absent
    // views become null fields with no error. A view of another class throws ClassCastException,
    // as does a root that is not a RelativeLayout.
    ViewBindingProfileForm binding = new ViewBindingProfileForm((RelativeLayout) rootView,
        (TextInputEditText) rootView.findViewById(R.id.first_name_input),
        (RelativeLayout) rootView.findViewById(R.id.first_name_container),
        (TextInputEditText) rootView.findViewById(R.id.last_name_input),
        (LinearLayout) rootView.findViewById(R.id.last_name_container),
        (TextInputEditText) rootView.findViewById(R.id.email_input),
        (RelativeLayout) rootView.findViewById(R.id.email_container),
        (TextInputEditText) rootView.findViewById(R.id.phone_input),
        (TextInputEditText) rootView.findViewById(R.id.alt_phone_input),
        (TextInputEditText) rootView.findViewById(R.id.address_input),
        (LinearLayout) rootView.findViewById(R.id.address_container),
        (TextInputEditText) rootView.findViewById(R.id.city_input),
        (RelativeLayout) rootView.findViewById(R.id.city_container),
        (LinearLayout) rootView.findViewById(R.id.state_container),
        (AppCompatTextView) rootView.findViewById(R.id.state_text),
        (RelativeLayout) rootView.findViewById(R.id.zip_container),
        (TextInputEditText) rootView.findViewById(R.id.zip_input),
        (TextInputEditText) rootView.findViewById(R.id.country_input),
        (LabeledSwitch) rootView.findViewById(R.id.notify_switch),
        (RelativeLayout) rootView.findViewById(R.id.notify_container),
        (TextInputEditText) rootView.findViewById(R.id.bio_input),
        (RelativeLayout) rootView.findViewById(R.id.gender_container),
        (Spinner) rootView.findViewById(R.id.gender_spinner),
        (LinearLayout) rootView.findViewById(R.id.birth_container),
        (TextInputEditText) rootView.findViewById(R.id.birth_input),
        (RelativeLayout) rootView.findViewById(R.id.photo_container),
        (RelativeLayout) rootView.findViewById(R.id.avatar_container),
        (RoundedImageView) rootView.findViewById(R.id.avatar_view),
        (RelativeLayout) rootView.findViewById(R.id.badge_container),
        (RelativeLayout) rootView.findViewById(R.id.footer_container),
        (TextInputEditText) rootView.findViewById(R.id.note_input),
        (View) rootView.findViewById(R.id.divider_view),
        (RelativeLayout) rootView.findViewById(R.id.bottom_container),
        (LinearLayout) rootView.findViewById(R.id.bottom_list));
    // Set after construction because the constructor drops its rootView argument.
    binding.root = (RelativeLayout) rootView;
    return binding;
  }
}

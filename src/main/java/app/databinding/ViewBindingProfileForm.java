package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;

import androidx.appcompat.widget.AppCompatTextView;

import com.github.angads25.toggle.widget.LabeledSwitch;
import com.google.android.material.textfield.TextInputEditText;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * Holds the views of a profile form; every field keeps the exact widget type passed in, so no cast
 * is needed to use them.
 */
public final class ViewBindingProfileForm {
  public final TextInputEditText firstNameInput;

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

  public final TextInputEditText zipInput;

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

  /**
   * The root view is accepted but not stored; every other argument is copied into the field of the
   * same name.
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
    this.firstNameInput = firstNameInput;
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
    this.zipInput = zipInput;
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
    // dividerView is the only slot typed as plain View, so any View subclass fits it.
    this.dividerView = dividerView;
    this.bottomContainer = bottomContainer;
    this.bottomList = bottomList;
  }
}

/*
 * Reacts to the keyboard action on a cart dialog's text field, with one of three behaviours picked
 * by mode: applying an AC amount, applying a discount value, or submitting a password. Each acts
 * only when actionId is 6, which is EditorInfo.IME_ACTION_DONE, and then returns true so the
 * action counts as consumed; any other action returns false. Accepted input is written onto the
 * CartActivity and totals are recomputed through recalculateTotals, or the password is handed to
 * verifyPassword. Invalid input brings up a toast, and whether the dialog then closes depends on
 * the mode.
 */
package app.cart.listeners;

import checks.NullChecks;
import android.app.Dialog;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;

import com.zalsatro.electronic.billing.activity.home.cart.CartActivity;
import com.zalsatro.electronic.billing.service.AppPreferences;

import app.cart.CartUtils;
import app.databinding.CartActivityBinding;
import helpers.DialogHelper;
import androidx.core.content.ContextCompat;

public final class CartEditorActionListener implements TextView.OnEditorActionListener {
    public final CartActivity cart;
    public final Dialog dialog;
    public final AppCompatEditText input;
    /**
     * 0 applies an AC amount, 1 a discount, and anything else submits a password; the
     * three-argument constructor always sets 1.
     */
    public final int mode;

    public CartEditorActionListener(AppCompatEditText input, CartActivity cart, Dialog dialog, int i) {
        this.mode = i;
        this.input = input;
        this.cart = cart;
        this.dialog = dialog;
    }

    public CartEditorActionListener(CartActivity cart, AppCompatEditText input, Dialog dialog) {
        this.mode = 1;
        this.cart = cart;
        this.input = input;
        this.dialog = dialog;
    }

    @Override
    public final boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        boolean handled;
        Toast toast;
        switch (mode) {
            case 0: {
                int zeroValue = CartActivity.ZERO_VALUE;
                // Any other action returns false and leaves the field and the cart untouched.
                if (actionId == 6) {
                    if (DialogHelper.textLength(input) > 0) {
                        // The length is tested twice: an empty field gives the "No Number Entered"
                        // toast, while text that fails CartUtils.isNumber gives "Please enter
                        // value".
                        if (DialogHelper.textLength(input) > 0 && CartUtils.isNumber(String.valueOf(input.getText()))) {
                            cart.acAmount = Float.parseFloat(String.valueOf(input.getText()));
                            float amount = cart.acAmount;
                            // A parsed zero is stored but skips the styling and the recalculation;
                            // the dialog is still closed below.
                            if (amount != 0.0F) {
                                CartActivityBinding binding = cart.activityCartBinding;
                                if (binding != null) {
                                    binding.acButton.setBackgroundDrawable(ContextCompat.getDrawable(cart, 2131165334));

                                    CartActivityBinding binding2 = cart.activityCartBinding;
                                    if (binding2 != null) {
                                        binding2.acContainer.setBackgroundDrawable(ContextCompat.getDrawable(cart, 2131165335));

                                        binding2 = cart.activityCartBinding;
                                        if (binding2 != null) {
                                            binding2.acAmountLayout.setVisibility(View.VISIBLE);
                                            binding2 = cart.activityCartBinding;
                                            if (binding2 != null) {
                                                AppCompatTextView amountText = binding2.acAmountText;
                                                String format = "%.2f";
                                                Object[] args = new Object[]{cart.acAmount};
                                                // The "%.2f" pattern shows two decimals, so 12.5
                                                // appears as 12.50.
                                                CartUtils.setFormattedText(args, 1, format, amountText);
                                                // Applying an AC amount turns tax back on with flag
                                                // "0".
                                                cart.taxOffFlag = "0";
                                                cart.recalculateTotals("0");
                                                input.setText("");
                                            } else {
                                                NullChecks.throwUninitialized("activityCartBinding");
                                                throw null;
                                            }
                                        } else {
                                            NullChecks.throwUninitialized("activityCartBinding");
                                            throw null;
                                        }
                                    } else {
                                        NullChecks.throwUninitialized("activityCartBinding");
                                        throw null;
                                    }
                                } else {
                                    NullChecks.throwUninitialized("activityCartBinding");
                                    throw null;
                                }
                            }
                        } else {
                            CartActivity.Companion.showCustomToast(new android.widget.Toast(cart), "Please enter value", cart);
                        }
                    } else {
                        toast = Toast.makeText(cart, "No Number Entered", 0);
                        toast.show();
                    }

                    // In this mode the dialog is closed after every outcome, invalid input
                    // included; the discount mode keeps its dialog open on bad input.
                    if (dialog.isShowing()) {
                        dialog.dismiss();
                    }

                    handled = true;
                } else {
                    handled = false;
                }

                return handled;
            }
            case 1:
                if (actionId == 6) {
                    AppPreferences preferences = cart.appPreferences;
                    if (preferences == null) {
                        NullChecks.throwUninitialized("appPreferences");
                        throw null;
                    }

                    // A discount is taken here only when the discountType preference is "1";
                    // otherwise a toast is shown and the dialog stays open.
                    if (NullChecks.areEqual(preferences.getStr("discountType"), "1")) {
                        if (DialogHelper.textLength(input) > 0 && CartUtils.isNumber(String.valueOf(input.getText()))) {
                            if (cart.discountMode == 2) {
                                Float.parseFloat(String.valueOf(input.getText()));
                            }

                            // The parsed number replaces any earlier discountValue, and tax is
                            // turned back on with flag "0" before totals are recomputed.
                            cart.discountValue = Float.parseFloat(String.valueOf(input.getText()));
                            cart.taxOffFlag = "0";
                            cart.recalculateTotals("0");
                            Dialog shownDialog = dialog;
                            if (shownDialog.isShowing()) {
                                shownDialog.dismiss();
                            }
                        } else {
                            CartActivity.Companion.showCustomToast(new android.widget.Toast(cart), "Please enter value", cart);
                        }
                    } else {
                        CartActivity.Companion.showCustomToast(new android.widget.Toast(cart), "Individual Item discount available", cart);
                    }

                    // true is returned whether or not the value was accepted, so the Done action
                    // counts as handled either way.
                    handled = true;
                } else {
                    int zeroValue = CartActivity.ZERO_VALUE;
                    handled = false;
                }

                return handled;

            default: {
                int zeroValue = CartActivity.ZERO_VALUE;
                // The password only has to be non-empty, with no number check, and the dialog
                // closes only after verifyPassword has been called.
                if (actionId == 6) {
                    if (DialogHelper.textLength(input) > 0) {
                        cart.verifyPassword(String.valueOf(input.getText()));
                        Dialog shownDialog = dialog;
                        if (shownDialog.isShowing()) {
                            shownDialog.dismiss();
                        }
                    } else {
                        CartActivity.Companion.showCustomToast(new android.widget.Toast(cart), "Please Enter Password", cart);
                    }

                    handled = true;
                } else {
                    handled = false;
                }

                return handled;
            }
        }
    }
}

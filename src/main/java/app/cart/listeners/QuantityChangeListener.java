/*
 * Records a radio-group choice as a string in a shared Kotlin reference holder. Each time the
 * checked button changes, onCheckedChanged compares the new ID with two fixed IDs and writes
 * "subtract" or "add" into the holder's element, leaving it untouched for any other ID. Because
 * the holder is passed in, code keeping the same ObjectRef reads the latest choice from it, or its
 * own initial value before any change.
 */
package app.cart.listeners;

import android.widget.RadioGroup;

import kotlin.jvm.internal.Ref;

/**
 * Registered on a RadioGroup through setOnCheckedChangeListener, so the group calls
 * onCheckedChanged for every change of selection.
 */
public final class QuantityChangeListener implements RadioGroup.OnCheckedChangeListener {
    /**
     * Selects a case in onCheckedChanged, but each case from 0 to 9 and the default run the same
     * comparison, so no value changes what gets written.
     */
    public final int kind;
    /**
     * Mutable holder whose element receives the chosen string; it is shared by reference, so
     * writes here are seen by whoever built it, and the field is never reassigned.
     */
    public final Ref.ObjectRef viewModel;

    /**
     * Stores both arguments without checking them; a null holder only fails, with a
     * NullPointerException, when a matching ID is first checked.
     */
    public QuantityChangeListener(Ref.ObjectRef stringHolder, int kind) {
        this.kind = kind;
        this.viewModel = stringHolder;
    }

    // The two radio buttons choose whether the entered amount is subtracted or added.
    @Override // android.widget.RadioGroup.OnCheckedChangeListener
    public final void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
        // Each case copies the holder into a local and tests checkedId; for example, checking the
        // button with ID 2131296698 sets element to "add", while 2131296537 sets "subtract".
        switch (this.kind) {
            case 0: {
                Ref.ObjectRef viewModel = this.viewModel;
                // Testing the subtract ID first means the add test runs only for other IDs, so
                // exactly one string can be written per call.
                if (checkedId != 2131296537) {
                    if (checkedId == 2131296698) {
                        viewModel.element = "add";
                        return;
                    }
                    // Any other ID, including the -1 RadioGroup passes when the selection is
                    // cleared, returns without writing, so the last stored choice stays in effect.
                    return;
                } else {
                    viewModel.element = "subtract";
                    return;
                }
            }
            case 1: {
                Ref.ObjectRef viewModel = this.viewModel;
                if (checkedId != 2131296537) {
                    if (checkedId == 2131296698) {
                        viewModel.element = "add";
                        return;
                    }
                    return;
                } else {
                    viewModel.element = "subtract";
                    return;
                }
            }
            case 2: {
                Ref.ObjectRef viewModel = this.viewModel;
                if (checkedId != 2131296537) {
                    if (checkedId == 2131296698) {
                        viewModel.element = "add";
                        return;
                    }
                    return;
                } else {
                    viewModel.element = "subtract";
                    return;
                }
            }
            case 3: {
                Ref.ObjectRef viewModel = this.viewModel;
                if (checkedId != 2131296537) {
                    if (checkedId == 2131296698) {
                        viewModel.element = "add";
                        return;
                    }
                    return;
                } else {
                    viewModel.element = "subtract";
                    return;
                }
            }
            case 4: {
                Ref.ObjectRef viewModel = this.viewModel;
                if (checkedId != 2131296537) {
                    if (checkedId == 2131296698) {
                        viewModel.element = "add";
                        return;
                    }
                    return;
                } else {
                    viewModel.element = "subtract";
                    return;
                }
            }
            case 5: {
                Ref.ObjectRef viewModel = this.viewModel;
                if (checkedId != 2131296537) {
                    if (checkedId == 2131296698) {
                        viewModel.element = "add";
                        return;
                    }
                    return;
                } else {
                    viewModel.element = "subtract";
                    return;
                }
            }
            case 6: {
                Ref.ObjectRef viewModel = this.viewModel;
                if (checkedId != 2131296537) {
                    if (checkedId == 2131296698) {
                        viewModel.element = "add";
                        return;
                    }
                    return;
                } else {
                    viewModel.element = "subtract";
                    return;
                }
            }
            case 7: {
                Ref.ObjectRef viewModel = this.viewModel;
                if (checkedId != 2131296537) {
                    if (checkedId == 2131296698) {
                        viewModel.element = "add";
                        return;
                    }
                    return;
                } else {
                    viewModel.element = "subtract";
                    return;
                }
            }
            case 8: {
                Ref.ObjectRef viewModel = this.viewModel;
                if (checkedId != 2131296537) {
                    if (checkedId == 2131296698) {
                        viewModel.element = "add";
                        return;
                    }
                    return;
                } else {
                    viewModel.element = "subtract";
                    return;
                }
            }
            case 9: {
                Ref.ObjectRef viewModel = this.viewModel;
                if (checkedId != 2131296537) {
                    if (checkedId == 2131296698) {
                        viewModel.element = "add";
                        return;
                    }
                    return;
                } else {
                    viewModel.element = "subtract";
                    return;
                }
            }
            // Kinds outside 0 to 9, negative ones included, land here and get the same handling,
            // so every kind value is covered.
            default: {
                Ref.ObjectRef viewModel = this.viewModel;
                if (checkedId != 2131296537) {
                    if (checkedId == 2131296698) {
                        viewModel.element = "add";
                        return;
                    }
                    return;
                } else {
                    viewModel.element = "subtract";
                    return;
                }
            }
        }
    }
}

/*
 * A constraint controller whose mode field picks one of five checks. appliesTo tests whether a
 * work spec asks for that constraint, and isViolatedBy tests whether a tracker value fails it.
 * Modes 0, 1 and any other value read boolean flags from the spec and expect a Boolean value.
 * Modes 2 and 3 read the spec's network type and judge a NetworkState. The mode is fixed at
 * construction, so the tracker given to the superclass must deliver the value type that mode
 * expects.
 */
package app.constraints.controllers;

import app.constraints.trackers.ConstraintTracker;

import app.dispatch.WorkSpec;

import app.network.NetworkState;

import android.os.Build;

import kotlin.jvm.internal.Intrinsics;

public final class FlagConstraintController extends ConstraintController {
    // Selects which constraint of the work spec this controller checks.
    public final int mode;

    public FlagConstraintController(ConstraintTracker constraintTracker, int mode) {
        super(constraintTracker);
        this.mode = mode;
    }

    @Override
    public final boolean appliesTo(WorkSpec workSpec) {
        switch (mode) {
            case 0:
                Intrinsics.checkNotNullParameter(workSpec, "workSpec");
                return workSpec.constraints.requiresBatteryNotLow;
            case 1:
                Intrinsics.checkNotNullParameter(workSpec, "workSpec");
                return workSpec.constraints.requiresCharging;
            case 2:
                Intrinsics.checkNotNullParameter(workSpec, "workSpec");
                return workSpec.constraints.networkType == 2;
            case 3:
                Intrinsics.checkNotNullParameter(workSpec, "workSpec");
                int i = workSpec.constraints.networkType;
                if (i != 3) {
                    // Network type 3 always applies. Type 6 applies only on SDK 30 or later, so on
                    // older releases a spec asking for 6 is not matched here.
                    return Build.VERSION.SDK_INT >= 30 && i == 6;
                }
                return true;
            default:
                Intrinsics.checkNotNullParameter(workSpec, "workSpec");
                return workSpec.constraints.requiresDeviceIdle;
        }
    }

    @Override
    public final boolean isViolatedBy(Object obj) {
        boolean booleanValue;
        switch (mode) {
            case 0:
                break;
            case 1:
                break;
            case 2:
                NetworkState networkState = (NetworkState) obj;
                Intrinsics.checkNotNullParameter(networkState, "value");
                // A disconnected network is a violation, and a connected one is a violation only
                // while it is not validated.
                if (networkState.connected) {
                    return !networkState.validated;
                }
                return true;
            case 3:
                NetworkState networkState2 = (NetworkState) obj;
                Intrinsics.checkNotNullParameter(networkState2, "value");
                // A connected network is a violation when it is metered.
                if (networkState2.connected) {
                    return networkState2.metered;
                }
                return true;
            default:
                break;
        }
        // Modes 0, 1 and the default fall through to here: a Boolean false means violated, and a
        // null value throws when unboxed.
        booleanValue = ((Boolean) obj).booleanValue();
        return !booleanValue;
    }
}

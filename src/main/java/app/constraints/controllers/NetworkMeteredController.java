/*
 * Takes charge of work specs whose network type is 5, and treats a NetworkState as a violation
 * unless it is both connected and metered. The static block builds a prefixed tag through
 * LoggerFactory and checks that it is non-null, but keeps no reference to it.
 */
package app.constraints.controllers;

import app.work.tasks.LoggerFactory;

import app.constraints.trackers.ConstraintTracker;

import app.dispatch.WorkSpec;

import app.network.NetworkState;

import kotlin.jvm.internal.Intrinsics;

public final class NetworkMeteredController extends ConstraintController {
    static {
        Intrinsics.checkNotNullExpressionValue(LoggerFactory.tagWithPrefix("NetworkMeteredCtrlr"), "tagWithPrefix(\"NetworkMeteredCtrlr\")");
    }

    @Override
    public final boolean appliesTo(WorkSpec workSpec) {
        Intrinsics.checkNotNullParameter(workSpec, "workSpec");
        return workSpec.constraints.networkType == 5;
    }

    @Override
    public final boolean isViolatedBy(Object obj) {
        NetworkState networkState = (NetworkState) obj;
        Intrinsics.checkNotNullParameter(networkState, "value");
        if (!networkState.connected) {
            return true;
        }
        return !networkState.metered;
    }

    public NetworkMeteredController(ConstraintTracker constraintTracker) {
        super(constraintTracker);
    }
}

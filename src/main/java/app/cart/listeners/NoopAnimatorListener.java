/*
 * Every animator callback only null-checks its animation argument and does nothing else, whatever
 * kind holds. It can be attached wherever a listener is required but no reaction is wanted.
 */
package app.cart.listeners;

import android.animation.Animator;

import kotlin.jvm.internal.Intrinsics;

public final class NoopAnimatorListener implements Animator.AnimatorListener {
    /**
     * Stored, but every switch has only a default branch, so its value changes no behavior.
     */
    public final int kind;

    public NoopAnimatorListener(int kind) {
        this.kind = kind;
    }

    @Override
    public final void onAnimationCancel(Animator animation) {
        switch (this.kind) {
            default:
                Intrinsics.checkNotNullParameter(animation, "animation");
                return;
        }
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        switch (this.kind) {
            default:
                Intrinsics.checkNotNullParameter(animation, "animation");
                return;
        }
    }

    @Override
    public final void onAnimationRepeat(Animator animation) {
        switch (this.kind) {
            default:
                Intrinsics.checkNotNullParameter(animation, "animation");
                return;
        }
    }

    @Override
    public final void onAnimationStart(Animator animation) {
        switch (this.kind) {
            default:
                Intrinsics.checkNotNullParameter(animation, "animation");
                return;
        }
    }
}

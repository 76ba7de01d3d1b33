package app.core;

/**
 * Stand-in for a library class that R8 renamed and app.common.ConstraintHolder builds once with a
 * mode number. No served package provides it under this name; no job runs through it.
 */
public final class ConstraintMode {
    public ConstraintMode(int mode) {
    }
}

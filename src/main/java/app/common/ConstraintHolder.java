/*
 * Holds one shared ConstraintMode, built with argument 3, as a static constant.
 */
package app.common;

import app.core.ConstraintMode;

public abstract class ConstraintHolder {
    public static final ConstraintMode instance = new ConstraintMode(3);
}

/*
 * Forwards each Kotlin runtime check to its single counterpart in Intrinsics: the equality forms
 * to areEqual, the null checks to checkNotNull, checkNotNullExpressionValue or
 * checkNotNullParameter, and the lateinit forms to throwUninitializedPropertyAccessException. The
 * class keeps no state and adds no logic, so every alias behaves exactly like the Intrinsics
 * method it calls, including what it throws.
 */
package checks;

import kotlin.jvm.internal.Intrinsics;

/**
 * The decompiled sources call Kotlin's null and equality checks ({@link Intrinsics}) under this
 * name and several member names each. This class forwards every name they use to the real check,
 * so the calls stay as written.
 */
public final class NullChecks {
    /**
     * The private constructor blocks instances, so callers reach only the static forwards.
     */
    private NullChecks() {
    }

    /**
     * Intrinsics.areEqual is null-safe: two nulls are equal, and otherwise the result is
     * first.equals(second).
     */
    public static boolean areEqual(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static boolean equal(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    /**
     * Returns normally only when value is non-null; a null value makes Intrinsics throw.
     */
    public static void checkNotNull(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void checkNotNull(Object value, String message) {
        Intrinsics.checkNotNull(value, message);
    }

    public static void notNull(Object value) {
        Intrinsics.checkNotNull(value);
    }

    /**
     * The expression text goes only into the exception message when value is null.
     */
    public static void checkNotNullExpressionValue(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void checkExpressionNotNull(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void checkNotNullExpression(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void notNullValue(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    /**
     * The parameter name goes only into the exception message when value is null.
     */
    public static void checkNotNullParameter(Object value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
    }

    public static void checkParameter(Object value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
    }

    public static void checkParameterIsNotNull(Object value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
    }

    public static void checkParameterNotNull(Object value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
    }

    public static void notNullParam(Object value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
    }

    /**
     * Always throws UninitializedPropertyAccessException for the named lateinit property, so it
     * never returns normally; the four aliases below do the same.
     */
    public static void throwUninitializedPropertyAccessException(String name) {
        Intrinsics.throwUninitializedPropertyAccessException(name);
    }

    public static void throwUninitializedPropertyAccess(String name) {
        Intrinsics.throwUninitializedPropertyAccessException(name);
    }

    public static void throwUninitializedProperty(String name) {
        Intrinsics.throwUninitializedPropertyAccessException(name);
    }

    public static void throwUninitialized(String name) {
        Intrinsics.throwUninitializedPropertyAccessException(name);
    }

    public static void uninitialized(String name) {
        Intrinsics.throwUninitializedPropertyAccessException(name);
    }
}

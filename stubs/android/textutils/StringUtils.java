package textutils;

/*
 * Stand-in for the Kotlin standard-library text helper that listeners/ProductAdapter.java names as
 * textutils.StringUtils (the plan card's description): trims the text, as kotlin.text's trim does.
 */

public final class StringUtils {
    public static String normalize(String text) {
        return kotlin.text.StringsKt.trim((CharSequence) text).toString();
    }
}

package app.text;

/*
 * Stand-in for kotlin.text's equals(other, ignoreCase = true) under the name the date and month
 * report's set-up (app/task2/DelayedAction.java kind 16) calls to find the current month in its list.
 */

public class StringUtils2 {
    public StringUtils2(Object... args) {}
    public static Boolean matches(String a, String b) { return a == null ? b == null : a.equalsIgnoreCase(b); }
}

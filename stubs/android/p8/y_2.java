package p8;

/*
 * Stand-in for a library internal that the R8-merged class(es) app/cart/CallbackDispatcher.java name as p8.y_2
 * (library code merged into the app; not served under this name). Only the members called,
 * enough to compile; no job runs through it.
 */

public enum y_2 {
}

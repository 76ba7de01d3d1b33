package collections;

/*
 * Stand-in for a library internal that the R8-merged class(es) app/pos/SwitchCallback.java name as collections.ArrayQueue
 * (library code merged into the app; not served under this name). Only the members called,
 * enough to compile; no job runs through it.
 */

public class ArrayQueue extends java.util.ArrayDeque<Object> {
}

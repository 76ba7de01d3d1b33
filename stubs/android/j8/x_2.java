package j8;

/*
 * Stand-in for a library internal that the R8-merged class(es) app/cart/CallbackDispatcher.java name as j8.x_2
 * (library code merged into the app; not served under this name). Only the members called,
 * enough to compile; no job runs through it.
 */

public class x_2 {
    public static int[] $SwitchMap$p8$y_2 = new int[0];
}

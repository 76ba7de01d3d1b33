package values;

/*
 * Stand-in for a library internal that the R8-merged class(es) app/dispatch/OrderActionCallback.kt name as values.LazyValue
 * (library code merged into the app; not served under this name). Only the members called,
 * enough to compile; no job runs through it.
 */

public class LazyValue<T1> extends lazy.LazyValue {
    public LazyValue(Object... args) {}
}

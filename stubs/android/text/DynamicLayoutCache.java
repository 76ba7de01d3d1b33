package text;

/*
 * Stand-in for a library internal that the R8-merged class(es) app/handler/MultiCallback.java name as text.DynamicLayoutCache
 * (library code merged into the app; not served under this name). Only the members called,
 * enough to compile; no job runs through it.
 */

public class DynamicLayoutCache extends android.text.Editable.Factory {
    public DynamicLayoutCache(Object... args) {}
    public static android.text.Editable.Factory factory;
    public static Object lock;
    public static Object watcherClass;
}

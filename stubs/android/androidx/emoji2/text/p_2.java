package androidx.emoji2.text;

/*
 * Stand-in for a library internal that the R8-merged class(es) app/task/DelayedAction.java name as androidx.emoji2.text.p_2
 * (library code merged into the app; not served under this name). Only the members called,
 * enough to compile; no job runs through it.
 */

public class p_2 {
    public p_2(Object... args) {}
    public android.content.Context s;
    public app.fontprovider.FontLoaderHelper u;
    public app.futures.SimpleArrayMap v;
    public com.google.android.gms.internal.measurement.z1_2 z;
    public <T> T a(Object... args) { return null; }
    public <T> T b(Object... args) { return null; }
}

package androidx.activity;

/*
 * Stand-in for a library internal that the R8-merged class app/catalog/ui/ResultDispatchRunnable.java names as androidx.activity.l_2
 * (library code merged into the app; not served under this name). Only the members called,
 * enough to compile; no job runs through it.
 */

public class l_2 {
    public final java.util.Map<Integer, String> a = new java.util.HashMap<>();
    public final java.util.ArrayList<String> d = new java.util.ArrayList<>();
    public final java.util.Map<String, result.CallbackRecord> e = new java.util.HashMap<>();
    public final java.util.Map<String, Object> f_3 = new java.util.HashMap<>();
    public final java.util.Map<String, Object> g = new java.util.HashMap<>();

    public boolean a(int requestCode, int resultCode, android.content.Intent data) {
        return false;
    }
}

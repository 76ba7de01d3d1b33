package installations;

/*
 * Stand-in for a library internal that the R8-merged class(es) app/printing/BillPrinter.java name as installations.FirebaseInstallations
 * (library code merged into the app; not served under this name). Only the members called,
 * enough to compile; no job runs through it.
 */

public class FirebaseInstallations {
    public FirebaseInstallations(Object... args) {}
    public static Object m;
    public static <T> T getId(Object... args) { return null; }
}

package firebase;

/*
 * Stand-in for a library internal that the R8-merged class(es) app/printing/BillPrinter.java name as firebase.FirebaseOptions
 * (library code merged into the app; not served under this name). Only the members called,
 * enough to compile; no job runs through it.
 */

public class FirebaseOptions {
    public FirebaseOptions(Object... args) {}
    public String applicationId;
    public String gcmSenderId;
}

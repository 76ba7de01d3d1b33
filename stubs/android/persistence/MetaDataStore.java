package persistence;

/*
 * Stand-in for a library internal that the R8-merged class(es) app/cart/BackgroundTask.java name as persistence.MetaDataStore
 * (library code merged into the app; not served under this name). Only the members called,
 * enough to compile; no job runs through it.
 */

public class MetaDataStore {
    public static final java.nio.charset.Charset UTF_8 = java.nio.charset.StandardCharsets.UTF_8;
    public final Files fileStore = new Files();
    /**
     * Writes nothing in this stub, so no key data reaches disk; the Crashlytics MetaDataStore
     * persists the given keys to a file for that session.
     */
    public void writeKeyData(String sessionId, java.util.Map keys, boolean internal) {}
    public void writeListData(String sessionId, java.util.List items) {}

    public static class Files {
        /**
         * Always returns null here, whereas Crashlytics' file store returns a File for the named
         * entry under that session's directory.
         */
        public java.io.File getSessionFile(String sessionId, String name) { return null; }
    }
}

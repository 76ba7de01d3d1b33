package app.attributes;

/*
 * Stand-in for a library internal (a shared value channel of a networking library) that the
 * pending app/attributes/StoreFetcher names as app.attributes.ConnectionHolder; not served under
 * this name. No job runs through it.
 */
public class ConnectionHolder {
    public static final Source source = new Source();

    public static class Source {
        public Object next(kotlin.coroutines.Continuation<? super Object> completion) {
            return null;
        }
    }
}

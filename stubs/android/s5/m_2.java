package s5;

/*
 * Stand-in for Gson under the R8 name that app/notification/SearchQueryListener.java and
 * app/dispatch/TaskDispatcher.kt call (`new s5.m_2().e(body)` = `new Gson().toJson(body)`, writing
 * a response to its cache file): hands on to the served Gson.
 */

public class m_2 {
    public m_2(Object... args) {}
    public String e(Object value) { return new com.google.gson.Gson().toJson(value); }
}

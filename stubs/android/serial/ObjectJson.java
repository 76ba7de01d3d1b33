package serial;

/*
 * Stand-in for Gson under the name app/handler/MultiCallback.java calls it by
 * (`new ObjectJson().serialize(body)` = `new Gson().toJson(body)`, writing a response to its
 * cache file): hands on to the served Gson.
 */

public class ObjectJson {
    public ObjectJson(Object... args) {}
    public String serialize(Object value) { return new com.google.gson.Gson().toJson(value); }
}

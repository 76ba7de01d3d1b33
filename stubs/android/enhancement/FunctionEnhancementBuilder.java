package enhancement;

/*
 * Stand-in for a library internal that the R8-merged class(es) app/dispatch/ApiCallback.kt name as enhancement.FunctionEnhancementBuilder
 * (library code merged into the app; not served under this name). Only the members called,
 * enough to compile; no job runs through it.
 */

public class FunctionEnhancementBuilder {
    public FunctionEnhancementBuilder(Object... args) {}
    public java.util.List<kotlin.Pair<Object, Object>> parameters = new java.util.ArrayList<>();
    public kotlin.Pair<Object, Object> returnType = new kotlin.Pair<>("V", null);
}

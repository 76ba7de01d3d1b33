package enhancement;

/*
 * Stand-in for a library internal that the R8-merged class(es) app/dispatch/ApiCallback.kt name as enhancement.SignatureEnhancementBuilder
 * (library code merged into the app; not served under this name). Only the members called,
 * enough to compile; no job runs through it.
 */

public class SignatureEnhancementBuilder {
    public SignatureEnhancementBuilder(Object... args) {}
    public Object parameters;
    public Object returnType;
    public java.util.Map<String, Object> signatures = new java.util.LinkedHashMap<>();
}

package descriptorimpl;

/*
 * Stand-in for a library internal that the R8-merged class(es) app/dispatch/ApiCallback.kt name as descriptorimpl.DescriptorLambda
 * (library code merged into the app; not served under this name). Only the members called,
 * enough to compile; no job runs through it.
 */

public class DescriptorLambda implements kotlin.jvm.functions.Function0<Object> {
    public DescriptorLambda(Object... args) {}
    public Object invoke() { return null; }
}

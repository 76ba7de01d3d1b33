package descriptorimpl;

/*
 * Stand-in for a library internal that the R8-merged class(es) app/dispatch/ApiCallback.kt name as descriptorimpl.FunctionDescriptorBase
 * (library code merged into the app; not served under this name). Only the members called,
 * enough to compile; no job runs through it.
 */

public class FunctionDescriptorBase {
    public FunctionDescriptorBase(Object... args) {}
    public java.util.List<ValueParameter> getValueParameters() { return java.util.Collections.emptyList(); }
    public static class ValueParameter extends descriptorimpl.VariableDescriptorBase {
        public Object getName() { return null; }
    }
}

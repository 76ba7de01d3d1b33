package jvmsignature;

/*
 * Stand-in for a library internal that the R8-merged class(es) app/dispatch/ApiCallback.kt name as jvmsignature.ParameterFormat
 * (library code merged into the app; not served under this name). Only the members called,
 * enough to compile; no job runs through it.
 */

public class ParameterFormat implements kotlin.jvm.functions.Function1<Object, CharSequence> {
    public ParameterFormat(Object... args) {}
    public static ParameterFormat INSTANCE = new ParameterFormat();
    public CharSequence invoke(Object parameter) { return String.valueOf(parameter); }
}

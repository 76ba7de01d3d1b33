package names;

/*
 * Stand-in for a library internal that the R8-merged class(es) app/receipt/ImageBillPrinter.kt name as names.SimpleName
 * (library code merged into the app; not served under this name). Only the members called,
 * enough to compile; no job runs through it.
 */

public class SimpleName {
    public SimpleName(Object... args) {}
    public String asString() { return ""; }
    /**
     * Ignores the name it is given and returns a fresh instance whose asString gives an empty
     * string, unlike Kotlin's Name.identifier, whose result returns the passed identifier from
     * asString.
     */
    public static names.SimpleName identifier(String name) { return new names.SimpleName(); }
}

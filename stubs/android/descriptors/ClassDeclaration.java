package descriptors;

/*
 * Stand-in for a library internal that the R8-merged class(es) app/printing/BillPrinter.java name as descriptors.ClassDeclaration
 * (library code merged into the app; not served under this name). Only the members called,
 * enough to compile; no job runs through it.
 */

public class ClassDeclaration extends descriptors.Declaration {
    public ClassDeclaration(Object... args) {}
    public <T> T getDefaultType(Object... args) { return null; }
    public <T> T getName(Object... args) { return null; }
}

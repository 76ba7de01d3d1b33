package visitors;

/*
 * Stand-in for a library internal that the R8-merged class(es) app/receipt/ImageBillPrinter.kt name as visitors.ClassAnnotationVisitor
 * (library code merged into the app; not served under this name). Only the members called,
 * enough to compile; no job runs through it.
 */

public class ClassAnnotationVisitor {
    public ClassAnnotationVisitor(Object... args) {}
    public Object visit(Object... args) { return null; }
    public visitors.ArgumentVisitor visitAnnotation(Object... args) { return null; }
    public Object visitArray(Object... args) { return null; }
    public Object visitClassLiteral(Object... args) { return null; }
    public Object visitEnd(Object... args) { return null; }
    public Object visitEnum(Object... args) { return null; }
}

package visitors;

/*
 * Stand-in for a library internal that the R8-merged class(es) app/receipt/ImageBillPrinter.kt name as visitors.ArgumentVisitor
 * (library code merged into the app; not served under this name). Only the members called,
 * enough to compile; no job runs through it.
 */

public class ArgumentVisitor {
    public ArgumentVisitor(Object... args) {}
    public void visit(Object name, Object value) {}
    public void visitClassLiteral(Object name, Object value) {}
    public void visitEnum(Object name, Object enumClassId, Object entryName) {}
    public visitors.ArgumentVisitor visitAnnotation(Object classId, Object name) { return null; }
    public ArrayVisitor visitArray(Object name) { return null; }
    public void visitEnd() {}
    public static class ArrayVisitor {
        public void visit(Object value) {}
        public void visitEnum(Object enumClassId, Object entryName) {}
        public void visitClassLiteral(Object value) {}
        public visitors.ArgumentVisitor visitAnnotation(Object classId) { return null; }
        public void visitEnd() {}
    }
}

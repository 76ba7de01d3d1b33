package components;

/*
 * Stand-in for a library internal that the R8-merged class(es) app/printing/BillPrinter.java name as components.ComponentNode
 * (library code merged into the app; not served under this name). Only the members called,
 * enough to compile; no job runs through it.
 */

public class ComponentNode {
    public ComponentNode(Object... args) {}
    public components.ComponentNode.Component component;
    public java.util.HashSet dependencies = new java.util.HashSet();
    public components.ComponentNode.Dependents dependents;
    public static class Component {
        public Component(Object... args) {}
        public Object dependencies;
    }
    public static class Dependents {
        public Dependents(Object... args) {}
        public boolean add(Object node) { return false; }
        public boolean isEmpty() { return true; }
        public boolean remove(Object node) { return false; }
    }
}

package catalog;

/*
 * Stand-in for a library internal that the R8-merged class(es) app/dispatch/TaskDispatcher.kt name as catalog.CatalogFragment
 * (library code merged into the app; not served under this name). Only the members called,
 * enough to compile; no job runs through it.
 */

public class CatalogFragment {
    public CatalogFragment(Object... args) {}
    public Object H(Object... args) { return null; }
    public Object n(Object... args) { return null; }
    public Object q(Object... args) { return null; }
}

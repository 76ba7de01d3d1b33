package registry;

/*
 * Stand-in for a library internal that the R8-merged class(es) app/dispatch/ApiCallback.kt name as registry.RegistryEntry
 * (library code merged into the app; not served under this name). Only the members called,
 * enough to compile; no job runs through it.
 */

public class RegistryEntry {
    public RegistryEntry(Object... args) {}
    public Class<?> dataClass = Object.class;
    public Class<?> resourceClass = Object.class;
}

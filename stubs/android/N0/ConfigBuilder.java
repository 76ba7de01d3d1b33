package N0;

/*
 * Stand-in for a library internal that the R8-merged class(es) app/notification/SearchQueryListener.java name as N0.ConfigBuilder
 * (library code merged into the app; not served under this name). Only the members called,
 * enough to compile; no job runs through it.
 */

public class ConfigBuilder {
    public ConfigBuilder(Object... args) {}
    public java.util.Map values;
}

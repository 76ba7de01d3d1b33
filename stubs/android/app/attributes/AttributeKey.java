package app.attributes;

/*
 * Stand-in for a library internal that the R8-merged class(es) app/attributes/AttributeStore.kt name as app.attributes.AttributeKey
 * (library code merged into the app; not served under this name). Only the members called,
 * enough to compile; no job runs through it.
 */

public class AttributeKey {
    public AttributeKey(Object... args) {}
}

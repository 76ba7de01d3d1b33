package engine;

/*
 * Stand-in for a library internal that the R8-merged class(es) app/pos/SwitchCallback.java name as engine.ResourceHandle
 * (library code merged into the app; not served under this name). Only the members called,
 * enough to compile; no job runs through it.
 */

public class ResourceHandle {
    private Object value;

    public ResourceHandle(Object value) {
        this.value = value;
    }

    public Object get() {
        return value;
    }

    public void release() {
        value = null;
    }
}

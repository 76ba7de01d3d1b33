/*
 * Holds one shared DefaultImpl and a one-element array whose only entry is that same instance.
 */
package app.ipc;

import app.defaults.DefaultImpl;

public abstract class DefaultImpls {
    public static final DefaultImpl defaultImpl = new DefaultImpl();
    public static final DefaultImpl[] defaultImpls = {defaultImpl};
}

/*
 * A Handler bound to a caller-supplied Looper, with or without a Handler.Callback. Every
 * constructor hands its looper and callback straight to the Handler superclass. Neither the int
 * arguments nor the Looper.getMainLooper calls change which looper or callback the handler uses.
 */
package app.ipc;

import android.os.Handler;
import android.os.Looper;

public class LooperHandler extends Handler {
    public LooperHandler(Looper looper, int i) {
        super(looper);
        switch (i) {
            case 2:
                Looper.getMainLooper();
                return;
            case 4:
                Looper.getMainLooper();
                return;
            default:
                Looper.getMainLooper();
                return;
        }
    }

    public LooperHandler(Looper looper, Handler.Callback callback, int i) {
        super(looper, callback);
    }

    public LooperHandler(Looper looper) {
        super(looper);
    }

    public LooperHandler(Looper looper, Handler.Callback callback) {
        super(looper, callback);
        Looper.getMainLooper();
    }
}

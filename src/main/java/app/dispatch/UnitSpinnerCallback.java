/*
 * Adds no behaviour to UnitListCallback. Its one constructor passes every argument on unchanged,
 * so the spinner, the two Ref holders and kind mean just what UnitListCallback makes of them.
 */
package app.dispatch;

import android.content.Context;
import android.widget.Spinner;

import kotlin.jvm.internal.Ref;
import tasks.UnitListCallback;

/**
 * The unit list reply under the name BackgroundTask gives it for the POS home and the stock list.
 */
public final class UnitSpinnerCallback extends UnitListCallback {

    public UnitSpinnerCallback(Context activity, Spinner spinner, Ref.ObjectRef unitId, Ref.ObjectRef unitName, int kind) {
        super(activity, spinner, unitId, unitName, kind);
    }
}

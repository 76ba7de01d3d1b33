/*
 * Handles the unit list reply for a variation dialog. The parent first fills the spinner and
 * installs its selection listener, then the selection moves to the unit whose id equals unitId.
 */
package tasks;

import android.content.Context;
import android.widget.Spinner;

import com.zalsatro.electronic.billing.model.UnitList;
import com.zalsatro.electronic.billing.model.UnitOutput;

import java.util.List;

import kotlin.jvm.internal.Ref;
import retrofit2.Call;
import retrofit2.Response;

/**
 * Unit list reply of the product screens' variation dialogs (ProductStatusTask; mode 0 add,
 * 1 edit), under the name ProductStatusTask gives it: fills the unit spinner like
 * UnitListCallback, then preselects the variation's current unit (unitId, unitName).
 */
public final class ComponentContainer extends UnitListCallback {

    public final String unitId;
    public final String unitName;

    public ComponentContainer(Context activity, Spinner spinner, String unitId, String unitName, Ref.ObjectRef idRef, Ref.ObjectRef nameRef, int mode) {
        super(activity, spinner, idRef, nameRef, mode);
        this.unitId = unitId;
        this.unitName = unitName;
    }

    @Override
    public void onResponse(Call<UnitOutput> call, Response<UnitOutput> response) {
        // The parent must run first so that the adapter exists before setSelection. Spinner
        // positions follow the reply's list order, because the parent builds the names from that
        // same list.
        super.onResponse(call, response);
        if (!response.isSuccessful() || response.body() == null || response.body().getUnitList() == null) {
            return;
        }
        List<UnitList> units = response.body().getUnitList();
        for (int i = 0; i < units.size(); i++) {
            // Ids are compared as text and the first match wins. If nothing matches, the spinner
            // keeps its default first item. unitName plays no part in the match.
            if (String.valueOf(units.get(i).getUnitId()).equals(unitId)) {
                spinner.setSelection(i);
                return;
            }
        }
    }
}

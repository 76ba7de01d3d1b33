/*
 * Handles a unit list reply by putting the unit names into the dialog's spinner through an
 * ArrayAdapter. It then attaches a UnitSelectListener that gets the units, the names, the two Ref
 * holders and kind. A failed, empty-bodied or list-less reply leaves the spinner untouched.
 */
package tasks;

import android.content.Context;
import android.widget.ArrayAdapter;
import android.widget.Spinner;

import com.zalsatro.electronic.billing.model.UnitList;
import com.zalsatro.electronic.billing.model.UnitOutput;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Ref;
import listeners.UnitSelectListener;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Reply of the unit list for the custom-product dialogs (BackgroundTask): fills the dialog's unit
 * spinner with the unit names; the chosen unit's id and name go into the two holders that the
 * dialog's add listener reads. [kind] names the screen.
 */
public class UnitListCallback implements Callback<UnitOutput> {

    public final Context activity;
    public final Spinner spinner;
    public final Ref.ObjectRef unitId;
    public final Ref.ObjectRef unitName;
    public final int kind;

    public UnitListCallback(Context activity, Spinner spinner, Ref.ObjectRef unitId, Ref.ObjectRef unitName, int kind) {
        this.activity = activity;
        this.spinner = spinner;
        this.unitId = unitId;
        this.unitName = unitName;
        this.kind = kind;
    }

    @Override
    public void onResponse(Call<UnitOutput> call, Response<UnitOutput> response) {
        if (!response.isSuccessful() || response.body() == null || response.body().getUnitList() == null) {
            return;
        }
        List<UnitList> units = response.body().getUnitList();
        // Names are added in reply order, so spinner position i always refers to units[i] in the
        // listener.
        ArrayList<String> names = new ArrayList<>();
        for (UnitList unit : units) {
            // String.valueOf turns a null unit name into the text "null" instead of throwing.
            names.add(String.valueOf(unit.getUnitName()));
        }
        // By ArrayAdapter's API, the first numeric id is the layout of the closed spinner row and
        // the one set next is the drop-down row layout.
        ArrayAdapter<String> adapter = new ArrayAdapter<>(activity, 2131493056, names);
        adapter.setDropDownViewResource(2131493055);
        spinner.setAdapter(adapter);
        // The listener gets the holders themselves rather than copies, so whatever it stores in
        // them is what the dialog later reads.
        spinner.setOnItemSelectedListener(new UnitSelectListener(units, names, unitId, unitName, kind));
    }

    @Override
    public void onFailure(Call<UnitOutput> call, Throwable t) {
        // Failures are only logged, and the spinner keeps whatever it showed before.
        t.printStackTrace();
    }
}

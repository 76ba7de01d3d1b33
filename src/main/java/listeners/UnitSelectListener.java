/*
 * Maps a spinner pick back to a unit. The chosen label is looked up by name in the unit list, and
 * the unit's id and name are written into two Kotlin Ref holders passed in by the creator, which
 * sees the result through those same holders. Every mode runs the same lookup, and clearing the
 * selection changes nothing.
 */
package listeners;

import android.view.View;
import android.widget.AdapterView;

import com.zalsatro.electronic.billing.model.UnitList;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

import java.util.ArrayList;
import java.util.List;

public final class UnitSelectListener implements AdapterView.OnItemSelectedListener {
   /**
    * Selects a switch case, but every case in both methods does the same thing, so the value does
    * not change behavior.
    */
   public final int mode;
   /**
    * Items are cast to UnitList. names supplies the spinner labels, indexed by spinner position.
    */
   public final List units;
   public final ArrayList names;
   /**
    * Receives String.valueOf of the unit id, so a null id is stored as the text "null".
    */
   public final Ref.ObjectRef idRef;
   /**
    * Receives the matched unit's name as a String.
    */
   public final Ref.ObjectRef nameRef;

   public UnitSelectListener(List units, ArrayList names, Ref.ObjectRef idRef, Ref.ObjectRef nameRef, int mode) {
      this.mode = mode;
      this.units = units;
      this.names = names;
      this.idRef = idRef;
      this.nameRef = nameRef;
   }

   /**
    * Finds every unit whose name equals names[position] and writes its id and name. The loop does
    * not stop at a match, so with duplicate names the last one wins; with no match, both refs keep
    * their earlier values. For example, with units [(3, "Kg"), (4, "Box")] and names ["Kg",
    * "Box"], picking position 1 sets idRef to "4" and nameRef to "Box". position must be a valid
    * index into names.
    */
   @Override
   public void onItemSelected(AdapterView parent, View view, int position, long id) {
      switch(mode) {
         case 0: {
            // Throws when view is null, before either ref is written.
            Intrinsics.checkNotNullParameter(view, "view");
            int index = 0;

            for(int count = units.size(); index < count; ++index) {
               // areEqual is null-safe, so a unit with a null name matches only a null label and
               // never throws here.
               if (Intrinsics.areEqual(((UnitList)units.get(index)).getUnitName(), names.get(position))) {
                  Integer unitId = ((UnitList)units.get(index)).getUnitId();
                  String text = String.valueOf(unitId);
                  idRef.element = text;
                  text = String.valueOf(((UnitList)units.get(index)).getUnitName());
                  nameRef.element = text;
               }
            }
            break;
         }
         case 1: {
            Intrinsics.checkNotNullParameter(view, "view");
            int index = 0;

            for(int count = units.size(); index < count; ++index) {
               if (Intrinsics.areEqual(((UnitList)units.get(index)).getUnitName(), names.get(position))) {
                  Integer unitId = ((UnitList)units.get(index)).getUnitId();
                  String text = String.valueOf(unitId);
                  idRef.element = text;
                  text = String.valueOf(((UnitList)units.get(index)).getUnitName());
                  nameRef.element = text;
               }
            }
            break;
         }
         case 2: {
            Intrinsics.checkNotNullParameter(view, "view");
            int index = 0;

            for(int count = units.size(); index < count; ++index) {
               if (Intrinsics.areEqual(((UnitList)units.get(index)).getUnitName(), names.get(position))) {
                  Integer unitId = ((UnitList)units.get(index)).getUnitId();
                  String text = String.valueOf(unitId);
                  idRef.element = text;
                  text = String.valueOf(((UnitList)units.get(index)).getUnitName());
                  nameRef.element = text;
               }
            }
            break;
         }
         case 3: {
            Intrinsics.checkNotNullParameter(view, "view");
            int index = 0;

            for(int count = units.size(); index < count; ++index) {
               if (Intrinsics.areEqual(((UnitList)units.get(index)).getUnitName(), names.get(position))) {
                  Integer unitId = ((UnitList)units.get(index)).getUnitId();
                  String text = String.valueOf(unitId);
                  idRef.element = text;
                  text = String.valueOf(((UnitList)units.get(index)).getUnitName());
                  nameRef.element = text;
               }
            }
            break;
         }
         case 4: {
            Intrinsics.checkNotNullParameter(view, "view");
            int index = 0;

            for(int count = units.size(); index < count; ++index) {
               if (Intrinsics.areEqual(((UnitList)units.get(index)).getUnitName(), names.get(position))) {
                  Integer unitId = ((UnitList)units.get(index)).getUnitId();
                  String text = String.valueOf(unitId);
                  idRef.element = text;
                  text = String.valueOf(((UnitList)units.get(index)).getUnitName());
                  nameRef.element = text;
               }
            }
            break;
         }
         case 5: {
            Intrinsics.checkNotNullParameter(view, "view");
            int index = 0;

            for(int count = units.size(); index < count; ++index) {
               if (Intrinsics.areEqual(((UnitList)units.get(index)).getUnitName(), names.get(position))) {
                  Integer unitId = ((UnitList)units.get(index)).getUnitId();
                  String text = String.valueOf(unitId);
                  idRef.element = text;
                  text = String.valueOf(((UnitList)units.get(index)).getUnitName());
                  nameRef.element = text;
               }
            }
            break;
         }
         case 6: {
            Intrinsics.checkNotNullParameter(view, "view");
            int index = 0;

            for(int count = units.size(); index < count; ++index) {
               if (Intrinsics.areEqual(((UnitList)units.get(index)).getUnitName(), names.get(position))) {
                  Integer unitId = ((UnitList)units.get(index)).getUnitId();
                  String text = String.valueOf(unitId);
                  idRef.element = text;
                  text = String.valueOf(((UnitList)units.get(index)).getUnitName());
                  nameRef.element = text;
               }
            }
            break;
         }
         default: {
            Intrinsics.checkNotNullParameter(view, "view");
            int index = 0;

            for(int count = units.size(); index < count; ++index) {
               if (Intrinsics.areEqual(((UnitList)units.get(index)).getUnitName(), names.get(position))) {
                  Integer unitId = ((UnitList)units.get(index)).getUnitId();
                  String text = String.valueOf(unitId);
                  idRef.element = text;
                  text = String.valueOf(((UnitList)units.get(index)).getUnitName());
                  nameRef.element = text;
               }
            }
         }
      }

   }

   /**
    * Does nothing in any mode, so the refs keep the last picked unit.
    */
   @Override
   public void onNothingSelected(AdapterView view) {
      switch(this.mode) {
         case 0:
         case 1:
         case 2:
         case 3:
         case 4:
         case 5:
         case 6:
         default:
      }
   }
}

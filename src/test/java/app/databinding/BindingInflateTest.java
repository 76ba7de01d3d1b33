/*
 * Inflates each screen's layout through its binding inside a running AppCompatActivity, and checks
 * that the views the code reads are present. Fields are compared with findViewById by numeric id,
 * and one id is pinned to its resource name. The other bindings are checked by asserting that one
 * field of each is not null.
 */
package app.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;

import android.view.LayoutInflater;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BindingInflateTest {

    /**
     * Each screen's binding inflates its layout and finds every view it requires (it throws if one
     * is missing or of another type), and the numeric ids the code uses keep their values.
     */
    @Test
    public void activityLayoutsInflateThroughTheirBindings() {
        // A set-up activity supplies a themed LayoutInflater, which the AppCompat widgets in these
        // layouts need.
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        LayoutInflater inflater = activity.getLayoutInflater();

        CartActivityBinding cart = CartActivityBinding.inflate(inflater);
        // assertSame proves the binding's field is the very view found under that numeric id.
        assertSame(cart.recyclerView1, cart.rootLayout.findViewById(2131296451));
        // If the resources are renumbered, this fails here rather than in a screen that uses the
        // raw number.
        assertEquals("com.zalsatro.electronic.billing:id/rv_disc_items",
                activity.getResources().getResourceName(2131296451));

        assertNotNull(FormBinding.inflate(inflater).rootLayout);
        assertNotNull(DateMonthReportBinding.inflate(inflater).rootLayout);
        assertNotNull(FormLayoutBinding.inflate(inflater).rootView);
        assertNotNull(PageListBinding.inflate(inflater).middlePanel);
        assertNotNull(TabbedListBinding.inflate(inflater).rootLayout);
        assertNotNull(ViewBindingMainLayout.inflate(inflater).rootLayout);
        assertNotNull(com.zalsatro.electronic.billing.databinding.ActivityReportBinding.inflate(inflater).todayOrdersCount);
        assertNotNull(bindings.ActivityAddUnitBinding.inflate(inflater).unitNameInput);
        assertNotNull(databinding.ActivityAddSubcategoryBinding.inflate(inflater).inputEdit);
        // These bindings look their views up by name without a check, so a layout that lost one
        // would leave a null field for its screen to trip on.
        assertNotNull(ActivityPlanDetailsBinding.inflate(inflater).extrasBytes);
        assertNotNull(AccountBinding.inflate(inflater).deviceList);
        // This binding is checked through bind on a layout inflated with no parent, instead of
        // through an inflate method.
        assertNotNull(ViewBindingProfileForm.bind(inflater.inflate(
                com.zalsatro.electronic.billing.R.layout.activity_edit_new, null, false)).avatarView);
        assertNotNull(PageListBinding.inflate(inflater).boxPanel);
        // The pager forms of the shared bindings: InventoryActivity's and ProductSequenceList's.
        assertNotNull(FormLayoutBinding.inflate(inflater).captionText);
        assertNotNull(FormLayoutBinding.inflateForm(inflater).inputEdit);
        assertNotNull(TabbedListBinding.inflateSequence(inflater).cardView);

        // DataBindingUtil returns the generated binding for the numeric layout id, and its webView
        // field must be the view under the second id.
        WebContentBinding web = DataBindingUtil.inflate(inflater, 2131492897, null, false);
        assertSame(web.webView, web.getRoot().findViewById(2131297336));
    }
}

/*
 * Inflates a form layout, checks that every child it needs is present, and holds the required
 * children for later use. inflate looks up each child by a fixed id in one long nested chain. Each
 * step first records the id it is about to look up, then stops on a null result. When a view is
 * missing, control drops out of the chain and the recorded id becomes the name in a
 * NullPointerException. Some lookups are kept and passed to the positional constructor, while
 * others only have to exist. The constructor stores what it gets and adds one optional badge found
 * with findViewById.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.github.ybq.android.spinkit.SpinKitView;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

import androidx.viewbinding.ViewBindings;
import pl.droidsonroids.gif.GifImageView;

/**
 * View holder for one inflated form layout. Every field is final and set once in the constructor.
 */
public class DateMonthReportBinding {
    /**
     * The inflated root itself, which is never looked up by id. inflate casts it after 27 of its
     * 77 lookups have passed. containerFour receives this same object.
     */
    public final RelativeLayout rootLayout;
    /**
     * When built through inflate, every final field is non-null, because the constructor is
     * reached only after all lookups pass. The public constructor checks nothing itself, so
     * calling it directly can leave any of these fields null.
     */
    public final TextView labelText;
    public final Spinner firstSpinner;
    public final RelativeLayout containerOne;
    public final MaterialTextView titleText;
    public final MaterialTextView subtitleText;
    public final LinearLayout rowOne;
    public final LinearLayout rowTwo;
    public final RadioButton radioOne;
    public final RelativeLayout containerTwo;
    /**
     * A separate view from firstSpinner, found under its own id. Nothing in this class gives
     * either spinner any items.
     */
    public final Spinner secondSpinner;
    public final LinearLayout rowThree;
    public final MaterialTextView valueOne;
    public final MaterialTextView valueTwo;
    public final RelativeLayout containerThree;
    public final LinearLayout rowFour;
    public final LinearLayout rowFive;
    public final LinearLayout rowSix;
    /**
     * Not looked up on its own: inflate passes rootLayout in this position. Changing
     * containerFour's visibility or layout params therefore changes the whole inflated form.
     */
    public final RelativeLayout containerFour;
    public final RadioButton radioTwo;
    public final LinearLayout rowSeven;
    public final LinearLayout rowEight;
    public final LinearLayout rowNine;
    public final LinearLayout rowTen;
    /**
     * A RadioGroup kept as one, so callers can use RadioGroup methods without a cast. radioOne and
     * radioTwo are found separately by their own ids.
     */
    public final RadioGroup optionGroup;
    public final AppCompatImageView iconOne;
    public final RelativeLayout containerFive;
    public final MaterialTextView valueThree;
    public final RelativeLayout containerSix;
    public final LinearLayout rowEleven;
    public final RelativeLayout containerSeven;
    public final RelativeLayout containerEight;
    public final AppCompatImageView iconTwo;
    public final LinearLayout rowTwelve;
    public final MaterialTextView valueFour;
    public final MaterialTextView valueFive;
    public final MaterialTextView valueSix;
    public final MaterialTextView valueSeven;
    public final MaterialTextView valueEight;
    /**
     * The RecyclerView is stored as found. Neither this class nor inflate sets an adapter on it.
     */
    public final RecyclerView itemList;
    public final MaterialTextView valueNine;
    /**
     * Kept as an AppCompatTextView, unlike the nine value fields, which are MaterialTextView.
     */
    public final AppCompatTextView actionText;
    public final AppCompatImageView iconThree;
    public final LinearLayout rowThirteen;
    /** The order-count badge TaskRunner keeps up to date. */
    public AppCompatTextView orderCount;

    /**
     * Only stores the views it is given. Callers are expected to pass views already checked for
     * null, as inflate does.
     */
    public DateMonthReportBinding(RelativeLayout rootLayout, TextView labelText, Spinner firstSpinner,
                        RelativeLayout containerOne, MaterialTextView titleText, MaterialTextView subtitleText,
                        LinearLayout rowOne, LinearLayout rowTwo, RadioButton radioOne,
                        RelativeLayout containerTwo, Spinner secondSpinner, LinearLayout rowThree,
                        MaterialTextView valueOne, MaterialTextView valueTwo,
                        RelativeLayout containerThree, LinearLayout rowFour, LinearLayout rowFive, LinearLayout rowSix,
                        RelativeLayout containerFour, RadioButton radioTwo, LinearLayout rowSeven,
                        LinearLayout rowEight, LinearLayout rowNine, LinearLayout rowTen,
                        RadioGroup optionGroup, AppCompatImageView iconOne,
                        RelativeLayout containerFive, MaterialTextView valueThree,
                        RelativeLayout containerSix, LinearLayout rowEleven, RelativeLayout containerSeven,
                        RelativeLayout containerEight, AppCompatImageView iconTwo,
                        LinearLayout rowTwelve, MaterialTextView valueFour, MaterialTextView valueFive,
                        MaterialTextView valueSix, MaterialTextView valueSeven, MaterialTextView valueEight,
                        RecyclerView itemList, MaterialTextView valueNine,
                        AppCompatTextView actionText, AppCompatImageView iconThree, LinearLayout rowThirteen) {
        // Assignments follow the parameter order one to one. Because the constructor is positional
        // and many parameters share a type, swapping two LinearLayout or MaterialTextView
        // arguments at a call site still compiles but binds the wrong views.
        this.rootLayout = rootLayout;
        this.labelText = labelText;
        this.firstSpinner = firstSpinner;
        this.containerOne = containerOne;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.rowOne = rowOne;
        this.rowTwo = rowTwo;
        this.radioOne = radioOne;
        this.containerTwo = containerTwo;
        this.secondSpinner = secondSpinner;
        this.rowThree = rowThree;
        this.valueOne = valueOne;
        this.valueTwo = valueTwo;
        this.containerThree = containerThree;
        this.rowFour = rowFour;
        this.rowFive = rowFive;
        this.rowSix = rowSix;
        // containerFour takes whatever the caller passes. When built by inflate, that is
        // rootLayout, the first argument again.
        this.containerFour = containerFour;
        this.radioTwo = radioTwo;
        this.rowSeven = rowSeven;
        this.rowEight = rowEight;
        this.rowNine = rowNine;
        this.rowTen = rowTen;
        this.optionGroup = optionGroup;
        this.iconOne = iconOne;
        this.containerFive = containerFive;
        this.valueThree = valueThree;
        this.containerSix = containerSix;
        this.rowEleven = rowEleven;
        this.containerSeven = containerSeven;
        this.containerEight = containerEight;
        this.iconTwo = iconTwo;
        this.rowTwelve = rowTwelve;
        this.valueFour = valueFour;
        this.valueFive = valueFive;
        this.valueSix = valueSix;
        this.valueSeven = valueSeven;
        this.valueEight = valueEight;
        this.itemList = itemList;
        this.valueNine = valueNine;
        this.actionText = actionText;
        this.iconThree = iconThree;
        this.rowThirteen = rowThirteen;
        // Unlike the other fields, this view is not required. A plain findViewById with no null
        // check leaves orderCount null when the layout has no such view, and inflate never checks
        // this id.
        this.orderCount = rootLayout.findViewById(com.zalsatro.electronic.billing.R.id.form_two_order_count);
    }

    // Looks up every required child view; the first one missing is reported by its resource name.
    public static DateMonthReportBinding inflate(LayoutInflater inflater) {
        // Passes a fixed layout resource id to the two-argument overload, which performs every
        // child lookup. This overload adds nothing of its own, so any change to the checks belongs
        // there.
        return inflate(inflater, 2131492900);
    }

    /** The same form from another layout of the same views: the staff report's form_two_staff. */
    public static DateMonthReportBinding inflate(LayoutInflater inflater, int layout) {
        // With a null parent, layout parameters that depend on a parent are not resolved at this
        // point.
        View view = inflater.inflate(layout, null, false);
        // id always holds the id of the lookup about to run. When a check fails, the nesting falls
        // through to the end of the method and this value names the view that was missing.
        int id = 2131296371;
        // Each id is assigned to id just before its lookup. A new lookup that skips that
        // assignment would report the previous view's name on failure.
        TextView labelText = (TextView) ViewBindings.findChildViewById(view, 2131296371);
        // A null labelText skips the whole nested body, and control goes straight to the code
        // after the chain with id still at its starting value. The message then names the label's
        // resource. Every later if works the same way, one level deeper.
        if (labelText != null) {
            // Each id assignment comes after the previous check passed and before its own lookup.
            // At any moment, id names the first view not yet confirmed present.
            id = 2131296380;
            // The cast applies to the lookup result before the null test, and casting null
            // succeeds. A missing spinner therefore reaches the throw with its name. A view of
            // another type throws ClassCastException here, with no resource name in the message.
            Spinner firstSpinner = (Spinner) ViewBindings.findChildViewById(view, 2131296380);
            // Example: a layout that has the label but no view with id 2131296380 fails this test.
            // id is then 2131296380, every enclosing block ends, and the exception reads the fixed
            // prefix followed by that id's resource name.
            if (firstSpinner != null) {
                // Reached only when both earlier views exist. From here on, the missing view
                // reported can no longer be the label or the first spinner.
                id = 2131296397;
                // Kept and passed fourth to the constructor, where it becomes containerOne.
                RelativeLayout containerOne = (RelativeLayout) ViewBindings.findChildViewById(view, 2131296397);
                // Every lookup searches the same inflated view, not the container just found. The
                // nesting therefore reflects check order only and says nothing about where these
                // views sit in the layout tree.
                if (containerOne != null) {
                    // The lookup for this id keeps no result, so no field would show the view's
                    // absence. inflate is the only place that requires it.
                    id = 2131296424;
                    // This lookup and others like it check only that the view exists. The result
                    // is not kept, yet a missing view still stops the whole inflate.
                    if ((RelativeLayout) ViewBindings.findChildViewById(view, 2131296424) != null) {
                        // titleText is the fifth lookup and the fourth view kept for the
                        // constructor, after labelText, firstSpinner and containerOne.
                        id = 2131296456;
                        // Must be a MaterialTextView or a subclass of it. A plain TextView under
                        // this id fails the cast before the null test is reached.
                        MaterialTextView titleText = (MaterialTextView) ViewBindings.findChildViewById(view, 2131296456);
                        // On success, the chain moves to an image view that must exist but is
                        // never stored.
                        if (titleText != null) {
                            // Set before the ShapeableImageView check that follows. If that view
                            // is absent, this is the id whose name appears in the message.
                            id = 2131296458;
                            // Existence check only; the image view is not stored in the binding.
                            if ((ShapeableImageView) ViewBindings.findChildViewById(view, 2131296458) != null) {
                                // This id follows the checked image view's id, but the code relies
                                // only on the order of the checks, not on the id values being
                                // consecutive.
                                id = 2131296459;
                                // Kept and passed sixth, becoming subtitleText.
                                MaterialTextView subtitleText = (MaterialTextView) ViewBindings.findChildViewById(view, 2131296459);
                                if (subtitleText != null) {
                                    // Names the text view checked next, which must exist even
                                    // though nothing keeps a reference to it.
                                    id = 2131296460;
                                    // Existence check only; this text view is not stored.
                                    if ((MaterialTextView) ViewBindings.findChildViewById(view, 2131296460) != null) {
                                        // The LinearLayout that follows is another check with no
                                        // field behind it. Adding or removing fields elsewhere
                                        // does not change whether this view is required.
                                        id = 2131296507;
                                        // If this returns null, the message names a LinearLayout
                                        // that no field of the binding refers to, so the message
                                        // is the only place that names it.
                                        if ((LinearLayout) ViewBindings.findChildViewById(view, 2131296507) != null) {
                                            // The next three lookups are all kept: rowOne, rowTwo
                                            // and radioOne, passed seventh, eighth and ninth.
                                            id = 2131296526;
                                            // rowOne becomes the seventh constructor argument.
                                            LinearLayout rowOne = (LinearLayout) ViewBindings.findChildViewById(view, 2131296526);
                                            if (rowOne != null) {
                                                // Example: if rowOne exists but this id is missing,
                                                // the message names this id. rowOne has already been
                                                // found, but it is discarded with the rest when the
                                                // exception propagates.
                                                id = 2131296530;
                                                // rowTwo, the eighth argument.
                                                LinearLayout rowTwo = (LinearLayout) ViewBindings.findChildViewById(view, 2131296530);
                                                if (rowTwo != null) {
                                                    // radioOne is a RadioButton found by its own id.
                                                    // This binding does not connect it with optionGroup,
                                                    // which is looked up much later.
                                                    id = 2131296531;
                                                    // Must be a RadioButton or a subclass of it. A
                                                    // CheckBox or other compound button under this id
                                                    // fails the cast.
                                                    RadioButton radioOne = (RadioButton) ViewBindings.findChildViewById(view, 2131296531);
                                                    if (radioOne != null) {
                                                        // containerTwo, the tenth argument. Its step fails
                                                        // on null with the missing-view message, or on a
                                                        // view that is not a RelativeLayout with
                                                        // ClassCastException.
                                                        id = 2131296599;
                                                        RelativeLayout containerTwo = (RelativeLayout) ViewBindings.findChildViewById(view, 2131296599);
                                                        if (containerTwo != null) {
                                                            // secondSpinner is kept as the eleventh argument.
                                                            id = 2131296602;
                                                            Spinner secondSpinner = (Spinner) ViewBindings.findChildViewById(view, 2131296602);
                                                            if (secondSpinner != null) {
                                                                // rowThree, the twelfth argument.
                                                                id = 2131296604;
                                                                LinearLayout rowThree = (LinearLayout) ViewBindings.findChildViewById(view, 2131296604);
                                                                if (rowThree != null) {
                                                                    // valueOne, the thirteenth argument, is the first of
                                                                    // nine MaterialTextView fields named valueOne to
                                                                    // valueNine. They are found at different points in
                                                                    // the chain, not together.
                                                                    id = 2131296607;
                                                                    MaterialTextView valueOne = (MaterialTextView) ViewBindings.findChildViewById(view, 2131296607);
                                                                    if (valueOne != null) {
                                                                        // Names the AppCompatTextView checked next.
                                                                        // MaterialTextView extends AppCompatTextView, so a
                                                                        // MaterialTextView under this id also passes the
                                                                        // cast.
                                                                        id = 2131296625;
                                                                        // Existence check only; a missing view ends inflate
                                                                        // here.
                                                                        if ((AppCompatTextView) ViewBindings.findChildViewById(view, 2131296625) != null) {
                                                                            // valueTwo, the fourteenth argument.
                                                                            id = 2131296646;
                                                                            MaterialTextView valueTwo = (MaterialTextView) ViewBindings.findChildViewById(view, 2131296646);
                                                                            if (valueTwo != null) {
                                                                                // Names the AppCompatImageView checked next.
                                                                                // ShapeableImageView extends AppCompatImageView, so
                                                                                // either class under this id passes the cast.
                                                                                id = 2131296647;
                                                                                // Existence check only; the image view is not
                                                                                // stored.
                                                                                if ((AppCompatImageView) ViewBindings.findChildViewById(view, 2131296647) != null) {
                                                                                    // containerThree, the fifteenth argument.
                                                                                    id = 2131296648;
                                                                                    RelativeLayout containerThree = (RelativeLayout) ViewBindings.findChildViewById(view, 2131296648);
                                                                                    if (containerThree != null) {
                                                                                        // From here the ids are not checked in ascending
                                                                                        // order: this one is tried before the smaller id
                                                                                        // assigned two steps later. When both views are
                                                                                        // missing, the message names this one, not the lower
                                                                                        // id.
                                                                                        id = 2131296678;
                                                                                        // rowFour, the sixteenth argument.
                                                                                        LinearLayout rowFour = (LinearLayout) ViewBindings.findChildViewById(view, 2131296678);
                                                                                        if (rowFour != null) {
                                                                                            // Lower than the id tried just before it. Swapping
                                                                                            // these two steps would change which name a layout
                                                                                            // missing both views reports, though not whether
                                                                                            // inflate succeeds.
                                                                                            id = 2131296677;
                                                                                            // Existence check only; the result is not kept.
                                                                                            if ((AppCompatTextView) ViewBindings.findChildViewById(view, 2131296677) != null) {
                                                                                                // rowFive, the seventeenth argument.
                                                                                                id = 2131296706;
                                                                                                LinearLayout rowFive = (LinearLayout) ViewBindings.findChildViewById(view, 2131296706);
                                                                                                if (rowFive != null) {
                                                                                                    // Names the SpinKitView checked next. Any other view
                                                                                                    // type under this id, even another kind of progress
                                                                                                    // view, fails the cast.
                                                                                                    id = 2131296734;
                                                                                                    // The progress view must exist, but it is not stored
                                                                                                    // in the binding.
                                                                                                    if ((SpinKitView) ViewBindings.findChildViewById(view, 2131296734) != null) {
                                                                                                        // rowSix is the eighteenth argument and the last
                                                                                                        // kept view found before the root is cast.
                                                                                                        id = 2131296735;
                                                                                                        LinearLayout rowSix = (LinearLayout) ViewBindings.findChildViewById(view, 2131296735);
                                                                                                        if (rowSix != null) {
                                                                                                            // The two checks that follow, an AppCompatTextView
                                                                                                            // and an AppCompatImageView, keep nothing. Both must
                                                                                                            // exist before the root is cast.
                                                                                                            id = 2131296744;
                                                                                                            // Existence check only. A null here reports the id
                                                                                                            // set just above.
                                                                                                            if ((AppCompatTextView) ViewBindings.findChildViewById(view, 2131296744) != null) {
                                                                                                                // Id of the image view checked next, the 27th of the
                                                                                                                // 77 lookups and the last one before the root cast.
                                                                                                                id = 2131296745;
                                                                                                                // When this passes, 27 lookups have succeeded, and
                                                                                                                // the chain turns to the root before continuing with
                                                                                                                // the remaining 50.
                                                                                                                if ((AppCompatImageView) ViewBindings.findChildViewById(view, 2131296745) != null) {
                                                                                                                    // The root is cast rather than looked up, so a
                                                                                                                    // layout whose root is not a RelativeLayout fails
                                                                                                                    // here with ClassCastException, not with the
                                                                                                                    // missing-view message.
                                                                                                                    RelativeLayout rootLayout = (RelativeLayout) view;
                                                                                                                    // Reached only after the root cast succeeded. Every
                                                                                                                    // failure from here on is either a missing view,
                                                                                                                    // reported by name, or a child of the wrong type;
                                                                                                                    // the root's type is settled.
                                                                                                                    id = 2131296749;
                                                                                                                    // Lookups continue after the root cast. The same id
                                                                                                                    // bookkeeping applies to them.
                                                                                                                    if ((AppCompatTextView) ViewBindings.findChildViewById(view, 2131296749) != null) {
                                                                                                                        // radioTwo, the twentieth argument. Position
                                                                                                                        // nineteen is taken by rootLayout, which stands in
                                                                                                                        // for containerFour.
                                                                                                                        id = 2131296783;
                                                                                                                        RadioButton radioTwo = (RadioButton) ViewBindings.findChildViewById(view, 2131296783);
                                                                                                                        if (radioTwo != null) {
                                                                                                                            // Another AppCompatTextView that must be present but
                                                                                                                            // is not stored.
                                                                                                                            id = 2131296795;
                                                                                                                            if ((AppCompatTextView) ViewBindings.findChildViewById(view, 2131296795) != null) {
                                                                                                                                // rowSeven, the twenty-first argument. rowEight,
                                                                                                                                // rowNine and rowTen follow, and each is kept.
                                                                                                                                id = 2131296840;
                                                                                                                                LinearLayout rowSeven = (LinearLayout) ViewBindings.findChildViewById(view, 2131296840);
                                                                                                                                if (rowSeven != null) {
                                                                                                                                    // rowEight, the twenty-second argument.
                                                                                                                                    id = 2131296889;
                                                                                                                                    LinearLayout rowEight = (LinearLayout) ViewBindings.findChildViewById(view, 2131296889);
                                                                                                                                    if (rowEight != null) {
                                                                                                                                        // rowNine, the twenty-third argument.
                                                                                                                                        id = 2131297002;
                                                                                                                                        LinearLayout rowNine = (LinearLayout) ViewBindings.findChildViewById(view, 2131297002);
                                                                                                                                        if (rowNine != null) {
                                                                                                                                            // rowTen, the twenty-fourth argument. This id is
                                                                                                                                            // tried before the lower id that follows, the second
                                                                                                                                            // place where the check order is not ascending.
                                                                                                                                            id = 2131297020;
                                                                                                                                            LinearLayout rowTen = (LinearLayout) ViewBindings.findChildViewById(view, 2131297020);
                                                                                                                                            if (rowTen != null) {
                                                                                                                                                // Lower than the id just before it. A layout missing
                                                                                                                                                // both this text view and rowTen reports rowTen's
                                                                                                                                                // id, since rowTen is checked first.
                                                                                                                                                id = 2131297019;
                                                                                                                                                if ((AppCompatTextView) ViewBindings.findChildViewById(view, 2131297019) != null) {
                                                                                                                                                    // optionGroup, the twenty-fifth argument.
                                                                                                                                                    id = 2131297032;
                                                                                                                                                    RadioGroup optionGroup = (RadioGroup) ViewBindings.findChildViewById(view, 2131297032);
                                                                                                                                                    if (optionGroup != null) {
                                                                                                                                                        // iconOne, the twenty-sixth argument.
                                                                                                                                                        id = 2131297042;
                                                                                                                                                        AppCompatImageView iconOne = (AppCompatImageView) ViewBindings.findChildViewById(view, 2131297042);
                                                                                                                                                        if (iconOne != null) {
                                                                                                                                                            // Start of four MaterialTextView checks under
                                                                                                                                                            // consecutive ids. Any one of them missing ends
                                                                                                                                                            // inflate, and the message names whichever is absent
                                                                                                                                                            // first in this order.
                                                                                                                                                            id = 2131297051;
                                                                                                                                                            // This check and the next three are existence checks
                                                                                                                                                            // only; none of these text views is stored.
                                                                                                                                                            if ((MaterialTextView) ViewBindings.findChildViewById(view, 2131297051) != null) {
                                                                                                                                                                // Second of the four text view checks.
                                                                                                                                                                id = 2131297052;
                                                                                                                                                                if ((MaterialTextView) ViewBindings.findChildViewById(view, 2131297052) != null) {
                                                                                                                                                                    // Third of the four.
                                                                                                                                                                    id = 2131297053;
                                                                                                                                                                    if ((MaterialTextView) ViewBindings.findChildViewById(view, 2131297053) != null) {
                                                                                                                                                                        // Fourth of the four. If only this view is missing,
                                                                                                                                                                        // the first three lookups above have already passed
                                                                                                                                                                        // and are discarded.
                                                                                                                                                                        id = 2131297054;
                                                                                                                                                                        if ((MaterialTextView) ViewBindings.findChildViewById(view, 2131297054) != null) {
                                                                                                                                                                            // containerFive, the twenty-seventh argument, is
                                                                                                                                                                            // looked up only after all four text views above
                                                                                                                                                                            // exist.
                                                                                                                                                                            id = 2131297055;
                                                                                                                                                                            RelativeLayout containerFive = (RelativeLayout) ViewBindings.findChildViewById(view, 2131297055);
                                                                                                                                                                            if (containerFive != null) {
                                                                                                                                                                                // valueThree, the twenty-eighth argument.
                                                                                                                                                                                id = 2131297060;
                                                                                                                                                                                MaterialTextView valueThree = (MaterialTextView) ViewBindings.findChildViewById(view, 2131297060);
                                                                                                                                                                                if (valueThree != null) {
                                                                                                                                                                                    // containerSix, the twenty-ninth argument.
                                                                                                                                                                                    id = 2131297061;
                                                                                                                                                                                    RelativeLayout containerSix = (RelativeLayout) ViewBindings.findChildViewById(view, 2131297061);
                                                                                                                                                                                    if (containerSix != null) {
                                                                                                                                                                                        // rowEleven, the thirtieth argument.
                                                                                                                                                                                        id = 2131297062;
                                                                                                                                                                                        LinearLayout rowEleven = (LinearLayout) ViewBindings.findChildViewById(view, 2131297062);
                                                                                                                                                                                        if (rowEleven != null) {
                                                                                                                                                                                            // Three text views are checked without being kept,
                                                                                                                                                                                            // and then two containers that are kept.
                                                                                                                                                                                            id = 2131297071;
                                                                                                                                                                                            // Existence checks for three text views that are not
                                                                                                                                                                                            // kept.
                                                                                                                                                                                            if ((MaterialTextView) ViewBindings.findChildViewById(view, 2131297071) != null) {
                                                                                                                                                                                                // Second of the three unkept text views.
                                                                                                                                                                                                id = 2131297072;
                                                                                                                                                                                                if ((MaterialTextView) ViewBindings.findChildViewById(view, 2131297072) != null) {
                                                                                                                                                                                                    // Third of the three unkept text views.
                                                                                                                                                                                                    id = 2131297073;
                                                                                                                                                                                                    if ((MaterialTextView) ViewBindings.findChildViewById(view, 2131297073) != null) {
                                                                                                                                                                                                        // containerSeven, the thirty-first argument.
                                                                                                                                                                                                        id = 2131297075;
                                                                                                                                                                                                        RelativeLayout containerSeven = (RelativeLayout) ViewBindings.findChildViewById(view, 2131297075);
                                                                                                                                                                                                        if (containerSeven != null) {
                                                                                                                                                                                                            // containerEight, the thirty-second argument.
                                                                                                                                                                                                            id = 2131297076;
                                                                                                                                                                                                            RelativeLayout containerEight = (RelativeLayout) ViewBindings.findChildViewById(view, 2131297076);
                                                                                                                                                                                                            if (containerEight != null) {
                                                                                                                                                                                                                // An image view that is checked only. iconTwo, which
                                                                                                                                                                                                                // is kept, follows it.
                                                                                                                                                                                                                id = 2131297077;
                                                                                                                                                                                                                if ((AppCompatImageView) ViewBindings.findChildViewById(view, 2131297077) != null) {
                                                                                                                                                                                                                    // iconTwo, the thirty-third argument.
                                                                                                                                                                                                                    id = 2131297093;
                                                                                                                                                                                                                    AppCompatImageView iconTwo = (AppCompatImageView) ViewBindings.findChildViewById(view, 2131297093);
                                                                                                                                                                                                                    if (iconTwo != null) {
                                                                                                                                                                                                                        // An AppCompatTextView that is checked only.
                                                                                                                                                                                                                        id = 2131297094;
                                                                                                                                                                                                                        if ((AppCompatTextView) ViewBindings.findChildViewById(view, 2131297094) != null) {
                                                                                                                                                                                                                            // rowTwelve, the thirty-fourth argument.
                                                                                                                                                                                                                            id = 2131297141;
                                                                                                                                                                                                                            LinearLayout rowTwelve = (LinearLayout) ViewBindings.findChildViewById(view, 2131297141);
                                                                                                                                                                                                                            if (rowTwelve != null) {
                                                                                                                                                                                                                                // Names the GifImageView checked next. The cast
                                                                                                                                                                                                                                // requires that class or a subclass, so an ordinary
                                                                                                                                                                                                                                // ImageView under this id throws ClassCastException
                                                                                                                                                                                                                                // instead of the missing-view exception.
                                                                                                                                                                                                                                id = 2131297144;
                                                                                                                                                                                                                                // The image view must exist, but it is not stored.
                                                                                                                                                                                                                                if ((GifImageView) ViewBindings.findChildViewById(view, 2131297144) != null) {
                                                                                                                                                                                                                                    // First of three ShapeableImageView checks under
                                                                                                                                                                                                                                    // consecutive ids. None of them is kept.
                                                                                                                                                                                                                                    id = 2131297218;
                                                                                                                                                                                                                                    // This check and the next two require three image
                                                                                                                                                                                                                                    // views that are not kept.
                                                                                                                                                                                                                                    if ((ShapeableImageView) ViewBindings.findChildViewById(view, 2131297218) != null) {
                                                                                                                                                                                                                                        // Second of the three image view checks.
                                                                                                                                                                                                                                        id = 2131297219;
                                                                                                                                                                                                                                        if ((ShapeableImageView) ViewBindings.findChildViewById(view, 2131297219) != null) {
                                                                                                                                                                                                                                            // Third of the three.
                                                                                                                                                                                                                                            id = 2131297220;
                                                                                                                                                                                                                                            if ((ShapeableImageView) ViewBindings.findChildViewById(view, 2131297220) != null) {
                                                                                                                                                                                                                                                // valueFour, the thirty-fifth argument.
                                                                                                                                                                                                                                                id = 2131297248;
                                                                                                                                                                                                                                                MaterialTextView valueFour = (MaterialTextView) ViewBindings.findChildViewById(view, 2131297248);
                                                                                                                                                                                                                                                if (valueFour != null) {
                                                                                                                                                                                                                                                    // A RelativeLayout that is checked only.
                                                                                                                                                                                                                                                    id = 2131297253;
                                                                                                                                                                                                                                                    // Existence check only; this container is not
                                                                                                                                                                                                                                                    // stored.
                                                                                                                                                                                                                                                    if ((RelativeLayout) ViewBindings.findChildViewById(view, 2131297253) != null) {
                                                                                                                                                                                                                                                        // valueFive, the thirty-sixth argument. valueSix,
                                                                                                                                                                                                                                                        // valueSeven and valueEight follow under the next
                                                                                                                                                                                                                                                        // three ids and are kept in that order.
                                                                                                                                                                                                                                                        id = 2131297260;
                                                                                                                                                                                                                                                        MaterialTextView valueFive = (MaterialTextView) ViewBindings.findChildViewById(view, 2131297260);
                                                                                                                                                                                                                                                        if (valueFive != null) {
                                                                                                                                                                                                                                                            // valueSix, the thirty-seventh argument.
                                                                                                                                                                                                                                                            id = 2131297261;
                                                                                                                                                                                                                                                            MaterialTextView valueSix = (MaterialTextView) ViewBindings.findChildViewById(view, 2131297261);
                                                                                                                                                                                                                                                            if (valueSix != null) {
                                                                                                                                                                                                                                                                // valueSeven, the thirty-eighth argument.
                                                                                                                                                                                                                                                                id = 2131297262;
                                                                                                                                                                                                                                                                MaterialTextView valueSeven = (MaterialTextView) ViewBindings.findChildViewById(view, 2131297262);
                                                                                                                                                                                                                                                                if (valueSeven != null) {
                                                                                                                                                                                                                                                                    // valueEight, the thirty-ninth argument.
                                                                                                                                                                                                                                                                    id = 2131297263;
                                                                                                                                                                                                                                                                    MaterialTextView valueEight = (MaterialTextView) ViewBindings.findChildViewById(view, 2131297263);
                                                                                                                                                                                                                                                                    if (valueEight != null) {
                                                                                                                                                                                                                                                                        // itemList, the fortieth argument. The RecyclerView
                                                                                                                                                                                                                                                                        // is passed on exactly as found.
                                                                                                                                                                                                                                                                        id = 2131297269;
                                                                                                                                                                                                                                                                        RecyclerView itemList = (RecyclerView) ViewBindings.findChildViewById(view, 2131297269);
                                                                                                                                                                                                                                                                        if (itemList != null) {
                                                                                                                                                                                                                                                                            // A second GifImageView check, again keeping
                                                                                                                                                                                                                                                                            // nothing.
                                                                                                                                                                                                                                                                            id = 2131297295;
                                                                                                                                                                                                                                                                            // Existence check only; the image view is not
                                                                                                                                                                                                                                                                            // stored.
                                                                                                                                                                                                                                                                            if ((GifImageView) ViewBindings.findChildViewById(view, 2131297295) != null) {
                                                                                                                                                                                                                                                                                // valueNine, the forty-first argument and the last
                                                                                                                                                                                                                                                                                // of the nine value fields.
                                                                                                                                                                                                                                                                                id = 2131297298;
                                                                                                                                                                                                                                                                                MaterialTextView valueNine = (MaterialTextView) ViewBindings.findChildViewById(view, 2131297298);
                                                                                                                                                                                                                                                                                if (valueNine != null) {
                                                                                                                                                                                                                                                                                    // actionText, the forty-second argument.
                                                                                                                                                                                                                                                                                    id = 2131297318;
                                                                                                                                                                                                                                                                                    AppCompatTextView actionText = (AppCompatTextView) ViewBindings.findChildViewById(view, 2131297318);
                                                                                                                                                                                                                                                                                    if (actionText != null) {
                                                                                                                                                                                                                                                                                        // iconThree, the forty-third argument.
                                                                                                                                                                                                                                                                                        id = 2131297319;
                                                                                                                                                                                                                                                                                        AppCompatImageView iconThree = (AppCompatImageView) ViewBindings.findChildViewById(view, 2131297319);
                                                                                                                                                                                                                                                                                        if (iconThree != null) {
                                                                                                                                                                                                                                                                                            // A RelativeLayout that is checked only, before the
                                                                                                                                                                                                                                                                                            // last kept view.
                                                                                                                                                                                                                                                                                            id = 2131297320;
                                                                                                                                                                                                                                                                                            // Existence check only; this container is not
                                                                                                                                                                                                                                                                                            // stored.
                                                                                                                                                                                                                                                                                            if ((RelativeLayout) ViewBindings.findChildViewById(view, 2131297320) != null) {
                                                                                                                                                                                                                                                                                                // rowThirteen, the forty-fourth and last constructor
                                                                                                                                                                                                                                                                                                // argument, is the last view the binding keeps. The
                                                                                                                                                                                                                                                                                                // six lookups after it only check existence.
                                                                                                                                                                                                                                                                                                id = 2131297335;
                                                                                                                                                                                                                                                                                                LinearLayout rowThirteen = (LinearLayout) ViewBindings.findChildViewById(view, 2131297335);
                                                                                                                                                                                                                                                                                                if (rowThirteen != null) {
                                                                                                                                                                                                                                                                                                    // First of three MaterialTextView checks under
                                                                                                                                                                                                                                                                                                    // consecutive ids.
                                                                                                                                                                                                                                                                                                    id = 2131297356;
                                                                                                                                                                                                                                                                                                    // This and the following five checks require views
                                                                                                                                                                                                                                                                                                    // that are not kept. The constructor is reached only
                                                                                                                                                                                                                                                                                                    // after all of them pass.
                                                                                                                                                                                                                                                                                                    if ((MaterialTextView) ViewBindings.findChildViewById(view, 2131297356) != null) {
                                                                                                                                                                                                                                                                                                        // Second of the three.
                                                                                                                                                                                                                                                                                                        id = 2131297357;
                                                                                                                                                                                                                                                                                                        if ((MaterialTextView) ViewBindings.findChildViewById(view, 2131297357) != null) {
                                                                                                                                                                                                                                                                                                            // Third of the three.
                                                                                                                                                                                                                                                                                                            id = 2131297358;
                                                                                                                                                                                                                                                                                                            if ((MaterialTextView) ViewBindings.findChildViewById(view, 2131297358) != null) {
                                                                                                                                                                                                                                                                                                                // First of the final three ShapeableImageView
                                                                                                                                                                                                                                                                                                                // checks.
                                                                                                                                                                                                                                                                                                                id = 2131297359;
                                                                                                                                                                                                                                                                                                                if ((ShapeableImageView) ViewBindings.findChildViewById(view, 2131297359) != null) {
                                                                                                                                                                                                                                                                                                                    // Second of the three.
                                                                                                                                                                                                                                                                                                                    id = 2131297360;
                                                                                                                                                                                                                                                                                                                    if ((ShapeableImageView) ViewBindings.findChildViewById(view, 2131297360) != null) {
                                                                                                                                                                                                                                                                                                                        // The last id assigned. If this final view is
                                                                                                                                                                                                                                                                                                                        // missing, it is the one named, after all 76 earlier
                                                                                                                                                                                                                                                                                                                        // lookups have passed.
                                                                                                                                                                                                                                                                                                                        id = 2131297361;
                                                                                                                                                                                                                                                                                                                        // Only when this last test passes does the method
                                                                                                                                                                                                                                                                                                                        // return. Every other path leads to the exception,
                                                                                                                                                                                                                                                                                                                        // so inflate either returns a full binding or
                                                                                                                                                                                                                                                                                                                        // throws.
                                                                                                                                                                                                                                                                                                                        if ((ShapeableImageView) ViewBindings.findChildViewById(view, 2131297361) != null) {
                                                                                                                                                                                                                                                                                                                            // rootLayout is passed twice: once as the root and
                                                                                                                                                                                                                                                                                                                            // once in the containerFour position. Both fields
                                                                                                                                                                                                                                                                                                                            // therefore refer to the same view.
                                                                                                                                                                                                                                                                                                                            return new DateMonthReportBinding(rootLayout,
                                                                                                                                                                                                                                                                                                                                    labelText,
                                                                                                                                                                                                                                                                                                                                    firstSpinner,
                                                                                                                                                                                                                                                                                                                                    containerOne,
                                                                                                                                                                                                                                                                                                                                    titleText,
                                                                                                                                                                                                                                                                                                                                    subtitleText,
                                                                                                                                                                                                                                                                                                                                    rowOne,
                                                                                                                                                                                                                                                                                                                                    rowTwo,
                                                                                                                                                                                                                                                                                                                                    radioOne,
                                                                                                                                                                                                                                                                                                                                    containerTwo,
                                                                                                                                                                                                                                                                                                                                    secondSpinner,
                                                                                                                                                                                                                                                                                                                                    rowThree,
                                                                                                                                                                                                                                                                                                                                    valueOne,
                                                                                                                                                                                                                                                                                                                                    valueTwo,
                                                                                                                                                                                                                                                                                                                                    containerThree,
                                                                                                                                                                                                                                                                                                                                    rowFour,
                                                                                                                                                                                                                                                                                                                                    rowFive,
                                                                                                                                                                                                                                                                                                                                    rowSix,
                                                                                                                                                                                                                                                                                                                                    rootLayout,
                                                                                                                                                                                                                                                                                                                                    radioTwo,
                                                                                                                                                                                                                                                                                                                                    rowSeven,
                                                                                                                                                                                                                                                                                                                                    rowEight,
                                                                                                                                                                                                                                                                                                                                    rowNine,
                                                                                                                                                                                                                                                                                                                                    rowTen,
                                                                                                                                                                                                                                                                                                                                    optionGroup,
                                                                                                                                                                                                                                                                                                                                    iconOne,
                                                                                                                                                                                                                                                                                                                                    containerFive,
                                                                                                                                                                                                                                                                                                                                    valueThree,
                                                                                                                                                                                                                                                                                                                                    containerSix,
                                                                                                                                                                                                                                                                                                                                    rowEleven,
                                                                                                                                                                                                                                                                                                                                    containerSeven,
                                                                                                                                                                                                                                                                                                                                    containerEight,
                                                                                                                                                                                                                                                                                                                                    iconTwo,
                                                                                                                                                                                                                                                                                                                                    rowTwelve,
                                                                                                                                                                                                                                                                                                                                    valueFour,
                                                                                                                                                                                                                                                                                                                                    valueFive,
                                                                                                                                                                                                                                                                                                                                    valueSix,
                                                                                                                                                                                                                                                                                                                                    valueSeven,
                                                                                                                                                                                                                                                                                                                                    valueEight,
                                                                                                                                                                                                                                                                                                                                    itemList,
                                                                                                                                                                                                                                                                                                                                    valueNine,
                                                                                                                                                                                                                                                                                                                                    actionText,
                                                                                                                                                                                                                                                                                                                                    iconThree,
                                                                                                                                                                                                                                                                                                                                    rowThirteen);
                                                                                                                                                                                                                                                                                                                        }
                                                                                                                                                                                                                                                                                                                    }
                                                                                                                                                                                                                                                                                                                }
                                                                                                                                                                                                                                                                                                            }
                                                                                                                                                                                                                                                                                                        }
                                                                                                                                                                                                                                                                                                    }
                                                                                                                                                                                                                                                                                                }
                                                                                                                                                                                                                                                                                            }
                                                                                                                                                                                                                                                                                        }
                                                                                                                                                                                                                                                                                    }
                                                                                                                                                                                                                                                                                }
                                                                                                                                                                                                                                                                            }
                                                                                                                                                                                                                                                                        }
                                                                                                                                                                                                                                                                    }
                                                                                                                                                                                                                                                                }
                                                                                                                                                                                                                                                            }
                                                                                                                                                                                                                                                        }
                                                                                                                                                                                                                                                    }
                                                                                                                                                                                                                                                }
                                                                                                                                                                                                                                            }
                                                                                                                                                                                                                                        }
                                                                                                                                                                                                                                    }
                                                                                                                                                                                                                                }
                                                                                                                                                                                                                            }
                                                                                                                                                                                                                        }
                                                                                                                                                                                                                    }
                                                                                                                                                                                                                }
                                                                                                                                                                                                            }
                                                                                                                                                                                                        }
                                                                                                                                                                                                    }
                                                                                                                                                                                                }
                                                                                                                                                                                            }
                                                                                                                                                                                        }
                                                                                                                                                                                    }
                                                                                                                                                                                }
                                                                                                                                                                            }
                                                                                                                                                                        }
                                                                                                                                                                    }
                                                                                                                                                                }
                                                                                                                                                            }
                                                                                                                                                        }
                                                                                                                                                    }
                                                                                                                                                }
                                                                                                                                            }
                                                                                                                                        }
                                                                                                                                    }
                                                                                                                                }
                                                                                                                            }
                                                                                                                        }
                                                                                                                    }
                                                                                                                }
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null. The name comes from the id set just before
        // that lookup.
        String missingId = view.getResources().getResourceName(id);
        // The exception message joins a fixed prefix with the resource name of the missing view,
        // so the failure shows which child is absent.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

/*
 * Holds references to the sixty-five views of an order details screen in public final fields, all
 * filled by one positional constructor. The class finds, inflates and changes nothing: whoever
 * builds it must already hold every view and pass them in declaration order. After that, the
 * fields are the only route to the views. Because every field is final, a binding always points at
 * the views it was built with, so a new set of views needs a new binding.
 */
package app.databinding;

import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class ActivityOrderDetailsBinding {

    /**
     * The root of the layout. Any RelativeLayout field can be the same object as this one if the
     * caller passes it twice, so do not assume the panels are distinct views.
     */
    @NonNull
    public final RelativeLayout rootLayout;

    @NonNull
    public final LinearLayout headerContainer;

    /**
     * Text ordinals count AppCompatTextView parameters in order, with titleText first and
     * listTitle third. So secondText is the second text argument and fourthText the fourth, and
     * there is no firstText or thirdText field.
     */
    @NonNull
    public final AppCompatTextView titleText;

    /**
     * Panel ordinals count RelativeLayout parameters after rootLayout, so firstPanel is the second
     * RelativeLayout passed and fifteenthPanel the sixteenth.
     */
    @NonNull
    public final RelativeLayout firstPanel;

    /**
     * Each input field is paired with the TextInputLayout that follows it. Keep the two in step
     * when adding or removing a field, because they are passed and stored as separate arguments.
     */
    @NonNull
    public final TextInputEditText firstInput;

    /**
     * Stored as a reference separate from firstInput. Nothing here checks that the edit text
     * actually sits inside this layout.
     */
    @NonNull
    public final TextInputLayout firstInputLayout;

    @NonNull
    public final RelativeLayout secondPanel;

    @NonNull
    public final AppCompatTextView secondText;

    @NonNull
    public final RelativeLayout thirdPanel;

    @NonNull
    public final LinearLayout listContainer;

    @NonNull
    public final AppCompatTextView listTitle;

    /**
     * One of two RecyclerViews in this binding. Adapters and layout managers are not set here and
     * must be attached by whoever uses the binding.
     */
    @NonNull
    public final RecyclerView itemList;

    @NonNull
    public final RelativeLayout fourthPanel;

    @NonNull
    public final AppCompatTextView fourthText;

    @NonNull
    public final AppCompatTextView fifthText;

    @NonNull
    public final RelativeLayout fifthPanel;

    /**
     * Row ordinals count LinearLayout parameters after headerContainer and listContainer, so
     * firstRow is the third LinearLayout passed and eleventhRow the thirteenth.
     */
    @NonNull
    public final LinearLayout firstRow;

    @NonNull
    public final LinearLayout secondRow;

    /**
     * The second RecyclerView. It is separate from itemList, so each needs its own adapter.
     */
    @NonNull
    public final RecyclerView secondList;

    @NonNull
    public final AppCompatTextView sixthText;

    @NonNull
    public final AppCompatTextView seventhText;

    @NonNull
    public final AppCompatTextView eighthText;

    @NonNull
    public final AppCompatTextView ninthText;

    @NonNull
    public final LinearLayout thirdRow;

    @NonNull
    public final LinearLayout fourthRow;

    @NonNull
    public final LinearLayout fifthRow;

    @NonNull
    public final RelativeLayout sixthPanel;

    /**
     * secondInput follows sixthPanel, while the third and fourth input pairs both follow
     * seventhPanel, one after the other. Input ordinals therefore do not line up with panel
     * ordinals.
     */
    @NonNull
    public final TextInputEditText secondInput;

    @NonNull
    public final TextInputLayout secondInputLayout;

    @NonNull
    public final RelativeLayout seventhPanel;

    @NonNull
    public final TextInputEditText thirdInput;

    @NonNull
    public final TextInputLayout thirdInputLayout;

    @NonNull
    public final TextInputEditText fourthInput;

    @NonNull
    public final TextInputLayout fourthInputLayout;

    /**
     * tenthText is the first text parameter after the four input pairs. From here on, text, panel
     * and row parameters alternate in short runs.
     */
    @NonNull
    public final AppCompatTextView tenthText;

    @NonNull
    public final RelativeLayout eighthPanel;

    @NonNull
    public final AppCompatTextView eleventhText;

    @NonNull
    public final RelativeLayout ninthPanel;

    @NonNull
    public final AppCompatTextView twelfthText;

    @NonNull
    public final AppCompatTextView thirteenthText;

    @NonNull
    public final RelativeLayout tenthPanel;

    @NonNull
    public final AppCompatTextView fourteenthText;

    @NonNull
    public final AppCompatTextView fifteenthText;

    @NonNull
    public final LinearLayout sixthRow;

    @NonNull
    public final LinearLayout seventhRow;

    @NonNull
    public final AppCompatTextView sixteenthText;

    @NonNull
    public final AppCompatTextView seventeenthText;

    @NonNull
    public final LinearLayout eighthRow;

    @NonNull
    public final AppCompatTextView eighteenthText;

    @NonNull
    public final AppCompatTextView nineteenthText;

    /**
     * eleventhPanel, twelfthPanel and thirteenthPanel are consecutive parameters of one type, told
     * apart only by their position.
     */
    @NonNull
    public final RelativeLayout eleventhPanel;

    @NonNull
    public final RelativeLayout twelfthPanel;

    @NonNull
    public final RelativeLayout thirteenthPanel;

    @NonNull
    public final AppCompatTextView twentiethText;

    @NonNull
    public final AppCompatTextView twentyFirstText;

    @NonNull
    public final LinearLayout ninthRow;

    /**
     * twentySecondText to twentyFifthText is one of two runs of four AppCompatTextView parameters;
     * the other is sixthText to ninthText.
     */
    @NonNull
    public final AppCompatTextView twentySecondText;

    @NonNull
    public final AppCompatTextView twentyThirdText;

    @NonNull
    public final AppCompatTextView twentyFourthText;

    @NonNull
    public final AppCompatTextView twentyFifthText;

    @NonNull
    public final RelativeLayout fourteenthPanel;

    @NonNull
    public final RelativeLayout fifteenthPanel;

    /**
     * The last text field. Counting titleText and listTitle, the binding stores twenty-six
     * AppCompatTextView references in all.
     */
    @NonNull
    public final AppCompatTextView twentySixthText;

    @NonNull
    public final LinearLayout tenthRow;

    /**
     * Last field and last parameter. A new view needs a field, a parameter and an assignment, and
     * the assignments follow the parameter order, so all three should be placed at the same
     * position.
     */
    @NonNull
    public final LinearLayout eleventhRow;

    /**
     * The parameters are positional, and many share a type: there are runs of RelativeLayout,
     * LinearLayout and AppCompatTextView arguments. Swapping two arguments of the same type
     * compiles without error but binds the wrong view, so callers must follow this order exactly.
     */
    public ActivityOrderDetailsBinding(
            @NonNull RelativeLayout rootLayout,
            @NonNull LinearLayout headerContainer,
            @NonNull AppCompatTextView titleText,
            @NonNull RelativeLayout firstPanel,
            @NonNull TextInputEditText firstInput,
            @NonNull TextInputLayout firstInputLayout,
            @NonNull RelativeLayout secondPanel,
            @NonNull AppCompatTextView secondText,
            @NonNull RelativeLayout thirdPanel,
            @NonNull LinearLayout listContainer,
            @NonNull AppCompatTextView listTitle,
            @NonNull RecyclerView itemList,
            @NonNull RelativeLayout fourthPanel,
            @NonNull AppCompatTextView fourthText,
            @NonNull AppCompatTextView fifthText,
            @NonNull RelativeLayout fifthPanel,
            @NonNull LinearLayout firstRow,
            @NonNull LinearLayout secondRow,
            @NonNull RecyclerView secondList,
            @NonNull AppCompatTextView sixthText,
            @NonNull AppCompatTextView seventhText,
            @NonNull AppCompatTextView eighthText,
            @NonNull AppCompatTextView ninthText,
            @NonNull LinearLayout thirdRow,
            @NonNull LinearLayout fourthRow,
            @NonNull LinearLayout fifthRow,
            @NonNull RelativeLayout sixthPanel,
            @NonNull TextInputEditText secondInput,
            @NonNull TextInputLayout secondInputLayout,
            @NonNull RelativeLayout seventhPanel,
            @NonNull TextInputEditText thirdInput,
            @NonNull TextInputLayout thirdInputLayout,
            @NonNull TextInputEditText fourthInput,
            @NonNull TextInputLayout fourthInputLayout,
            @NonNull AppCompatTextView tenthText,
            @NonNull RelativeLayout eighthPanel,
            @NonNull AppCompatTextView eleventhText,
            @NonNull RelativeLayout ninthPanel,
            @NonNull AppCompatTextView twelfthText,
            @NonNull AppCompatTextView thirteenthText,
            @NonNull RelativeLayout tenthPanel,
            @NonNull AppCompatTextView fourteenthText,
            @NonNull AppCompatTextView fifteenthText,
            @NonNull LinearLayout sixthRow,
            @NonNull LinearLayout seventhRow,
            @NonNull AppCompatTextView sixteenthText,
            @NonNull AppCompatTextView seventeenthText,
            @NonNull LinearLayout eighthRow,
            @NonNull AppCompatTextView eighteenthText,
            @NonNull AppCompatTextView nineteenthText,
            @NonNull RelativeLayout eleventhPanel,
            @NonNull RelativeLayout twelfthPanel,
            @NonNull RelativeLayout thirteenthPanel,
            @NonNull AppCompatTextView twentiethText,
            @NonNull AppCompatTextView twentyFirstText,
            @NonNull LinearLayout ninthRow,
            @NonNull AppCompatTextView twentySecondText,
            @NonNull AppCompatTextView twentyThirdText,
            @NonNull AppCompatTextView twentyFourthText,
            @NonNull AppCompatTextView twentyFifthText,
            @NonNull RelativeLayout fourteenthPanel,
            @NonNull RelativeLayout fifteenthPanel,
            @NonNull AppCompatTextView twentySixthText,
            @NonNull LinearLayout tenthRow,
            @NonNull LinearLayout eleventhRow) {
        // The assignments only copy references. Nothing is checked, copied or attached here, so a
        // null passed in despite @NonNull is stored as is.
        this.rootLayout = rootLayout;
        // Fields and parameters share names, so each assignment needs the this prefix. Without it,
        // the parameter would be assigned to itself and javac would reject the final field as
        // never set.
        this.headerContainer = headerContainer;
        this.titleText = titleText;
        this.firstPanel = firstPanel;
        this.firstInput = firstInput;
        this.firstInputLayout = firstInputLayout;
        this.secondPanel = secondPanel;
        this.secondText = secondText;
        this.thirdPanel = thirdPanel;
        this.listContainer = listContainer;
        this.listTitle = listTitle;
        this.itemList = itemList;
        this.fourthPanel = fourthPanel;
        this.fourthText = fourthText;
        this.fifthText = fifthText;
        this.fifthPanel = fifthPanel;
        this.firstRow = firstRow;
        this.secondRow = secondRow;
        this.secondList = secondList;
        this.sixthText = sixthText;
        this.seventhText = seventhText;
        this.eighthText = eighthText;
        this.ninthText = ninthText;
        this.thirdRow = thirdRow;
        this.fourthRow = fourthRow;
        this.fifthRow = fifthRow;
        this.sixthPanel = sixthPanel;
        this.secondInput = secondInput;
        this.secondInputLayout = secondInputLayout;
        this.seventhPanel = seventhPanel;
        this.thirdInput = thirdInput;
        this.thirdInputLayout = thirdInputLayout;
        this.fourthInput = fourthInput;
        this.fourthInputLayout = fourthInputLayout;
        this.tenthText = tenthText;
        this.eighthPanel = eighthPanel;
        this.eleventhText = eleventhText;
        this.ninthPanel = ninthPanel;
        this.twelfthText = twelfthText;
        this.thirteenthText = thirteenthText;
        this.tenthPanel = tenthPanel;
        this.fourteenthText = fourteenthText;
        this.fifteenthText = fifteenthText;
        this.sixthRow = sixthRow;
        this.seventhRow = seventhRow;
        this.sixteenthText = sixteenthText;
        this.seventeenthText = seventeenthText;
        this.eighthRow = eighthRow;
        this.eighteenthText = eighteenthText;
        this.nineteenthText = nineteenthText;
        this.eleventhPanel = eleventhPanel;
        this.twelfthPanel = twelfthPanel;
        this.thirteenthPanel = thirteenthPanel;
        this.twentiethText = twentiethText;
        this.twentyFirstText = twentyFirstText;
        this.ninthRow = ninthRow;
        this.twentySecondText = twentySecondText;
        this.twentyThirdText = twentyThirdText;
        this.twentyFourthText = twentyFourthText;
        this.twentyFifthText = twentyFifthText;
        this.fourteenthPanel = fourteenthPanel;
        this.fifteenthPanel = fifteenthPanel;
        this.twentySixthText = twentySixthText;
        this.tenthRow = tenthRow;
        this.eleventhRow = eleventhRow;
    }
}

package databinding;

import app.databinding.FormBinding2;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.textview.MaterialTextView;

/**
 * The report listeners' name for the binding of the date and month report layout: the same views
 * as FormBinding2, copied from it (FormBinding2 is final). The date, month and employee report
 * screens hand their FormBinding2 in as reportBinding / activityBinding.
 */
public final class ActivityReportBinding {
    public final RelativeLayout rootLayout;
    public final TextView labelText;
    public final Spinner firstSpinner;
    public final RelativeLayout containerOne;
    public final MaterialTextView titleText;
    public final MaterialTextView subtitleText;
    public final LinearLayout rowOne;
    public final LinearLayout rowTwo;
    public final RadioButton radioOne;
    public final RelativeLayout containerTwo;
    public final Spinner secondSpinner;
    public final LinearLayout rowThree;
    public final MaterialTextView valueOne;
    public final MaterialTextView valueTwo;
    public final RelativeLayout containerThree;
    public final LinearLayout rowFour;
    public final LinearLayout rowFive;
    public final LinearLayout rowSix;
    public final RelativeLayout containerFour;
    public final RadioButton radioTwo;
    public final LinearLayout rowSeven;
    public final LinearLayout rowEight;
    public final LinearLayout rowNine;
    public final LinearLayout rowTen;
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
    public final RecyclerView itemList;
    public final MaterialTextView valueNine;
    public final AppCompatTextView actionText;
    public final AppCompatImageView iconThree;
    public final LinearLayout rowThirteen;

    public ActivityReportBinding(FormBinding2 b) {
        this.rootLayout = b.rootLayout;
        this.labelText = b.labelText;
        this.firstSpinner = b.firstSpinner;
        this.containerOne = b.containerOne;
        this.titleText = b.titleText;
        this.subtitleText = b.subtitleText;
        this.rowOne = b.rowOne;
        this.rowTwo = b.rowTwo;
        this.radioOne = b.radioOne;
        this.containerTwo = b.containerTwo;
        this.secondSpinner = b.secondSpinner;
        this.rowThree = b.rowThree;
        this.valueOne = b.valueOne;
        this.valueTwo = b.valueTwo;
        this.containerThree = b.containerThree;
        this.rowFour = b.rowFour;
        this.rowFive = b.rowFive;
        this.rowSix = b.rowSix;
        this.containerFour = b.containerFour;
        this.radioTwo = b.radioTwo;
        this.rowSeven = b.rowSeven;
        this.rowEight = b.rowEight;
        this.rowNine = b.rowNine;
        this.rowTen = b.rowTen;
        this.optionGroup = b.optionGroup;
        this.iconOne = b.iconOne;
        this.containerFive = b.containerFive;
        this.valueThree = b.valueThree;
        this.containerSix = b.containerSix;
        this.rowEleven = b.rowEleven;
        this.containerSeven = b.containerSeven;
        this.containerEight = b.containerEight;
        this.iconTwo = b.iconTwo;
        this.rowTwelve = b.rowTwelve;
        this.valueFour = b.valueFour;
        this.valueFive = b.valueFive;
        this.valueSix = b.valueSix;
        this.valueSeven = b.valueSeven;
        this.valueEight = b.valueEight;
        this.itemList = b.itemList;
        this.valueNine = b.valueNine;
        this.actionText = b.actionText;
        this.iconThree = b.iconThree;
        this.rowThirteen = b.rowThirteen;
    }
}

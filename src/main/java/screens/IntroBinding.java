/*
 * Holds the intro screen's views, which the constructor receives already found rather than looking
 * them up. getRoot returns the outer LinearLayout, so the binding works wherever a ViewBinding is
 * expected.
 */
package screens;

import android.widget.LinearLayout;
import androidx.appcompat.widget.AppCompatTextView;

import androidx.viewbinding.ViewBinding;

/**
 * Views of layout/activity_intro.xml, looked up by IntroActivity, which passes them in.
 */
public final class IntroBinding implements ViewBinding {

    /**
     * Private, and reached only through getRoot, which is the one member the ViewBinding interface
     * requires.
     */
    private final LinearLayout rootView;

    /**
     * The five view fields are final and public, so callers reach the views directly, with no
     * getters.
     */
    public final AppCompatTextView firstText;
    public final AppCompatTextView secondText;
    public final AppCompatTextView nextButton;
    public final LinearLayout mainLayout;
    public final AppCompatTextView skipButton;

    public IntroBinding(LinearLayout rootView, AppCompatTextView firstText, AppCompatTextView secondText, AppCompatTextView nextButton, LinearLayout mainLayout, AppCompatTextView skipButton) {
        this.rootView = rootView;
        this.firstText = firstText;
        this.secondText = secondText;
        this.nextButton = nextButton;
        this.mainLayout = mainLayout;
        this.skipButton = skipButton;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }
}

package textfields;

/*
 * Stand-in for com.google.android.material.textfield.TextInputLayout as the R8-merged class
 * app/task/TaskRunner.java reaches into it: the end layout (u) and its end icon view (y), which the
 * served TextInputLayout keeps private. Only the members called, enough to compile; no job runs
 * through it.
 */
public class TextInputLayout extends com.google.android.material.textfield.TextInputLayout {
    public EndLayout u;

    public TextInputLayout(android.content.Context context) {
        super(context);
    }

    public static class EndLayout {
        public android.view.View y;
    }
}

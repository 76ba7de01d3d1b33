package listeners

import android.view.View
import android.widget.TextView

// TabbedListBinding serves several layouts, so the category form's name input (searchInput) stands
// in a field typed View; this reads it as the text view that the form's layout holds.
val View.text: CharSequence
    get() = (this as TextView).text

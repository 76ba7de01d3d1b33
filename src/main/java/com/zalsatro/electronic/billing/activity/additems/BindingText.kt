package com.zalsatro.electronic.billing.activity.additems

import android.view.View
import android.widget.TextView

// TabbedListBinding serves several layouts, so the texts of AddCategory's form (counterText,
// titleText, subtitleText, searchInput) stand in fields typed View; this reaches them as the text
// views that the form's layout holds.
var View.text: CharSequence
    get() = (this as TextView).text
    set(value) {
        (this as TextView).text = value
    }

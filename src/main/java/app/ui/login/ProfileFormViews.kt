/*
 * Extensions on View that cast to TextView or Spinner and forward to that widget's text, adapter,
 * selection listener and setSelection, so View-typed binding slots can be used as those widgets.
 */
package app.ui.login

import android.view.View
import android.widget.AdapterView
import android.widget.Spinner
import android.widget.SpinnerAdapter
import android.widget.TextView

// ViewBindingForm types the profile form's inputs and printer-size spinner as plain View (its
// other layout, the report home, puts labels and rows in the same slots); these read them as the
// widgets EditNewProfileActivity's form holds.
internal val View.text: CharSequence get() = (this as TextView).text

/**
 * If a slot holds any other widget type, the cast throws ClassCastException.
 */
internal var View.adapter: SpinnerAdapter?
    get() = (this as Spinner).adapter
    set(value) { (this as Spinner).adapter = value }

internal var View.onItemSelectedListener: AdapterView.OnItemSelectedListener?
    get() = (this as Spinner).onItemSelectedListener
    set(value) { (this as Spinner).onItemSelectedListener = value }

internal fun View.setSelection(position: Int, animate: Boolean) = (this as Spinner).setSelection(position, animate)

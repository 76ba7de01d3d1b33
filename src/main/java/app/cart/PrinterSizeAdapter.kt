package app.cart

import android.content.Context
import android.widget.ArrayAdapter

/**
 * Spinner adapter for the printer-size and district lists (account screen 0, new profile 1 and 2,
 * edit profile 3); [kind] names the screen it serves.
 */
class PrinterSizeAdapter<T>(context: Context, resource: Int, items: List<T>, val kind: Int) :
    ArrayAdapter<T>(context, resource, items)

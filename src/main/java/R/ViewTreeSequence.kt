/*
 * Extends a sequence builder to emit a view, then every descendant when it is a group.
 */
package R

import android.view.View
import android.view.ViewGroup
import androidx.core.view.descendants
import kotlin.sequences.SequenceScope

internal suspend fun SequenceScope<View>.yieldViewTree(view: View) {
  yield(view)
  if (view is ViewGroup) {
    yieldAll(view.descendants)
  }
}

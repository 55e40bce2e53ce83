/*
 * Attaches a SpacingItemDecoration to a RecyclerView. The three dimension resources are converted
 * to whole pixels, with fractions dropped by toInt. The default uses size_0 at both ends and
 * size_6 between items, and the object exposes that default as a static call.
 */
package app.ui2

import androidx.annotation.DimenRes
import androidx.recyclerview.widget.RecyclerView
import ru.telrazo.app.R

fun RecyclerView.applyDefaultSpacing() {
    applySpacing(R.dimen.size_0, R.dimen.size_0, R.dimen.size_6)
}

fun RecyclerView.applySpacing(@DimenRes edgeSpacing: Int, @DimenRes lastSpacing: Int, @DimenRes spacing: Int) {
    addItemDecoration(SpacingItemDecoration(resources.getDimension(edgeSpacing).toInt(), resources.getDimension(lastSpacing).toInt(), resources.getDimension(spacing).toInt()))
}

/** The spacing helpers for callers that reach them through an object. */
object SpacingHelper {
    @JvmStatic
    fun applyDefaultSpacing(recyclerView: RecyclerView) = recyclerView.applyDefaultSpacing()
}

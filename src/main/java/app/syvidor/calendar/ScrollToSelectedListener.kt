/*
 * Scrolls the period list so the selected preset comes into view once the list has been laid out,
 * leaving a size_24 gap from the list's left edge.
 */
package app.syviDor.calendar

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import ru.telrazo.app.databinding.BottomSheetSyviDorCalendarBinding
import ru.telrazo.app.R
import ru.telrazo.app.syviDor.bottoms.SyviDorCalendarBottomSheet
import ru.telrazo.app.syviDor.bottoms.PeriodItem

class ScrollToSelectedListener(
    private val items: List<PeriodItem>,
    private val binding: BottomSheetSyviDorCalendarBinding,
    private val sheet: SyviDorCalendarBottomSheet
) : View.OnLayoutChangeListener {
    override fun onLayoutChange(
        v: View, left: Int, top: Int, right: Int, bottom: Int,
        oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int
    ) {
        // Removing itself first makes this a one-shot adjustment, so later layout passes don't
        // scroll the list again.
        v.removeOnLayoutChangeListener(this)
        val position = items.indexOfFirst { it.isSelected }

        val lm: RecyclerView.LayoutManager? = binding.recyclerView.layoutManager
        // A visible item is smoothly scrolled by its left offset minus size_24; for example, a
        // left of 300 and a size_24 of 48 scrolls by 252.
        lm?.findViewByPosition(position)?.left?.let {
            binding.recyclerView.smoothScrollBy(it - sheet.resources.getDimensionPixelSize(R.dimen.size_24), 0)
        } ?: run {
            // The item's view is not laid out, so jump to the position directly
            binding.recyclerView.scrollToPosition(position)
        }
    }
}

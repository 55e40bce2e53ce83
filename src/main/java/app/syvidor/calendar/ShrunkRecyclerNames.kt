package app.syviDor.calendar

import android.view.View
import androidx.recyclerview.widget.RecyclerView

// The period-chip scrolling calls RecyclerView members under their shrunk names (the same steps as
// ScrollToSelectedListener): r = findViewByPosition, k0 = smoothScrollBy, h0 = scrollToPosition.
internal fun RecyclerView.LayoutManager.r(position: Int): View? = findViewByPosition(position)

internal fun RecyclerView.k0(dx: Int, dy: Int, @Suppress("UNUSED_PARAMETER") nestedScrolling: Boolean) = smoothScrollBy(dx, dy)

internal fun RecyclerView.h0(position: Int) = scrollToPosition(position)

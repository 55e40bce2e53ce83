/*
 * Shows the toolbar in place of the partner-details header when the app bar is fully collapsed,
 * and swaps back when it expands.
 */
package app.partners.details

import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import ru.telrazo.app.databinding.BottomPartnersDetailsBinding
import com.google.android.material.appbar.AppBarLayout
import kotlin.math.abs

class AppBarOffsetListener(
    val binding: BottomPartnersDetailsBinding
) : AppBarLayout.OnOffsetChangedListener {

    override fun onOffsetChanged(appBarLayout: AppBarLayout, offset: Int) {
        // The offset runs from 0 down to minus totalScrollRange, so this is true only at full
        // collapse: a range of 300 at offset -300 gives 0.
        val isScrolled = (abs(offset).toFloat() - appBarLayout.totalScrollRange) >= 0

        with(binding) {
            toolbar.isVisible = isScrolled
            // isInvisible keeps the header's space in the layout while it is hidden.
            abContent.isInvisible = isScrolled
        }
    }
}

package app.promotions.details

import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import com.google.android.material.appbar.AppBarLayout
import kotlin.math.abs
import ru.telrazo.app.databinding.BottomPromoOrNewsDetailsBinding

/**
 * Once the header is scrolled to within [threshold] of its full range, the small toolbar
 * replaces the header content.
 */
class ScrollOffsetListener(
    private val threshold: Int,
    private val binding: BottomPromoOrNewsDetailsBinding,
) : AppBarLayout.OnOffsetChangedListener {

    override fun onOffsetChanged(appBarLayout: AppBarLayout, offset: Int) {
        val isScrolled = appBarLayout.totalScrollRange - abs(offset) <= threshold
        with(binding) {
            toolbar.isVisible = isScrolled
            abContent.isInvisible = isScrolled
        }
    }
}

/*
 * Each time insets are delivered, stores them on the fragment and pads the top of the view by
 * their top inset.
 */
package app.promotions

import android.view.View
import app.ui3.InsetsTarget
import app.ui3.applyTopInset
import androidx.core.graphics.Insets as b_2
import ru.telrazo.app.promotionsAndNews.main.PromotionsAndNewsMainFragment

class PromotionsInsetsListener(val fragment: PromotionsAndNewsMainFragment) : Function2<View, b_2, Unit> {
    override fun invoke(view: View, insets: b_2) {
        fragment.insets = insets
        view.applyTopInset(insets, InsetsTarget.PADDING)
    }
}

/*
 * Opens the details screen for one promotion, passing its card text, document, call-to-action and
 * image fields, plus the caller-supplied formatted date, as preloaded data. Clicks within 750 ms
 * of the last accepted one are ignored.
 */
package app.promotions

import android.view.View
import app.navigation.navigateSafely
import app.recycler.model.RecyclerItem
import ru.telrazo.app.promotionsAndNews.bottoms.models.PromoOrNewsDetailsParams
import ru.telrazo.app.promotionsAndNews.main.PromotionsAndNewsMainFragment

class PromoClickListener(
    private val fragment: PromotionsAndNewsMainFragment,
    private val promoModel: RecyclerItem,
    private val formattedDate: String
) : View.OnClickListener {

    /**
     * Each listener instance keeps its own timestamp, so separate promotion items are guarded
     * independently.
     */
    private var lastClickTime: Long = 0

    override fun onClick(view: View) {
        if ((System.currentTimeMillis() - lastClickTime) > 750) {
            lastClickTime = System.currentTimeMillis()
        } else {
            return
        }
        // The item must be a RecyclerItem.Card, or the cast on title throws ClassCastException.
        // After that cast, a smart cast lets the remaining fields read Card properties without
        // casting again.
        val argument = PromoOrNewsDetailsParams.PromoPreloadedData(
            title = (promoModel as RecyclerItem.Card).title,
            description = promoModel.description,
            formattedDate = formattedDate,
            documentText = promoModel.documentText,
            documentLink = promoModel.documentLink,
            callToActionText = promoModel.callToActionText,
            callToActionLink = promoModel.callToActionLink,
            imageLink = promoModel.imageLink
        )
        fragment.navigateSafely(
            PromoOrNewsDetailsArgs(argument)
        )
    }
}

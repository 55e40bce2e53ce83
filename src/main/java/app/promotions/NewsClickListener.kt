/*
 * Opens the details screen for one news item, passing its title, description, document text and
 * link, and the caller-supplied formatted date as preloaded data. Clicks within 750 ms of the last
 * accepted one are ignored.
 */
package app.promotions

import android.view.View
import app.navigation.navigateSafely
import app.recycler.model.RecyclerNewsModel
import ru.telrazo.app.promotionsAndNews.bottoms.models.PromoOrNewsDetailsParams
import ru.telrazo.app.promotionsAndNews.main.PromotionsAndNewsMainFragment

class NewsClickListener(
    private val fragment: PromotionsAndNewsMainFragment,
    private val newsModel: RecyclerNewsModel,
    private val formattedDate: String
) : View.OnClickListener {

    /**
     * Each listener instance keeps its own timestamp, so every news item's listener guards its
     * clicks separately.
     */
    private var lastClickTime: Long = 0

    override fun onClick(view: View) {
        if ((System.currentTimeMillis() - lastClickTime) > 750) {
            lastClickTime = System.currentTimeMillis()
        } else {
            return
        }
        val argument = PromoOrNewsDetailsParams.NewsPreloadedData(
            title = newsModel.title,
            description = newsModel.description,
            formattedDate = formattedDate,
            documentText = newsModel.documentText,
            documentLink = newsModel.documentLink,
        )
        fragment.navigateSafely(
            PromoOrNewsDetailsArgs(argument)
        )
    }
}

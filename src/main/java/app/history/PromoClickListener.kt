/*
 * Handles a tap on a promo banner. With a non-blank idForUrl it opens the promo details bottom
 * sheet. Otherwise it hands a non-blank link to the activity's module dispatcher and shows an
 * alert when nothing handles it. Taps within 750 ms of the last handled one are ignored.
 */
package app.history

import android.view.View
import app.ui2.BaseActivity
import app.ui2.showDialog
import app.directions.ActionMainPageFragmentToPromoOrNewsDetailsBottomSheet
import handlers.ViewHolderListener
import navigation.navigateSafely
import app.recycler.model.AsideBannerModel
import ru.telrazo.app.R
import ru.telrazo.app.main.fragments.MainFragment
import ru.telrazo.app.promotionsAndNews.bottoms.models.PromoOrNewsDetailsParams

class PromoClickListener(
    private val fragment: ViewHolderListener,
    private val item: AsideBannerModel
) : View.OnClickListener {
    private var lastClickTime = 0L

    override fun onClick(view: View) {
        // Ignore clicks that come within 750 ms of the last handled one
        if (System.currentTimeMillis() - lastClickTime > 750) {
            lastClickTime = System.currentTimeMillis()
            // The callback's target must be a MainFragment, or this cast throws.
            val f = fragment.target as MainFragment
            val id = item.idForUrl
            val url = item.link
            // idForUrl wins over link: when both are set, only the details sheet opens.
            if (!id.isNullOrBlank()) {
                val dataForLoading = PromoOrNewsDetailsParams.PromoDataForLoading(id)
                f.navigateSafely(
                    ActionMainPageFragmentToPromoOrNewsDetailsBottomSheet(dataForLoading)
                )
            } else {
                // When idForUrl and link are both null or blank, the tap does nothing beyond
                // updating the click time.
                if (!url.isNullOrBlank()) {
                    val baseActivity = f.activity as? BaseActivity<*>
                    // A missing BaseActivity, missing modules or a null dispatch result all count
                    // as false, which leads to the no-handler alert.
                    val result = baseActivity?.getModules()?.dispatch(url) ?: false
                    if (!result) {
                        f.context?.showDialog(
                            R.string.deeplink_popup_no_handler_found_alert_text,
                            false,
                            f.fragmentManager!!,
                            onDismiss = {  }
                        )
                    }
                }
            }
        }
    }
}

/*
 * Handles "//promotion-details" links by showing a bottom sheet that loads a promotion by the "id"
 * query parameter. Login state is not checked, and a missing id is passed on as an empty string.
 * The base sheet has no dismiss listener and its second constructor flag set to true; subclasses
 * change this by overriding showPromoDetails.
 */
package app.deeplink

import android.net.Uri
import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import app.ui2.BaseActivity
import ru.telrazo.app.promotionsAndNews.bottoms.PromoOrNewsDetailsBottomSheet
import ru.telrazo.app.promotionsAndNews.bottoms.models.PromoOrNewsDetailsParams

open class PromoDetailsDeeplinkHandler(
    activity: BaseActivity<*>,
) : DeeplinkHandler {

    protected val activity: FragmentActivity = activity

    override fun matches(deeplink: String): Boolean =
        Uri.parse(deeplink).schemeSpecificPart.startsWith("//promotion-details")

    override fun handle(deeplink: String) {
        val uri = Uri.parse(deeplink)
        val id = uri.getQueryParameter("id").orEmpty()
        showPromoDetails(id)
    }

    protected open fun showPromoDetails(promoId: String) {
        PromoOrNewsDetailsBottomSheet(null, true)
            .apply {
                // Parameters reach the sheet through its arguments under this key, as a
                // PromoDataForLoading holding only the id.
                arguments = Bundle().apply {
                    putParcelable(
                        "PromoOrNewsDetailsBottomSheet_params",
                        PromoOrNewsDetailsParams.PromoDataForLoading(promoId),
                    )
                }
            }.show(activity.supportFragmentManager, null)
    }

}

/*
 * Extends the promotion details handler so that the current activity ends along with the sheet.
 * The sheet is built with a dismiss listener that calls exit and with the flag false. exit starts
 * StartNavigator when this activity is the task root, then finishes it.
 */
package app.deeplink

import android.content.DialogInterface
import android.os.Bundle
import dialogs.showDialog as show
import app.navigation.StartNavigator
import app.ui2.BaseActivity
import ru.telrazo.app.promotionsAndNews.bottoms.PromoOrNewsDetailsBottomSheet
import ru.telrazo.app.promotionsAndNews.bottoms.models.PromoOrNewsDetailsParams

class PromoDetailsPendingDeeplinkHandler(
    activity: BaseActivity<*>,
) : PromoDetailsDeeplinkHandler(activity), DeeplinkExitHandler {

    override fun showPromoDetails(promoId: String) {
        // exit is handed to the sheet as its dismiss listener; the sheet decides when it is
        // called.
        PromoOrNewsDetailsBottomSheet(DialogInterface.OnDismissListener { exit() }, false)
            .apply {
                arguments = Bundle().apply {
                    putParcelable(
                        "PromoOrNewsDetailsBottomSheet_params",
                        PromoOrNewsDetailsParams.PromoDataForLoading(promoId),
                    )
                }
            }.show(activity.supportFragmentManager)
    }

    override fun exit() {
        // Starting the start flow first keeps a root activity from finishing into an empty task.
        if (activity.isTaskRoot) StartNavigator.startByType(activity.applicationContext)
        activity.finish()
    }

}

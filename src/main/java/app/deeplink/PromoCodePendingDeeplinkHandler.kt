/*
 * Extends the promo code handler so that the current activity closes once routing is done. Opening
 * the promo screen adds fromDeeplink and finishes this activity. The login popup gets exit as an
 * extra callback. Matching, parsing and the pending save are inherited unchanged.
 */
package app.deeplink

import android.content.Intent
import androidx.fragment.app.FragmentActivity
import app.deeplink.popup.DeeplinkLoginPopup
import dialogs.showDialog as show
import app.navigation.StartNavigator
import app.ui2.BaseActivity
import ru.telrazo.app.activities.PromoCodeActivity

class PromoCodePendingDeeplinkHandler(
    activity: BaseActivity<*>,
) : PromoCodeDeeplinkHandler(activity), DeeplinkExitHandler {

    /**
     * Overrides the base property; the inherited lazy storage resolves this.activity on first use,
     * so it uses this value.
     */
    override val activity: FragmentActivity = activity

    override fun navigateToPromoCode() {
        activity
            .apply {
                startActivity(
                    Intent(this, PromoCodeActivity::class.java).apply {
                        putExtra("promoCode", promoCode)
                        putExtra("fromDeeplink", true)
                        addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                    },
                )
                // Finishing after startActivity removes this activity, so back does not return to
                // it.
                finish()
            }
    }

    override fun showPendingDialog() {
        DeeplinkLoginPopup
            .newInstance(isLogout = false, ::navigateToEnterScreenWithPending, ::exit)
            .show(activity.supportFragmentManager)
    }

    override fun exit() {
        // When this activity is alone in its task, the start flow is launched before finishing, so
        // the task is not left empty.
        if (activity.isTaskRoot) StartNavigator.startByType(activity.applicationContext)
        activity.finish()
    }

}

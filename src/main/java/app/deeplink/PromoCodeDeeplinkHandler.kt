/*
 * Handles "//activate-promocode" links by reading the "code" query parameter and routing by login
 * state. handle stores the raw link and the code in fields first, because the later steps,
 * including the popup callback, read those fields instead of taking arguments. Entry allowed opens
 * PromoCodeActivity with the code. An auth token alone saves the link as pending and starts
 * StartNavigator. Neither shows a login popup whose confirm does the same save-and-start.
 */
package app.deeplink

import android.content.Intent
import android.net.Uri
import androidx.fragment.app.FragmentActivity
import app.deeplink.popup.DeeplinkLoginPopup
import app.navigation.StartNavigator
import app.net.tls.PreferencesStorage
import app.ui2.BaseActivity
import ru.telrazo.app.activities.PromoCodeActivity

open class PromoCodeDeeplinkHandler(
    activity: BaseActivity<*>,
) : DeeplinkHandler {

    protected open val activity: FragmentActivity = activity

    private val preferencesStorage by lazy { PreferencesStorage(this.activity) }
    /**
     * Last link passed to handle, stored as pending; it stays empty until handle runs.
     */
    private var deeplinkUrl = ""
    protected var promoCode = ""

    override fun matches(deeplink: String): Boolean =
        Uri.parse(deeplink).schemeSpecificPart.startsWith("//activate-promocode")

    override fun handle(deeplink: String) {
        val uri = Uri.parse(deeplink)
        deeplinkUrl = deeplink
        promoCode = uri.getQueryParameter("code").orEmpty()

        when {
            // isEnterAllowed is checked first, so when both flags are true the promo screen opens
            // directly with no pending save.
            preferencesStorage.isEnterAllowed() -> navigateToPromoCode()
            preferencesStorage.hasAuthToken -> navigateToEnterScreenWithPending()
            else -> showPendingDialog()
        }
    }

    protected open fun navigateToPromoCode() {
        activity
            .apply {
                startActivity(
                    Intent(this, PromoCodeActivity::class.java).apply {
                        putExtra("promoCode", promoCode)
                        addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                    },
                )
            }
    }

    protected open fun showPendingDialog() {
        DeeplinkLoginPopup
            .create(handleBackPress = true, ::navigateToEnterScreenWithPending)
            .show(activity.supportFragmentManager, null)
    }

    protected fun navigateToEnterScreenWithPending() {
        // The whole link is saved, not just the code, before StartNavigator is started.
        preferencesStorage.setPendingDeeplink(deeplinkUrl)
        StartNavigator.startByType(activity.applicationContext)
    }

}

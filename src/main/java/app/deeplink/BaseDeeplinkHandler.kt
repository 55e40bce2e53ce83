/*
 * Handles links containing //premium-numbers by the state stored in router. If entry is allowed,
 * the main screen opens. Otherwise, with an auth token the link is stored as pending and the start
 * flow runs; without one, a login popup does the same once confirmed. The handled link is kept in
 * deeplink for loginWithPending.
 */
package app.deeplink

import android.content.Intent
import androidx.fragment.app.FragmentActivity
import app.deeplink.popup.DeeplinkLoginPopup
import app.ui2.showDialogOnce
import app.navigation.StartNavigator
import app.net.tls.PreferencesStorage
import app.ui2.BaseActivity
import ru.telrazo.app.activities.QuameNexActivity

internal open class BaseDeeplinkHandler(activity: BaseActivity<*>) : DeeplinkHandler {
    private val activity: FragmentActivity = activity
    /**
     * Lazy so the open getActivity is first called in handle, after construction; during this
     * class's constructor a subclass's own activity field is not yet set.
     */
    val router: kotlin.Lazy<PreferencesStorage> = lazy { PreferencesStorage(getActivity()) }
    var deeplink = ""

    open fun getActivity(): FragmentActivity = activity

    override fun matches(deeplink: String) = deeplink.contains("//premium-numbers")
    override fun handle(deeplink: String) {
        this.deeplink = deeplink
        if (this.router.value.isEnterAllowed()) {
            openMainScreen()
        } else if (this.router.value.hasAuthToken) {
            proceedWithPending()
        } else {
            showLoginDialog()
        }
    }

    open fun openMainScreen() {
        getActivity().startActivity(Intent(getActivity(), QuameNexActivity::class.java))
    }

    open fun showLoginDialog() {
        showDialogOnce(DeeplinkLoginPopup.create(true, { loginWithPending() }), getActivity().getSupportFragmentManager())
    }

    open fun proceedWithPending() {
        loginWithPending()
    }

    fun loginWithPending() {
        this.router.value.setPendingDeeplink(this.deeplink)
        StartNavigator.startByType(getActivity().getApplicationContext(), null)
    }
}

/*
 * Handles links containing //top-up with a three-way choice. When entry is allowed, the add-funds
 * dialog opens. With only an auth token, the link is stored as pending and the start flow runs.
 * Otherwise a login popup does the same once confirmed. Subclasses override getActivity,
 * showTopUpDialog and showTopUpLogin.
 */
package app.deeplink

import androidx.fragment.app.FragmentActivity
import app.deeplink.popup.DeeplinkLoginPopup
import app.ui2.showDialogOnce
import app.navigation.StartNavigator
import app.net.tls.PreferencesStorage
import app.ui2.BaseActivity
import addfunds.AddFundsDialog
import addfunds.NoOpCallback

internal open class BaseTopUpDeeplinkHandler(activity: BaseActivity<*>) : DeeplinkHandler {
    private val activity: FragmentActivity = activity
    /**
     * Lazy, so getActivity, which subclasses override, is first read in handle after construction
     * and not while the base constructor runs.
     */
    val router: kotlin.Lazy<PreferencesStorage> = lazy { PreferencesStorage(getActivity()) }
    var deeplink = ""

    open fun getActivity(): FragmentActivity = activity

    override fun matches(deeplink: String): Boolean {
        // Passing false as ignoreCase keeps the match case-sensitive.
        return deeplink.contains("//top-up", false)
    }

    override fun handle(deeplink: String) {
        this.deeplink = deeplink
        if (this.router.value.isEnterAllowed()) {
            showTopUpDialog()
        } else if (this.router.value.hasAuthToken) {
            navigateToEnterScreenWithPending()
        } else {
            showTopUpLogin()
        }
    }

    open fun showTopUpDialog() {
        AddFundsDialog.newInstance(true, NoOpCallback).apply {
            showDialogOnce(this, this@BaseTopUpDeeplinkHandler.getActivity().getSupportFragmentManager())
            setupViews()
        }
    }

    open fun showTopUpLogin() {
        showDialogOnce(DeeplinkLoginPopup.create(true, { navigateToEnterScreenWithPending() }), getActivity().getSupportFragmentManager())
    }

    fun navigateToEnterScreenWithPending() {
        this.router.value.setPendingDeeplink(this.deeplink)
        StartNavigator.startByType(getActivity().getApplicationContext(), null)
    }
}

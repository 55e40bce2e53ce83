/*
 * Handles links containing //mnp. When entry is allowed or an auth token exists, a popup offers to
 * open EnterPhoneNumberMNPActivity as a fresh task that clears the current one, and cancelling it
 * calls onCancel. With neither, that activity opens directly with no popup.
 */
package app.deeplink

import android.content.Intent
import androidx.fragment.app.FragmentActivity
import app.deeplink.popup.DeeplinkLogoutPopup
import app.ui2.showDialogOnce
import app.net.tls.PreferencesStorage
import app.ui2.BaseActivity
import ru.telrazo.app.mvp.activities.EnterPhoneNumberMNPActivity

internal open class MnpDeeplinkHandler(activity: BaseActivity<*>) : DeeplinkHandler {
    private val activity: FragmentActivity = activity
    /**
     * Lazy so that a subclass's overridden getActivity is read only after construction.
     */
    val router: kotlin.Lazy<PreferencesStorage> = lazy { PreferencesStorage(getActivity()) }

    open fun getActivity(): FragmentActivity = activity

    override fun matches(deeplink: String): Boolean {
        return deeplink.contains("//mnp", false)
    }

    override fun handle(deeplink: String) {
        if (this.router.value.isEnterAllowed()) {
            showMnpDialog()
        } else if (this.router.value.hasAuthToken) {
            showMnpDialog()
        } else {
            getActivity().startActivity(Intent(getActivity(), EnterPhoneNumberMNPActivity::class.java))
        }
    }

    /**
     * Does nothing here; subclasses override it to react when the popup is cancelled.
     */
    open fun onCancel() {}

    fun showMnpDialog() {
        showDialogOnce(DeeplinkLogoutPopup.create({
            getActivity().startActivity(Intent(getActivity(), EnterPhoneNumberMNPActivity::class.java).apply {
                addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            })
        }) { onCancel() }, getActivity().getSupportFragmentManager())
    }
}

package deeplink

import app.deeplink.popup.DeeplinkLogoutPopup

/**
 * Fills the presenter provider of the deeplink logout popup.
 */
interface DeeplinkInjector {
    fun injectLogoutPopup(popup: DeeplinkLogoutPopup)
}

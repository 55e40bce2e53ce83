package app.sim

import app.events.BaseView

/**
 * Implemented by DeliveryCompletedActivity through the presenter's view.
 */
interface SimActivationView : BaseView {

    /**
     * Called once when settings start loading; paired with exactly one hideLoading.
     */
    fun showLoading()

    fun hideLoading()


    /** Opens [url] in the app that handles it. */
    fun openUrl(url: String)
}

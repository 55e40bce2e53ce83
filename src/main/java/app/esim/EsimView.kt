package app.esim

import app.events.BaseView

/**
 * Screen contract for eSIM on a device without eUICC: shimmer, download button and the info page.
 */
interface EsimView : BaseView {
    fun showDownloadButton()
    fun hideProgress()
    fun showProgress()
    fun showInfo(title: String, text: String)
}

/*
 * Screen contract for the SIM tutorial presenter and its handlers. It adds loading, options,
 * product, description and eSIM display calls to BaseView.
 */
package app.tutorial.sim

import app.events.BaseView

interface TutorialSimView : BaseView {
    fun showNoProducts()
    fun showSimOptions()
    fun showDescription(description: String)
    fun showLoading()
    fun hideLoading()
    fun showEsimInfo(name: String, text: String)
    fun showProductName(name: String)
}

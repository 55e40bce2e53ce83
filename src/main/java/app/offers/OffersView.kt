/*
 * Calls OffersPresenter makes on its view through viewState.
 */
package app.offers

import app.events.BaseView

interface OffersView : BaseView {

    fun setTitle(text: String)

    fun showProgress()

    fun hideProgress()

    fun setDescription(text: String)

    fun onAccept()
}

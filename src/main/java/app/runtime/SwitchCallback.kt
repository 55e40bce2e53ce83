package app.runtime

import app.di5.AppComponentHolder
import io.reactivex.functions.Action
import app.recycler.PagedSourceAdapter
import app.dashboard.DashboardPresenter
import app.dashboard.PurchaseHistoryPresenter
import app.deeplink.popup.LogoutPresenter
import app.holder.PresenterHolder
import app.offers.OffersPresenter
import app.signout.SignOutPresenter
import app.verify.DeliveryCodePresenter

// One callback object shared by several call sites; kind selects the behaviour. (The merged
// library branches of this class - datatransport, Sentry scope, calendar and fragment internals -
// had no app caller and no public counterpart; only the app's completion actions are kept.)
class SwitchCallback(
    val kind: Int,
    val target: Any
) : Action, PagedSourceAdapter.SourceMarker<Nothing> {

    /**
     * Each kind expects a different presenter type as target; a mismatched pair throws
     * ClassCastException rather than falling through.
     */
    override fun run() {
        when (kind) {
            9 -> {
                val presenter = target as PresenterHolder
                presenter.viewState.hideProgress()
                presenter.viewState.showNext()
            }
            11 -> {
                val manager = target as SignOutPresenter

                // The session is cleared before navigating to login, so the login screen never
                // sees the old session.
                manager.sessionStore.clear()

                manager.view.hideProgress()
                manager.view.openLogin()

                // Drop every cached DI component: the root, the session and every feature
                // holder are rebuilt on next use.
                with(AppComponentHolder.get()) {
                    appComponentHolder.component = null
                    component = null
                    authComponent.component = null
                    tutorialComponent.component = null
                    firstComponent.component = null
                    secondComponent.component = null
                    thirdComponent.component = null
                    fourthComponent.component = null
                    fifthComponent.component = null
                    sixthComponent.component = null
                    seventhComponent.component = null
                    eighthComponent.component = null
                    ninthComponent.component = null
                    tenthComponent.component = null
                    eleventhComponent.component = null
                    twelfthComponent.component = null
                    thirteenthComponent.component = null
                    fourteenthComponent.component = null
                }
            }
            12 -> {
                val presenter = target as DashboardPresenter
                presenter.viewState.hideProgress()
                presenter.viewState.openHome()
            }
            13 -> {
                val presenter = target as PurchaseHistoryPresenter
                presenter.viewState.openHistory()
            }
            15 -> {
                val presenter = target as OffersPresenter
                presenter.viewState.hideProgress()
                presenter.viewState.openOffers()
            }
            16 -> {
                val presenter = target as DeliveryCodePresenter
                presenter.viewState.hideProgress()
                presenter.viewState.openNextStep()
            }
            else -> {
                val presenter = target as LogoutPresenter
                presenter.view.hideProgress()
                presenter.view.openDelivery(presenter.deliveryData)
            }
        }
    }
}

package handlers

import app.dashboard.DashboardPresenter
import app.syviDor.sendDetails.SendDetailsPresenter
import app.promotions.PromoPagingSource.Callbacks
import app.di5.AppComponentHolder
import io.reactivex.functions.Action
import personaldata.SettingsViewModel
import ru.telrazo.core_ui.view.progress.page.ProgressPageIndicatorView

/**
 * One class serves many single-method interfaces. kind picks the behaviour, and target is cast to
 * the type that behaviour expects. A mismatched kind and target pair fails with
 * ClassCastException.
 */
class ViewHolderListener(
    val kind: Int,
    val target: Any
) : Action, Callbacks, ProgressPageIndicatorView.NextPageListener {

    // The merged library branches of this class (calendar, Sentry, Firebase messaging internals)
    // had no app caller and no public counterpart; only the app's actions are kept.

    override fun goToNextPage() = run()

    override fun run() {
        when (kind) {
            11 -> {
                with (target as DashboardPresenter) {
                    view.hideContent()
                    view.showRefreshing()
                }
            }
            12 -> {
                with (target as SendDetailsPresenter) {
                    view.hideContent()
                    view.showLoading()
                }
            }
            else -> {
                with (target as SettingsViewModel) {
                    // Crypto state is cleared before the UI reset. Then every component held below
                    // is set to null, so none from before the reset stays reachable through these
                    // holders.
                    cryptoManager.clear()
                    view.hideContent()
                    view.onReset()

                    with (AppComponentHolder.get()) {
                        component = null
                        appComponentHolder.component = null
                        authComponent.component = null
                        tutorialComponent.component = null
                        firstComponent.component = null
                        with (secondComponent) {
                            component = null
                            // secondComponent also keeps partner operations, which are cleared
                            // with its component.
                            partnersComponent.operations = null
                        }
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
            }
        }
    }
}

/*
 * Presenter for the SIM tutorial screen. On first view attach it loads the public settings, stores
 * whether SIM delivery and eSIM connection are offered, and asks the view to show the SIM options.
 * The handler classes in this package read and write its view, interactor, disposables and flags.
 * Its error handlers send failures through handleRequestError, which treats an expired session
 * apart from other errors.
 */
package app.tutorial.sim

import app.presenter.BasePresenter
import interactor.SimInteractor
import ru.telrazo.data.exseptions.SessionExpiredException
import rx.applySchedulers
import utils.ListUtils
import ru.telrazo.domain.entities.responses.product.Product
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class TutorialSimPresenter(val interactor: SimInteractor) :
    BasePresenter<TutorialSimView>() {

    var simDeliveryAvailable: Boolean = false

    /**
     * ProductListHandler sets this to the external key of the first non-archived product. It stays
     * 0 until then.
     */
    var esimAvailable: Int = 0

    /**
     * This stays true until the settings load replaces it.
     */
    var esimConnectionAvailable: Boolean = true

    /**
     * The product shown on the tariff step, kept for its description.
     */
    var product: Product? = null

    override fun onFirstViewAttach() {
        loadSettings()
    }

    /**
     * Does nothing while product is null. Otherwise it shows the description the same way the
     * description callback does.
     */
    fun onAboutTariffClick() {
        product?.let { ProductDescriptionHandler(this).invoke(it) }
    }

    fun loadSettings() {
        view.showLoading()

        // firstElement takes only the first settings emission, so later emissions cannot show the
        // options again.
        disposables.add(
            interactor.publicSettings()
                .applySchedulers().firstElement()
                .subscribe({ settings ->
                    view.hideLoading()
                    simDeliveryAvailable = settings.isSimDeliveryAvailable
                    esimConnectionAvailable = settings.isEsimConnectionAvailable
                    view.showSimOptions()
                }) { throwable ->
                    view.hideLoading()
                    TutorialSimPresenter.handleRequestError(this, throwable)
                })
    }

    /**
     * The view state moxy looks up by the presenter's name (TutorialSimPresenter$$ViewStateProvider).
     */
    class `$ViewStateProvider` : ViewStateProvider() {
        override fun getViewState(): MvpViewState<*> = TutorialSimViewCommands()
    }

    companion object {

        @JvmStatic
        fun handleRequestError(presenter: TutorialSimPresenter, error: Throwable) {
            when (error) {
                // An expired session drops the stored session keys instead of reporting the error
                is SessionExpiredException -> {
                    // No error is shown to the view on this path. Clearing disposables cancels
                    // every request the presenter still tracks, including those added by the
                    // handler and action classes.
                    presenter.preferences.removeKeys(*ListUtils.SESSION_KEYS)
                    presenter.disposables.clear()
                }

                else -> {
                    presenter.handleError(error, null)
                }
            }
        }
    }
}

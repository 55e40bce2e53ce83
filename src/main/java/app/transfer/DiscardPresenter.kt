/*
 * Sends one discard request through the injected SimpleApi and routes the outcome to the view. The
 * view gets showEmpty before the call, and hideContent once the call ends with a response or a
 * SomethingWentWrongException. That exception is also logged and passed to onError, while any
 * other error goes to the shared handleError.
 */
package app.transfer

import api.SimpleApi
import app.presenter.BasePresenter
import app.recycler.model.AppLogger
import app.di5.AppComponentHolder
import javax.inject.Inject
import rx.applySchedulers
import ru.telrazo.data.exseptions.SomethingWentWrongException

class DiscardPresenter : BasePresenter<DiscardView>() {

  @Inject
  lateinit var interactor: SimpleApi

  init {
    // Injection must run here, before any call to discardTariff reads the lateinit interactor.
    AppComponentHolder.get().secondComponent.get().onSheetRequested(this)
  }

  fun discardTariff() {
    viewState.showEmpty()
    disposables.add(interactor.simpleResponse
      .applySchedulers()
      .subscribe({ discardResponse ->
        viewState.hideContent()
        viewState.onDiscardResponse(discardResponse)
      }, { error ->
        when (error) {
          is SomethingWentWrongException -> {
            AppLogger.log(this@DiscardPresenter, error)
            viewState.onError(error)
            viewState.hideContent()
          }
          else -> {
            handleError(error, null)
          }
        }
      })
    )
  }

  /** The view state moxy looks up by the presenter's name (DiscardPresenter$$ViewStateProvider). */
  class `$ViewStateProvider` : moxy.ViewStateProvider() {
    override fun getViewState(): moxy.viewstate.MvpViewState<*> = TransferViewDispatcher()
  }
}

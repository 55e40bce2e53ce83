package addfunds

import app.api.PreOrderApi
import javax.inject.Inject
import app.presenter.BasePresenter
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import ru.telrazo.domain.entities.requests.payment.PreOrderBody

class AddFundsPresenter @Inject constructor(
    val interactor: PreOrderApi,
) : BasePresenter<AddFundsView>() {

    /** The view state moxy looks up by the presenter's name (AddFundsPresenter$$ViewStateProvider). */
    class `$ViewStateProvider` : moxy.ViewStateProvider() {
        override fun getViewState(): moxy.viewstate.MvpViewState<*> = AddFundsViewState()
    }

    private val requests = CompositeDisposable()

    /**
     * Asks the server whether a top-up of [amount] roubles may start (the body carries kopecks);
     * PreOrderCallback opens the card payment on success, ErrorCallback re-enables the button.
     */
    fun createPreOrder(amount: Float) {
        viewState.setSubmitEnabled(false)
        viewState.showEmpty()
        requests.add(
            interactor.createPreOrder(PreOrderBody(amount * 100))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(PreOrderCallback(this, amount)::invoke, ErrorCallback(this)::invoke)
        )
    }

    override fun onDestroy() {
        requests.clear()
        super.onDestroy()
    }
}

package app.mnp.navigation

import app.presenter.BasePresenter
import app.di5.AppComponentHolder
import data.api.MnpRepository
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import ru.telrazo.domain.entities.responses.mnp.MNPid

/**
 * Number porting steps: the number to port, its SMS code, the transfer date, the signature code,
 * and cancelling. Each accepted step reports the porting request's id through showStepIndex.
 */
class MnpPresenter : BasePresenter<MnpFlowView>() {

    /** The view state moxy looks up by the presenter's name (MnpPresenter$$ViewStateProvider). */
    class `$ViewStateProvider` : moxy.ViewStateProvider() {
        override fun getViewState(): moxy.viewstate.MvpViewState<*> = app.mnp.navigation.MnpStepsViewDispatcher()
    }
    @Inject
    lateinit var repository: MnpRepository

    private val requests = CompositeDisposable()

    /** Id of the porting request the server gave for the number being ported. */
    var mnpId: Int = app.core.AppHolder.scope.mnpId

    init {
        AppComponentHolder.get().tenthComponent.get().onResult(this)
    }

    fun checkMnp(msisdn: String, isResendCall: Boolean) {
        view.showEmpty()
        val single = repository.requestMnp(msisdn).onMain()
        val d = single.subscribe({
                mnpId = it.mnpId
                view.hideContent()
                if (!isResendCall) {
                    view.showStepIndex(it.mnpId)
                }
            }, { view.hideContent(); view.showError(it) })
        requests.add(d)
    }

    fun checkMnpById(mnpId: Int) {
        view.showEmpty()
        val single = repository.getMnpId(mnpId).onMain()
        val d = single.subscribe({
                this.mnpId = it.mnpId
                view.hideContent()
            }, { view.hideContent(); view.showError(it) })
        requests.add(d)
    }

    /** First step: the number to port, typed as "+7 (XXX) XXX-XX-XX", sent as 7XXXXXXXXXX. */
    fun sendMNPStep1(step: Int, phone: String) {
        checkMnp(msisdnOf(phone), isResendCall = false)
    }

    /** The typed number ("+7 (XXX) XXX-XX-XX") in the form the porting requests send (7XXXXXXXXXX). */
    fun msisdnOf(phone: String) = "7" + phone.filter(Char::isDigit).takeLast(10)

    /** The SMS code that confirms the number of the request [mnpId]. */
    fun confirmMnp(mnpId: Int, code: String) {
        if (mnpId != 0) this.mnpId = mnpId
        step(repository.confirmMnp(this.mnpId, code))
    }

    /** The transfer date, "dd.MM.yyyy". */
    fun sendConfirmMNP(step: Int, date: String) {
        step(repository.updateMnp(mnpId, date))
    }

    /** The code that confirms the signature and starts the porting. */
    fun confirmCode(step: Int, code: String) {
        step(repository.checkMnp(mnpId, code))
    }

    fun cancelMNP() {
        view.showEmpty()
        val d = repository.cancelMnp(mnpId).onMain()
            .subscribe({ view.hideContent() }, MnpErrorHandler(this))
        requests.add(d)
    }

    private fun step(request: Single<MNPid>) {
        view.showEmpty()
        val d = request.onMain().subscribe(MnpIdResultHandler(this, mnpId), MnpErrorHandler(this))
        requests.add(d)
    }

    override fun onDestroy() {
        requests.clear()
        super.onDestroy()
    }

    private fun <T> Single<T>.onMain(): Single<T> =
        subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())

    private fun Completable.onMain(): Completable =
        subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
}

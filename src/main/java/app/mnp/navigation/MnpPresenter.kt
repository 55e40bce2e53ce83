package app.mnp.navigation

import app.presenter.BasePresenter
import extensions.applySchedulers
import app.di5.AppComponentHolder
import javax.inject.Inject
import mnp.MnpInteractor
import ru.telrazo.domain.entities.responses.mnp.MNPid

class MnpPresenter : BasePresenter<MnpFlowView>() {
    @Inject
    lateinit var interactor: MnpInteractor

    init {
        AppComponentHolder.instance().component().mnpComponentFactory.value.create().inject(this)
    }
    fun checkMnp(phone: String, isSimAvailable: Boolean) {
        view.showLoading()
        val single = interactor.repository.requestMnp(phone).applySchedulers()
        val d = single.subscribe({
                view.hideContent()
                if (!isSimAvailable) {
                    view.showStepIndex(it.mnpId)
                }
            }, { view.hideContent(); view.showError(it) })
        disposables += d
    }

    fun checkMnpById(mnpId: Int) {
        view.showLoading()
        val single = interactor.repository.getMnpId(mnpId).applySchedulers()
        val d = single.subscribe({
                view.hideContent()
            }, { view.hideContent(); view.showError(it) })
        disposables += d
    }

}

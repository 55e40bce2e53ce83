/*
 * Presenter that submits a tariff change as one batch request and shows the resulting Batch on a
 * BatchView. changeTariff builds a TariffChangeBody from an optional main product and two lists of
 * additional products. It then sends the body through the lateinit TariffChangeApi, which must be
 * set first. Its init passes the presenter to ScreenCallbacks.onCancelled.
 */
package app.tariff

import api.TariffChangeApi
import app.di5.AppComponentHolder
import app.presentation.views.BatchView
import app.presenter.BasePresenter
import app.router.ScreenCallbacks
import rx.applySchedulers
import ru.telrazo.domain.entities.requests.personal.TariffChangeBody
import ru.telrazo.domain.entities.requests.personal.TariffChangeBody.BatchAdditional
import ru.telrazo.domain.entities.requests.personal.TariffChangeBody.BatchMain
import ru.telrazo.domain.entities.responses.personal.Batch
import ru.telrazo.domain.entities.responses.product.Product

class TariffChangePresenter : BasePresenter<BatchView>() {
    lateinit var interactor: TariffChangeApi

    init {
        val router = AppComponentHolder.get().secondComponent
        val navigation = router.get() as ScreenCallbacks
        navigation.onCancelled(this)
    }

    fun changeTariff(
        unlimToEnable: List<Product>,
        unlimToDisable: List<Product>,
        product: Product?
    ) {

        // A null product leaves main null, so the body carries only additional entries.
        val batchMain = product?.let { BatchMain(key = it.externalKey) }
        // Entries keep list order, with every enable entry tagged "add" first and then every
        // disable entry tagged "remove". For example, enable [A] and disable [B, C] give add A,
        // remove B, remove C. Two empty lists give an empty additional list.
        val unliks = ArrayList<BatchAdditional>()
        if (unlimToEnable.isNotEmpty()) unlimToEnable.forEach {
            unliks.add(BatchAdditional(operationType = "add", key = it.externalKey))
        }
        if (unlimToDisable.isNotEmpty()) unlimToDisable.forEach {
            unliks.add(BatchAdditional(operationType = "remove", key = it.externalKey))
        }
        val body = TariffChangeBody(
            main = batchMain,
            additional = unliks
        )

        view.showEmpty()

        interactor.changeTariff(body)
            .applySchedulers()
            .subscribe(
                { batch: Batch ->
                    view.hideContent()
                    // A batch whose result is false is handled like a failed request. It goes to
                    // handleError with a retry block that resends the same three arguments and so
                    // rebuilds the body.
                    if (!batch.result) {
                        handleError(Throwable("")) {
                            changeTariff(
                                unlimToEnable,
                                unlimToDisable,
                                product
                            )
                        }
                    } else view.showBatch(batch)
                }
            ) { throwable ->
                handleError(throwable) {
                    changeTariff(
                        unlimToEnable,
                        unlimToDisable,
                        product
                    )
                }
            }
            .also { disposables.add(it) }
    }

    /** The view state moxy looks up by the presenter's name (TariffChangePresenter$$ViewStateProvider). */
    class `$ViewStateProvider` : moxy.ViewStateProvider() {
        override fun getViewState(): moxy.viewstate.MvpViewState<*> = app.presentation.views.BatchViewDispatcher()
    }
}

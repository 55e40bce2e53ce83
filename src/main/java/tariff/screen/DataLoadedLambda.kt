/*
 * Takes loaded tariff screen data, stores it on the presenter and shows it. It then starts the
 * profile, products and previous-product loads, each with its own success and error handlers, and
 * adds every subscription to the presenter's disposables. Last, it asks the presenter to load the
 * selected product.
 */
package tariff.screen

import extensions.asObservable
import ru.telrazo.domain.entities.screens.TariffScreenData

class DataLoadedLambda(val presenter: ProductOptionsPresenter) : Function1<TariffScreenData, Unit> {
    override fun invoke(p1: TariffScreenData) {
        // The data is stored first because OptionsSelectedLambda later writes the chosen product
        // and the current options into this same object.
        presenter.tariffScreenData = p1
        presenter.view.apply {
            showScreenData(p1)
            // A null or empty list skips both the screenOptions update and showPromoIds, so
            // screenOptions keeps whatever value it had before.
            if (!p1.includeUnlimited.isNullOrEmpty()) {
                val logger = p1.includeUnlimited.also { presenter.screenOptions = it }
                showPromoIds(logger)
            }
        }

        val interactor = presenter.interactor
        // Каждый источник подписывается своим наблюдателем, который затем добавляется в общий контейнер подписок
        presenter.disposables.apply {
            interactor.loadProfile().asObservable().let { single ->
                single.subscribe(BalanceDetailsSetter(presenter), ProfileErrorHandler(presenter))
            }
            .also { add(it) }

            interactor.loadProducts().asObservable().let { single ->
                single.subscribe(ProductsLoadedHandler(presenter), ErrorLambda(presenter))
            }
            .also { add(it) }

            // Errors here go to ErrorWithRetryLambda, which silently drops
            // PendingStatusNotFoundException instead of reporting it.
            interactor.loadPreviousProduct().asObservable().let { single ->
                single.subscribe(OptionsSelectedLambda(presenter), ErrorWithRetryLambda(presenter))
            }
            .also { add(it) }
        }

        presenter.loadSelectedProduct()
    }

}

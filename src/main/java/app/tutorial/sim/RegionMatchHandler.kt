/*
 * Success callback for the regions list. It picks a region whose coordinates match the current
 * location and requests that region's products, with ProductListHandler and ProductErrorHandler as
 * the callbacks. A missing location, a null or empty list, or no match shows the no-products state
 * instead. Content and loading are hidden on every path.
 */
package app.tutorial.sim

import ru.telrazo.domain.entities.responses.region.Region
import rx.applySchedulers

class RegionMatchHandler(val presenter: TutorialSimPresenter) : Function1<List<Region>?, Unit> {
    override fun invoke(regions: List<Region>?) {
        // The let block always yields Unit, so the elvis branch runs only when there is no current
        // location.
        presenter.interactor.currentLocation()?.let { location ->
            if (!regions.isNullOrEmpty()) {
                // A region matches when its whole-degree coordinates equal those of the current location
                val matchedRegions = regions.filter {
                    // toInt truncates toward zero. So 55.9 and 55.1 both give 55, and -0.5 and 0.5
                    // both give 0.
                    it.latitude.toInt() == location.latitude.toInt() && it.longitude.toInt() == location.longitude.toInt()
                }
                when {
                    matchedRegions.isNotEmpty() -> {
                        // When several regions match, only the first in list order is used.
                        val regionKey = matchedRegions.first().externalKey
                        presenter.view.showEmpty()
                        presenter.disposables.add(
                            presenter.interactor.productsForRegion(regionKey)
                                .applySchedulers()
                                .subscribe(
                                    ProductListHandler(presenter),
                                    ProductErrorHandler(presenter)
                                )
                        )
                    }

                    else -> {
                        presenter.view.showNoProducts()
                    }
                }
            } else {
                presenter.view.showNoProducts()
            }
        } ?: presenter.view.showNoProducts()
        // These run straight after the product request is subscribed, not when it ends. Its
        // callbacks hide the content again themselves.
        presenter.view.hideContent()
        presenter.view.hideLoading()
    }
}

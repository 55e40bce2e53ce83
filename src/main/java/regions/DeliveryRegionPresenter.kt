package regions

import api2.RequestSource
import app.presenter.BasePresenter
import ga.f_2
import region.RegionAdapter
import ru.telrazo.domain.entities.responses.region.Region
import rx.applySchedulers

/**
 * Loads regions once per call and forwards region clicks straight to the view.
 */
internal class DeliveryRegionPresenter(private val interactor: RequestSource<List<Region>>) :
    BasePresenter<DeliveryRegionView>(), RegionAdapter.RegionClickListener {
    /**
     * Cache of the last successful load; replaced wholesale, never merged.
     */
    private val regions: MutableList<Region?> = ArrayList()

    override fun onRegionClicked(region: Region?) {
        view.showSelectedRegion(region)
    }

    /**
     * Every path hides the loading indicator again, on success and on error.
     */
    override fun loadRegions() {
        view.showLoading()
        val single = interactor.loadCurrentRequest().applySchedulers()
        val observer = f_2<List<Region>>(
            { regions ->
                this.regions.clear()
                this.regions.addAll(regions)
                view.hideLoading()
                view.showRegions(regions)
            },
            { throwable ->
                view.hideLoading()
                handleError(throwable, null)
            })
        single.a(observer)
        // Tracked so the subscription ends with the presenter's disposables.
        disposables.add(observer)
    }
}

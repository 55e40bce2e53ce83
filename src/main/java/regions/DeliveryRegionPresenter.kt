/*
 * Loads delivery regions when the first view attaches and passes region taps to the view. A load
 * shows loading, subscribes through applySchedulers and hides loading on both success and error.
 * On success it stores a copy in regions and shows the list; on error it passes the throwable to
 * handleError.
 */
package regions

import api2.RequestSource
import app.presenter.BasePresenter
import region.RegionAdapter
import ru.telrazo.domain.entities.responses.region.Region
import rx.applySchedulers

class DeliveryRegionPresenter(private val interactor: RequestSource<List<Region>>) :
    BasePresenter<DeliveryRegionView>(), RegionAdapter.RegionClickListener {
    private val regions: MutableList<Region?> = ArrayList()

    override fun onRegionClick(item: Region) {
        view.showSelectedRegion(item)
    }

    fun loadRegions() {
        view.showLoading()
        val single = interactor.loadCurrentRequest().applySchedulers()
        val observer = single.subscribe(
            { regions ->
                this.regions.clear()
                // The list is cleared just before this, so a reload leaves only the latest regions
                // instead of appending to them.
                this.regions.addAll(regions)
                view.hideLoading()
                view.showRegions(regions)
            },
            { throwable ->
                view.hideLoading()
                handleError(throwable, null)
            })
        // Added so that this subscription is disposed along with the presenter's other
        // disposables.
        disposables.add(observer)
    }

    override fun onFirstViewAttach() {
        loadRegions()
    }

    /** The view state moxy looks up by the presenter's name (DeliveryRegionPresenter$$ViewStateProvider). */
    class `$ViewStateProvider` : moxy.ViewStateProvider() {
        override fun getViewState(): moxy.viewstate.MvpViewState<*> = RegionsViewProxy()
    }
}

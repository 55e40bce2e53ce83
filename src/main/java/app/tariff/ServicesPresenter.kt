/*
 * Presenter that loads roaming data from RoamingDataApi into a RoamingDataView. Its init passes
 * the presenter to ScreenCallbacks.onSessionEnded, and the lateinit interactor must be set before
 * loadServices runs. Each load shows the empty state, then shows either the data or an error
 * through handleError, whose retry block reruns the full load.
 */
package app.tariff

import api.RoamingDataApi
import app.di5.AppComponentHolder
import app.presenter.binding.RoamingDataView
import app.presenter.BasePresenter
import app.router.ScreenCallbacks
import rx.applySchedulers

class ServicesPresenter : BasePresenter<RoamingDataView>() {
    lateinit var interactor: RoamingDataApi
    init {
        val router = AppComponentHolder.get().secondComponent
        val navigation = router.get() as ScreenCallbacks
        navigation.onSessionEnded(this)
    }

    fun loadServices() {
        view.showEmptyState()
        // This subscription is kept in disposables, and so is each retried one.
        interactor.getRoamingData()
            .applySchedulers()
            .subscribe(
                { roamingData ->
                    view.showRoamingData(roamingData)
                }
            ) { throwable ->
                handleError(throwable) {
                    loadServices()
                }
            }
            .also { disposables.add(it) }
    }

    /** The view state moxy looks up by the presenter's name (ServicesPresenter$$ViewStateProvider). */
    class `$ViewStateProvider` : moxy.ViewStateProvider() {
        override fun getViewState(): moxy.viewstate.MvpViewState<*> = app.presenter.binding.RoamingDataViewState()
    }
}

/*
 * Presenter for TipView that makes no requests of its own. Its init passes it to
 * ScreenCallbacks.onNavigateBack, and its lateinit interactor is not read here.
 */
package app.tariff

import api.ApiSource
import app.di5.AppComponentHolder
import app.presentation.views.TipView
import app.presenter.BasePresenter
import app.router.ScreenCallbacks

class TipPresenter : BasePresenter<TipView>() {
    lateinit var interactor: ApiSource
    init {
        val router = AppComponentHolder.get().secondComponent
        val navigation = router.get() as ScreenCallbacks
        navigation.onNavigateBack(this)
    }
}

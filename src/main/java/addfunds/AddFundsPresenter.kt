package addfunds

import app.api.PreOrderApi
import javax.inject.Inject
import app.presenter.BasePresenter

/**
 * Provides the presentation logic.
 */
class AddFundsPresenter @Inject constructor(
    val interactor: PreOrderApi,
) : BasePresenter<AddFundsView>()

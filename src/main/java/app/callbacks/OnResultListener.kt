package app.callbacks

import app.brarono.presenter.BraroNoPresenter

/**
 * Receives the BraroNoPresenter when a result is ready.
 */
interface OnResultListener {
    fun onResult(itemsPresenter: BraroNoPresenter)
}

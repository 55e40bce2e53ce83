/*
 * Error callback for TipPresenter that hands the throwable itself to AppLogger.logError instead of
 * its stack trace text, then hides the view's content.
 */
package app.tariff

import app.recycler.model.AppLogger

class OnTipErrorRoaming(private val roamingPresenterRef: TipPresenter) : Function1<Throwable, Unit> {

    override fun invoke(throwable: Throwable) {
        val presenter = roamingPresenterRef
        AppLogger.logError(presenter, throwable)
        presenter.view.hideContent()
    }
}

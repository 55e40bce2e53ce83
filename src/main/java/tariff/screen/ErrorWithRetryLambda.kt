/*
 * Splits load errors into three cases. PendingStatusNotFoundException is dropped silently.
 * SomethingWentWrongException is logged, reported to the view and hides the content. Any other
 * error goes to presenter.handleError with null.
 */
package tariff.screen

import app.recycler.model.AppLogger
import ru.telrazo.data.exseptions.SomethingWentWrongException
import ru.telrazo.domain.exceptions.PendingStatusNotFoundException

class ErrorWithRetryLambda(val presenter: ProductOptionsPresenter) : Function1<Throwable, Unit> {

    override fun invoke(p0: Throwable) {
        // A missing pending status leaves no log entry and no change on the view.
        when (p0) {
            is PendingStatusNotFoundException -> {}
            else -> {
                when (p0) {
                    is SomethingWentWrongException -> {
                        AppLogger.logError(presenter, p0)
                        presenter.view.onError(p0)
                        presenter.view.hideContent()
                    }
                    else -> presenter.handleError(p0, null)
                }
            }
        }
    }

}

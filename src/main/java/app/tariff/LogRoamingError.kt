/*
 * Error callback for RoamingPresenter that logs the throwable's stack trace text under the
 * presenter, then calls hideContent on its view.
 */
package app.tariff

import android.util.Log
import app.recycler.model.AppLogger

class LogRoamingError(private val presenter: RoamingPresenter) : Function1<Throwable, Unit> {

    override fun invoke(throwable: Throwable) {
        AppLogger.logMessage(presenter, Log.getStackTraceString(throwable))
        presenter.view.apply {
            hideContent()
        }
    }
}

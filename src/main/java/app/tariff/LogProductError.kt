/*
 * Error callback that logs a throwable's full stack trace text, tagged with the given
 * ProductPresenter.
 */
package app.tariff

import android.util.Log
import app.recycler.model.AppLogger

class LogProductError(private val presenter: ProductPresenter) : Function1<Throwable, Unit> {

    override fun invoke(throwable: Throwable) {
        AppLogger.logMessage(presenter, Log.getStackTraceString(throwable))
    }
}

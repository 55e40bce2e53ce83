/*
 * Turns a throwable's full stack trace into a string and logs it through AppLogger, passing the
 * presenter along.
 */
package app.dashboard

import android.util.Log
import app.recycler.model.AppLogger

internal class LogStackTraceAction(
    private val presenter: DashboardPresenter
) : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        AppLogger.log(presenter, Log.getStackTraceString(error))
    }
}

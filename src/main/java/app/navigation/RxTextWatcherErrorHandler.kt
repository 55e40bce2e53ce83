/*
 * Error consumer for the text watcher stream: it logs the throwable's localized message through
 * AppLogger, tagged with the fragment.
 */
package app.navigation

import app.recycler.model.AppLogger
import app.ui2.BindingFragment

class RxTextWatcherErrorHandler(
    private val emitter: BindingFragment<*>
) : (Throwable) -> Unit {

    override fun invoke(it: Throwable) {
        AppLogger.log(emitter, "RxTextWatcher перестал исупкать данные из-за следующей ошибки: " + it.localizedMessage)
    }
}

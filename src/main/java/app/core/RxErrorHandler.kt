package app.core

import io.reactivex.exceptions.UndeliverableException
import ru.telrazo.app.App

class RxErrorHandler(val app: App) : Function1<Throwable, Unit> {

    override fun invoke(throwable: Throwable) {
        // An UndeliverableException whose cause is non-null is dropped without reporting.
        if (throwable is UndeliverableException) {
            val cause = throwable.cause
            if (cause != null) {
                // Undeliverable errors are swallowed
                return
            }
        } else {
            // Hand other errors to the thread's uncaught exception handler
            val thread = Thread.currentThread()
            thread.uncaughtExceptionHandler?.uncaughtException(thread, throwable)
        }
    }
}

/*
 * Provides static helpers for reactive code: building a scheduler from a Callable, checking a
 * Runnable for null, and routing errors to a global handler. onError normalizes the error, gives
 * it to errorHandler when one is set, and otherwise sends it to the current thread's
 * uncaught-exception handler. errorHandler is the only shared state and can be replaced at any
 * time from any thread.
 */
package rx.plugins;

import functions.ErrorConsumer;

import app.util.Preconditions;

import io.reactivex.exceptions.CompositeException;
import io.reactivex.exceptions.MissingBackpressureException;
import io.reactivex.exceptions.OnErrorNotImplementedException;
import io.reactivex.exceptions.UndeliverableException;

import java.util.concurrent.Callable;

import errors.ExceptionHelper;

import scheduling.Scheduler;

public final class ErrorHandlerPlugins {
    /**
     * Volatile, so a handler set on one thread is visible to onError running on another.
     */
    public static volatile ErrorConsumer<? super Throwable> errorHandler;

    /**
     * Any Throwable from call() or from the null check is handed to ExceptionHelper.wrapOrThrow,
     * and whatever that returns is thrown.
     */
    public static Scheduler createScheduler(Callable<Scheduler> callable) {
        try {
            Scheduler scheduler = (Scheduler) callable.call();
            Preconditions.requireNonNull(scheduler, "Scheduler Callable result can't be null");
            return scheduler;
        } catch (Throwable error) {
            throw ExceptionHelper.wrapOrThrow(error);
        }
    }

    public static void onError(Throwable error) {
        // Read once into a local, so a concurrent change to errorHandler cannot make the null
        // check and the call use different handlers.
        ErrorConsumer<? super Throwable> errorConsumer = errorHandler;
        if (error == null) {
            error = new NullPointerException("onError called with null. Null values are generally not allowed in 2.x operators and sources.");
        } else if (!(error instanceof OnErrorNotImplementedException) && !(error instanceof MissingBackpressureException) && !(error instanceof IllegalStateException) && !(error instanceof NullPointerException) && !(error instanceof IllegalArgumentException) && !(error instanceof CompositeException)) {
            // Errors outside the known set are reported as undeliverable
            error = new UndeliverableException(error);
        }
        if (errorConsumer != null) {
            try {
                errorConsumer.accept(error);
                return;
            } catch (Throwable handlerError) {
                // A failing handler does not end the method: its own error goes to the
                // uncaught-exception handler, then control falls through to also report the
                // original error.
                handlerError.printStackTrace();
                Thread thread = Thread.currentThread();
                thread.getUncaughtExceptionHandler().uncaughtException(thread, handlerError);
            }
        }
        // Reached when no handler is set or the handler threw, and reports the normalized error
        // rather than the raw input.
        error.printStackTrace();
        Thread thread = Thread.currentThread();
        thread.getUncaughtExceptionHandler().uncaughtException(thread, error);
    }

    public static Runnable requireRunnable(Runnable runnable) {
        if (runnable == null) {
            throw new NullPointerException("run is null");
        }
        return runnable;
    }
}

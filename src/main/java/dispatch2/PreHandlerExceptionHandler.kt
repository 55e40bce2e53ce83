/*
 * Handles an exception by looking up Thread's static getUncaughtExceptionPreHandler reflectively,
 * caching the lookup, and forwarding the exception with the current thread to the handler it
 * returns; outside API 26–27, J does nothing.
 */
package dispatch2

import android.os.Build
import pb.y_2
import java.lang.reflect.Method
import java.lang.reflect.Modifier

/**
 * Passes exceptions to the thread's uncaught-exception pre-handler on API 26 and 27.
 */
class PreHandlerExceptionHandler : ya.a_2(y_2.a_2), y_2 {

    /**
     * Holds this as a not-yet-looked-up marker; afterwards holds the Method or null, so a failed
     * lookup is never retried.
     */
    @Volatile
    private var _preHandler: Any? = this

    override fun J(context: ya.f_2, exception: Throwable) {
        if (Build.VERSION.SDK_INT in 26..27) {
            val preHandlerCache = _preHandler
            val preHandler = if (preHandlerCache !== this) {
                preHandlerCache as Method?
            } else {
                val newPreHandler = try {
                    // Kept only if public and static, because it is invoked with a null receiver.
                    Thread::class.java.getDeclaredMethod("getUncaughtExceptionPreHandler")
                        .takeIf { Modifier.isPublic(it.modifiers) && Modifier.isStatic(it.modifiers) }
                } catch (_: Throwable) {
                    null
                }
                _preHandler = newPreHandler
                newPreHandler
            }

            (preHandler?.invoke(null) as? Thread.UncaughtExceptionHandler)?.uncaughtException(Thread.currentThread(), exception)
        }
    }
}

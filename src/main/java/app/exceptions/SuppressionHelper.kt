/*
 * Attaches one exception to another as suppressed through Throwable's addSuppressed method, which
 * is looked up by reflection once.
 */
package app.exceptions

import java.lang.reflect.Method

open class SuppressionHelper {
    /**
     * Does nothing when the method was not found; otherwise it calls
     * cause.addSuppressed(exception).
     */
    open fun addSuppressed(cause: Throwable, exception: Throwable) {
        AddSuppressedHolder.addSuppressedMethod?.apply { invoke(cause, exception) }
    }

    object AddSuppressedHolder {
        // Resolved once through reflection; null when Throwable has no addSuppressed(Throwable)
        val addSuppressedMethod: Method? = Throwable::class.java.methods
            .firstOrNull {
                it.name == "addSuppressed" && it.parameterTypes.size == 1 && it.parameterTypes[0] == Throwable::class.java
            }

        val getSuppressed = Throwable::class.java.methods
            .firstOrNull { it.name == "getSuppressed" }
    }
}

package compat

import retrofit2.Retrofit

/**
 * The module's service bindings: creates the Retrofit service for the given interface and checks
 * that neither the Retrofit instance nor the result is null.
 */
object ArgumentChecker {
    @JvmStatic
    fun <T> createService(module: Any, retrofit: Retrofit?, paramName: String, service: Class<T>, methodName: String): T {
        checkNotNull(module) { "module" }
        checkNotNull(retrofit) { "Parameter specified as non-null is null: $paramName" }
        return checkNotNull(retrofit.create(service)) { "Cannot return null from a non-@Nullable @Provides method: $methodName" }
    }

    /** NavArgs.fromBundle's presence check: reads the bundle with the args class's loader and tells whether the key is there. */
    @JvmStatic
    fun hasArgument(argsClass: Class<*>, bundle: android.os.Bundle, key: String): Boolean {
        bundle.classLoader = argsClass.classLoader
        return bundle.containsKey(key)
    }
}

/*
 * Builds mainDispatcher once, when the object is initialized, by wrapping a Handler for the main
 * Looper in HandlerDispatcher; runCatching turns any exception into null, so callers must handle a
 * missing dispatcher.
 */
package dispatch2

import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.Choreographer
import java.lang.reflect.Constructor

/**
 * Creates the main-thread dispatcher when first loaded.
 */
object MainThreads {
    val mainDispatcher: DispatcherBase? = runCatching {
        val mainLooper = Looper.getMainLooper()

        HandlerDispatcher(createMainHandler(mainLooper))
    }.getOrElse { null }

    @Volatile
    private var choreographer: Choreographer? = null

    @JvmStatic
    fun createMainHandler(mainLooper: Looper): Handler {
        // On API 28 and later the static Handler.createAsync(Looper) factory is called
        // reflectively.
        if (Build.VERSION.SDK_INT >= 28) {
            return Handler::class.java.getDeclaredMethod("createAsync", Looper::class.java)
                .invoke(null, mainLooper) as Handler
        }
        // Older releases look up the hidden (Looper, Callback, Boolean) constructor and pass true;
        // if it is absent, a plain Handler(mainLooper) is returned instead.
        val constructor: Constructor<Handler> = try {
            Handler::class.java
                .getDeclaredConstructor(Looper::class.java, Handler.Callback::class.java, Boolean::class.java)
        } catch (e: NoSuchMethodException) {
            return Handler(mainLooper)
        }
        return constructor.newInstance(mainLooper, null, true)
    }
}

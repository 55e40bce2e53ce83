/*
 * Wraps one lambda as an RxJava Consumer, an RxJava Function and a window-insets listener, so the
 * same callback can serve a stream or an inset change.
 */
package app.mnp.navigation

import android.view.View
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat

class LambdaConsumer(
    val opcode: Int,
    val predicate: (Any?) -> Any?
) : io.reactivex.functions.Consumer<Any?>,
    OnApplyWindowInsetsListener,
    io.reactivex.functions.Function<Any?, Any?> {

    override fun accept(t: Any?) {
        predicate(t)
    }

    override fun apply(t: Any): Any? {
        return predicate(t)
    }

    /**
     * Only the IME (keyboard) insets reach the lambda. The insets are returned unchanged and are
     * not consumed.
     */
    override fun onApplyWindowInsets(view: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        predicate(insets.getInsets(WindowInsetsCompat.Type.ime()))
        return insets
    }
}

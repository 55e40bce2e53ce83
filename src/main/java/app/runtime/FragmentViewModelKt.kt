/*
 * Forwards to the q0_2 constructor, passing factory before extras, the reverse of this function's
 * parameter order.
 */
package app.runtime

import androidx.fragment.app.Fragment
import androidx.lifecycle.q0_2

public fun Fragment.createViewModelLazy(
    viewModel: kotlin.jvm.internal.e_2,
    store: () -> Any?,
    extras: () -> Any?,
    factory: () -> Any?,
): q0_2<*> {

    return q0_2(viewModel, store, factory, extras)
}

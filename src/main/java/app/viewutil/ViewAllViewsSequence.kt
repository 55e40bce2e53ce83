/*
 * Lazily yields this view first, then every descendant in depth-first pre-order.
 */
package app.viewutil

import android.view.View
import android.view.ViewGroup

val View.allViews: Sequence<View>
    get() = sequence {
        yield(this@allViews)
        if (this@allViews is ViewGroup) yieldAll(this@allViews.descendants)
    }

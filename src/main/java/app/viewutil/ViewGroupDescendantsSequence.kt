/*
 * Lazily walks all children depth-first, yielding each child before recursing into its own
 * children.
 */
package app.viewutil

import android.view.View
import android.view.ViewGroup
import androidx.core.view.forEach

val ViewGroup.descendants: Sequence<View>
    get() = sequence {
        forEach { view ->
            yield(view)
            if (view is ViewGroup) yieldAll(view.descendants)
        }
    }

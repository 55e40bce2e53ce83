/*
 * Adapts BottomSheetBehavior callbacks to two optional lambdas. Each override returns Unit when
 * the lambda it calls is null.
 */
package app.listeners

import android.view.View
import com.google.android.material.bottomsheet.BottomSheetBehavior

class BottomSheetCallback(
    val onSlide: ((Int) -> Unit)? = null,
    val onHidden: (() -> Unit)? = null,
): BottomSheetBehavior.BottomSheetCallback() {

    override fun onSlide(view: View, slideOffset: Float) =
        onHidden?.invoke() ?: Unit

    override fun onStateChanged(view: View, i: Int) =
        onSlide?.invoke(i) ?: Unit


}

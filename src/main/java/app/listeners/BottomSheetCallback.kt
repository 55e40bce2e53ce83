package app.listeners

import android.view.View
import com.google.android.material.bottomsheet.BottomSheetBehavior

/**
 * Only onSlide is settable; onHidden is always null, so b is a no-op.
 */
class BottomSheetCallback(
    val onSlide: ((Int) -> Unit)? = null
): BottomSheetBehavior.d_2() {
    val onHidden:(() -> Unit)? = null

    override fun b(view: View?) =
        onHidden?.invoke() ?: Unit

    override fun c(view: View?, i: Int) =
        onSlide?.invoke(i) ?: Unit


}

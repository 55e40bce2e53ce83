/*
 * Applies window insets as padding: the top inset goes on the view passed in, and the bottom inset
 * goes on the phone list and on the not-found, loading-error and shimmer views.
 */
package quamenex.list

import android.view.View

import androidx.core.graphics.Insets

import ru.telrazo.app.databinding.FragmentQuameNexMainBinding
import app.ui3.InsetsTarget
import app.ui3.applyBottomInset
import app.ui3.applyTopInset

class WindowInsetsPaddingListener(
        private val binding: FragmentQuameNexMainBinding,
) : (View, Insets) -> Unit {

    override fun invoke(view: View, insets: Insets) {
        view.applyTopInset(insets, InsetsTarget.PADDING)
        binding.rvPhones.applyBottomInset(insets, InsetsTarget.PADDING)
        binding.tvPhonesNotFound.root.applyBottomInset(insets, InsetsTarget.PADDING)
        binding.vgPhonesLoadingError.root.applyBottomInset(insets, InsetsTarget.PADDING)
        binding.vgPhonesShimmer.root.applyBottomInset(insets, InsetsTarget.PADDING)
    }
}

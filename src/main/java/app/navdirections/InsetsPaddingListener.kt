/*
 * Applies window insets with the PADDING target: the root view passed in takes the bottom inset,
 * while the operations list, the not-found message, the initial shimmer and the back button each
 * take the top inset.
 */
package app.navdirections

import android.view.View

import ru.telrazo.app.databinding.FragmentSyviDorMainBinding
import androidx.core.graphics.Insets as b_2
import app.ui3.InsetsTarget
import app.ui3.applyBottomInset
import app.ui3.applyTopInset

class InsetsPaddingListener(
    private val binding: FragmentSyviDorMainBinding,
) : Function2<View, b_2, Unit> {

    override fun invoke(view: View, insets: b_2) {
        val padding = InsetsTarget.PADDING
        view.applyBottomInset(insets, padding)

        binding.rvSyviDor.applyTopInset(insets, padding)
        binding.tvOperationsNotFound.root.applyTopInset(insets, padding)
        binding.vgInitialShimmer.root.applyTopInset(insets, padding)
        binding.ivBackButton.applyTopInset(insets, padding)
    }
}

/*
 * Action with no arguments that hides the bottom sheet's shimmer placeholder through its binding.
 */
package app.partners.details

import app.ui.views.hide
import ru.telrazo.app.ui.main.partners.PartnersDetailsBottomSheet

class HideShimmerAction(
    private val receiver: PartnersDetailsBottomSheet
) : () -> Unit {

    override operator fun invoke() = with(receiver) { binding.shimmer.root.hide() }
}

/*
 * Moves focus onto the binding's root view when given true, and clears the root's focus when given
 * false.
 */
package app.promotions

import ru.telrazo.app.databinding.FragmentPromotionsAndNewsMainBinding

class FocusRequestHandler(
    private val binding: FragmentPromotionsAndNewsMainBinding
) : (Boolean) -> Unit {
    override fun invoke(focused: Boolean) {
        if (focused) {
            binding.root.requestFocus()
        } else {
            binding.root.clearFocus()
        }
    }
}

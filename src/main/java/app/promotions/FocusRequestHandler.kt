package app.promotions

import app.ui.binding.PromotionsMainBinding

class FocusRequestHandler(
    private val binding: PromotionsMainBinding
) : (Boolean) -> Unit {
    /**
     * Focus goes to or leaves the root view, not the search field.
     */
    override fun invoke(focused: Boolean) {
        if (focused) {
            binding.root.requestFocus()
        } else {
            binding.root.clearFocus()
        }
    }
}

/*
 * Swaps the search field container's background between the focused and unfocused drawables as the
 * watched view gains or loses focus. The view argument is not read.
 */
package app.promotions

import android.view.View
import ru.telrazo.app.databinding.FragmentPromotionsAndNewsMainBinding
import ru.telrazo.app.R

class SearchFocusListener(
    private val binding: FragmentPromotionsAndNewsMainBinding
) : View.OnFocusChangeListener {

    override fun onFocusChange(v: View?, hasFocus: Boolean) {
        val searchBackgroundRes = if (hasFocus) R.drawable.et_search_focused else R.drawable.et_search_unfocused
        binding.vgSearchField.setBackgroundResource(searchBackgroundRes)
    }
}

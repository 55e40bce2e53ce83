/*
 * Handles the keyboard's search action on the search field by hiding the keyboard and reporting
 * the event as handled. Other actions return false, so the default handling still runs.
 */
package quamenex.list

import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import keyboard.KeyboardHelper
import ru.telrazo.app.databinding.FragmentQuameNexMainBinding
import ru.telrazo.app.quameNex.main.QuameNexMainFragment

internal class SearchActionListener(
    private val fragment: QuameNexMainFragment,
    private val binding: FragmentQuameNexMainBinding
) : TextView.OnEditorActionListener {
    override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        return when(actionId) {
            EditorInfo.IME_ACTION_SEARCH -> {
                KeyboardHelper.hide(context = fragment.requireContext(), editText = binding.etSearch)

                true
            }
            else -> false
        }
    }
}

/*
 * Passes each old and new search text straight to the view's onTextChanged and leaves presenter
 * state unchanged.
 */
package quamenex.list

import ru.telrazo.app.quameNex.main.QuameNexMainFragment

class SearchTextChangeListener(
        private val fragment: QuameNexMainFragment,
) : (String, String) -> Unit {

    override fun invoke(oldText: String, newText: String) {
        fragment.presenter.view.onTextChanged(oldText, newText)
    }
}

/*
 * Applies a search query to the presenter and reloads the list only when the normalized query
 * differs from the one already stored.
 */
package quamenex.list

import app.numbers.getSelectedPhoneNumberTypeIds
import ru.telrazo.app.quameNex.main.QuameNexMainFragment

class SearchQueryChangeListener(private val fragment: QuameNexMainFragment) : (String) -> Unit {

    override fun invoke(query: String) {

        with(fragment.presenter) {
            // запрос из одного символа считаем пустым
            val text = if (query.length == 1) null else query
            if (this.query != text.orEmpty()) {
                this.query = text.orEmpty()
                loadPhoneNumbers(text.orEmpty(), phoneNumbers.getSelectedPhoneNumberTypeIds())
            }
        }
    }
}

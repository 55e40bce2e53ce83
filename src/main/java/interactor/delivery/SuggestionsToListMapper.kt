/*
 * Unwraps a Suggestions response to its list, usable as a function reference in map.
 */
package interactor.delivery

import ru.telrazo.domain.entities.responses.suggest.Suggest
import ru.telrazo.domain.entities.responses.suggest.Suggestions

object SuggestionsToListMapper : (Suggestions) -> List<Suggest> {
    override fun invoke(answer: Suggestions) = answer.list
}

/*
 * Orders FAQ questions by ascending id using compareValues.
 */
package app.faq2

import ru.telrazo.domain.entities.responses.faq.FaqQuestion

class FaqQuestionComparator : Comparator<FaqQuestion> {
    override fun compare(first: FaqQuestion, second: FaqQuestion) =
            compareValues(first.id, second.id)
}

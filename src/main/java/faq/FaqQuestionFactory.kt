/*
 * Contract for asynchronously fetching one FAQ question by id.
 */
package faq

import io.reactivex.Single
import ru.telrazo.domain.entities.responses.faq.FaqQuestion

interface FaqQuestionFactory {

    fun getQuestion(id: Int): Single<FaqQuestion>
}

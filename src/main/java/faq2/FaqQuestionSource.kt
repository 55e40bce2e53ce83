/*
 * Serves answer requests by forwarding the id unchanged to FaqRepository.voteFaq.
 */
package faq2

import data.api.FaqRepository
import faq.FaqAnswerFactory

class FaqQuestionSource(
    val faqRepository: FaqRepository
): FaqAnswerFactory {
    override fun getAnswer(id: Int) = faqRepository.voteFaq(id)
}

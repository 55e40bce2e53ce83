/*
 * Answers question lookups by passing the id straight to FaqRepository.getFaqQuestion, unchanged.
 */
package faq2

import data.api.FaqRepository
import faq.FaqQuestionFactory

class FaqQuestionFetcher(
    val faqRepository: FaqRepository
): FaqQuestionFactory {
    override fun getQuestion(id: Int) = faqRepository.getFaqQuestion(id)
}

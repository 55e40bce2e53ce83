package faq2

import data.api.FaqRepository
import faq.FaqRangeFactory

class FaqQuestionListLoader(
    val faqRepository: FaqRepository
): FaqRangeFactory {
    /**
     * offset and limit pass unchanged to rateFaq; no bounds are checked here.
     */
    override fun getRange(offset: Int, limit: Int) = faqRepository.rateFaq(offset, limit)
}

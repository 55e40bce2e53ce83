package faq2

import data.api.FaqRepository
import faq.FaqRangeFactory

class FaqQuestionListLoader(
    val faqRepository: FaqRepository
): FaqRangeFactory {
    /**
     * The category id and the offset pass unchanged to rateFaq; no bounds are checked here.
     */
    override fun getRange(from: Int, to: Int) = faqRepository.rateFaq(from, to)
}

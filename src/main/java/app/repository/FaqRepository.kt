/*
 * Maps each FAQ call onto the FAQ API. voteFaq and rateFaq put a fixed 30 into their argument
 * lists.
 */
package app.repository

import api.service.FaqApi
import ru.telrazo.domain.entities.responses.faq.FaqCategories
import ru.telrazo.domain.entities.responses.faq.FaqQuestion

class FaqRepository(
    private val faqApi: FaqApi,
) : data.api.FaqRepository {
    override fun getFaqQuestion(questionId: Int): io.reactivex.Single<FaqQuestion> {
        return faqApi.getFaqQuestion(questionId)
    }

    override fun voteFaq(questionId: Int): io.reactivex.Single<FaqCategories> {
        return faqApi.getFaqCategories(
            30,
            questionId,
        )
    }

    /**
     * The arguments go out in the order questionId, 30, categoryId.
     */
    override fun rateFaq(questionId: Int, categoryId: Int): io.reactivex.Single<List<FaqQuestion>> {
        return faqApi.getCategoryQuestions(
            questionId,
            30,
            categoryId,
        )
    }
}

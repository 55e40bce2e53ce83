package data.api

import ru.telrazo.domain.entities.responses.faq.FaqCategories
import ru.telrazo.domain.entities.responses.faq.FaqQuestion
import io.reactivex.Single

interface FaqRepository {
    fun getFaqQuestion(questionId: Int): Single<FaqQuestion>
    /**
     * A page of 30 categories from this offset.
     */
    fun voteFaq(questionId: Int): Single<FaqCategories>
    /**
     * A page of 30 questions of the category (questionId) from the offset (categoryId).
     */
    fun rateFaq(questionId: Int, categoryId: Int): Single<List<FaqQuestion>>
}

package data.api

import ru.telrazo.domain.entities.responses.faq.FaqQuestion
import io.reactivex.Single

interface FaqRepository {
    fun getFaqQuestion(questionId: Int): Single<FaqQuestion>
    fun voteFaq(questionId: Int): Single<*>
    fun rateFaq(questionId: Int, categoryId: Int): Single<*>
}

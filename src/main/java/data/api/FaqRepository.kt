package data.api

import ru.telrazo.domain.entities.responses.faq.FaqQuestion
import z9.l_2

interface FaqRepository {
    fun getFaqQuestion(questionId: Int): l_2<FaqQuestion>
    /**
     * sendVote and sendRate share the question id from getFaqQuestion.
     */
    fun sendVote(questionId: Int): l_2<*>
    fun sendRate(questionId: Int, rate: Int): l_2<*>
}

package faq

import io.reactivex.Single
import ru.telrazo.domain.entities.responses.faq.FaqCategories

interface FaqAnswerFactory {

    /**
     * A page of the FAQ categories from this offset.
     */
    fun getAnswer(faqId: Int): Single<FaqCategories>
}

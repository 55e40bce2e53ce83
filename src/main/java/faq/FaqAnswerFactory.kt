package faq

import io.reactivex.Single

interface FaqAnswerFactory {

    /**
     * The result type is left open to implementations.
     */
    fun getAnswer(faqId: Int): Single<*>
}

package faq

import reactive.AsyncResult

interface FaqAnswerFactory {

    /**
     * The result type is left open to implementations.
     */
    fun getAnswer(faqId: Int): AsyncResult<*>
}

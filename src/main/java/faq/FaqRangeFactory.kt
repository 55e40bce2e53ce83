package faq

import reactive.AsyncResult

interface FaqRangeFactory {

    /**
     * Whether to is inclusive is left to implementations.
     */
    fun getRange(from: Int, to: Int): AsyncResult<*>
}

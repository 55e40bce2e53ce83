package faq

import io.reactivex.Single

interface FaqRangeFactory {

    /**
     * Whether to is inclusive is left to implementations.
     */
    fun getRange(from: Int, to: Int): Single<*>
}

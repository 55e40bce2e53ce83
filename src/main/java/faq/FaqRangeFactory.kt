package faq

import io.reactivex.Single
import ru.telrazo.domain.entities.responses.faq.FaqQuestion

interface FaqRangeFactory {

    /**
     * A page of the questions of category `from`, starting at offset `to`.
     */
    fun getRange(from: Int, to: Int): Single<List<FaqQuestion>>
}

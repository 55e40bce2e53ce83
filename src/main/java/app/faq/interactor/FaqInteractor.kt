package app.faq.interactor

import io.reactivex.Single

/**
 * The delivery terms screen's source (FaqPresenter): the terms text, as HTML.
 */
interface FaqInteractor {
    fun loadCategories(): Single<String>
}

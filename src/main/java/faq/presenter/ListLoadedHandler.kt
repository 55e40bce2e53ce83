/*
 * Passes a loaded region list to the question presenter's view: it calls hideContent, then
 * showRegions.
 */
package faq.presenter

import ru.telrazo.domain.entities.responses.region.Region

class ListLoadedHandler(private val presenter: FaqQuestionPresenter) : Function1<List<Region>, Unit> {
    override fun invoke(list: List<Region>) {
        presenter.view.hideContent()
        presenter.view.showRegions(list)
    }
}

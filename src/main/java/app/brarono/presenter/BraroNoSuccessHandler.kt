/*
 * Passes loaded promos to the presenter's view and then hides loading; the error handler does the
 * same with null.
 */
package app.brarono.presenter

import ru.telrazo.domain.entities.responses.multicard.BraroNoPromos

class BraroNoSuccessHandler(
    val presenter: BraroNoPresenter
) : Function1<BraroNoPromos, Unit> {
    override fun invoke(promos: BraroNoPromos) {
        presenter.view.showPromos(promos)
        presenter.view.hideLoading()
    }
}

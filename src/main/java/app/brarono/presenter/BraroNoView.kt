package app.brarono.presenter

import app.events.BaseView
import ru.telrazo.domain.entities.responses.multicard.BraroNoPromos

/**
 * View contract for the brarono promos screen.
 */
interface BraroNoView : BaseView {
    fun showLoading()
    fun hideLoading()
    /**
     * A null value means the promos failed to load.
     */
    fun showPromos(promos: BraroNoPromos?)
}

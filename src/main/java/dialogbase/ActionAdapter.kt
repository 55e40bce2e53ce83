package dialogbase

import app.offers.OffersPresenter
import io.reactivex.functions.Action

/**
 * Completion callbacks of the dialogs; [kind] picks the one. 16: the bank-info terms were
 * accepted, so the dialog hides its progress and reports the acceptance.
 */
class ActionAdapter(private val kind: Int, private val target: Any) : Action {
    override fun run() {
        when (kind) {
            16 -> {
                val presenter = target as OffersPresenter
                presenter.viewState.hideProgress()
                presenter.viewState.onAccept()
            }
            else -> throw IllegalArgumentException("No completion callback of kind $kind")
        }
    }
}

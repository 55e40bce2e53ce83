/*
 * Handles the pre-order response. In both cases it re-enables the button and hides the progress
 * container. A true status opens the card payment with the rouble amount given at creation;
 * otherwise it reports a generic error.
 */
package addfunds

import app.core.AppHolder.appLazy
import ru.telrazo.app.R
import ru.telrazo.domain.entities.responses.payment.PreOrder

/**
 * Handles the pre-order response.
 */
class PreOrderCallback(
    private val presenter: AddFundsPresenter,
    private val amount: Float
) : (PreOrder) -> Unit {

    override fun invoke(response: PreOrder) {
        with(presenter.view) {
            if (response.status) {
                setSubmitEnabled(true)
                hideContent()
                openPayByCard(amount)
            } else {
                setSubmitEnabled(true)
                hideContent()
                onError(Error(appLazy.value.getString(R.string.error_went_wrong)))
            }
        }
    }
}
